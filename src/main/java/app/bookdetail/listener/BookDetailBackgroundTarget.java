package app.bookdetail.listener;

import android.graphics.drawable.Drawable;

import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;

import f.e.a.n.g.c_2;
import f.e.a.n.h.b;

/**
 * 书籍详情背景图加载Target
 */
public class BookDetailBackgroundTarget extends c_2 {
    public final BookDetail2Activity activity;

    public BookDetailBackgroundTarget(BookDetail2Activity activity) {
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.activity = activity;
    }

    @Override
    public void b(Object resource, b transition) {
        Drawable drawable = (Drawable) resource;
        if (activity != null && !activity.isFinishing()) {
            activity.viewBinding.divider.setBackground(drawable);
        }
    }

    @Override
    public void g(Drawable placeholder) {

    }
}
