package com.common.lib.util

import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

fun Any?.toJsonRequestBody(): RequestBody {
    return RequestBody.create(MediaType.parse("application/json"), Gson().toJson(this))
}
