package com.zensara.jetpackarch.ext.view

import android.view.View
import com.zensara.jetpackarch.util.lastTime

/**
 * A click listener that ignores taps within interval ms of the last tap on any debounced control.
 */
fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastTime > interval) action(it)
        lastTime = currentTime
    }
}
