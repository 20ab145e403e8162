package com.evvodex.vixs.bookreader.refactor.read.config

import com.evvodex.common.utils.SPUtils
import com.evvodex.vixs.bookreader.page.ReadSettingManager

/**
 * The reader's layout settings. Text size and the background are kept in the same preferences the
 * settings dialog and ReadSettingManager use; the rest are layout constants.
 */
object ReadBookConfig {

    /** Background style index, "shared_read_bg"; 4 stands for the night background. */
    var styleSelect: Int
        get() = SPUtils.getInt2(0, "shared_read_bg")
        set(value) = SPUtils.putInt(value, "shared_read_bg")

    /** 0 title on the left, 1 centred, 2 hidden unless the chapter has no text. */
    var titleMode: Int = 0

    var useZhLayout: Boolean = false

    val isMiddleTitle: Boolean
        get() = titleMode == 1

    var paragraphIndent: String = "\u3000\u3000"

    /** Text size in sp. */
    var textSize: Int = ReadSettingManager.getTextSize()

    /** Title size in sp above the text size. */
    var titleSizeOffset: Int = 4

    /** Line height multiplier. */
    var lineSpacingExtra: Float = 1.5f

    /** Space after a paragraph in dp. */
    var paragraphSpacing: Int = 8

    var titleTopSpacing: Int = 16
    var titleBottomSpacing: Int = 24

    /** Page padding in dp. */
    var paddingLeft: Int = 20
    var paddingRight: Int = 20
    var paddingTop: Int = 44
    var paddingBottom: Int = 36

    /** Eye-protection filter on, for this session. */
    var isEye: Boolean = false

    /**
     * Stores the text size so the next open lays out with it.
     */
    fun updateConfigList() {
        SPUtils.putInt(textSize, "shared_read_text_size_new")
    }
}
