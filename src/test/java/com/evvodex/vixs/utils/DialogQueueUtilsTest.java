package com.evvodex.vixs.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start-up pop-ups take turns through this queue: a lower priority goes first, equal
 * priorities keep their order, each dialog's next() starts the following one, and a tab switch's
 * clear() drops what is still waiting.
 */
public class DialogQueueUtilsTest {

    @Test
    public void runsByPriorityThenOrderAndClearDropsTheRest() {
        DialogQueueUtils.instance = null;
        DialogQueueUtils queue = DialogQueueUtils.getInstance();
        List<String> shown = new ArrayList<>();
        queue.enqueue(1, () -> shown.add("sale ad"));
        queue.enqueue(0, () -> shown.add("update"));
        queue.enqueue(1, () -> shown.add("notification"));

        queue.next();
        assertEquals(Arrays.asList("update"), shown);
        queue.next();
        assertEquals(Arrays.asList("update", "sale ad"), shown);

        queue.clear();
        queue.next();
        assertEquals(Arrays.asList("update", "sale ad"), shown);
    }
}
