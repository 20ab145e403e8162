/*
 * Orders dialog queue actions by ascending priority, then by ascending id on a tie. So priority 1
 * precedes priority 2, and at equal priority id 3 precedes id 7.
 */
package com.evvodex.vixs.utils;

import java.util.Comparator;

public final class DialogActionComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        DialogQueue.DialogAction firstAction = (DialogQueue.DialogAction) first;
        DialogQueue.DialogAction secondAction = (DialogQueue.DialogAction) second;
        return firstAction.priority != secondAction.priority
                ? Integer.compare(firstAction.priority, secondAction.priority)
                : Integer.compare(firstAction.id, secondAction.id);
    }
}
