/*
 * Lists child departments by name and colors the one whose id equals selectId. changeState stores
 * a new id and rebinds every row.
 */
package cn.zensara.puwaike.ui.adapter

import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.DepartmentListData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** 子科室标签: the item whose id was passed to changeState is drawn green, -1 none. */
class MyChildTagAdapter(data: MutableList<DepartmentListData>?) :
    BaseQuickAdapter<DepartmentListData, BaseViewHolder>(R.layout.item_child_tag, data) {
    /**
     * -1 highlights nothing unless some department actually has id -1.
     */
    private var selectId = -1

    override fun convert(holder: BaseViewHolder, item: DepartmentListData) {
        holder.setText(R.id.tv_child_tag, item.name)
        holder.setTextColorRes(
            R.id.tv_child_tag,
            if (item.id == selectId) R.color.color_316D4B else R.color.color_333333
        )
    }

    fun changeState(id: Int) {
        selectId = id
        // A full refresh is needed because both the previously and the newly highlighted rows must
        // be redrawn.
        notifyDataSetChanged()
    }
}
