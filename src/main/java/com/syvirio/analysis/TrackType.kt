package com.syvirio.analysis

public class TrackType {
    companion object {
        const val TRACK: String = "track"
        /**
         * Same value as TRACK, so a check against either matches both.
         */
        const val TRACK_DEFAULT: String = "track"
        const val PROFILE_SET_ONCE: String = "profile_set_once"
    }
}
