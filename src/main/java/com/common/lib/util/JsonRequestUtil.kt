/*
 * Serializes any value, including null, with a new Gson instance into an OkHttp JSON request body.
 */
package com.common.lib.util

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun Any?.toJsonRequestBody(): RequestBody {
    return Gson().toJson(this).toRequestBody("application/json".toMediaType())
}

fun createRequestBody(params: Any?) = params.toJsonRequestBody()
