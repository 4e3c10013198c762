/*
 * Binds each Article to an item_list_type row; the same layout also serves as the child row of
 * NoticeGroupAdapter.
 */
package cn.zensara.puwaike.ui.adapter

import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.Article
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zensara.jetpackarch.util.CommonUtil

/** A search or collection row: the title and the publish day. */
class ListTypeAdapter(data: MutableList<Article>?) :
    BaseQuickAdapter<Article, BaseViewHolder>(R.layout.item_list_type, data) {
    override fun convert(holder: BaseViewHolder, item: Article) {
        holder.setText(R.id.tv_title, item.title)
        // publish_time goes to CommonUtil unscaled, unlike NoticeGroupAdapter, which multiplies it
        // by 1000 before formatting.
        holder.setText(R.id.tv_time, CommonUtil.getTimeStampToStr(item.publish_time))
    }
}
