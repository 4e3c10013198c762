// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: the tab strip view.
package net.lucode.hackware.magicindicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

class MagicIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var current: IPagerNavigator? = null

    /** The navigator drawn in this view; it receives the pager's page events. */
    var navigator: IPagerNavigator
        get() = current!!
        set(value) {
            if (current === value) return
            current?.onDetachFromMagicIndicator()
            removeAllViews()
            current = value
            if (value is View) addView(value, LayoutParams(-1, -1))
            value.onAttachToMagicIndicator()
        }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        current?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    fun onPageSelected(position: Int) {
        current?.onPageSelected(position)
    }

    fun onPageScrollStateChanged(state: Int) {
        current?.onPageScrollStateChanged(state)
    }
}
