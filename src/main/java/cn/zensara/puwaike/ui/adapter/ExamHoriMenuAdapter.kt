/*
 * Renders ExamTypeData entries as tag chips in item_department_hori rows, and isCheck chooses a
 * highlighted or a plain style; the adapter only reads isCheck, so a selection change shows only
 * after the flags are updated and the rows rebound.
 */
package cn.zensara.puwaike.ui.adapter

import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.ExamTypeData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ExamHoriMenuAdapter(data: MutableList<ExamTypeData>?) :
    BaseQuickAdapter<ExamTypeData, BaseViewHolder>(R.layout.item_department_hori, data) {
    override fun convert(holder: BaseViewHolder, item: ExamTypeData) {

        holder.setText(cn.zensara.yixueji.R.id.tv_tag, item.name)
        // Both branches below set the background and the text color, so a recycled chip never
        // keeps the previous item's style.
        holder.setVisible(cn.zensara.yixueji.R.id.tv_tag, true)
        if (item.isCheck) {
            holder.setBackgroundResource(cn.zensara.yixueji.R.id.tv_tag, R.drawable.shape_5d96f3_round_bg)
            holder.setTextColorRes(cn.zensara.yixueji.R.id.tv_tag, R.color.white)

        } else {
            holder.setBackgroundResource(cn.zensara.yixueji.R.id.tv_tag, R.drawable.shape_comment_white_round_bg)
            holder.setTextColorRes(cn.zensara.yixueji.R.id.tv_tag, R.color.color_999999)

        }

    }

}
