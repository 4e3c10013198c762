/*
 * Glide shortcuts that load a url or resource into an ImageView. The image can be plain, cropped
 * with rounded corners, or a circular avatar with a fallback image.
 */
package cn.zensara.puwaike.utils

import android.content.Context
import android.widget.ImageView
import cn.zensara.puwaike.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

object GlideUtils {

    fun loadImage(context: Context, url: String?, iv: ImageView) {
        Glide.with(context).load(url).into(iv)
    }

    fun loadImage(context: Context, resId: Int, iv: ImageView) {
        Glide.with(context).load(resId).into(iv)
    }

    /**
     * radius is in dp.
     */
    fun loadImageRound(context: Context, url: String?, iv: ImageView, radius: Int) {
        // Radius 8 at density 2 gives 16 px after toInt truncation. CenterCrop runs first, so the
        // corners are cut from the cropped image.
        Glide.with(context).load(url)
            .transform(CenterCrop(), RoundedCorners(PixelTool.dp2px(context, radius.toFloat()).toInt()))
            .into(iv)
    }

    /**
     * Round avatar; an empty or failing url shows the default head.
     */
    fun loadImageHead(context: Context, url: String?, iv: ImageView) {
        Glide.with(context).load(url).circleCrop()
            .error(R.drawable.icon_default_head)
            .into(iv)
    }
}
