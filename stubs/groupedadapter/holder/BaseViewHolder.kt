// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter), which no registry serves: a row's holder.
package com.donkingliang.groupedadapter.holder

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Unlike the library's holder, this stub has only get and setText.
 */
open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <V : View> get(viewId: Int): V =
        (views.get(viewId) ?: itemView.findViewById<View>(viewId).also { views.put(viewId, it) }) as V

    fun setText(viewId: Int, text: CharSequence?) = apply { get<TextView>(viewId).text = text }
}
