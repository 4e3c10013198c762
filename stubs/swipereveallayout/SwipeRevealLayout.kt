// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout), which no registry serves: a row of two
// children, the menu (first, at the right edge) behind the main view (second), which a horizontal drag
// slides left to reveal the menu unless isLockDrag.
package com.chauthai.swipereveallayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper

class SwipeRevealLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    var isLockDrag = false

    private val menu get() = getChildAt(0)
    private val main get() = getChildAt(1)
    private var opened = false

    private val dragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int) = !isLockDrag && child === main

        override fun getViewHorizontalDragRange(child: View) = menu.width

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int) =
            left.coerceIn(paddingLeft - menu.width, paddingLeft)

        override fun onViewDragStateChanged(state: Int) {
            // keeps a scrolling parent (a list) from taking the drag over
            if (state == ViewDragHelper.STATE_DRAGGING) parent?.requestDisallowInterceptTouchEvent(true)
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val open = if (xvel != 0f) xvel < 0 else main.left < paddingLeft - menu.width / 2
            settle(open)
        }
    })

    /** Slides the main view open (menu shown) or closed. */
    private fun settle(open: Boolean) {
        opened = open
        val left = if (open) paddingLeft - menu.width else paddingLeft
        if (dragHelper.smoothSlideViewTo(main, left, main.top)) ViewCompat.postInvalidateOnAnimation(this)
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this)
    }

    /** The row takes the main view's size; the menu gets the row's height. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChild(main, widthMeasureSpec, heightMeasureSpec)
        val width = resolveSize(main.measuredWidth + paddingLeft + paddingRight, widthMeasureSpec)
        val height = resolveSize(main.measuredHeight + paddingTop + paddingBottom, heightMeasureSpec)
        measureChild(menu, widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val right = r - l - paddingRight
        menu.layout(right - menu.measuredWidth, paddingTop, right, paddingTop + menu.measuredHeight)
        val left = if (opened) paddingLeft - menu.width else paddingLeft
        main.layout(left, paddingTop, left + (right - paddingLeft), paddingTop + main.measuredHeight)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent) = dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        return true
    }
}
