// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: a title
// drawn in textColor, or in clipColor while its page is selected (where the indicator lies behind it).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class ClipPagerTitleView(context: Context) : View(context), IPagerTitleView {
    var text = ""
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }
    var textColor = 0
        set(value) {
            field = value
            invalidate()
        }
    var clipColor = 0
        set(value) {
            field = value
            invalidate()
        }
    private var selected = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics) }
    private val bounds = Rect()

    init {
        val padding = (10 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        paint.getTextBounds(text, 0, text.length, bounds)
        val fm = paint.fontMetricsInt
        setMeasuredDimension(
            resolveSize(paint.measureText(text).toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(fm.descent - fm.ascent + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        // This stub draws the whole title in one colour chosen by selection. The library redraws
        // in clipColor only the part that the scroll has covered so far, through onEnter and
        // onLeave.
        paint.color = if (selected) clipColor else textColor
        val fm = paint.fontMetrics
        val x = (width - paint.measureText(text)) / 2
        val y = (height - fm.descent - fm.ascent) / 2
        canvas.drawText(text, x, y, paint)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        selected = true
        invalidate()
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        selected = false
        invalidate()
    }
}
