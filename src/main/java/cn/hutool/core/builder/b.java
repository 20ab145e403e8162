package cn.hutool.core.builder;

import cn.hutool.core.convert.Converter;
import cn.hutool.core.convert.ConverterRegistry;
import cn.hutool.core.lang.Dict;
import cn.hutool.core.lang.func.Func0;
import cn.hutool.core.lang.tree.Tree;
import cn.hutool.core.net.url.UrlBuilder;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The constructor takes target before mode, unlike the three-argument consumer in this package.
 */
public final class b implements Consumer {
    public final int mode;
    public final Object target;

    public b(Object target,int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Every mode above 5 takes the default branch.
        switch (mode) {
            case 0:
                GenericBuilder.b(target,(Consumer) value);
                break;
            case 1:
                ConverterRegistry.a((ConverterRegistry) target, (Converter) value);
                break;
            case 2:
                Dict.a((Dict) target,(Func0) value);
                break;
            case 3:
                Map mapValue = (Map) target;
                Map.Entry entry = (Map.Entry) value;
                // A later entry with the same key overwrites the earlier one.
                mapValue.put(entry.getKey(), entry.getValue());
                break;
            case 4:
                Tree.a((Consumer) target,(Tree) value);
                break;
            case 5:
                Tree.b((ArrayList) target, (Tree) value);
                break;
            default:
                ((UrlBuilder) target).addPathSegment((String) value);
                break;
        }
    }
}
