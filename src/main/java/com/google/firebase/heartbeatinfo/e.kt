/*
 * Edits a preferences object in place to record heartBeatId in the set under heartBeatSetKey,
 * choosing a branch by whether a(HeartBeatInfoStorage.d, "") equals heartBeatId; invoke always
 * returns null.
 */
package com.google.firebase.heartbeatinfo

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.google.firebase.datastorage.a
import kotlin.jvm.functions.Function1

class e(
    val storage: HeartBeatInfoStorage,
    val heartBeatId: String,
    val dateString: String,
    val heartBeatSetKey: Preferences.Key<Set<String>>
) : Function1<MutablePreferences, MutablePreferences?> {
    override fun invoke(mutablePreferences: MutablePreferences): MutablePreferences? {
        if (mutablePreferences.a(HeartBeatInfoStorage.d, "") == heartBeatId) {
            val storedKey = storage.e(mutablePreferences, heartBeatId)
            // A null key, or one already named dateString, leaves the preferences unchanged.
            if (storedKey != null && storedKey.name != dateString) {
                synchronized(storage) {
                    storage.h(mutablePreferences, heartBeatId)
                    // Copying into a fresh HashSet gives a new set to assign back under
                    // heartBeatSetKey.
                    val updatedHeartBeatSet: MutableSet<String> = HashSet(
                        mutablePreferences.a(heartBeatSetKey, HashSet())
                    )
                    updatedHeartBeatSet.add(heartBeatId)
                    mutablePreferences[heartBeatSetKey] = updatedHeartBeatSet
                }
            }
        } else {
            var entryLength = mutablePreferences.a(HeartBeatInfoStorage.c, 0L)
            // Only when the next count would be 30 is entryLength replaced by storage.a's result;
            // e.g. 29 triggers this, 28 does not.
            if (entryLength + 1 == 30L) {
                entryLength = storage.a(mutablePreferences)
            }
            val updatedHeartBeatSet: MutableSet<String> = HashSet(
                mutablePreferences.a(heartBeatSetKey, HashSet())
            )
            updatedHeartBeatSet.add(heartBeatId)
            mutablePreferences[heartBeatSetKey] = updatedHeartBeatSet
            mutablePreferences[HeartBeatInfoStorage.c] = entryLength + 1
            // After this write, a repeat call with the same id takes the first branch.
            mutablePreferences[HeartBeatInfoStorage.d] = heartBeatId
        }
        return null
    }
}
