/*
 * Binds AllPaperData papers to item_exam_all_pager rows, showing the title, progress, accuracy and
 * creation date; each row depends only on its own item.
 */
package cn.zensara.puwaike.ui.adapter

import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.AllPaperData
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ExamAllPaperPagerAdapter(data: MutableList<AllPaperData>) :
    BaseQuickAdapter<AllPaperData, BaseViewHolder>(R.layout.item_exam_all_pager, data) {
    override fun convert(holder: BaseViewHolder, item: AllPaperData) {

        holder.setText(cn.zensara.yixueji.R.id.tv_title, item.paper_name)

        // Progress reads answered over total, so answer_num 3 and topic_num 20 give 3/20, drawn in
        // color_33C560 once any question is answered and color_808080 otherwise.
        holder.setText(R.id.tv_schedule, item.answer_num.toString()+"/"+item.topic_num.toString())

        if(item.answer_num>0){
            holder.setTextColorRes(R.id.tv_schedule, R.color.color_33C560)

        }else{
            holder.setTextColorRes(R.id.tv_schedule, R.color.color_808080)

        }
        holder.setText(cn.zensara.yixueji.R.id.tv_accuracy, item.accuracy.toString()+"%")

        // create_time is treated as seconds and multiplied by 1000 to get the milliseconds that
        // TimeUtils.millis2String takes, so 1700000000 becomes 1700000000000.
        holder.setText(cn.zensara.yixueji.R.id.tv_time,  "日期 "+ TimeUtils.millis2String(item.create_time.toLong()*1000))

    }



}
