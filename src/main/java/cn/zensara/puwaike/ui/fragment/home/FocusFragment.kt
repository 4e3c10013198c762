/*
 * Shows the signed-in user's followed groups as a two-column grid header above a paged list of
 * articles from those groups, with pull-to-refresh and load-more. Retry, resume, pull-to-refresh
 * and a FocusEvent with message 1 all do the same full reload: set isRefresh, reset page to 1,
 * then request the groups and article page 1. Load-more instead clears isRefresh, bumps page and
 * requests only articles. The article observer reads isRefresh to choose between replacing and
 * appending, so the flag must be set before each request. Logged-out users get the no-login page,
 * and its retry opens login.
 */
package cn.zensara.puwaike.ui.fragment.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.appViewModel
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.loadServiceInit
import cn.zensara.puwaike.app.ext.showEmpty
import cn.zensara.puwaike.app.ext.showError
import cn.zensara.puwaike.app.ext.showLoading
import cn.zensara.puwaike.app.ext.showNoLogin
import cn.zensara.puwaike.data.entity.Group
import cn.zensara.puwaike.databinding.FragmentDetailsresultBinding
import cn.zensara.puwaike.event.FocusEvent
import cn.zensara.puwaike.ui.adapter.ArticleTypeAdapter
import cn.zensara.puwaike.ui.adapter.FollowGroupAdapter
import cn.zensara.puwaike.utils.CacheUtil
import cn.zensara.puwaike.viewmodel.request.RequestHomeViewModel
import cn.zensara.puwaike.viewmodel.state.HomeViewModel
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.parseState
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.android.synthetic.main.fragment_detailsresult.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FocusFragment : BaseFragment<HomeViewModel, FragmentDetailsresultBinding>() {

    /**
     * Assigned in initView and used by onResume and both observers, so initView must run before
     * them or the lateinit access throws.
     */
    lateinit var loadsir: LoadService<Any>


    val mArticleTypeAdapter: ArticleTypeAdapter by lazy { ArticleTypeAdapter(null) }
    val mFollowGroupAdapter: FollowGroupAdapter by lazy { FollowGroupAdapter(null) }

    private val requestHomeViewModel: RequestHomeViewModel by viewModels()

    //是否为刷新（否则为加载更多）
    var isRefresh = true
    /**
     * Last article page requested. A failed load-more decrements it, so the next attempt asks for
     * the same page again: page 2 fails, page drops back to 1, and the next load-more requests 2
     * again.
     */
    private var page = 1

    companion object {
        fun getInstance(): FocusFragment {
            return FocusFragment()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {

        // Retry callback of the load page: reloads when logged in, otherwise navigates to login.
        loadsir = loadServiceInit(mSmartRefresh) {
            if (CacheUtil.isLogin()) {
                loadsir.showLoading()
                isRefresh = true
                page = 1
                requestHomeViewModel.getFollowGroup()
                requestHomeViewModel.getFollowGroupArticle(1)
            }else{
                nav().navigateAction(R.id.action_mainfragment_to_loginFragment)
            }
        }
        //初始化文章列表
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.adapter = mArticleTypeAdapter
        mArticleTypeAdapter.setShowType(1)
        val mFollowView = getFollowView()
        // The group grid is added as a header, so it scrolls together with the articles.
        mArticleTypeAdapter.addHeaderView(mFollowView)
        //点击事件
        mFollowGroupAdapter.addChildClickViewIds(R.id.ly_rec_dep)
        mFollowGroupAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ly_rec_dep) {
                // id -1 marks the "查看更多" entry that the mGroup observer appends; it opens
                // MyFocusFragment instead of a group's details page.
                if (mFollowGroupAdapter.data[position].id == -1) {
                    nav().navigateAction(R.id.action_mainfragment_to_MyFocusFragment)
                } else {
                    nav().navigateAction(R.id.action_mainfragment_to_GroupDetailsFragment, Bundle().apply {
                        putInt("id", mFollowGroupAdapter.data[position].id)
                    })
                }
            }
        }


    }

    /**
     * Reloads every time the fragment resumes while logged in, so returning from login or a group
     * page shows current data.
     */
    override fun onResume() {
        super.onResume()
        if (CacheUtil.isLogin()) {
            isRefresh = true
            page = 1
            requestHomeViewModel.getFollowGroup()
            requestHomeViewModel.getFollowGroupArticle(1)
        } else {
            loadsir.showNoLogin()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        //解除订阅
        EventBus.getDefault().unregister(this)
    }

    /**
     * Registration is guarded because EventBus throws when the same subscriber registers twice;
     * onDestroy undoes it.
     */
    override fun initData() {
        //注册订阅
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        //设置刷新与加载更多
        mSmartRefresh.setRefreshHeader(ClassicsHeader(mSmartRefresh.context))
        mSmartRefresh.setOnRefreshListener {
            isRefresh = true
            page = 1
            requestHomeViewModel.getFollowGroup()
            requestHomeViewModel.getFollowGroupArticle(1)

        }
        // Load-more sets isRefresh false before requesting so the observer appends instead of
        // replacing.
        mSmartRefresh.setOnLoadMoreListener {
            isRefresh = false
            page++
            requestHomeViewModel.getFollowGroupArticle(page)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(messageEvent: FocusEvent) {
        // Only message 1 triggers a reload; other values are ignored.
        when (messageEvent.message) {
            1 -> {
                isRefresh = true
                page = 1
                requestHomeViewModel.getFollowGroup()
                requestHomeViewModel.getFollowGroupArticle(1)
            }
        }
    }

    /**
     * 当前Fragment绑定视图布局
     */
    override fun layoutId(): Int = R.layout.fragment_detailsresult

    /**
     * 懒加载
     */
    override fun lazyLoadData() {}

    /**
     * 创建LiveData观察者
     */
    override fun createObserver() {
        requestHomeViewModel.mGroupArticle.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { data ->
                loadsir.showSuccess()
                // A refresh replaces the whole list. An empty first page is switched to the empty
                // page after showSuccess has run.
                if (isRefresh) {
                    isRefresh = true
                    mArticleTypeAdapter.setList(data)
                    mSmartRefresh.finishRefresh()
                    if (data.size == 0) {
                        loadsir.showEmpty()
                    }
                } else {
                    isRefresh = false
                    // An empty page means there is nothing more to load; the empty list is still
                    // passed to addData.
                    if (data.isEmpty()) mSmartRefresh.finishLoadMoreWithNoMoreData()
                    mArticleTypeAdapter.addData(data)
                    mSmartRefresh.finishLoadMore()
                }

            }, {
                // A failed first page shows the error page, whose retry reloads page 1; a failed
                // load-more gives its page back. Finishing both clears whichever indicator is
                // running.
                if (isRefresh) loadsir.showError() else page--
                mSmartRefresh.finishRefresh()
                mSmartRefresh.finishLoadMore()
            })
        })
        requestHomeViewModel.mGroup.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { data ->
                //末尾追加“查看更多”入口
                val intentGroup = Group("2131231022", -1, "查看更多", "", "", 0)
                // The list from the result must be mutable, because the sentinel entry is added to
                // it in place before it is handed to the adapter.
                data.add(intentGroup)
                mFollowGroupAdapter.setList(data)
            })
        })
        //用户信息发生改变时
        appViewModel.userInfo.observeInFragment(this, {
            // Any userInfo emission calls getIndex; nothing in this observer reloads the groups or
            // the articles.
            requestHomeViewModel.getIndex()
        })

    }

    /**
     * 我的关注
     */
    private fun getFollowView(): View {
        //头部list
        return layoutInflater.inflate(R.layout.item_focus_group, mRecyclerView, false).apply {
            this.findViewById<RecyclerView>(R.id.mRvFocus).apply {
                // Two columns; the header was inflated against mRecyclerView without being
                // attached to it, so the article adapter can place it as a header.
                layoutManager = GridLayoutManager(activity, 2)
                adapter = mFollowGroupAdapter
            }
        }
    }
}
