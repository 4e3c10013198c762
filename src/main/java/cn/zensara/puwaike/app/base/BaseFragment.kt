/*
 * Base class for fragments that pair a view model with data binding. It routes the loading-dialog
 * hooks to shared extension functions and supplies empty defaults for the data, observer and
 * lazy-load hooks, so subclasses override only what they need. `initView` and `layoutId` stay
 * abstract. Two helpers turn a list of titles into a MagicIndicator `CommonNavigator`, each in its
 * own style, and both wire a title tap to move a pager to the tapped index.
 */
package cn.zensara.puwaike.app.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.ext.dismissLoadingExt
import cn.zensara.puwaike.app.ext.showLoadingExt
import com.blankj.utilcode.util.ConvertUtils
import com.zensara.jetpackarch.base.fragment.BaseVmDbFragment
import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.luck.picture.lib.tools.ScreenUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    /**
     * Delegates to the shared extension, so every fragment on this base shows the same loading UI
     * for the given message.
     */
    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Every concrete fragment must supply its own view setup and layout resource; the other hooks
     * below are optional.
     */
    abstract override fun initView(savedInstanceState: Bundle?)

    abstract override fun layoutId(): Int

    /**
     * Empty defaults let subclasses skip the data, observer and lazy-load stages when they have
     * nothing to do there.
     */
    override fun initData() {
    }

    override fun createObserver() {
    }

    /**
     * The value 300 is handed to the base class's lazy-load handling, and subclasses may override
     * it.
     */
    override fun lazyLoadTime(): Long {
        return 300
    }

    override fun lazyLoadData() {
    }

    /**
     * 创建CommonNavigator基础样式，并返回
     * @param mDataList ArrayList<String>
     * @return CommonNavigator
     */
    fun getCommonNavigator(mDataList: ArrayList<String>): CommonNavigator {
        // The navigator is built on the host activity, so call this while the fragment is
        // attached.
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The count follows the list size, so `getTitleView` is asked for indexes 0 to size
            // minus one, and each index maps to one tab.
            override fun getCount(): Int {
                return mDataList?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = mDataList[index]
                simplePagerTitleView.normalColor = Color.parseColor("#b3b3b3")
                // Fragment `resources` throws if the fragment is not attached to a context, so
                // titles must be built while attached.
                simplePagerTitleView.selectedColor = resources.getColor(R.color.color_1A1A1A)
                simplePagerTitleView.textSize = 20f
                simplePagerTitleView.paint.isFakeBoldText = true
                // The pager is looked up by id at tap time, so the fragment's view must contain a
                // `ViewPager2` with id `view_pager`; otherwise the `!!` throws a
                // NullPointerException on the first tap.
                simplePagerTitleView.setOnClickListener {
                    //切换fragment
                    view?.findViewById<ViewPager2>(R.id.view_pager)!!.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // Converts 3dp to pixels for the current screen density, so the line sits at the
                // same visual offset on every screen.
                indicator.yOffset = ScreenUtils.dip2px(context, 3f).toFloat()
                indicator.setColors(
                    resources.getColor(R.color.color_1A1A1A)
                )
                return indicator
            }

        }
        return commonNavigator
    }

    /**
     * 创建CommonNavigator常用样式，并返回
     * @param mDataList ArrayList<String>
     * @param vp ViewPager
     * @return CommonNavigator
     */
    fun getHomeNavigator(mDataList: ArrayList<String>, vp: ViewPager): CommonNavigator {
        val commonNavigator = CommonNavigator(activity)
        // Adjust mode makes the titles share the navigator width instead of scrolling, which suits
        // a short, fixed list of tabs.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // A clip title draws its text in `textColor` and switches to `clipColor` where the
                // indicator overlaps it, giving white text over the highlighted tab.
                val pagerTitleView = ClipPagerTitleView(context)
                pagerTitleView.text = mDataList[index]
                pagerTitleView.textColor = resources.getColor(R.color.color_333333)
                pagerTitleView.clipColor = Color.WHITE
                pagerTitleView.setOnClickListener {

                    // Unlike `getCommonNavigator`, the pager here is passed in by the caller, so
                    // there is no id lookup and no null check.
                    vp.currentItem = index
                }
                return pagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setBackgroundResource(R.drawable.shape_white_bg)
                // Example: if `dp_40` resolves to 80px and 1dp is 2px, then width = 80 − 2×2 = 76,
                // so the indicator is a 76×76 shape with radius 38, offset 2px.
                val lineHeight = ConvertUtils.dp2px(1f).toFloat()
                val lineBackgroundHeight =
                    context.resources.getDimension(R.dimen.dp_40)
                val width = lineBackgroundHeight - 2 * lineHeight
                indicator.lineWidth = width
                // Setting the height equal to the width, with a radius of half of it, turns the
                // line into a circle.
                indicator.lineHeight = width
                indicator.roundRadius = width / 2
                indicator.yOffset = lineHeight

                indicator.setColors(
                    Color.parseColor("#3D7656")
                )
                return indicator
            }
        }

        return commonNavigator
    }

}
