/*
 * Shows up to six Group entries with their name and cover image, loaded through GlideUtils.
 */
package cn.zensara.puwaike.ui.adapter

import android.widget.ImageView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.Group
import cn.zensara.puwaike.utils.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zensara.jetpackarch.base.appContext

class FollowGroupAdapter(data: MutableList<Group>?) :
    BaseQuickAdapter<Group, BaseViewHolder>(R.layout.item_rec_department, data) {
    override fun convert(holder: BaseViewHolder, item: Group) {
        holder.setText(R.id.tv_dep_name, item.name)
        // For id -1 the cover string is parsed with toInt and passed on as an int, so a
        // non-numeric cover there throws NumberFormatException; other ids pass cover to GlideUtils
        // as it is.
        if(item.id==-1){
            GlideUtils.loadImage(appContext, item.cover.toInt(), holder.getView<ImageView>(R.id.img_dep_cover))

        }else {
            GlideUtils.loadImage(appContext, item.cover, holder.getView<ImageView>(R.id.img_dep_cover))

        }
    }
    override fun getItemCount(): Int {
        return  if (data.size<=6) data.size else 6
    }
}
