/*
 * Renders the answer options of a reviewed question and colors each option row by its status.
 * onBindViewHolder first lets the base class call convert for the item, then overwrites the letter
 * label from the row position. convert sets the option text and picks the background, text colors
 * and result icon from status.
 */
package cn.zensara.puwaike.ui.adapter

import android.view.View
import android.widget.ImageView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.AnswerPaserQuestionsOptionData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AnswerPaserQuestionOptionAdapter(data: MutableList<AnswerPaserQuestionsOptionData>) :
    BaseQuickAdapter<AnswerPaserQuestionsOptionData, BaseViewHolder>(R.layout.item_exampaper_question_option, data) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // Position plus 65 is the character code, so position 0 shows A and position 2 shows C;
        // the letter follows list position, not any field of the item.
        holder.setText(R.id.tv_letter, (position + 65).toChar().toString())
    }
    override fun convert(holder: BaseViewHolder, item: AnswerPaserQuestionsOptionData) {

        holder.setText(cn.zensara.yixueji.R.id.tv_question, item.name)

        var imgView = holder.getView<ImageView>(R.id.iv_result)

        // Status 0 gives a plain row with the icon hidden, 1 shows the mistake icon with
        // color_F95A57 text, and 2 shows the correct icon with color_33C560 text; any other status
        // sets nothing, so a recycled row keeps the look of its last binding.
        when (item.status) {
            0 -> {
                imgView.visibility = View.GONE
                //文字
                holder.setBackgroundResource(
                    R.id.ll_question_option,
                    R.drawable.shape_f5_bg
                )
                holder.setTextColorRes(cn.zensara.yixueji.R.id.tv_question, R.color.color_333333)
                holder.setTextColorRes(R.id.tv_letter, R.color.color_333333)


            }
            1 -> {
                imgView.visibility = View.VISIBLE

                //文字
                holder.setBackgroundResource(
                    R.id.ll_question_option,
                    R.drawable.shape_ffefef_bg
                )

                holder.setTextColorRes(cn.zensara.yixueji.R.id.tv_question, R.color.color_F95A57)
                holder.setTextColorRes(R.id.tv_letter, R.color.color_F95A57)

                imgView.setImageResource(R.drawable.exam_answer_parse_mistake)


            }
            2 -> {
                imgView.visibility = View.VISIBLE

                //文字
                holder.setBackgroundResource(
                    R.id.ll_question_option,
                    R.drawable.shape_edfff4_bg
                )
                holder.setTextColorRes(cn.zensara.yixueji.R.id.tv_question, R.color.color_33C560)
                holder.setTextColorRes(R.id.tv_letter, R.color.color_33C560)

                imgView.setImageResource(R.drawable.exam_answer_parse_correct)


            }
        }
    }


}
