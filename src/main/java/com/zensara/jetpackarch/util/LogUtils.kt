/*
 * Debug logs under tag jetpackarch; a null message logs as empty.
 */
package com.zensara.jetpackarch.util

import android.util.Log

object LogUtils {
    private const val TAG = "jetpackarch"

    fun debugInfo(message: String?) {
        Log.d(TAG, message ?: "")
    }
}
