/*
 * GridView adapter over a fixed list of departments. The highlight follows a position, not an id,
 * so it marks whatever item sits at that index. Nothing changes if the list is later reordered.
 */
package cn.zensara.puwaike.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.DepartmentListData

/** 科室标签(GridView): the chosen position is drawn green. */
class MyTagAdapter(private val context: Context?, private val list: List<DepartmentListData>) :
    BaseAdapter() {
    /**
     * -1 matches no position, so nothing is highlighted until changeState is called.
     */
    private var selectPosition = -1

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): DepartmentListData = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled view is reused as is. Both branches below reset background and text color, so
        // no old highlight stays on it.
        val view = convertView
            ?: LayoutInflater.from(context).inflate(R.layout.item_tag, parent, false)
        val tvTag = view.findViewById<TextView>(R.id.tv_tag)
        tvTag.text = list[position].name
        if (position == selectPosition) {
            tvTag.setBackgroundResource(R.color.color_316D4B)
            tvTag.setTextColor(view.resources.getColor(R.color.white))
        } else {
            tvTag.setBackgroundResource(R.color.color_F5F5F5)
            tvTag.setTextColor(view.resources.getColor(R.color.color_333333))
        }
        return view
    }

    fun changeState(position: Int) {
        selectPosition = position
        // Redraws every cell, so the old selection loses its green and the new one gains it.
        notifyDataSetChanged()
    }
}
