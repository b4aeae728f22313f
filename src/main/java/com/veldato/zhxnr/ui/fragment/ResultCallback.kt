/*
 * Declares a callback that receives a nullable result, a status string and a code.
 */
package com.veldato.zhxnr.ui.fragment

interface ResultCallback {
    fun onResult(result: String?, status: String, code: Int)
}
