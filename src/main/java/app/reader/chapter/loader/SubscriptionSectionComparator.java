package app.reader.chapter.loader;

import com.evvodex.vixs.bookreader.entity.SubscriptionlEntity;

import app.util.ValueUtils;

import java.util.Comparator;

/**
 * Sorts by section_id as an int, ascending, so "10" follows "9", unlike string order. The shared
 * INSTANCE holds no state.
 */
public final class SubscriptionSectionComparator implements Comparator<SubscriptionlEntity.SectionSubscriptEntity> {
    public static final SubscriptionSectionComparator INSTANCE = new SubscriptionSectionComparator();

    @Override
    public final int compare(SubscriptionlEntity.SectionSubscriptEntity first, SubscriptionlEntity.SectionSubscriptEntity second) {
        return ValueUtils.toInt(first.section_id) < ValueUtils.toInt(second.section_id) ? -1 : (ValueUtils.toInt(first.section_id) > ValueUtils.toInt(second.section_id) ? 1 : 0);
    }
}
