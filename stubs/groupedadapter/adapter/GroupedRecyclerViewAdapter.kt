// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter), which no registry serves: groups
// shown as header, children and footer rows of one RecyclerView list.
package com.donkingliang.groupedadapter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.donkingliang.groupedadapter.holder.BaseViewHolder

abstract class GroupedRecyclerViewAdapter(private val context: Context) : RecyclerView.Adapter<BaseViewHolder>() {
    private var onChildClickListener: OnChildClickListener? = null

    fun interface OnChildClickListener {
        fun onChildClick(adapter: GroupedRecyclerViewAdapter, holder: BaseViewHolder, groupPosition: Int, childPosition: Int)
    }

    abstract fun getGroupCount(): Int
    abstract fun getChildrenCount(groupPosition: Int): Int
    abstract fun hasHeader(groupPosition: Int): Boolean
    abstract fun hasFooter(groupPosition: Int): Boolean
    abstract fun getHeaderLayout(viewType: Int): Int
    abstract fun getFooterLayout(viewType: Int): Int
    abstract fun getChildLayout(viewType: Int): Int
    abstract fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int)
    abstract fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int)
    abstract fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int)

    /**
     * Header and footer rows get no click listener in this stub, whereas the library also offers
     * setOnHeaderClickListener and setOnFooterClickListener.
     */
    fun setOnChildClickListener(listener: OnChildClickListener) {
        onChildClickListener = listener
    }

    /** Rebuilds the whole list after the groups changed. */
    fun notifyDataChanged() = notifyDataSetChanged()

    /** The row's view type, group and child (-1 for a header or footer). */
    private fun locate(position: Int): Triple<Int, Int, Int> {
        var start = 0
        for (group in 0 until getGroupCount()) {
            val children = getChildrenCount(group)
            val header = if (hasHeader(group)) 1 else 0
            val index = position - start
            when {
                index < header -> return Triple(TYPE_HEADER, group, -1)
                index < header + children -> return Triple(TYPE_CHILD, group, index - header)
                index == header + children && hasFooter(group) -> return Triple(TYPE_FOOTER, group, -1)
            }
            start += header + children + if (hasFooter(group)) 1 else 0
        }
        throw IndexOutOfBoundsException("position $position")
    }

    override fun getItemCount() = (0 until getGroupCount()).sumOf {
        getChildrenCount(it) + (if (hasHeader(it)) 1 else 0) + (if (hasFooter(it)) 1 else 0)
    }

    override fun getItemViewType(position: Int) = locate(position).first

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // In this stub, viewType is always TYPE_HEADER, TYPE_FOOTER or TYPE_CHILD. The library
        // lets getHeaderViewType, getFooterViewType and getChildViewType be overridden to give
        // several layouts per kind.
        val layout = when (viewType) {
            TYPE_HEADER -> getHeaderLayout(viewType)
            TYPE_FOOTER -> getFooterLayout(viewType)
            else -> getChildLayout(viewType)
        }
        return BaseViewHolder(LayoutInflater.from(context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val (type, group, child) = locate(position)
        when (type) {
            TYPE_HEADER -> onBindHeaderViewHolder(holder, group)
            TYPE_FOOTER -> onBindFooterViewHolder(holder, group)
            else -> {
                onBindChildViewHolder(holder, group, child)
                holder.itemView.setOnClickListener {
                    val at = holder.bindingAdapterPosition
                    if (at != RecyclerView.NO_POSITION) {
                        val (_, g, c) = locate(at)
                        onChildClickListener?.onChildClick(this, holder, g, c)
                    }
                }
            }
        }
    }

    private companion object {
        const val TYPE_HEADER = 1
        const val TYPE_FOOTER = 2
        const val TYPE_CHILD = 3
    }
}
