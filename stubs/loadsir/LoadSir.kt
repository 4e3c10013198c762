// Stand-in for LoadSir (com.kingja.loadsir), which no registry serves: the callbacks every register() gets.
package com.kingja.loadsir.core

import android.view.View
import com.kingja.loadsir.callback.Callback

class LoadSir private constructor(private val callbacks: List<Callback>) {

    /** Wraps target in a container whose state pages cover it; target shows until a showCallback. */
    fun register(target: View, listener: Callback.OnReloadListener) =
        LoadService<Any>(target, callbacks.associateBy { it.javaClass }, listener)

    class Builder {
        private val callbacks = ArrayList<Callback>()

        fun addCallback(callback: Callback) = apply { callbacks.add(callback) }

        /** Makes these callbacks the ones getDefault() registers with. */
        fun commit() {
            default = LoadSir(ArrayList(callbacks))
        }
    }

    companion object {
        private var default = LoadSir(emptyList())

        @JvmStatic
        fun getDefault() = default

        @JvmStatic
        fun beginBuilder() = Builder()
    }
}
