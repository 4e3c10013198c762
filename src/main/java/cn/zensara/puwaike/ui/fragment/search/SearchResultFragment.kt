/*
 * Shows one search result type as a list with pull-to-refresh and load-more. Keyword and type
 * arrive in the arguments bundle from getInstance, and lazyLoadData copies them into fields and
 * requests page 1. The refresh and load-more listeners set isRefresh and page before asking for
 * results. The observer reads isRefresh to either replace the adapter's list or append to it, then
 * ends the matching animation.
 */
package cn.zensara.puwaike.ui.fragment.search

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.loadServiceInit
import cn.zensara.puwaike.app.ext.showError
import cn.zensara.puwaike.app.ext.showLoading
import cn.zensara.puwaike.databinding.IncludeListBinding
import cn.zensara.puwaike.ui.adapter.ListTypeAdapter
import cn.zensara.puwaike.viewmodel.request.RequestSearchViewModel
import cn.zensara.puwaike.viewmodel.state.SearchViewModel
import com.zensara.jetpackarch.ext.parseState
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class SearchResultFragment : BaseFragment<SearchViewModel, IncludeListBinding>()  {

    /**
     * Stays 0 until lazyLoadData copies the argument; the retry and both listeners read this
     * field.
     */
    private  var listType=0
    /**
     * 加载占位页面
     */
    private lateinit var loadsir: LoadService<Any>
    var mDataList: ArrayList<String?>? = null
    private val requestSearchViewModel: RequestSearchViewModel by viewModels()
    /**
     * Starts true so the first response replaces the empty list; each listener sets it before its
     * request.
     */
    private var isRefresh = true
    /**
     * Last page asked for: a load-more moves it from 1 to 2, a failure returns it to 1, and the
     * next load-more asks for 2 again.
     */
    private var page = 1

    /**
     * 关键字搜索
     */
    private var keyword = ""

    private val mListTypeAdapter: ListTypeAdapter by lazy { ListTypeAdapter(arrayListOf()) }

    override fun layoutId(): Int {
        return R.layout.include_list
    }

    companion object {
        /**
         * The keys written here are the ones lazyLoadData reads back.
         */
        fun getInstance(keyword: String, listType: Int): SearchResultFragment {
            val fragment = SearchResultFragment()
            val bundle = Bundle()
            bundle.putString("keyword", keyword)
            bundle.putInt("listType", listType)

            fragment.arguments = bundle
            return fragment
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        // The retry reads the keyword and listType fields, so it relies on lazyLoadData having set
        // them.
        loadsir = loadServiceInit(requireView().findViewById(R.id.smartRefresh)) {
            //点击重试时触发的操作
            loadsir.showLoading()
            requestSearchViewModel.getSearch(keyword,listType,1)
        }

        val mRecyclerView = requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.adapter = mListTypeAdapter
    }

    override fun lazyLoadData() {
        //设置界面 加载中
        loadsir.showLoading()
        keyword = arguments?.getString("keyword").toString()//获取从搜索页点击时传递过来的搜索关键字
        // A missing listType entry gives type 0.
        listType = arguments?.getInt("listType")?:0
        requestSearchViewModel.getSearch(keyword,listType,1)
    }
    override fun initData() {
        //下拉刷新
        val refresh = requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
        refresh.setRefreshHeader(ClassicsHeader(refresh.context))
        refresh.setOnRefreshListener{
            isRefresh = true
            // Pull-to-refresh restarts paging, so the next load-more asks for page 2.
            page = 1
            requestSearchViewModel.getSearch(keyword,listType,1)

        }
        refresh.setOnLoadMoreListener{
            isRefresh = false
            page += 1
            requestSearchViewModel.getSearch(keyword,listType,page)
        }

    }

    override fun createObserver() {
        // The view model comes from viewModels(), so it is scoped to this fragment, and each
        // result page observes only its own responses.
        requestSearchViewModel.searchData.observe(viewLifecycleOwner) { state ->
            parseState(state, {
                loadsir.showSuccess()
                val refresh = requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
                if (isRefresh) {
                    mListTypeAdapter.setList(it)
                    refresh.finishRefresh()
                } else {
                    mListTypeAdapter.addData(it)
                    refresh.finishLoadMore()
                }
            }, {
                // A failed first page shows the error page, whose retry asks for page 1 again; a
                // failed load-more gives its page back.
                if (isRefresh) loadsir.showError() else page -= 1
                val refresh = requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
                refresh.finishRefresh()
                // Both animations are ended because the failed request could have come from either
                // gesture.
                refresh.finishLoadMore()
            })
        }
    }

}
