/*
 * Shows a two-column grid of five fixed service entries and, for a logged-in user, opens the
 * screen that matches the tapped entry. initData builds one ActionBean per entry from the parallel
 * name and image lists, using the list index as the entry's id. The click listener set up in
 * initView reads that id back to choose a navigation action and a "type" argument. lazyLoadData
 * only starts the hot-search request on its own view model.
 */
package cn.zensara.puwaike.ui.fragment.home

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.data.entity.ActionBean
import cn.zensara.puwaike.databinding.FragmentAllActionBinding
import cn.zensara.puwaike.ui.adapter.AllActionAdapter
import cn.zensara.puwaike.utils.CacheUtil
import cn.zensara.puwaike.viewmodel.request.RequestSearchViewModel
import cn.zensara.puwaike.viewmodel.state.SearchViewModel
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.util.lastTime
import kotlinx.android.synthetic.main.fragment_all_action.*

class AllActionFragment : BaseFragment<SearchViewModel, FragmentAllActionBinding>() {

    private val requestSearchViewModel by viewModels<RequestSearchViewModel>()

    // Created with no initial data; it stays empty until initData hands it the built list.
    private val mAllActionAdapter: AllActionAdapter by lazy {
        AllActionAdapter(null)
    }

    // Names, images and the click branches all line up by index. Adding an entry needs a matching
    // image and a new id branch, or initData throws on actionImg[i].
    private val actionName = arrayListOf("指南规范", "临床路径", "线上拜访", "线上调研", "健康专题")
    // Entries are appended and never cleared, so each initData call adds five more.
    private val actionBeanList = ArrayList<ActionBean>()

    private val actionImg = arrayListOf(
        R.drawable.action_guidelines,
        R.drawable.action_clinical_pathway,
        R.drawable.action_online_visit,
        R.drawable.action_online_research,
        R.drawable.action_topics
    )

    override fun lazyLoadData() {
        requestSearchViewModel.getHotSearch()
    }

    override fun layoutId(): Int =
        R.layout.fragment_all_action

    override fun initView(savedInstanceState: Bundle?) {
        //状态栏透明和间距处理
        ImmersionBar.with(this).titleBar(toolbar).statusBarDarkFont(true, 0.2f).init()
        // ignore repeated clicks within 500 ms
        imgBack.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500) {
                nav().navigateUp()
            }
            // lastTime is updated even when the click is ignored. Taps spaced under 500 ms apart
            // therefore keep being rejected until a pause longer than 500 ms.
            lastTime = currentTime
        }
        tvTitle.text = "全部服务"

        mRecyclerView.layoutManager = GridLayoutManager(
            mActivity, 2
        )
        mRecyclerView.adapter = mAllActionAdapter
        // The switch is on the bean id rather than the position. Because initData sets id equal to
        // the index, id 1 is the second name and image.
        mAllActionAdapter.setOnItemClickListener { _, _, position ->
            when (mAllActionAdapter.data[position].id) {
                // Ids 0 and 1 open the same clinical pathway destination and differ only by type,
                // 2 versus 1. Every branch shows the same login toast instead of navigating when
                // CacheUtil reports no login.
                0 -> {
                    if (CacheUtil.isLogin()) {
                        nav().navigateAction(R.id.action_to_ClinicalPathwayFragment, Bundle().apply {
                            putInt("type", 2)
                        })
                    } else {
                        ToastUtils.showShort("请登录后查看")
                    }
                }
                1 -> {
                    if (CacheUtil.isLogin()) {
                        nav().navigateAction(R.id.action_to_ClinicalPathwayFragment, Bundle().apply {
                            putInt("type", 1)
                        })
                    } else {
                        ToastUtils.showShort("请登录后查看")
                    }
                }
                2 -> {
                    //拜访类型 1线上拜访 2线上调研
                    if (CacheUtil.isLogin()) {
                        nav().navigateAction(R.id.action_mainfragment_to_visitFragment, Bundle().apply {
                            putInt("type", 1)
                        })
                    } else {
                        ToastUtils.showShort("请登录后查看")
                    }
                }
                3 -> {
                    if (CacheUtil.isLogin()) {
                        nav().navigateAction(R.id.action_mainfragment_to_visitFragment, Bundle().apply {
                            putInt("type", 2)
                        })
                    } else {
                        ToastUtils.showShort("请登录后查看")
                    }
                }
                // The health topic screen always gets type 2 from here.
                4 -> {
                    if (CacheUtil.isLogin()) {
                        nav().navigateAction(R.id.action_to_HealthTopicFragment, Bundle().apply {
                            putInt("type", 2)
                        })
                    } else {
                        ToastUtils.showShort("请登录后查看")
                    }
                }
            }
        }
    }

    override fun initData() {
        // For example, i = 2 pairs the third name with action_online_visit and id 2, which the
        // listener sends to the visit screen with type 1.
        for (i in actionName.indices) {
            val bean = ActionBean(
                actionName[i],
                i,
                actionImg[i]
            )
            actionBeanList.add(bean)
        }
        mAllActionAdapter.setList(actionBeanList)
    }
}
