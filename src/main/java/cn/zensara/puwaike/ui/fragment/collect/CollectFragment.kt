/*
 * Builds the screen listing a user's saved or liked items, chosen by the integer listType
 * argument. initView sets up the status bar, title and a debounced back button, then binds the
 * pager and tab indicator to two fragment-held lists, fills those lists on the first view,
 * refreshes the indicator and keeps every page alive off screen.
 */
package cn.zensara.puwaike.ui.fragment.collect

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.bindViewPager2
import cn.zensara.puwaike.app.ext.init
import cn.zensara.puwaike.databinding.FragmentSearchListBinding
import cn.zensara.puwaike.viewmodel.state.CollectViewModel

import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.util.lastTime

import net.lucode.hackware.magicindicator.MagicIndicator

class CollectFragment : BaseFragment<CollectViewModel, FragmentSearchListBinding>() {

    companion object {
        /**
         * Creates the fragment without arguments; initView calls requireArguments, which throws
         * unless a Bundle is set before the view is created.
         */
        fun getInstance() = CollectFragment()
    }

    var fragments = arrayListOf<Fragment>()
    var mDataList = arrayListOf<String>()
    override fun layoutId(): Int {
        return R.layout.fragment_search_list
    }

    override fun initView(savedInstanceState: Bundle?) {

        //状态栏配置
        ImmersionBar.with(this)
            .titleBar(requireView().findViewById(R.id.toolbar))
            .statusBarDarkFont(true, 0.2f)
            .init()
        // listType 1 and 2 each set their own title; any other value, including a missing key
        // where getInt returns 0, keeps the layout's title.
        if (requireArguments().getInt("listType") == 1) {
            requireView().findViewById<TextView>(R.id.tvTitle).text = "我的收藏"
        } else if (requireArguments().getInt("listType") == 2) {
            requireView().findViewById<TextView>(R.id.tvTitle).text = "我的点赞"
        }


        // Ignore clicks that follow the previous one within 500 ms
        requireView().findViewById<View>(R.id.imgBack).setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500L) {
                nav().navigateUp()
            }
            // lastTime is updated even when a click is ignored, so clicks at 0, 400 and 800 ms
            // only navigate on the first: each later gap is 400 ms.
            lastTime = currentTimeMillis
        }


        requireView().findViewById<ViewPager2>(R.id.view_pager).init(this, fragments)
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator)
            .bindViewPager2(requireView().findViewById(R.id.view_pager), mDataList)
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator)
            .navigator = getCommonNavigator(mDataList)

        // Tabs and pages are filled only after the pager and indicator are bound, and only once:
        // they outlive the view, so a return to this screen keeps them. Each title must stay at
        // the same index as its page in fragments, so both lists grow in step: 3 entries by
        // default, 5 when listType is 1.
        if (mDataList.isEmpty()) {
            mDataList.add("文章")
            mDataList.add("案例")
            mDataList.add("视频")
            if (requireArguments().getInt("listType") == 1) {
                mDataList.add("指南规范")
                mDataList.add("临床路径")
            }

            fragments.add(CollectListFragment.getInstance("portal_post", requireArguments().getInt("listType")))
            fragments.add(CollectListFragment.getInstance("cases", requireArguments().getInt("listType")))
            fragments.add(CollectListFragment.getInstance("video_manage", requireArguments().getInt("listType")))
            if (requireArguments().getInt("listType") == 1) {
                // The page made with 2 comes before the one made with 1 so they sit under the
                // fourth and fifth titles.
                fragments.add(CollectDocumentListFragment.getInstance(2))
                fragments.add(CollectDocumentListFragment.getInstance(1))
            }
        }

        // The titles were added after binding, so the navigator is told to rebuild its tabs from
        // mDataList.
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator)
            .navigator.notifyDataSetChanged()

        // Set to the page count (3 or 5), so no page fragment is dropped while swiping.
        requireView().findViewById<ViewPager2>(R.id.view_pager).offscreenPageLimit =
            fragments.size
    }
}
