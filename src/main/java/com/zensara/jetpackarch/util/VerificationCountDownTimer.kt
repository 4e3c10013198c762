package com.zensara.jetpackarch.util

import android.os.CountDownTimer

/**
 * A countdown for the SMS code button. curMillis keeps when the last countdown started, so a screen
 * opened again can resume it.
 */
abstract class VerificationCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {

    companion object {
        var FLAG_FIRST_IN = true
        var curMillis: Long = 0
    }

    fun timerStart(isFirst: Boolean) {
        if (isFirst) curMillis = System.currentTimeMillis()
        FLAG_FIRST_IN = false
        start()
    }
}
