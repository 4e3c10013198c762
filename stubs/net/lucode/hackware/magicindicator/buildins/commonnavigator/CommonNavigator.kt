// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: a row of
// titles from a CommonNavigatorAdapter with its indicator behind them, following the selected page.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CommonNavigator(context: Context?) : FrameLayout(context), IPagerNavigator {

    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            if (field === value) return
            field?.unregisterDataSetObserver(observer)
            field = value
            value?.registerDataSetObserver(observer)
            if (attached) rebuild()
        }

    /** True: the titles share the width evenly; false: they keep their own width and scroll. */
    var isAdjustMode = false

    private val observer = object : DataSetObserver() {
        override fun onChanged() {
            if (attached) rebuild()
        }
    }
    private var attached = false
    private var selected = 0
    private var titles: LinearLayout? = null
    private var indicator: IPagerIndicator? = null
    private var scroller: HorizontalScrollView? = null
    private var positions: List<Rect> = emptyList()

    override fun notifyDataSetChanged() {
        adapter?.notifyDataSetChanged()
    }

    override fun onAttachToMagicIndicator() {
        attached = true
        rebuild()
    }

    override fun onDetachFromMagicIndicator() {
        attached = false
    }

    private fun rebuild() {
        removeAllViews()
        scroller = null
        positions = emptyList()
        val adapter = adapter
        val count = adapter?.count ?: 0
        val row = LinearLayout(context)
        for (i in 0 until count) {
            val title = adapter!!.getTitleView(context, i)
            if (title is View) {
                row.addView(title, if (isAdjustMode) LinearLayout.LayoutParams(0, -1, 1f) else LinearLayout.LayoutParams(-2, -1))
            }
        }
        titles = row
        indicator = adapter?.getIndicator(context)
        val content = FrameLayout(context)
        (indicator as? View)?.let { content.addView(it, LayoutParams(-1, -1)) }
        content.addView(row, LayoutParams(-1, -1))
        if (isAdjustMode) {
            addView(content, LayoutParams(-1, -1))
        } else {
            scroller = HorizontalScrollView(context).apply {
                isHorizontalScrollBarEnabled = false
                isFillViewport = true
                addView(content, LayoutParams(-2, -1))
            }
            addView(scroller, LayoutParams(-1, -1))
        }
        selected = selected.coerceIn(0, maxOf(count - 1, 0))
        onPageSelected(selected)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val row = titles ?: return
        // The indicator gets the titles' bounds as plain Rects here. The library passes
        // PositionData, which also holds each title's content bounds.
        val rects = (0 until row.childCount).map { row.getChildAt(it).run { Rect(left, top, right, bottom) } }
        if (rects != positions) {
            positions = rects
            indicator?.onPositionDataProvide(rects)
            scrollToSelected()
        }
    }

    /**
     * Page scrolls reach only the indicator here. The library also feeds the scroll to the titles
     * through onEnter and onLeave, so titles there change gradually, while here they change only
     * on selection.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        selected = position
        val row = titles ?: return
        for (i in 0 until row.childCount) {
            val title = row.getChildAt(i) as? IPagerTitleView ?: continue
            if (i == position) title.onSelected(i, row.childCount) else title.onDeselected(i, row.childCount)
        }
        indicator?.onPageSelected(position)
        scrollToSelected()
    }

    override fun onPageScrollStateChanged(state: Int) {
        indicator?.onPageScrollStateChanged(state)
    }

    /** Centres the selected title when the titles scroll. */
    private fun scrollToSelected() {
        val rect = positions.getOrNull(selected) ?: return
        scroller?.smoothScrollTo(rect.centerX() - width / 2, 0)
    }
}
