/*
 * One page of layout: its index, its title and its ordered elements, with access to the first and
 * last element that returns null on an empty page.
 */
package app.reader.element;

import java.util.LinkedList;
import java.util.List;

/**
 * 页面元素集合，也就是一页内容
 *
 */
public class PageElementList {
    public int pageIndex;
    public String title;

    /**
     * 页面元素集合
     */
    public List<PageElement> elements = new LinkedList<>();

    /**
     * On the LinkedList, get(size - 1) walks from the tail, so fetching the last element stays
     * cheap.
     */
    public PageElement getLast() {
        PageElement pageElement = null;
        if (elements.size() > 0)
            pageElement = elements.get(elements.size() - 1);
        return pageElement;
    }

    public PageElement getFirstElement() {
        return elements.isEmpty() ? null : elements.get(0);
    }

    public PageElementList() {

    }

    public PageElementList(int pageIndex, String title) {
        this.pageIndex = pageIndex;
        this.title = title;
    }

}
