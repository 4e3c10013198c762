/*
 * Mine banner pages. They work like the home banner but inflate item_mine_banner and load each
 * slide's image into img_mine_banner through the application context.
 */
package cn.zensara.puwaike.weight.banner

import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.Slide
import cn.zensara.puwaike.utils.GlideUtils
import com.zensara.jetpackarch.base.appContext
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/** 我的页轮播: one image per slide. */
class MineBannerAdapter : BaseBannerAdapter<Slide>() {
    override fun bindData(holder: BaseViewHolder<Slide>, data: Slide, position: Int, pageSize: Int) {
        GlideUtils.loadImage(appContext, data.image, holder.findViewById(R.id.img_mine_banner))
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_mine_banner
}
