package cn.zensara.puwaike.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

object ViewUtil {
    /**
     * Gives the view a solid background in color ("#RRGGBB" or "#AARRGGBB") with the four
     * corner radii in dp, clockwise from the top left.
     */
    fun setCorner(view: View, topLeft: Int, topRight: Int, bottomRight: Int, bottomLeft: Int, color: String) {
        val density = view.resources.displayMetrics.density
        val drawable = GradientDrawable()
        drawable.cornerRadii = listOf(topLeft, topRight, bottomRight, bottomLeft)
            .flatMap { listOf(it * density, it * density) }.toFloatArray()
        drawable.setColor(Color.parseColor(color))
        view.background = drawable
    }
}
