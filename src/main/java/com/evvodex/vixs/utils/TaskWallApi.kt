/*
 * Sends signed JSON POST requests under a caller-given base URL to list, edit and start tasks.
 * Each entry point fills a parameter map with channel, a task id or group, language, country, the
 * encoded user, local time in milliseconds and timezone. buildSignedRequest then turns that map
 * into the JSON body and also into an MD5 Sign header keyed by signKey. The call is enqueued, so
 * its reply arrives on an OkHttp worker thread. Parsed results and errors are posted to the main
 * looper, so caller interfaces run on the UI thread. No state is shared between calls.
 */
package com.evvodex.vixs.utils

import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.evvodex.common.log.Logger
import com.evvodex.common.utils.LanguageType
import com.evvodex.common.utils.SPUtils
import com.evvodex.common.utils.assist.DateUtil
import com.evvodex.vixs.bookreader.entity.TaskWallEditEntity
import com.evvodex.vixs.bookreader.entity.TaskWallEntity
import com.evvodex.vixs.bookreader.entity.TaskWallStartEntity
import com.google.gson.Gson
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.util.Locale
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import app.tasks.TaskDispatcher
import okhttp3.MediaType.Companion.toMediaTypeOrNull

object TaskWallApi {
    @JvmStatic
    fun encodeLanguageUser(): String {
        val lang = SPUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.language)
        val tmp = "${lang}_${UserUtils.getUserId()}"
        val base64 = try {
            Base64.encodeToString(tmp.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        } catch (e: UnsupportedEncodingException) {
            tmp
        }
        // Base64.DEFAULT ends the output with a newline, and trim removes it.
        return base64
            .replace("+", "-") // 替换URL安全字符
            .replace("/", "_")
            .trim()
    }

    @JvmStatic
    fun buildSignedRequest(
        url: String,
        signKey: String?,
        params: HashMap<String, String?>
    ): Call {
        val logging = HttpLoggingInterceptor(BogoOfferDialogCallback(2))
        logging.level = HttpLoggingInterceptor.Level.BODY
        val client = OkHttpClient.Builder().addInterceptor(logging).build()
        val body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(params)
        )
        val request: Request = Request.Builder()
            .url(url)
            .addHeader("Content-Type", "application/json")
            .addHeader("Sign", run {
                try {
                    // The sign string is the keys in natural order, joined as key=value with "&",
                    // with signKey appended directly and then hashed with MD5. For example, {b=2,
                    // a=1} with key "k" gives md5("a=1&b=2k"). The keys are sorted on every API
                    // level.
                    val keyset = ArrayList(params.keys)
                    keyset.sort()

                    // A null value enters the string as "null". An empty map gives an empty
                    // string, so the sign is just md5 of signKey.
                    var vstr = StringBuilder()
                    for (i in keyset.indices) {
                        // Index 0 starts a new builder. Later indices append to that same builder,
                        // so the reassignment keeps the same object.
                        vstr = when (i) {
                            0 -> {
                                StringBuilder("${keyset[i]}=${params[keyset[i]]}")
                            }

                            else -> {
                                vstr.append("&").append(keyset[i]).append("=").append(params[keyset[i]])
                            }
                        }
                    }
                    // A null signKey is appended as the text "null".
                    val tmp = vstr.toString() + signKey
                    md5(tmp)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }!!
            })
            .post(body)
            .build()

