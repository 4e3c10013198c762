/*
 * Builds the home screen: a slide banner at the top, a two-tab pager with an indicator, and
 * buttons that open other screens. lazyLoadData shows a loader and asks requestHomeViewModel for
 * the index data. The observer set in createObserver hides the loader and fills the banner, or
 * shows the error text. A change in appViewModel.userInfo asks for the index again. Most buttons
 * share one 500 ms tap guard through the imported lastTime, and many need a login before they
 * navigate.
 */
package cn.zensara.puwaike.ui.fragment.home

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2

import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.appViewModel
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.constant.MyConstant
import cn.zensara.puwaike.data.entity.Slide
import cn.zensara.puwaike.databinding.FragmentHomeBinding
import cn.zensara.puwaike.utils.CacheUtil
import cn.zensara.puwaike.utils.PixelTool
import cn.zensara.puwaike.viewmodel.request.RequestHomeViewModel
import cn.zensara.puwaike.viewmodel.state.HomeViewModel
import cn.zensara.puwaike.weight.banner.HomeBannerAdapter

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.lastTime
import com.zhpan.bannerview.BannerViewPager

import kotlinx.android.synthetic.main.fragment_home.*

import net.lucode.hackware.magicindicator.ViewPagerHelper

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {

    var fragments = ArrayList<Fragment>()
    var mDataList = ArrayList<String>()
    /**
     * Set in getBannerView during initView. The index observer writes into it, so the banner must
     * be built before any index result arrives.
     */
    lateinit var mBanner: BannerViewPager<Slide>
    /**
     * Created with viewModels(), so it is scoped to this fragment and is not the activity-wide
     * appViewModel.
     */
    private val requestHomeViewModel: RequestHomeViewModel by viewModels()

    override fun layoutId() = R.layout.fragment_home

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mappbarlayout)
            .statusBarDarkFont(true, 0.2f)
            .init()
        // getBannerView also assigns mBanner as a side effect. The returned view is only attached
        // here.
        banner_box.addView(getBannerView())
        //设置toolbar
        mActivity.setSupportActionBar(toolbar)
        // Titles and pages are matched by index, so mDataList and fragments must be added in the
        // same order. They outlive the view: a return to this screen keeps them.
        if (mDataList.isEmpty()) {
            mDataList.add("发现")
            mDataList.add("关注")
            fragments.add(RecommendFragment.getInstance())
            fragments.add(FocusFragment.getInstance())
        }
        // Links the indicator to the pager's scroll and selection callbacks, so the highlighted
        // title follows swipes and not only taps.
        ViewPagerHelper.bind(magic_indicator, autofitviewpager)
        // With two pages, a limit of 3 keeps both pages alive instead of rebuilding the one that
        // is off screen.
        autofitviewpager.setOffscreenPageLimit(3)
        magic_indicator.navigator = getHomeNavigator(mDataList, autofitviewpager)
        tv_more.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A tap navigates only if more than 500 ms have passed since lastTime. For example,
            // taps at 0, 300 and 700 ms: the first goes through (if the last recorded tap is
            // older), 300 is dropped, and 700 is dropped too because 700 − 300 = 400.
            if (currentTimeMillis - lastTime > 500) {
                if (CacheUtil.isLogin()) {
                    nav(this).navigateAction(R.id.action_mainfragment_to_ClassifyListFragment)
                } else {
                    ToastUtils.showShort("请登录后查看")
                }
            }
            // lastTime is written on every tap, even a dropped one, so a steady stream of fast
            // taps keeps blocking. The variable is a single imported one shared by the guarded
            // handlers here, so a tap on one button also holds back the others.
            lastTime = currentTimeMillis
        }
        tv_search.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500) {
                nav(this).navigateAction(R.id.action_mainfragment_to_searchFragment)
            }
            lastTime = currentTimeMillis
        }
        //给ViewPage设置适配器
        autofitviewpager.setAdapter(object :
            FragmentPagerAdapter(childFragmentManager) {
            //获取当前界面
            override fun getItem(i: Int): Fragment {
                return fragments[i]
            }

            override fun getCount(): Int {
                return fragments.size
            }
        })
        // The clock is compared with MyConstant.REVIEW_TIME once per initView. A screen left open
        // across that moment stays as it was until its view is rebuilt.
        tv_more_action.isVisible = System.currentTimeMillis() > MyConstant.REVIEW_TIME
        tv_more_action.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500) {
                nav(this).navigateAction(R.id.action_mainfragment_to_AllActionFragment)
            }
            lastTime = currentTimeMillis
        }
    }

    /**
     * 根据子View的高度，更新ViewPager2的高度
     */
    private fun updatePagerHeightForChild(view: View?, pager: ViewPager2) {
        // A null view does nothing. The pager keeps its current height.
        if (view != null) {
            // Posting defers the work until the view has been laid out, so view.width holds a real
            // value rather than 0.
            view.post(Runnable {
                val wMeasureSpec = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
                // UNSPECIFIED lets the child report its full content height, with no limit from
                // the pager's current size.
                val hMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                view.measure(wMeasureSpec, hMeasureSpec)
                // The layout params are reassigned only when the height differs, which avoids
                // asking for another layout pass when nothing changed.
                if (pager.layoutParams.height != view.measuredHeight) {
                    val layoutParams = pager.layoutParams
                    layoutParams.height = view.measuredHeight
                    pager.layoutParams = layoutParams
                }
            })
        }
    }

    /**
     * Left empty. Loading starts in lazyLoadData instead.
     */
    override fun initData() {
    }

    override fun lazyLoadData() {
        // The loader shown here is hidden in both the success and the error branch of the
        // indexData observer.
        showLoading()
        requestHomeViewModel.getIndex()
    }

    private fun getBannerView(): View {
        // The view is inflated against mRecyclerView for its layout params but not attached
        // (false). The caller must add it to a parent.
        val inflate = layoutInflater.inflate(
            R.layout.item_banner,
            mRecyclerView, false
        )
        mBanner = inflate.findViewById(R.id.mBanner)
        // Slider width and height are both 7 dp and the gap is 5 dp, each converted to pixels.
        // create() comes last so that it applies all the settings chained before it.
        mBanner
            .setScrollDuration(800)
            //绑定生命周期
            .setLifecycleRegistry(lifecycle)
            //是否显示指示器
            .setIndicatorVisibility(View.VISIBLE)
            .setIndicatorStyle(0)
            .setIndicatorSliderWidth(PixelTool.dp2px(context, 7f).toInt())
            .setIndicatorSlideMode(2)
            .setIndicatorSliderColor(
                Color.parseColor("#E6E6E6"),
                Color.parseColor("#808080")
            )
            .setIndicatorHeight(PixelTool.dp2px(context, 7f).toInt())
            .setIndicatorSliderGap(PixelTool.dp2px(context, 5f).toInt())
            .setAdapter(HomeBannerAdapter())
            .create()
        return inflate
    }

    private fun getHomeActionView(): View {
        val inflate = layoutInflater.inflate(
            R.layout.item_home_action_view_new,
            mRecyclerView, false
        )
        inflate.findViewById<View>(cn.zensara.yixueji.R.id.tv_search).setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500) {
                nav(this).navigateAction(R.id.action_mainfragment_to_searchFragment)
            }
            lastTime = currentTimeMillis
        }
        inflate.findViewById<View>(cn.zensara.yixueji.R.id.tv_more_action).setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500) {
                if (CacheUtil.isLogin()) {
                    nav(this).navigateAction(
                        R.id.action_to_HealthTopicFragment,
                        Bundle().apply {
                            // The same destination and "type" value as the rl_topics button in
                            // getExaminationView.
                            putInt("type", 2)
                        })
                } else {
                    ToastUtils.showShort("请登录后查看")
                }
            }
            lastTime = currentTimeMillis
        }
        return inflate
    }

    private fun getDocumentView(): View {
        val inflate = layoutInflater.inflate(
            R.layout.item_home_action,
            mRecyclerView, false
        )
        // Guidelines and clinical pathway open the same destination. Only the "type" argument
        // tells them apart: 2 here and 1 below.
        inflate.findViewById<View>(R.id.tv_action_guidelines).setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500) {
                if (CacheUtil.isLogin()) {
                    nav(this).navigateAction(
                        R.id.action_to_ClinicalPathwayFragment,
                        Bundle().apply {
                            putInt("type", 2)
                        })
                } else {
                    ToastUtils.showShort("请登录后查看")
                }
            }
            lastTime = currentTimeMillis
        }
        inflate.findViewById<View>(R.id.tv_action_clinical_pathway).setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500) {
                if (CacheUtil.isLogin()) {
                    nav(this).navigateAction(
                        R.id.action_to_ClinicalPathwayFragment,
                        Bundle().apply {
                            putInt("type", 1)
                        })
                } else {
                    ToastUtils.showShort("请登录后查看")
                }
            }
            lastTime = currentTimeMillis
        }
        // Unlike the buttons above, the online visit and research buttons have no 500 ms guard and
        // do not update lastTime. Both open visitFragment, with "type" 1 and 2.
        inflate.findViewById<TextView>(R.id.tv_action_online_visit).setOnClickListener {
            if (CacheUtil.isLogin()) {
                nav(this).navigateAction(
                    R.id.action_mainfragment_to_visitFragment,
                    Bundle().apply {
                        putInt("type", 1)
                    })
            } else {
                ToastUtils.showShort("请登录后查看")
            }
        }
        inflate.findViewById<TextView>(R.id.tv_action_online_research).setOnClickListener {
            if (CacheUtil.isLogin()) {
                nav(this).navigateAction(
                    R.id.action_mainfragment_to_visitFragment,
                    Bundle().apply {
                        putInt("type", 2)
                    })
            } else {
                ToastUtils.showShort("请登录后查看")
            }
        }
        return inflate
    }

    private fun getExaminationView(): View {
        val inflate = layoutInflater.inflate(
            R.layout.item_home_examination_topics,
            mRecyclerView, false
        )
        // Same guard and login check as the other buttons. Without a login, only the toast appears
        // and no navigation happens.
        inflate.findViewById<View>(R.id.rl_examination).setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500) {
                if (CacheUtil.isLogin()) {
                    nav(this).navigateAction(R.id.action_to_ExaminationFragment)
                } else {
                    ToastUtils.showShort("请登录后查看")
                }
            }
            lastTime = currentTimeMillis
        }
        inflate.findViewById<View>(R.id.rl_topics).setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500) {
                if (CacheUtil.isLogin()) {
                    nav(this).navigateAction(
                        R.id.action_to_HealthTopicFragment,
                        Bundle().apply {
                            putInt("type", 2)
                        })
                } else {
                    ToastUtils.showShort("请登录后查看")
                }
            }
            lastTime = currentTimeMillis
        }
        return inflate
    }

    override fun createObserver() {
        /**
         * 监听首页数据变化
         */
        requestHomeViewModel.indexData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                dismissLoading()
                val list = ArrayList<Slide>()
                // The slides are copied into a new ArrayList before being passed to the banner.
                list.addAll(it!!.slide_list)
                mBanner.refreshData(list)
            }, {
                dismissLoading()
                ToastUtils.showShort(it.errorMsg)
            })
        }
        // When the user info changes, the index is requested again with no loader shown. The
        // result still arrives through the indexData observer above.
        appViewModel.userInfo.observeInFragment(this) {
            //通知首页重新赋值
            requestHomeViewModel.getIndex()
        }
    }

    companion object {
        /**
         * Each call returns a new fragment with no arguments.
         */
        fun getInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
