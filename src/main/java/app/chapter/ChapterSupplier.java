/*
 * Kotlin Function0 that defers one of two TextChapter static computations until it is invoked. An
 * integer selector fixed at construction picks which computation runs.
 */
package app.chapter;

import com.evvodex.vixs.bookreader.refactor.read.entities.TextChapter;

import kotlin.jvm.functions.Function0;

public final class ChapterSupplier implements Function0 {
    public final int type;
    public final TextChapter chapter;

    public ChapterSupplier(TextChapter textChapter, int i) {
        this.type = i;
        this.chapter = textChapter;
    }

    @Override
    public final Object invoke() {
        // Selector 0 picks computeLazyValue. Any other value, negatives included, falls to
        // computeOtherLazyValue.
        switch (this.type) {
            case 0:
                return TextChapter.computeLazyValue(this.chapter);
            default:
                return TextChapter.computeOtherLazyValue(this.chapter);
        }
    }
}
