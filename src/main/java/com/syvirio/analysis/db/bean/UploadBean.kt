package com.syvirio.analysis.db.bean

import com.google.gson.JsonObject

/**
 * 作用：向服务器上传数据model
 */
data class UploadBean(
    //app_id
    var app: String,
    //上传数据的唯一请求标识
    var request_id: String,
    //数据上传时间，单位毫秒
    var send_time: Long,
    //日志内容列表
    var data: MutableList<JsonObject>
)
