package cn.hutool.core.builder;

import cn.hutool.core.bean.copier.f;
import cn.hutool.core.collection.TransCollection;
import cn.hutool.core.map.LinkedForestMap;
import cn.hutool.core.map.multi.AbsCollValueMap;
import cn.hutool.core.util.ObjectUtil;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * Mode picks how target and other are applied to each value. Every mode above 2 takes the default
 * branch, and casts fail with ClassCastException on wrong types.
 */
public final class a_2 implements Consumer {
    public final int mode;
    public final Object target;
    public final Object other;
    public a_2(int mode, Object target, Object other) {
        this.mode = mode;
        this.target = target;
        this.other = other;
    }

    @Override
    public final void accept(Object value) {
        try {
            switch (mode) {
                case 0:
                    GenericBuilder.c((BiConsumer) target,this.other,value);
                    break;
                case 1:
                    TransCollection collection = (TransCollection) target;
                    Consumer consumer = (Consumer) other;
                    f.s(f.e(value, collection.b), consumer);
                    break;
                case 2:
                    LinkedForestMap.TreeEntryNode parent = (LinkedForestMap.TreeEntryNode) target;
                    LinkedForestMap.TreeEntryNode child = (LinkedForestMap.TreeEntryNode) other;
                    LinkedForestMap.TreeEntryNode node = (LinkedForestMap.TreeEntryNode) value;
                    // Throws NullPointerException when parent is null, before any key is read.
                    parent.getClass();
                    Object key = node.d;
                    Object key2 = child.d;
                    // The supplier must yield a Throwable. It is thrown only when ObjectUtil.d
                    // returns true for the keys of node and child.
                    cn.hutool.core.lang.b supplier = new cn.hutool.core.lang.b(new Object[]{key, parent.d}, 5);
                    if (ObjectUtil.d(key, key2)) {
                        throw (Throwable) supplier.get();
                    }
                    break;
                default:
                    AbsCollValueMap.a((AbsCollValueMap) target,this.other,value);
                    break;
            }
        } catch (Throwable throwable) {
            // Checked exceptions leave unwrapped through the unchecked cast. This line never
            // returns normally.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
