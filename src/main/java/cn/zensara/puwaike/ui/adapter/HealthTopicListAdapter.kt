/*
 * Renders health topic cards: a banner image loaded by Glide with a 500 ms crossfade, a title, a
 * subtitle, an article count and a colored bar under the banner. Tapping the banner goes to a
 * SingleClickListener built from the holder and the item.
 */
package cn.zensara.puwaike.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.TopicListData
import cn.zensara.puwaike.utils.ViewUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zensara.jetpackarch.base.appContext

class HealthTopicListAdapter(data: MutableList<TopicListData>) :
    BaseQuickAdapter<TopicListData, BaseViewHolder>(R.layout.item_healthtopic_list, data) {
    override fun convert(holder: BaseViewHolder, item: TopicListData) {

        Glide.with(appContext)
            .load(item.image)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(holder.getView<ImageView>(R.id.imgBanner))

        holder.setText(cn.zensara.yixueji.R.id.tv_title,item.title)
        holder.setText(cn.zensara.yixueji.R.id.tv_desc,item.sub_title)
        holder.setText(cn.zensara.yixueji.R.id.tv_article_count,item.article_num.toString()+"篇文章 ")

        val rl_banner_bar = holder.getView<RelativeLayout>(R.id.rl_banner_bar)
        // Replacing # with #b3 puts an alpha byte in front of the hex color, so #5D96F3 becomes
        // #b35D96F3, about 70% opaque; this expects item.color to hold a six-digit #RRGGBB value.
        val preColor = item.color.replace("#", "#b3")
        ViewUtil.setCorner(rl_banner_bar, 0, 0, 20, 20, preColor)

        //点击事件
        holder.getView<View>(R.id.imgBanner).setOnClickListener(SingleClickListener(holder,item))

    }
}
