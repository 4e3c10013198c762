package cn.zensara.puwaike.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.data.entity.TopicListData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zensara.jetpackarch.util.lastTime

/**
 * Hands a tap on a topic's banner to its adapter's item-click listener, with the row's position
 * less the header rows, as BaseQuickAdapter does for whole-row taps.
 */
class SingleClickListener(private val holder: BaseViewHolder, topic: TopicListData) : View.OnClickListener {
    override fun onClick(v: View) {
        val curClickTime = System.currentTimeMillis()
        // 过滤500毫秒内连续点击
        if (curClickTime - lastTime > 500) {
            val adapter = holder.bindingAdapter as? BaseQuickAdapter<*, *>
            val position = holder.bindingAdapterPosition
            if (adapter != null && position != RecyclerView.NO_POSITION) {
                adapter.getOnItemClickListener()?.onItemClick(adapter, v, position - adapter.headerLayoutCount)
            }
        }
        lastTime = curClickTime
    }
}
