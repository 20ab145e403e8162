/*
 * Holds analytics settings: server URL, fixed version, device key, user ID, flush interval in
 * milliseconds, and tracking and debug flags.
 */
package com.syvirio.analysis

data class ConfigOptions @JvmOverloads constructor(public val mServerUrl: String = "") {
    //default setting
    public val version: String = "1.0.2"
    public var deviceKey: String = ""
    public var userId: String = ""
    public var flushInterval: Long = 5 * 1000
    public var trackEnabled: Boolean = true
    public var  debugMode: Boolean = false
}
