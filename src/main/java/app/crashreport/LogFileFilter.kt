/*
 * Selects log files by name, with mode choosing the rule. Modes 0 and 1 match an event prefix, and
 * mode 1 also rejects names ending in an underscore. The other modes require a fixed prefix
 * followed by digits and json.
 */
package app.crashreport

import java.io.File
import java.io.FilenameFilter

class LogFileFilter(@JvmField val mode: Int) : FilenameFilter {
    override fun accept(dir: File, filename: String): Boolean {
        return when (mode) {
            0 -> filename.startsWith("event")
            1 -> filename.startsWith("event") && !filename.endsWith("_")
            2 -> {
                // Mode 2 accepts any of three prefixes, so shield_log_42.json matches, while
                // crash_log_.json fails because at least one digit is required.
                val regex = String.format(
                    "^(%s|%s|%s)[0-9]+.json$",
                    "crash_log_",
                    "shield_log_",
                    "thread_check_log_",
                )
                Regex(regex).matches(filename)
            }
            3 -> {
                val regex = String.format(
                    "^%s[0-9]+.json$",
                    "anr_log_",
                )
                Regex(regex).matches(filename)
            }
            4 -> {
                val regex = String.format(
                    "^%s[0-9]+.json$",
                    "analysis_log_",
                )
                Regex(regex).matches(filename)
            }
            else -> {
                val regex = String.format(
                    "^%s[0-9]+.json$",
                    "error_log_",
                )
                Regex(regex).matches(filename)
            }
        }
    }
}
