/*
 * Converts dp to px by display density, using system resources when there is no context.
 */
package cn.zensara.puwaike.utils

import android.content.Context
import android.content.res.Resources

object PixelTool {

    fun dp2px(context: Context?, dp: Float): Float =
        dp * (context?.resources ?: Resources.getSystem()).displayMetrics.density
}
