/*
 * Shows the signed-in user's notices in a pull-to-refresh list, grouped by a date string built
 * from each article's publish_time, and loads further pages on scroll. The first load, the retry
 * button and pull-to-refresh each request page 1, while load-more asks requestNewsViewModel for
 * the next page. createObserver then gets every answer and uses isRefresh to choose between its
 * two branches. On a refresh it rebuilds groupDataLists and the adapter. On load-more it appends
 * groups to the same list and redraws. page and isRefresh must be set before each request, because
 * the observer reads them only when the answer arrives.
 */
package cn.zensara.puwaike.ui.fragment.news

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.loadServiceInit
import cn.zensara.puwaike.app.ext.showEmpty
import cn.zensara.puwaike.app.ext.showError
import cn.zensara.puwaike.app.ext.showLoading
import cn.zensara.puwaike.app.ext.showNoLogin
import cn.zensara.puwaike.data.entity.Article
import cn.zensara.puwaike.data.entity.NoticeGroupData
import cn.zensara.puwaike.databinding.FragmentNewsBinding
import cn.zensara.puwaike.ui.adapter.NoticeGroupAdapter
import cn.zensara.puwaike.utils.CacheUtil
import cn.zensara.puwaike.viewmodel.request.RequestNewsViewModel
import cn.zensara.puwaike.viewmodel.state.NewsViewModel
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.base.appContext
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.CommonUtil
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.android.synthetic.main.fragment_news.*

class NewsFragment : BaseFragment<NewsViewModel, FragmentNewsBinding>() {
    companion object {
        fun getInstance(): NewsFragment = NewsFragment()
    }

    private val requestNewsViewModel: RequestNewsViewModel by viewModels()
    lateinit var loadsir: LoadService<Any>
    lateinit var noticeGroupAdapter: NoticeGroupAdapter
    // This list is shared with the adapter and the child-click listener, which reads it by
    // position at click time, so groups appended by later pages are reachable.
    var groupDataLists = arrayListOf<NoticeGroupData>()
    var isRefresh = true
    // This is the 1-based number of the last page requested. Load-more raises it before asking,
    // and a failed load-more lowers it again.
    private var page: Int = 1

    override fun layoutId(): Int = R.layout.fragment_news

    override fun initView(savedInstanceState: Bundle?) {
        // A new view starts again from page 1: the last answer, delivered again, and the reload
        // both take the refresh branch.
        isRefresh = true
        page = 1
        // The retry action reloads only page 1 and leaves page and isRefresh as they were.
        loadsir = loadServiceInit(smartRefresh) {
            //点击重试时触发的操作
            if (CacheUtil.isLogin()) {
                loadsir.showLoading()
                requestNewsViewModel.getNotice(1)
            } else {
                loadsir.showNoLogin()
            }
        }
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true, 0.2f)
            .init()
        imgBack.isVisible = false
        tvTitle.text = "消息"
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
    }

    override fun lazyLoadData() {
        if (CacheUtil.isLogin()){
            loadsir.showLoading()
            requestNewsViewModel.getNotice(1)
        }else{
            loadsir.showNoLogin()
        }

    }

    override fun initData() {
        smartRefresh.setRefreshHeader(ClassicsHeader(smartRefresh.context))
        // Pull-to-refresh goes back to page 1, so the answer rebuilds the list rather than
        // appending to it.
        smartRefresh.setOnRefreshListener {
            isRefresh = true
            page = 1
            requestNewsViewModel.getNotice(1)
        }

        smartRefresh.setOnLoadMoreListener {
            isRefresh = false
            page++
            requestNewsViewModel.getNotice(page)
        }
    }

    override fun createObserver() {
        requestNewsViewModel.noticeData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                loadsir.showSuccess()
                if (isRefresh) {
                    isRefresh = true
                    // groupBy keeps the order in which keys first appear. For example, articles
                    // dated A, A, B become group A with two children, then group B with one.
                    val childData = it.groupBy { CommonUtil.getTimeStampToStr(it.publish_time) }
                    groupDataLists.clear()
                    parseGroupNoticeData(childData)
                    // A new adapter is built on each refresh. The load-more branch relies on this,
                    // because noticeGroupAdapter is lateinit and is first set here.
                    noticeGroupAdapter = NoticeGroupAdapter(appContext, groupDataLists)
                    noticeGroupAdapter.setOnChildClickListener { _, _, groupPosition, childPosition ->
                        if (CacheUtil.isLogin()) {
                            nav().navigateAction(
                                R.id.action_to_NoticeFragment, Bundle().apply {
                                    // The id comes from the clicked child of the clicked group and
                                    // is passed as msg_id to the notice screen. Login is checked
                                    // again at click time.
                                    putInt("msg_id", groupDataLists[groupPosition].childData!![childPosition].id)
                                }
                            )
                        } else {
                            ToastUtils.showShort("请登录后查看")
                        }
                    }
                    mRecyclerView.adapter = noticeGroupAdapter
                    smartRefresh.finishRefresh()
                    // The empty page is shown only after the adapter is set, so a later refresh
                    // with data replaces it through showSuccess.
                    if (it.size == 0) {
                        //如果是第一页并且没有数据，则显示空布局
                        loadsir.showEmpty()
                    }
                } else {
                    isRefresh = false
                    // An empty page stops further load-more, but the code below still runs and
                    // adds no groups.
                    if (it.isEmpty()) {
                        //如果不是第一页则无更多数据
                        smartRefresh.finishLoadMoreWithNoMoreData()
                    }
                    // Groups from a new page are not merged with earlier ones, so a date already
                    // shown on an earlier page gets a second group.
                    val childData = it.groupBy { CommonUtil.getTimeStampToStr(it.publish_time) }
                    parseGroupNoticeData(childData)
                    noticeGroupAdapter.notifyDataChanged()
                    smartRefresh.finishLoadMore()
                }
            }, {
                // A failed first page shows the error page, whose retry reloads page 1; a failed
                // load-more gives its page back, so the next one asks for it again. The failure
                // callback does not know which gesture started the request, so it ends both.
                if (isRefresh) loadsir.showError() else page--
                smartRefresh.finishRefresh()
                smartRefresh.finishLoadMore()
            })
        })
    }

    // Appends a group to groupDataLists for each key, copying that key's articles into a new list.
    // It never clears groupDataLists, so the refresh branch clears it first.
    fun parseGroupNoticeData(childData: Map<String, List<Article>>) {
        childData.keys.forEach {
            val data = NoticeGroupData()
            val list = mutableListOf<Article>()
            data.time = it
            childData[it]!!.forEach {
                list.add(it)
            }
            data.childData = list
            groupDataLists.add(data)
        }
    }
}
