/*
 * Sets up and drives the analytics component as one lazily created singleton. init stores the
 * config and context, prepares the database, preferences and orientation detector, and gathers
 * device properties into mDeviceInfo. It then wires up the shared AnalyticsMessages sender, starts
 * the task-queue thread and registers activity lifecycle callbacks. After that, login and track
 * hand events to the inherited track path, and login also queues a task that stores the user id.
 * reportVideoAdRevenue bypasses that queue and posts straight to a fixed endpoint on an IO
 * coroutine.
 */
package com.syvirio.analysis

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.SensorManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.syvirio.analysis.db.AnalysisDB
import com.syvirio.analysis.db.bean.UserBean
import com.syvirio.analysis.event.SensorsDataScreenOrientationDetector
import com.syvirio.analysis.sp.AnalysisSP
import com.syvirio.analysis.utils.DeviceUtils
import com.syvirio.analysis.utils.GLog
import com.syvirio.analysis.utils.HMacMD5
import com.syvirio.analysis.utils.NetworkUtils
import com.syvirio.analysis.utils.SensorsDataUtils
import com.syvirio.analysis.utils.UUIDUtil
import com.evvodex.common.base.BaseApplication
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import kotlin.LazyThreadSafetyMode
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * @Description 埋点分析 API
 */
class AnalysisApi : AbstractAnalysisDataApi() {
    /**
     * 获取匿名ID
     */
    fun getAnonymousId(): String {
        // Any exception from the device-id lookup is logged and turns into an empty string, so
        // callers never see the exception.
        try {
            var uuid: String? = ""
            uuid = UUIDUtil().getDeviceId(getContext())
            return uuid
        } catch (e: Exception) {
            GLog.log("getAnonymousId error : $e")
        }
        return ""
    }

    /**
     * 获取 user_id
     */
    fun getUserId(): String? {
        // Only the first stored row counts. A null or empty result gives "", and a first row with
        // no userId gives null.
        val userList: MutableList<UserBean>? = AnalysisDB.instance().userDao().queryAll()
        var userId: String? = ""
        if (userList != null && userList.isNotEmpty()) {
            val userBean = userList[0]
            userId = userBean?.userId
        }
        return userId
    }

    /**
     * 登录：记下 user_id（替换之前的用户），再上报用户属性。在任务队列里执行，排在之后的事件之前。
     */
    fun login(distinctId: String, properties: JSONObject?) {
        // The delete and insert run together inside one queued task, so only the newest id is
        // stored. If either step fails, the failure is logged and track below is still called.
        mTrackTaskManager.addTrackEventTask(Runnable {
            try {
                val userDao = AnalysisDB.instance().userDao()
                userDao.deleteAll()
                userDao.insert(UserBean().apply { userId = distinctId })
            } catch (e: Exception) {
                GLog.log("login error : $e")
            }
        })
        track(TrackType.PROFILE_SET_ONCE, "", properties)
    }

    /**
     * 注册动态公共属性
     */
    fun registerDynamicProperties(dynamicProperties: AnalysisDataDynamicProperties?) {
        // Passing null clears any properties registered earlier.
        mDynamicProperties = dynamicProperties
    }

    /**
     * 上报 track 事件
     */
    fun track(eventName: String, properties: JSONObject?) {
        track(TrackType.TRACK, eventName, properties)
    }

