// Stand-in for CustomPopwindow (com.example.zhouwei.library), which no registry serves: a PopupWindow
// built from a view, optionally dimming its activity's window while shown.
package com.example.zhouwei.library

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * The library's builder also sets focus, outside touch and a dismiss listener, and it can show as
 * a drop-down; this stub's window is always focusable and outside-touchable, shown only at a
 * location.
 */
class CustomPopWindow private constructor(private val builder: PopupWindowBuilder) {
    private val popupWindow = PopupWindow(builder.view, builder.width, builder.height, true).apply {
        setBackgroundDrawable(ColorDrawable(0))
        isOutsideTouchable = true
        if (builder.animationStyle != -1) animationStyle = builder.animationStyle
        setOnDismissListener { dim(1f) }
    }

    fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) = apply {
        if (builder.backgroundDark) dim(builder.bgDarkAlpha)
        popupWindow.showAtLocation(parent, gravity, x, y)
    }

    /** The library's spelling. */
    fun dissmiss() = popupWindow.dismiss()

    private fun dim(alpha: Float) {
        val window = (builder.context as? Activity)?.window ?: return
        window.attributes = window.attributes.apply { this.alpha = alpha }
    }

    class PopupWindowBuilder(internal val context: Context) {
        internal var view: View? = null
        internal var width = ViewGroup.LayoutParams.WRAP_CONTENT
        internal var height = ViewGroup.LayoutParams.WRAP_CONTENT
        internal var backgroundDark = false
        internal var bgDarkAlpha = 0.7f
        internal var animationStyle = -1

        fun setView(view: View) = apply { this.view = view }

        fun size(width: Int, height: Int) = apply {
            this.width = width
            this.height = height
        }

        fun enableBackgroundDark(isDark: Boolean) = apply { backgroundDark = isDark }

        /** The activity window's alpha while shown, 0 to 1. */
        fun setBgDarkAlpha(darkValue: Float) = apply { bgDarkAlpha = darkValue }

        fun setAnimationStyle(animationStyle: Int) = apply { this.animationStyle = animationStyle }

        fun create() = CustomPopWindow(this)
    }
}
