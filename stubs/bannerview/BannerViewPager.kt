// Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry serves: a ViewPager2 of pages
// from a BaseBannerAdapter, with a row of indicator sliders, turning pages every 3 s while shown.
package com.zhpan.bannerview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.bannerview.utils.BannerUtils

class BannerViewPager<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val pager = ViewPager2(context)
    private var adapter: BaseBannerAdapter<T>? = null
    private var scrollDuration = 500
    private var indicatorVisibility = VISIBLE
    private var indicatorStyle = 0
    private var slideMode = 0
    private var sliderWidth = BannerUtils.dp2px(8f)
    private var indicatorHeight = BannerUtils.dp2px(8f)
    private var sliderGap = BannerUtils.dp2px(8f)
    private var normalColor = 0x80FFFFFF.toInt()
    private var checkedColor = 0xFFFFFFFF.toInt()
    private var position = 0
    private var offset = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val slider = RectF()
    private val handler = Handler(Looper.getMainLooper())
    private val loop = object : Runnable {
        override fun run() {
            turnPage()
            handler.postDelayed(this, INTERVAL)
        }
    }

    init {
        addView(pager, LayoutParams(-1, -1))
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                this@BannerViewPager.position = position
                offset = positionOffset
                invalidate()
            }

            override fun onPageScrollStateChanged(state: Int) {
                // a drag holds the auto-play; it restarts its interval when the pages settle
                if (state == ViewPager2.SCROLL_STATE_IDLE) startLoop() else stopLoop()
            }
        })
    }

    /** Duration of an automatic page turn, in ms. */
    fun setScrollDuration(scrollDuration: Int) = apply { this.scrollDuration = scrollDuration }

    /** Auto-play runs only while lifecycle is resumed. */
    fun setLifecycleRegistry(lifecycle: Lifecycle) = apply {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> startLoop()
                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_DESTROY -> stopLoop()
                else -> {}
            }
        })
    }

    fun setIndicatorVisibility(visibility: Int) = apply { indicatorVisibility = visibility }

    /** 0: circles of the slider width; otherwise rounded bars of slider width by indicator height. */
    fun setIndicatorStyle(style: Int) = apply { indicatorStyle = style }

    /** 0: the checked slider jumps; otherwise it slides with the page scroll. */
    fun setIndicatorSlideMode(mode: Int) = apply { slideMode = mode }

    fun setIndicatorSliderWidth(width: Int) = apply { sliderWidth = width }

    fun setIndicatorHeight(height: Int) = apply { indicatorHeight = height }

    fun setIndicatorSliderGap(gap: Int) = apply { sliderGap = gap }

    fun setIndicatorSliderColor(normalColor: Int, checkedColor: Int) = apply {
        this.normalColor = normalColor
        this.checkedColor = checkedColor
    }

    fun setAdapter(adapter: BaseBannerAdapter<T>) = apply { this.adapter = adapter }

    /** Puts the adapter in the pager; call after the setters. */
    fun create() = apply {
        pager.adapter = adapter ?: throw NullPointerException("You must set adapter for BannerViewPager")
    }

    fun refreshData(list: List<T>) {
        val adapter = adapter ?: return
        adapter.data = ArrayList(list)
        adapter.notifyDataSetChanged()
        pager.setCurrentItem(0, false)
        position = 0
        offset = 0f
        invalidate()
        startLoop()
    }

    private fun startLoop() {
        stopLoop()
        if (isAttachedToWindow && (adapter?.itemCount ?: 0) > 1) handler.postDelayed(loop, INTERVAL)
    }

    private fun stopLoop() = handler.removeCallbacks(loop)

    /** Drags to the next page over scrollDuration; from the last page it scrolls back to the first. */
    private fun turnPage() {
        val count = adapter?.itemCount ?: 0
        if (count < 2) return
        val next = (pager.currentItem + 1) % count
        // From the last page this stub scrolls straight back to page 0, while the library by
        // default loops, showing the first page as if it followed the last.
        if (next == 0 || pager.width == 0 || !pager.beginFakeDrag()) return pager.setCurrentItem(next, true)
        var dragged = 0f
        ValueAnimator.ofFloat(0f, pager.width.toFloat()).apply {
            duration = scrollDuration.toLong()
            addUpdateListener {
                val to = it.animatedValue as Float
                pager.fakeDragBy(dragged - to)
                dragged = to
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    pager.endFakeDrag()
                }
            })
            start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startLoop()
    }

    override fun onDetachedFromWindow() {
        stopLoop()
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val count = adapter?.itemCount ?: 0
        if (indicatorVisibility != VISIBLE || count < 2) return
        val w = sliderWidth.toFloat()
        // The library has several indicator styles, circle, dash and round rect among them; this
        // stub draws every style but 0 as the same rounded bar.
        val h = if (indicatorStyle == 0) w else indicatorHeight.toFloat()
        val step = w + sliderGap
        val left = (width - count * step + sliderGap) / 2
        val top = height - h - BannerUtils.dp2px(10f)
        paint.color = normalColor
        for (i in 0 until count) drawSlider(canvas, left + i * step, top, w, h)
        paint.color = checkedColor
        // The library also offers slide modes such as worm, color and scale; this stub treats
        // every mode but 0 as a plain smooth slide.
        val at = if (slideMode == 0) Math.round(position + offset) % count else position
        drawSlider(canvas, left + at * step + (if (slideMode == 0) 0f else offset * step), top, w, h)
    }

    private fun drawSlider(canvas: Canvas, x: Float, y: Float, w: Float, h: Float) {
        slider.set(x, y, x + w, y + h)
        canvas.drawRoundRect(slider, h / 2, h / 2, paint)
    }

    private companion object {
        const val INTERVAL = 3000L
    }
}
