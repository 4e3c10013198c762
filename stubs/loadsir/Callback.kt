// Stand-in for LoadSir (com.kingja.loadsir), which no registry serves: a state page's base class.
package com.kingja.loadsir.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.View

abstract class Callback {

    fun interface OnReloadListener {
        fun onReload(v: View)
    }

    /** The state page's layout id. */
    protected abstract fun onCreateView(): Int

    /** True when the page handles the tap itself; false hands it to the OnReloadListener. */
    protected open fun onReloadEvent(context: Context?, view: View?): Boolean = false

    internal fun inflate(context: Context): View =
        LayoutInflater.from(context).inflate(onCreateView(), null, false)

    internal fun reloadEvent(context: Context, view: View) = onReloadEvent(context, view)
}
