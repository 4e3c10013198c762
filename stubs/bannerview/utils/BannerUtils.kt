// Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry serves: dp conversion.
package com.zhpan.bannerview.utils

import android.content.res.Resources

object BannerUtils {
    @JvmStatic
    fun dp2px(dpValue: Float): Int = (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