    fun reportVideoAdRevenue(data: String) {
        val firebaseAdRevenue =
            "https://analysis-api.tracker.example/api/event/videoAdRevenue"
        // Runs on Dispatchers.IO inside GlobalScope, so the caller returns at once and nothing
        // cancels the request.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                val context = getContext()
                try {
                    // The checks need the enabled flag set, a non-empty serverUrl and a live
                    // network. Only whether serverUrl is empty is checked; the request still goes
                    // to the fixed URL above.
                    if (!instance.isEnabled) {
                        GLog.log("AnalyticsMessages NetworkRequest 已关闭，不发送数据！")
                        return@withContext
                    }
                    if (TextUtils.isEmpty(instance.serverUrl)) {
                        GLog.log("AnalyticsMessages Server url is null or empty.")
                        return@withContext
                    }
                    if (!NetworkUtils.isNetworkAvailable(context)) {
                        GLog.log("AnalyticsMessages Server 无网络")
                        return@withContext
                    }
                } catch (e: Exception) {
                    GLog.log("消息发送失败 $e")
                    return@withContext
                }
                var `in`: BufferedReader? = null
                var out: BufferedWriter? = null
                var conn: HttpURLConnection? = null
                try {
                    val url = URL(firebaseAdRevenue)
                    conn =
                        FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                    conn.doOutput = true
                    conn.doInput = true
                    conn.connectTimeout = 30 * 1000
                    conn.readTimeout = 30 * 1000
                    // 请求头
                    conn.setRequestProperty("accept", "*/*")
                    conn.setRequestProperty("connection", "Keep-Alive")
                    conn.setRequestProperty("user-agent", System.getProperty("http.agent"))
                    conn.setRequestProperty("Content-Type", "application/json;charset=utf-8")


                    // 请求头 sign 签名相关
                    val headerMap: MutableMap<String, String> = LinkedHashMap()
                    // The timestamp is in milliseconds since the epoch.
                    headerMap["timestamp"] = System.currentTimeMillis().toString() + ""
                    headerMap["libVersion"] = instance.getConfigOptions().version
                    headerMap["osType"] = "1"
                    headerMap["osVersion"] = DeviceUtils.getSysVersion()
                    headerMap["osUuid"] = UUIDUtil().getDeviceId(context)
                    val tz = TimeZone.getDefault()
                    val timeZoneId = tz.id
                    // rawOffset leaves out daylight saving, and integer division truncates. For
                    // example, UTC+5:30 is 19800000 ms, which gives "5".
                    val hour = TimeZone.getTimeZone(timeZoneId).rawOffset / 60 / 60 / 1000
                    headerMap["utc"] = hour.toString()

                    // Every entry of headerMap is also sent as a header. The same map is then
                    // passed to the signer, so the server can recompute sign from the headers it
                    // receives.
                    for ((key, value) in headerMap) {
                        conn.setRequestProperty(key, value)
                    }

                    // sign
                    val sign: String = HMacMD5.sign(instance.getConfigOptions().userId, headerMap)
                    conn.setRequestProperty("sign", sign)


                    // 传递参数
                    out = BufferedWriter(OutputStreamWriter(conn.outputStream, "utf-8"))
                    out.write(data)
                    out.flush()


                    // 读取响应值
                    `in` = BufferedReader(InputStreamReader(conn.inputStream, "utf-8"))
                    val sb = StringBuffer()
                    // Only the first line of the body is read. A multi-line or empty response
                    // makes the JSONObject call below throw, and the catch block logs it.
                    `in`.use { bf ->
                        bf.readLine()?.also {
                            sb.append(it)
                        }
                    }

                    // 读取状态码
                    conn.responseCode
                    val jsonObject = JSONObject(sb.toString())
                    GLog.log("$firebaseAdRevenue \n $data $jsonObject")
                } catch (e: Exception) {
                    e.printStackTrace()
                    GLog.log("$firebaseAdRevenue \n sendData error ： $e")
                } finally {
                    try {
                        out?.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        `in`?.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    conn?.disconnect()
                }
            }
        }
    }

    /**
     * 初始化接口
     */
    fun init(baseApplication: BaseApplication, configOptions: ConfigOptions) {
        // Both fields are set before any other step, because everything below reads the context
        // through getContext().
        super.mConfigOptions = configOptions
        super.mContext = baseApplication
        //初始化数据库
        AnalysisDB.init(getContext())
        //轮训任务管理器
        mTrackTaskManager = TrackTaskManager.instance()
        //存放首次启动时间
        analysisSP = AnalysisSP(getContext())
        // The first-launch day is written only while the stored value is empty, so later launches
        // keep the original day.
        analysisSP.firstDay.run {
            if (isEmpty()) {
                val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    .format(System.currentTimeMillis())
                analysisSP.firstDay = date
            }
        }
        // The detector is created only once, even if init runs again.
        if (screenOrientationDetector == null) {
            screenOrientationDetector =
                SensorsDataScreenOrientationDetector(getContext(), SensorManager.SENSOR_DELAY_NORMAL)
        }

        // These device properties are collected once here and stored in mDeviceInfo. Nothing in
        // this class refreshes them later, so they keep the values they had at init.
        val properties = hashMapOf<String, Any?>(
            "s_lib" to "Android",
            "s_os" to "Android"
        )
        properties.put("s_os_version", DeviceUtils.getSysVersion())

        properties.put("s_manufacturer", DeviceUtils.getManufacturer())
        properties.put("s_model", DeviceUtils.getModel())
        properties.put("s_brand", DeviceUtils.getBrand())

        var appVersion = ""
        try {
            val packageManager = getContext().packageManager
            val packageInfo = packageManager.getPackageInfo(getContext().packageName, 0)
            // If the package lookup throws or has no versionName, s_app_version is sent as "".
            appVersion = packageInfo.versionName ?: ""
        } catch (e: Exception) {
            GLog.log(e)
        }
        properties.put("s_app_version", appVersion)

        // Index 0 holds the width and index 1 the height.
        val screenSize = DeviceUtils.getDeviceSize(getContext())
        properties.put("s_screen_width", screenSize[0])
        properties.put("s_screen_height", screenSize[1])

        val androidId = getAnonymousId()
        properties.put("s_device_id", androidId)

        try {
            val defaultTimeZone = Calendar.getInstance(Locale.getDefault())
            // 校正时区
            val offset =
                -(defaultTimeZone[Calendar.ZONE_OFFSET] + defaultTimeZone[Calendar.DST_OFFSET]) / (60 * 1000)
            properties.put("s_timezone_offset", offset)
        } catch (e: java.lang.Exception) {
            GLog.log(e)
        }
        var packageName = ""
        try {
            // The value comes from the process name rather than the package name.
            packageName = getContext().applicationInfo.processName
        } catch (e: java.lang.Exception) {
            GLog.log(e)
        }
        properties.put("s_app_id", packageName)

        var appName: CharSequence = ""
        try {
            val packageManager = getContext().packageManager;
            val packageInfo = packageManager.getApplicationInfo(
                getContext().packageName,
                PackageManager.GET_META_DATA
            )
            appName = packageInfo.loadLabel(packageManager)
        } catch (e: java.lang.Exception) {
            GLog.log(e)
        }
        properties.put("s_app_name", appName)

        val networkType = NetworkUtils.networkType(getContext())
        // s_wifi is true only when the network type string equals "WIFI" exactly.
        properties.put("s_wifi", NetworkType.TYPE_WIFI == networkType)
        properties.put("s_network_type", networkType)


        var carrier = ""
        try {
            val context = getContext()
            // Without READ_PHONE_STATE no telephony call is made, and s_carrier stays "".
            if (SensorsDataUtils.checkHasPermission(
                    context,
                    "android.permission.READ_PHONE_STATE"
                )
            ) {
                try {
                    val tm =
                        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                    carrier = tm?.run {
                        val operator = simOperator
                        var carrierName: String? = null

                        // SDK 28 以上使用
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            // On Android 9 and above, the SIM carrier id name is tried first.
                            // Otherwise the operator name is used while the SIM is ready, or "未知"
                            // when it is not.
                            val carrierId = simCarrierIdName
                            if (!TextUtils.isEmpty(carrierId)) {
                                carrierName = carrierId.toString()
                            }
                        }
                        if (TextUtils.isEmpty(carrierName)) {
                            carrierName =
                                if (simState == TelephonyManager.SIM_STATE_READY) {
                                    simOperatorName
                                } else {
                                    "未知"
                                }
                        }
                        // An empty simOperator code gives "" whatever name was found. Otherwise
                        // the code and the name are passed to getCarrier.
                        if (!TextUtils.isEmpty(operator)) {
                            SensorsDataUtils.getCarrier(
                                context,
                                operator,
                                carrierName
                            )
                        } else {
                            ""
                        }
                    } ?: ""
                } catch (e: java.lang.Exception) {
                    GLog.log(e.toString())
                }
            }
        } catch (e: java.lang.Exception) {
            GLog.log(e.toString())
        } catch (e: java.lang.Error) {
            GLog.log(e.toString())
        }
        properties.put("s_carrier", carrier)

        mDeviceInfo = properties

        // Double-checked locking on the class builds the shared sender only once. Later init calls
        // reuse it, along with its existing context and analysisApi.
        if (AnalyticsMessages.instance == null) {
            synchronized(AnalyticsMessages::class) {
                if (AnalyticsMessages.instance == null) {
                    AnalyticsMessages.instance = AnalyticsMessages().apply {
                        context = getContext()
                        analysisApi = this@AnalysisApi
                        worker = Worker()
                    }
                }
            }
        }
        mAnalyticsMessages = AnalyticsMessages.instance!!
        // Every call to init starts a new queue thread and registers another set of lifecycle
        // callbacks, so init is expected to run once per process.
        mTrackTaskManagerThread = TrackTaskManagerThread()
        Thread(mTrackTaskManagerThread, "TaskQueueThread").start()
        val application =
            baseApplication.applicationContext as Application
        val activityLifecycleCallbacks = AnalysisActivityLifecycleCallbacks()
        activityLifecycleCallbacks.mAnalysisApi = this
        // 在独立的 HandlerThread 上创建回调使用的 Handler
        activityLifecycleCallbacks.initHandler()
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)

        // These two settings are applied last, so logging during the steps above follows the
        // earlier GLog.show value. serverUrl also stays unset until init finishes.
        GLog.show = configOptions.debugMode
        serverUrl = configOptions.mServerUrl
    }

    companion object {
        /**
         * Created on first access under a lock, so every caller shares one instance.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AnalysisApi() }
    }

    /**
     * This holds the string that NetworkUtils.networkType is compared with to set s_wifi.
     */
    object NetworkType {
        const val TYPE_WIFI = "WIFI"
    }
}
