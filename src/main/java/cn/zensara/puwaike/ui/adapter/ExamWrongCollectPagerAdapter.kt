/*
 * Lists papers as swipeable rows, each with a slide menu and a clickable body. onBindViewHolder
 * runs the base binding, then attaches click handlers that share the lastTime value imported from
 * the util package, so a click within 500 ms of an earlier one there is dropped. convert fills in
 * the texts from the item and from the adapter-wide examTypeName, and it locks swiping when
 * noteType is 1. These fields are read at bind time, so changes show only after the rows are
 * rebound.
 */
package cn.zensara.puwaike.ui.adapter

import android.view.View
import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.CollectionPaperListData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.zensara.jetpackarch.util.lastTime

class ExamWrongCollectPagerAdapter(data: MutableList<CollectionPaperListData>) :
    BaseQuickAdapter<CollectionPaperListData, BaseViewHolder>(R.layout.item_exam_wrong_collect_pager, data) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.getView<View>(R.id.slide_menu).setOnClickListener {
            val curClickTime = System.currentTimeMillis()
            // 过滤500毫秒内连续点击
            if (curClickTime - lastTime > 500) {
                if (onSlideMenuClckListener != null) {
                    // Uses the position captured when the row was bound, so the listener gets the
                    // paper_id of the item that sat there at binding.
                    onSlideMenuClckListener!!.OnClick(data[position].paper_id, position)
                }
            }
            lastTime = curClickTime

        }
        holder.getView<View>(R.id.rl_item).setOnClickListener {
            val curClickTime = System.currentTimeMillis()
            // 过滤500毫秒内连续点击
            if (curClickTime - lastTime > 500) {
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemClick(position)
                }
            }
            lastTime = curClickTime
        }

    }

    /**
     * Shown as the title of every row, and read only when convert runs.
     */
    var examTypeName: String = "a"
    override fun convert(holder: BaseViewHolder, item: CollectionPaperListData) {

        holder.setText(cn.zensara.yixueji.R.id.tv_paper_name, item.paper_name)
        holder.setTextColorRes(cn.zensara.yixueji.R.id.tv_questions_number, R.color.color_FF5D5C)

        holder.setText(cn.zensara.yixueji.R.id.tv_title, examTypeName)

        holder.setText(cn.zensara.yixueji.R.id.tv_questions_number, item.topic_num.toString() + "题")

        val mSwipeRevealLayout =
            holder.getView<SwipeRevealLayout>(R.id.SwipeRevealLayout)
        // A noteType of 1 locks dragging so the slide menu can't be revealed, and any other value
        // unlocks it.
        if (noteType == 1) {
            mSwipeRevealLayout.isLockDrag = true
        } else {
            mSwipeRevealLayout.isLockDrag = false
        }
    }

    private var onSlideMenuClckListener: OnSlideMenuClckListener? = null
    fun setOnSlideMenuClckListener(listener: OnSlideMenuClckListener?) {
        onSlideMenuClckListener = listener
    }

    private var onItemClickListener: OnCollectItemClickListener? = null
    fun setOnCollectItemClickListener(listener: OnCollectItemClickListener?) {
        onItemClickListener = listener
    }

    /**
     * 1 禁止侧滑菜单
     */
    var noteType = 0

    interface OnSlideMenuClckListener {
        fun OnClick(paperID: Int, position: Int)
    }

    interface OnCollectItemClickListener {
        fun onItemClick(position: Int)
    }
}
