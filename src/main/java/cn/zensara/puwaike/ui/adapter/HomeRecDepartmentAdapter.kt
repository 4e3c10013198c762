/*
 * Fills item_home_rec_department rows from RecommendGroup items. convert sets the follow label's
 * text, color and background on every bind, in both branches, so a recycled row never keeps the
 * previous item's follow state.
 */
package cn.zensara.puwaike.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.RecommendGroup
import cn.zensara.puwaike.utils.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zensara.jetpackarch.base.appContext

/**
 * 推荐分组: cover, name and a follow button showing is_collect.
 */
class HomeRecDepartmentAdapter(data: MutableList<RecommendGroup>?) :
    BaseQuickAdapter<RecommendGroup, BaseViewHolder>(R.layout.item_home_rec_department, data) {
    override fun convert(holder: BaseViewHolder, item: RecommendGroup) {
        holder.setText(R.id.tv_dep_name, item.name)
        GlideUtils.loadImageRound(appContext, item.cover, holder.getView<ImageView>(R.id.img_dep_cover), 10)
        val text = holder.getView<TextView>(R.id.tv_focus)
        // Only 0 counts as not followed; any other value, not just 1, gets the followed text and
        // grey style.
        if (item.is_collect == 0) {
            text.text = "关注"
            text.setTextColor(appContext.resources.getColor(R.color.white))
            text.setBackgroundResource(R.drawable.bg_mine_login)
        } else {
            text.text = "已关注"
            text.setTextColor(appContext.resources.getColor(R.color.color_a6a6a6))
            text.setBackgroundResource(R.drawable.bg_mine_nopresslogin)
        }
    }
}
