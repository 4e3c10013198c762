/*
 * Binds Group entries to item_group rows with a name, a rounded cover and a follow button whose
 * label and style come from is_collect.
 */
package cn.zensara.puwaike.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.Group
import cn.zensara.puwaike.utils.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zensara.jetpackarch.base.appContext

class GroupAdapter(data: MutableList<Group>) :
    BaseQuickAdapter<Group, BaseViewHolder>(R.layout.item_group, data) {
    override fun convert(holder: BaseViewHolder, item: Group) {

        holder.setText(cn.zensara.yixueji.R.id.tv_group_name,item.name)//名称
        // Passes a corner radius of 10 and uses the application context rather than the row's
        // context.
        GlideUtils.loadImageRound(appContext,item.cover,holder.getView<ImageView>(cn.zensara.yixueji.R.id.img_group_cover),10)

        val text = holder.getView<TextView>(cn.zensara.yixueji.R.id.tv_focus)
        // An is_collect of 0 shows 关注 in white on bg_mine_login, and any nonzero value shows 已关注
        // in color_a6a6a6 on bg_mine_nopresslogin; both branches set text, color and background,
        // so recycled rows never mix the two styles.
        if (item.is_collect == 0) {
            //可以关注
            text.text = "关注"
            text.setTextColor(appContext.getResources().getColor(R.color.white))
            text.setBackground(appContext.getResources().getDrawable(R.drawable.bg_mine_login))
        } else {
            //已关注
            text.text = "已关注"
            text.setTextColor(appContext.getResources().getColor(R.color.color_a6a6a6))
            text.setBackground(appContext.getResources().getDrawable(R.drawable.bg_mine_nopresslogin))
        }

    }
}
