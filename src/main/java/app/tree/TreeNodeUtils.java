/*
 * Comparison helpers for hutool tree nodes.
 */
package app.tree;

import cn.hutool.core.comparator.CompareUtil;
import cn.hutool.core.lang.tree.Node;

public final class TreeNodeUtils {
    public static int compareWeights(Node node, Node last) {
        // A null second node always ranks the first node after it.
        if (last == null) {
            return 1;
        }
        // With false, a null weight ranks below any non-null weight.
        return CompareUtil.compare(node.getWeight(), last.getWeight(), false);
    }

    public static int compareNodes(Node treeNode, Object o) {
        // Throws ClassCastException when o is not a Node.
        return treeNode.compareTo((Node)o);
    }
}
