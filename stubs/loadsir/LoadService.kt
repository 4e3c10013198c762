// Stand-in for LoadSir (com.kingja.loadsir), which no registry serves: swaps state pages over a registered view.
package com.kingja.loadsir.core

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback

class LoadService<T> internal constructor(
    private val target: View,
    private val callbacks: Map<Class<out Callback>, Callback>,
    private val listener: Callback.OnReloadListener
) {
    /** Takes target's place in its parent and holds it under the state pages. */
    private val loadLayout = FrameLayout(target.context)
    private val pages = HashMap<Class<out Callback>, View>()

    var currentCallback: Class<out Callback> = SuccessCallback::class.java
        private set

    init {
        val parent = target.parent as ViewGroup?
        val index = parent?.indexOfChild(target) ?: 0
        val params = target.layoutParams
        parent?.removeView(target)
        loadLayout.addView(target, FrameLayout.LayoutParams(-1, -1))
        if (params != null) parent?.addView(loadLayout, index, params) else parent?.addView(loadLayout, index)
    }

    /**
     * This stub swaps the views on whatever thread calls it, while LoadSir posts the switch to the
     * main thread when it is called from another thread.
     */
    fun showCallback(callback: Class<out Callback>) {
        if (callback == SuccessCallback::class.java) return showSuccess()
        val cb = callbacks[callback] ?: throw IllegalArgumentException("The Callback (${callback.name}) is nonexistent.")
        val page = pages.getOrPut(callback) {
            cb.inflate(target.context).apply {
                setOnClickListener { if (!cb.reloadEvent(context, it)) listener.onReload(it) }
            }
        }
        removePages()
        loadLayout.addView(page, FrameLayout.LayoutParams(-1, -1))
        target.visibility = View.INVISIBLE
        currentCallback = callback
    }

    fun showSuccess() {
        removePages()
        target.visibility = View.VISIBLE
        currentCallback = SuccessCallback::class.java
    }

    private fun removePages() = pages.values.forEach { loadLayout.removeView(it) }
}
