/*
 * Builds a search results screen with one tab for each result type that has hits. It asks the
 * search view model for types 1, 2 and 3 in turn, one request at a time. Each response reaches
 * createObserver, which appends a tab title and a SearchResultFragment when the result is not
 * empty, and then requests the next type. The pager gets its pages only after the type 3 response.
 * listType carries the chain's progress from one response to the next.
 */
package cn.zensara.puwaike.ui.fragment.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.bindViewPager2
import cn.zensara.puwaike.app.ext.init
import cn.zensara.puwaike.app.ext.loadServiceInit
import cn.zensara.puwaike.app.ext.showError
import cn.zensara.puwaike.app.ext.showLoading
import cn.zensara.puwaike.databinding.FragmentSearchListBinding
import cn.zensara.puwaike.viewmodel.request.RequestSearchViewModel
import cn.zensara.puwaike.viewmodel.state.SearchViewModel
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.lastTime
import com.kingja.loadsir.core.LoadService
import net.lucode.hackware.magicindicator.MagicIndicator

class SearchListFragment : BaseFragment<SearchViewModel, FragmentSearchListBinding>() {

    /**
     * 加载占位页面
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * Result pages in tab order; each is added in the same step as its title in mDataList, so
     * index i of both lists describes the same tab.
     */
    var fragments = ArrayList<Fragment>()


    private val requestSearchViewModel: RequestSearchViewModel by viewModels()

    /**
     * Tab titles, shared by reference with the indicator and its navigator; the list starts empty
     * and is filled only by the observer.
     */
    var mDataList: ArrayList<String> = ArrayList()

    /**
     * Type of the request in flight, from 1 to 3; the observer raises it before each follow-up
     * request, and it picks the title a response gets.
     */
    var listType = 1

    override fun layoutId(): Int {
        return R.layout.fragment_search_list
    }

    companion object {
        fun getInstance(): SearchListFragment {
            return SearchListFragment()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(view?.findViewById<View>(R.id.toolbar)).statusBarDarkFont(true, 0.2f)
            .init()

        requireView().findViewById<TextView>(R.id.tvTitle).text = "搜索结果"


        requireView().findViewById<View>(R.id.imgBack).setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // ignore repeated clicks within 500 ms
            if ((currentTime - lastTime) > 500L) {
                nav().navigateUp()
            }
            // Updated on every click, including ignored ones; after a long pause, taps at 1000,
            // 1300 and 1700 ms navigate only on the first, because 1700 is just 400 ms past 1300.
            lastTime = currentTime
        }
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator).bindViewPager2(requireView().findViewById(R.id.view_pager), mDataList)
        // The navigator is built over the still-empty list, so later titles show only after the
        // observer calls notifyDataSetChanged.
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator).navigator = getCommonNavigator(mDataList)

        //状态页配置
        loadsir = loadServiceInit(requireView().findViewById(R.id.ll_main)) {
            //点击重试时触发的操作
            loadsir.showLoading()
            requestSearchViewModel.getSearch(arguments?.getString("keyword").toString(),listType,1)
        }


    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        //设置界面 加载中
        loadsir.showLoading()
        requestSearchViewModel.getSearch(arguments?.getString("keyword").toString(),listType,1)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        // showSuccess runs before the state is parsed, so the loading page is replaced whatever
        // the outcome; a failure then shows the error page, whose retry asks for the same type.
        requestSearchViewModel.searchData.observe(viewLifecycleOwner) { state ->
            loadsir.showSuccess()
            parseState(state, {
                if(!it.isEmpty()){
                    if (listType ==1 ){

                        mDataList.add("文章")
                        requireView().findViewById<MagicIndicator>(R.id.magic_indicator).navigator.notifyDataSetChanged()
                    }else if (listType ==2 ){
                        mDataList.add("病例")

                        requireView().findViewById<MagicIndicator>(R.id.magic_indicator).navigator.notifyDataSetChanged()

                        }
                    else if (listType ==3 ){
                        mDataList.add("视频")
                        requireView().findViewById<MagicIndicator>(R.id.magic_indicator).navigator.notifyDataSetChanged()

                    }
                    // A type with no hits adds neither title nor page; with hits for types 1 and 3
                    // only, there are two tabs and the type 3 page sits at index 1.
                    fragments.add(SearchResultFragment.getInstance(arguments?.getString("keyword").toString(),listType))


                }
                // request the next result type
                if (listType<3){
                    // Pre-increment: the request uses the new value.
                    requestSearchViewModel.getSearch(arguments?.getString("keyword").toString(),++listType,1)
                } else {
                    // The type 3 response ends the chain: the pager is set up with the pages
                    // collected for all three types.
                    requireView().findViewById<ViewPager2>(R.id.view_pager).init(this,fragments)
                    // There are at most three pages, so a limit of 4 keeps every page alive beside
                    // the current one.
                    requireView().findViewById<ViewPager2>(R.id.view_pager).offscreenPageLimit = 4


                }


            }, {
                // The chain stops here, because no further type is requested after a failure.
                loadsir.showError()
            })
        }
    }

}
