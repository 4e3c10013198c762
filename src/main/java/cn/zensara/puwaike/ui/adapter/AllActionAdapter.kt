/*
 * Binds ActionBean items to item_all_action rows: convert sets the name, the name plus 专题 as the
 * description, and resId as the cover image.
 */
package cn.zensara.puwaike.ui.adapter

import android.widget.ImageView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.ActionBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AllActionAdapter(data: MutableList<ActionBean>?) :
    BaseQuickAdapter<ActionBean, BaseViewHolder>(R.layout.item_all_action, data) {
    override fun convert(holder: BaseViewHolder, item: ActionBean) {

        holder.setText(R.id.tv_dep_name, item.name)//名称
        holder.setText(cn.zensara.yixueji.R.id.tv_desc, item.name + "专题")//描述

        val img = holder.getView<ImageView>(R.id.img_dep_cover)
        img.setImageResource(item.resId)

    }
    override fun getItemCount(): Int {
        // Caps the shown rows at six: 9 items show the first 6, while 4 items show all 4.
        return  if (data.size<=6) data.size else 6
    }
}
