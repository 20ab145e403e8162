package com.evvodex.vixs.bookreader.refactor.read.config

object AppConfig {
    /**
     * Views that support it record their drawing once and replay it until invalidated.
     */
    @JvmField
    var canvasRecordEnabled: Boolean = false
}
