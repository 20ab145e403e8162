/*
 * Timer task that adds one to the activity's readDuration on each scheduled run.
 */
package com.evvodex.vixs.bookreader.refactor.activity

import java.util.TimerTask

internal class ReadTimerTask(
    private val activity: RefactorBookReaderNovelActivity,
) : TimerTask() {
    override fun run() {
        ++activity.readDuration
    }
}
