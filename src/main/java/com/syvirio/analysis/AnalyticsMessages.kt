/*
 * Uploads stored analytics events to the configured server in batches. sendData first checks that
 * sending is enabled, a server URL is set and the network is up. It then reads one limited batch
 * from the event table, serializes it with encodeEvents into a signed JSON POST, and deletes
 * exactly those rows after a 2xx response whose body parses as JSON. Any failure is logged and
 * leaves the batch in the database for a later call. The companion holds a volatile shared
 * instance and integer message codes.
 */
package com.syvirio.analysis

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.syvirio.analysis.db.AnalysisDB
import com.syvirio.analysis.db.bean.EventBean
import com.syvirio.analysis.db.bean.UploadBean
import com.syvirio.analysis.utils.EncryptionUtils
import com.syvirio.analysis.utils.GLog
import com.syvirio.analysis.utils.HMacMD5
import com.syvirio.analysis.utils.NetworkUtils
import com.syvirio.analysis.utils.UUIDUtil
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONObject
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.TimeZone

/**
 * ================================================
 *
 *  消息管理者
 *
 * ================================================
 */

class AnalyticsMessages {

    lateinit var context: Context

    lateinit var analysisApi: AnalysisApi

    lateinit var worker: Worker

    companion object {
        @Volatile
        var instance: AnalyticsMessages? = null

        /**
         * 消息类型
         */
        const val flushWhat = 3

        const val dumpWhat = 4

        const val deleteWhat = 5

        @JvmStatic
        private fun encodeEvents(list: List<EventBean>?): String? {
            val jsonObjects = ArrayList<JsonObject>()
            // A null or empty list still produces an upload object, just with no events.
            if (list != null && !list.isEmpty()) {
                for (eventBean in list) {
                    val jsonObject = Gson().toJsonTree(eventBean).asJsonObject
                    // The property field is stored as a JSON string. It is replaced by the parsed
                    // object so the server receives nested JSON rather than an escaped string.
                    jsonObject.remove("property")
                    jsonObject.add("property", JsonParser().parse(eventBean?.property).asJsonObject)
                    jsonObjects.add(jsonObject)
                }
            }
            val mAopDataBean = UploadBean(
                AnalysisApi.instance.getConfigOptions().deviceKey,
                EncryptionUtils().encodeMD5(Gson().toJson(list)),
                System.currentTimeMillis(),
                jsonObjects
            )
            // Track ids are only gathered for the log line; for example, ids 7 and 8 give
            // "[7,8,]".
            var trackIds = "["
            if (list != null) {
                for (bean in list) {
                    trackIds += "${bean?.track_id},"
                }
            }
            trackIds += "]"
            val sensorsDataBasicInfo =
                "数据开始上报 request_id=" + mAopDataBean.request_id + ",send_time= " + mAopDataBean.send_time + ",trackIds =" + trackIds
            GLog.log(sensorsDataBasicInfo)
            var jsonString = Gson().toJson(mAopDataBean)
            return jsonString
        }
    }


    /**
     * 向服务器发送数据
     */
    fun sendData() {
        // isEnabled 表示是否发送数据
        try {
            // Any exception in these checks also aborts the send, so nothing is read from the
            // database.
            if (!analysisApi.isEnabled) {
                GLog.log("AnalyticsMessages NetworkRequest 已关闭，不发送数据！")
                return
            }
            if (TextUtils.isEmpty(analysisApi.serverUrl)) {
                GLog.log("AnalyticsMessages Server url is null or empty.")
                return
            }
            if (!NetworkUtils.isNetworkAvailable(context)) {
                GLog.log("AnalyticsMessages Server 无网络")
                return
            }
        } catch (e: Exception) {
            GLog.log("消息发送失败 $e")
            return
        }

        var out: BufferedWriter? = null
        var inBf: BufferedReader? = null
        var conn: HttpURLConnection? = null
        try {
            // 获取数据库中数据
            var eventList = AnalysisDB.instance()!!.eventDao()!!.queryLimit()
            // Nothing to upload; the finally block still runs but finds the streams and the
            // connection null.
            if (eventList.isEmpty()){
                return
            }
            val serverURL = AnalysisApi.instance.serverUrl
            val url = URL(serverURL)
            conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            conn.doOutput = true
            conn.doInput = true
            conn.connectTimeout = 30000
            conn.readTimeout = 30000
            conn.setRequestProperty("accept", "*/*")
            conn.setRequestProperty("connection", "Keep-Alive")
            conn.setRequestProperty("user-agent", System.getProperty("http.agent"))
            conn.setRequestProperty("Content-Type", "application/json;charset=utf-8") // 头部
            // Insertion order is kept. The same map is sent as headers and also passed with the
            // user id to HMacMD5.sign, so every signed value also reaches the server.
            val headMap = LinkedHashMap<String, String>()
            headMap["timestamp"] = System.currentTimeMillis().toString() + ""
            headMap["libVersion"] =
                AnalysisApi.instance.getConfigOptions().version
            headMap["osType"] = "1"
            headMap["osVersion"] = Build.VERSION.RELEASE ?: "UNKNOWN"
            headMap["osUuid"] = UUIDUtil().getDeviceId(context)
            headMap["utc"] =
                (TimeZone.getTimeZone(TimeZone.getDefault().id).rawOffset / (60 * 60 * 1000)).toString() + ""
            for (key in headMap.keys) {
                conn.setRequestProperty(key, headMap[key])
            }
            conn.setRequestProperty(
                "sign",
                HMacMD5.sign(
                    AnalysisApi.instance.getConfigOptions().userId,
                    headMap
                )
            )
            out = BufferedWriter(OutputStreamWriter(conn.outputStream, "utf-8"))
            val body: String? = encodeEvents(eventList)
            out.write(body)
            out.flush()
            // For error statuses, HttpURLConnection throws when the input stream is opened, so
            // those responses go to the catch block and the batch is kept.
            inBf = BufferedReader(InputStreamReader(conn.inputStream, "utf-8"))
            val str = StringBuffer()
            inBf.use {
                // Only the first line of the response body is collected.
                val rStr = inBf.readLine()
                if (rStr != null) {
                    str.append(rStr)
                }
            }
            val code = conn.responseCode
            if (code in 200..299) {
                //成功
                val strResult = str.toString()
                // A body that is not a JSON object throws here, before the delete, so the events
                // stay stored.
                val jsOBj = JSONObject(strResult)
                GLog.log("数据上报结果  $jsOBj")
                val removeResult= AnalysisDB.instance()!!.eventDao()!!.deleteList(eventList)
                GLog.log("数据移除结果  $removeResult")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            GLog.log("sendData error ： $e")
        } finally {
            // Each close is guarded separately, so a failing writer does not prevent closing the
            // reader and disconnecting.
            try {
                out?.close()
            } catch (se: Exception) {
                se.printStackTrace()
            }
            try {
                inBf?.close()
            } catch (se: Exception) {
                se.printStackTrace()
            }
            if (conn != null) {
                conn.disconnect()
            }
        }
    }
}
