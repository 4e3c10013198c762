/*
 * Shows a paged list of collected Articles in a SmartRefresh layout wrapped by a LoadSir service.
 * Each load path goes through request(page): first lazy load, retry, pull-to-refresh and
 * load-more. Every answer comes back through the listData LiveData observed in createObserver.
 * isRefresh, set before each request, tells the observer whether to replace the list or append to
 * it, and page tracks the last page asked for. Subclasses override only request and listData.
 */
package cn.zensara.puwaike.ui.fragment.collect

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.loadServiceInit
import cn.zensara.puwaike.app.ext.showEmpty
import cn.zensara.puwaike.app.ext.showLoading
import cn.zensara.puwaike.constant.MyConstant
import cn.zensara.puwaike.data.entity.Article
import cn.zensara.puwaike.databinding.IncludeListBinding
import cn.zensara.puwaike.ui.adapter.ListTypeAdapter
import cn.zensara.puwaike.viewmodel.request.RequestCollectViewModel
import cn.zensara.puwaike.viewmodel.state.CollectViewModel
import com.blankj.utilcode.util.ToastUtils
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.header.ClassicsHeader
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.state.ResultState
import kotlinx.android.synthetic.main.include_list.*

/**
 * One collection tab: the items of one table the user collected (listType 1) or liked (2), paged.
 */
open class CollectListFragment : BaseFragment<CollectViewModel, IncludeListBinding>() {

    // lateinit: reading it before initView assigns it throws.
    private lateinit var loadsir: LoadService<Any>
    protected val requestCollectViewModel: RequestCollectViewModel by viewModels()
    // Set together with page before every request so the observer knows whether to replace or
    // append.
    private var isRefresh = true
    private var page = 1
    private val mListTypeAdapter: ListTypeAdapter by lazy { ListTypeAdapter(arrayListOf()) }

    companion object {
        fun getInstance(tableName: String, listType: Int): CollectListFragment {
            val fragment = CollectListFragment()
            fragment.arguments = Bundle().apply {
                putString(MyConstant.TABLE_NAME, tableName)
                putInt(MyConstant.LIST_TYPE, listType)
            }
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.include_list

    /** Asks for one page; the answer arrives in listData. */
    protected open fun request(page: Int) {
        requestCollectViewModel.getCollectList(
            requireArguments().getString(MyConstant.TABLE_NAME).toString(),
            requireArguments().getInt(MyConstant.LIST_TYPE), page
        )
    }

    protected open val listData: MutableLiveData<ResultState<ArrayList<Article>>>
        get() = requestCollectViewModel.collectListData

    override fun initView(savedInstanceState: Bundle?) {
        loadsir = loadServiceInit(smartRefresh) {
            //点击重试时触发的操作
            loadsir.showLoading()
            // Retry starts over from page 1 in replace mode, as pull-to-refresh does.
            isRefresh = true
            page = 1
            request(1)
        }
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.adapter = mListTypeAdapter
    }

    // Relies on isRefresh and page still holding their starting values, true and 1, since neither
    // is reset here.
    override fun lazyLoadData() {
        loadsir.showLoading()
        request(1)
    }

    override fun initData() {
        smartRefresh.setRefreshHeader(ClassicsHeader(smartRefresh.context))
        smartRefresh.setOnRefreshListener {
            isRefresh = true
            page = 1
            request(1)
        }
        smartRefresh.setOnLoadMoreListener {
            isRefresh = false
            // page advances before the request. E.g. once pages 1 and 2 are loaded it becomes 3,
            // and if that load fails the error branch sets it back to 2.
            page++
            request(page)
        }
    }

    override fun createObserver() {
        listData.observe(viewLifecycleOwner) { state ->
            parseState(state, {
                loadsir.showSuccess()
                if (isRefresh) {
                    // setList replaces all rows, so a refresh drops every page loaded earlier.
                    mListTypeAdapter.setList(it)
                    smartRefresh.finishRefresh()
                    // An empty first page switches LoadSir to its empty view right after
                    // showSuccess above.
                    if (it.isEmpty()) loadsir.showEmpty()
                } else {
                    // An empty page ends load-more.
                    if (it.isEmpty()) smartRefresh.finishLoadMoreWithNoMoreData()
                    mListTypeAdapter.addData(it)
                    smartRefresh.finishLoadMore()
                }
            }, {
                // A failed load-more gives its page back.
                if (!isRefresh) page--
                loadsir.showSuccess()
                ToastUtils.showShort(it.errorMsg)
                // Both indicators are stopped whichever gesture started the request; stopping one
                // that is not running has no visible effect.
                smartRefresh.finishRefresh()
                smartRefresh.finishLoadMore()
            })
        }
    }
}
