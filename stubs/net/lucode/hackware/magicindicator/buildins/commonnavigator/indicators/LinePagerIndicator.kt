// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: a rounded
// line under the selected title that slides with the page scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

class LinePagerIndicator(context: Context?) : View(context), IPagerIndicator {
    /** MODE_MATCH_EDGE: as wide as the title; MODE_EXACTLY: lineWidth, centred under it. */
    var mode = MODE_MATCH_EDGE
    var lineWidth = 10 * resources.displayMetrics.density
    var lineHeight = 3 * resources.displayMetrics.density
    var roundRadius = 0f
    /** Distance of the line's bottom above the view's bottom. */
    var yOffset = 0f
    private var colors = intArrayOf()
    private var positions: List<Rect> = emptyList()
    private var position = 0
    private var offset = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val line = RectF()

    fun setColors(vararg colors: Int) {
        this.colors = colors
        invalidate()
    }

    override fun onPositionDataProvide(dataList: List<Rect>) {
        positions = dataList
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.position = position
        offset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        if (offset == 0f) {
            this.position = position
            invalidate()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onDraw(canvas: Canvas) {
        if (positions.isEmpty()) return
        val from = positions[position.coerceIn(positions.indices)]
        val to = positions[(position + 1).coerceIn(positions.indices)]
        fun left(r: Rect) = if (mode == MODE_EXACTLY) r.exactCenterX() - lineWidth / 2 else r.left.toFloat()
        fun right(r: Rect) = if (mode == MODE_EXACTLY) r.exactCenterX() + lineWidth / 2 else r.right.toFloat()
        line.set(
            left(from) + (left(to) - left(from)) * offset, height - yOffset - lineHeight,
            right(from) + (right(to) - right(from)) * offset, height - yOffset
        )
        // This stub picks one colour per position. The library blends the current and next colours
        // by the scroll offset.
        paint.color = if (colors.isEmpty()) 0 else colors[position.coerceAtLeast(0) % colors.size]
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint)
    }

    companion object {
        const val MODE_MATCH_EDGE = 0
        /**
         * The library also has MODE_WRAP_CONTENT, equal to 1, which this stub lacks. Here any mode
         * other than MODE_EXACTLY spans the title's whole bounds.
         */
        const val MODE_EXACTLY = 2
    }
}
