package cn.zensara.puwaike.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.Article
import cn.zensara.puwaike.utils.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zensara.jetpackarch.base.appContext
import com.zensara.jetpackarch.util.CommonUtil

/**
 * Articles as list rows (showType 1) or grid cells (showType 0). The show type is also the view
 * type, so rows and cells are never recycled into each other.
 */
class ArticleTypeAdapter(data: MutableList<Article>?) :
    BaseQuickAdapter<Article, BaseViewHolder>(R.layout.item_article_list, data) {

    private var showType = 1

    fun setShowType(type: Int) {
        showType = type
    }

    override fun getDefItemViewType(position: Int) = showType

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(parent, if (viewType == 1) R.layout.item_article_list else R.layout.item_article_grid)

    override fun convert(holder: BaseViewHolder, item: Article) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_time, CommonUtil.getTimeStampToStr(item.publish_time))
        GlideUtils.loadImage(appContext, item.thumbnail, holder.getView<ImageView>(R.id.img_thumbnail))
    }
}