        return client.newCall(request)
    }

    @JvmStatic
    fun md5(source: String): String {
        try {
            // 获得MD5摘要算法的 MessageDigest 对象
            val md: MessageDigest? = MessageDigest.getInstance("MD5")

            // 使用指定的字节更新摘要
            md!!.update(source.toByteArray())

            // 获得密文
            val digest = md.digest()

            // 把密文转换成十六进制的字符串形式
            var index: Int
            var str = ""
            for (i in digest.indices) {
                // Masking with 0xFF turns a signed byte into 0..255, so -1 becomes 255 and gives
                // "ff".
                index = digest[i].toInt() and 0xFF
                // 补齐第一位为0的情况
                if (Integer.toHexString(index).length == 1) {
                    // Single-digit values are padded, so 10 gives "0a" instead of "a", which keeps
                    // every byte at two digits.
                    str += "0"
                }
                str += Integer.toHexString(index)
            }
            return str.lowercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    @JvmStatic
    fun editTask(request: String, channelCode: String, signKey: String?, taskId: String, callback: TaskWallEditCall?) {
        val params: HashMap<String, String?> = f.c.b.a.StringUtils.newHashMap("channel", channelCode, "taskId", taskId)
        params["language"] = SPUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.language)
        params["countryCode"] = Locale.getDefault().country
        params["userId"] = encodeLanguageUser()
        params["localTime"] = System.currentTimeMillis().toString() + ""
        params["timezone"] = DateUtil.getTimezone()
        // The enqueue callbacks run off the main thread, which is why every result is posted
        // through a main-looper Handler.
        buildSignedRequest("$request/open/task/edit", signKey, params).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.error("taskWallEdit err:$e")
                if (callback != null) Handler(Looper.getMainLooper()).post(
                    TaskWallCallbackRunnable(
                        5, callback, e
                    )
                )
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                try {
                    val taskWallEntity: TaskWallEditEntity =
                        Gson().fromJson(response.body!!.string(), TaskWallEditEntity::class.java)
                    // The else belongs to the inner if, so a null callback skips both branches.
                    if (callback != null) if (taskWallEntity.code == null || (taskWallEntity.code
                            != 0) || (taskWallEntity.taskInfo == null)
                    ) {
                        Handler(Looper.getMainLooper()).post(
                            TaskDispatcher(callback, 20)
                        )
                    } else {
                        Handler(Looper.getMainLooper()).post(
                            TaskWallCallbackRunnable(
                                6, callback, taskWallEntity
                            )
                        )
                    }
                } catch (e: Exception) {
                    // A parse error or a missing body ends here, with the exception passed on to
                    // the callback.
                    Logger.error("taskWallEdit err:$e")
                    if (callback != null) Handler(Looper.getMainLooper()).post(
                        TaskWallCallbackRunnable(
                            7, callback, e
                        )
                    )
                }
            }
        })
    }

    /**
     * 获取列表任务
     */
    @JvmStatic
    fun listTasks(request: String, channelCode: String, signKey: String?, taskGroup: String, callback: TaskWallListCall?) {
        val params: HashMap<String, String?> = f.c.b.a.StringUtils.newHashMap("channel", channelCode, "taskGroup", taskGroup)
        params["language"] = SPUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.language)
        params["countryCode"] = Locale.getDefault().country
        params["userId"] = encodeLanguageUser()
        params["localTime"] = System.currentTimeMillis().toString() + ""
        params["timezone"] = DateUtil.getTimezone()
        buildSignedRequest("$request/open/star/task", signKey, params).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.error("taskWallList err:$e")
                if (callback != null) Handler(Looper.getMainLooper()).post(
                    TaskWallCallbackRunnable(
                        2, callback, e
                    )
                )
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                try {
                    val taskWallEntity: TaskWallEntity =
                        Gson().fromJson(response.body!!.string(), TaskWallEntity::class.java)
                    // A reply with a missing or non-zero code, or with no data, goes to a
                    // TaskDispatcher. Only a complete reply posts the entity.
                    if (callback != null) if (taskWallEntity.code == null || (taskWallEntity.code
                            != 0) || (taskWallEntity.data == null)
                    ) {
                        Handler(Looper.getMainLooper()).post(
                            TaskDispatcher(callback, 19)
                        )
                    } else {
                        Handler(Looper.getMainLooper()).post(
                            TaskWallCallbackRunnable(
                                0, callback, taskWallEntity
                            )
                        )
                    }
                } catch (e: Exception) {
                    Logger.error("taskWallList err:$e")
                    if (callback != null) Handler(Looper.getMainLooper()).post(
                        TaskWallCallbackRunnable(
                            1, callback, e
                        )
                    )
                }
            }
        })
    }

    @JvmStatic
    fun startTask(request: String, channelCode: String, signKey: String?, taskId: String, callback: TaskWallStartCall?) {
        val params: HashMap<String, String?> = f.c.b.a.StringUtils.newHashMap("channel", channelCode, "taskId", taskId)
        params["language"] = SPUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.language)
        params["countryCode"] = Locale.getDefault().country
        params["userId"] = encodeLanguageUser()
        params["localTime"] = System.currentTimeMillis().toString() + ""
        params["timezone"] = DateUtil.getTimezone()
        buildSignedRequest("$request/open/task/start", signKey, params).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.error("taskWallStart err:$e")
                if (callback != null) Handler(Looper.getMainLooper()).post(
                    TaskWallCallbackRunnable(
                        3, callback, e
                    )
                )
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                try {
                    val taskWallEntity: TaskWallStartEntity =
                        Gson().fromJson(response.body!!.string(), TaskWallStartEntity::class.java)
                    if (callback != null) if (taskWallEntity.code == null || (taskWallEntity.code != 0)) {
                        Handler(Looper.getMainLooper()).post(
                            TaskWallStartRunnable(callback, 1)
                        )
                    } else {
                        Handler(Looper.getMainLooper()).post(
                            TaskWallStartRunnable(callback, 0)
                        )
                    }
                } catch (e: Exception) {
                    Logger.error("taskWallList err:$e")
                    if (callback != null) Handler(Looper.getMainLooper()).post(
                        TaskWallCallbackRunnable(
                            4, callback, e
                        )
                    )
                }
            }
        })
    }

    /**
     * Implemented by callers of listTasks, which runs these methods on the main thread.
     */
    interface TaskWallListCall {
        fun onSuccess(taskWallEntity: TaskWallEntity)
        fun onError()
    }

    interface TaskWallEditCall {
        fun onSuccess(taskWallEditEntity: TaskWallEditEntity)
    }

    /**
     * Implemented by callers of startTask. Its results are posted through TaskWallStartRunnable,
     * and a parse error through TaskWallCallbackRunnable.
     */
    interface TaskWallStartCall {
        fun success()
        fun onError(message: String?)
    }
}
