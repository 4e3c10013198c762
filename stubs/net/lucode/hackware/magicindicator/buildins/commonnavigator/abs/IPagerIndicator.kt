// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: the mark under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import android.graphics.Rect

interface IPagerIndicator {
    /** The titles' bounds in the navigator, in order. */
    fun onPositionDataProvide(dataList: List<Rect>)
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
    fun onPageSelected(position: Int)
    fun onPageScrollStateChanged(state: Int)
}
