/*
 * Builds one analytics event away from the caller's thread, stores it and schedules an upload. run
 * merges preset, dynamic and caller properties with network, first-day and screen-orientation
 * fields into a Gson object. It then fills an EventBean with the time, IDs and serialized
 * properties, hashes the bean into track_id, inserts it into AnalysisDB, and posts a flush message
 * to the AnalyticsMessages worker. run casts the api to AnalysisApi to reach the orientation
 * detector and the user ID.
 */
package com.syvirio.analysis

import android.os.Message
import android.text.TextUtils
import com.syvirio.analysis.db.AnalysisDB
import com.syvirio.analysis.db.bean.EventBean
import com.syvirio.analysis.utils.EncryptionUtils
import com.syvirio.analysis.utils.GLog
import com.syvirio.analysis.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import org.json.JSONObject

class TrackEventRunnable(
    private val api: AbstractAnalysisDataApi,
    private val trackType: String,
    private val eventName: String,
    properties: JSONObject?
) : Runnable {
    private val properties: JSONObject?
    override fun run() {
        //公共参数
        val presetProperties = api.getPresetProperties()
        // Starts as an empty object, so a failure while reading dynamic properties leaves nothing
        // to merge, while a null from getDynamicProperties skips that merge entirely.
        var dynamicProperties: JSONObject? = JSONObject()
        try {
            val mDynamicProperties = api.mDynamicProperties
            if (mDynamicProperties != null) {
                dynamicProperties = mDynamicProperties.getDynamicProperties()
            }
        } catch (ex: Exception) {
        }
        // Later merges overwrite earlier ones for the same key, so caller properties win over
        // dynamic ones, which win over preset ones; every value is stored as its toString text.
        val params = JsonObject()

        try {
            val publicIterator: Iterator<*>? = presetProperties.keys()
            if (publicIterator != null) {
                while (publicIterator.hasNext()) {
                    val key = publicIterator.next() as String
                    params.addProperty(key, presetProperties.get(key).toString())
                }
            }
            if (dynamicProperties != null) {
                val dynamicIterator: Iterator<*>? = dynamicProperties.keys()
                if (dynamicIterator != null) {
                    while (dynamicIterator.hasNext()) {
                        val key = dynamicIterator.next() as String
                        params.addProperty(key, dynamicProperties.get(key).toString())
                    }
                }
            }
            if (properties != null) {
                val iterProperties: Iterator<String>? = properties.keys()
                if (iterProperties != null) {
                    while (iterProperties.hasNext()) {
                        val key = iterProperties.next()
                        params.addProperty(key, properties[key].toString())
                    }
                }
            }
            val networkType: String = NetworkUtils.networkType(api.getContext())
            // Network fields are written after the caller's properties, so a caller-supplied
            // s_wifi or s_network_type is replaced; s_wifi is true only when the type string is
            // exactly WIFI.
            if (params.has("s_wifi")) {
                params.remove("s_wifi")
            }
            params.add("s_wifi", JsonPrimitive("WIFI" == networkType))
            if (params.has("s_network_type")) {
                params.remove("s_network_type")
            }
            params.addProperty("s_network_type", networkType)

            params.add("s_is_first_day", JsonPrimitive(api.isFirstDay(System.currentTimeMillis())))
            // Stays empty when there is no detector or the rotation is not 0, 90, 180 or 270; for
            // example, rotation 270 gives landscape and 180 gives portrait.
            var screenOrientation = ""
            val screenOrientationDetector = (api as AnalysisApi).screenOrientationDetector

            screenOrientationDetector?.let {
                val rotation = it.rotation
                screenOrientation = if (rotation == 0 || rotation == 180) {
                    "portrait"

                } else {
                    if (rotation == 90 || rotation == 270) {
                        "landscape"

                    } else {
                        ""
                    }

                }
            }
            params.addProperty("s_screen_orientation", screenOrientation)

        } catch (ex: Exception) {
            GLog.log(ex)
        }

        val bean = EventBean()
        bean.time = System.currentTimeMillis()
        bean.event = eventName
        bean.type = trackType
        /**
         * 登录的时候记录
         */
        bean.login_id = (api as AnalysisApi).getUserId() ?: ""
        bean.anonymous_id = api.getAnonymousId()
        // The distinct ID is the login ID when it is non-empty, otherwise the anonymous ID; for
        // example, a null login and an anonymous ID of abc give abc. If reading either one throws,
        // the ID stays empty.
        var id = ""
        //获取Distinct_id
        try {
            val loginId = api.getUserId()
            id = if (!TextUtils.isEmpty(loginId)) {
                checkNotNull(loginId)
            } else {
                api.getAnonymousId()
            }

        } catch (e: Exception) {
            GLog.log("$e getDistinctId error : ")
        }
        bean.distinct_id = id
        bean.property = Gson().toJson(params)
        val encryptionUtils: EncryptionUtils = EncryptionUtils()
        // The hash is computed from the bean's JSON before track_id is set, so it covers the time,
        // event, type, IDs and properties.
        val track_id = Gson().toJson(bean)
        //加密数据
        val trackData = encryptionUtils.encodeMD5(track_id)
        bean.track_id = trackData
        //将数据存入数据库
        try {
            // Caps the table: when more than 10000 rows exist, the first row returned by
            // queryLimit is deleted before the insert, so each event removes at most one row.
            if (AnalysisDB.instance().eventDao().queryAll().size > 10000) {
                val bean = AnalysisDB.instance().eventDao().queryLimit()[0]
                AnalysisDB.instance().eventDao().delete(bean)
            }
            AnalysisDB.instance().eventDao().insert(bean);
            //格式化
            val jsonObj: com.google.gson.JsonObject = com.google.gson.Gson().toJsonTree(bean, EventBean::class.java).asJsonObject
            jsonObj.remove("property")
            jsonObj.add("property", JsonParser().parse(bean.property).asJsonObject)
            GLog.log("$jsonObj track==> ")
        } catch (e: Exception) {
            GLog.log("$e 数据保存失败  ")
        }
        val mMessages: AnalyticsMessages = api.mAnalyticsMessages
        try {
            val message: Message = Message.obtain()
            message.what = AnalyticsMessages.flushWhat
            val trackEnabled = AnalysisApi.instance.getConfigOptions().trackEnabled
            val worker = mMessages.worker
            // With tracking enabled, every event triggers an immediate flush. Otherwise, events of
            // type track, or a backlog above 100 rows, flush at once, and the rest wait
            // flushInterval milliseconds (5000 by default). Since enqueueDelayedMessage ignores a
            // message while one with the same code is pending, events within one interval share a
            // single delayed flush.
            if (trackEnabled) {
                worker.enqueueMessage(message)
            } else {
                if (trackType == TrackType.TRACK_DEFAULT || AnalysisDB.instance().eventDao().queryAll().size > 100) {
                    worker.enqueueMessage(message)
                } else {
                    worker.enqueueDelayedMessage(message, mMessages.analysisApi.getConfigOptions().flushInterval)
                }
            }
        } catch (e: Exception) {
            GLog.log( "$e AnalyticsMessages enqueueEventMessage error:")
        }
    }


    /**
     * Keeps the caller's JSONObject itself, so changes the caller makes before run executes appear
     * in the event.
     */
    init {
        this.properties = properties
    }
}
