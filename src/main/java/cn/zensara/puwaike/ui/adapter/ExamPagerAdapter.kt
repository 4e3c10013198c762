/*
 * Binds PaperListData papers to item_exampager rows, showing the paper name and a progress label
 * in the form answered/total.
 */
package cn.zensara.puwaike.ui.adapter

import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.PaperListData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ExamPagerAdapter(data: MutableList<PaperListData>) :
    BaseQuickAdapter<PaperListData, BaseViewHolder>(R.layout.item_exampager, data) {
    override fun convert(holder: BaseViewHolder, item: PaperListData) {

        holder.setText(cn.zensara.yixueji.R.id.tv_title, item.paper_name)

        holder.setText(R.id.tv_schedule, item.answer_num.toString()+"/"+item.topic_num.toString())

        // Even one answered question switches the progress color to color_33C560, while zero keeps
        // color_808080.
        if(item.answer_num>0){
            holder.setTextColorRes(R.id.tv_schedule, R.color.color_33C560)

        }else{
            holder.setTextColorRes(R.id.tv_schedule, R.color.color_808080)

        }

    }
}
