/*
 * Search entry screen. A tap on btnSearch reads and trims etKeyword and shows a toast when nothing
 * is left. Otherwise it opens the results action with the keyword under "keyword". Taps are
 * debounced through the shared lastTime.
 */
package cn.zensara.puwaike.ui.fragment.search

import android.os.Bundle
import android.view.View
import android.widget.EditText
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.databinding.FragmentSearchBinding
import cn.zensara.puwaike.viewmodel.state.SearchViewModel
import com.blankj.utilcode.util.ToastUtils
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.util.lastTime

/**
 * 搜索页：输入关键字后打开搜索结果
 */
class SearchFragment : BaseFragment<SearchViewModel, FragmentSearchBinding>() {

    override fun layoutId(): Int = R.layout.fragment_search

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<View>(R.id.btnSearch).setOnClickListener {
            val currentTime = System.currentTimeMillis()
            val keyword = requireView().findViewById<EditText>(R.id.etKeyword).text.toString().trim()
            // Both the toast and the navigation sit behind the 500 ms gate, so a fast second tap
            // shows nothing at all.
            if (currentTime - lastTime > 500L) {
                // After trim, input made only of spaces counts as empty.
                if (keyword.isEmpty()) {
                    ToastUtils.showShort("请输入关键字")
                } else {
                    nav().navigateAction(R.id.action_to_SearchListFragment, Bundle().apply {
                        putString("keyword", keyword)
                    })
                }
            }
            lastTime = currentTime
        }
    }
}
