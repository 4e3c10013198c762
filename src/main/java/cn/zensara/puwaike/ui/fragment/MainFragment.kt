/*
 * Hosts three tab fragments in main_container under the child FragmentManager and switches them
 * with one show/hide transaction per tap. A tab fragment is created only when it is first selected
 * and is tagged tab0, tab1 or tab2. It is found by that tag afterwards, so it is hidden rather
 * than destroyed when another tab shows. The matching tab TextView gets the selected state and the
 * others lose it.
 */
package cn.zensara.puwaike.ui.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.databinding.FragmentMainBinding
import cn.zensara.puwaike.ui.fragment.home.HomeFragment
import cn.zensara.puwaike.ui.fragment.mine.MineFragment
import cn.zensara.puwaike.ui.fragment.news.NewsFragment
import com.zensara.jetpackarch.base.viewmodel.BaseViewModel

/**
 * 主页：首页 / 消息 / 我的 三个tab，用 show/hide 切换（MineFragment.onHiddenChanged 依赖于此）
 */
class MainFragment : BaseFragment<BaseViewModel, FragmentMainBinding>() {

    // Kept across view recreation (returning from another destination shows the same tab).
    private var currentTab = 0

    /**
     * This order fixes the index used by selectTab, the tag suffix and the newTab choice: 0 home,
     * 1 news, 2 mine.
     */
    private val tabIds = listOf(R.id.tv_tab_home, R.id.tv_tab_news, R.id.tv_tab_mine)

    override fun layoutId() = R.layout.fragment_main

    override fun initView(savedInstanceState: Bundle?) {
        tabIds.forEachIndexed { index, id ->
            requireView().findViewById<TextView>(id).setOnClickListener { selectTab(index) }
        }
        selectTab(currentTab)
    }

    private fun selectTab(index: Int) {
        currentTab = index
        val transaction = childFragmentManager.beginTransaction()
        // Tabs are added on first use and found again by tag afterwards.
        for (i in tabIds.indices) {
            val tab = childFragmentManager.findFragmentByTag("tab$i")
            when {
                i != index -> tab?.let { transaction.hide(it) }
                // A fragment is added only for the chosen index, so a tab never shown has no
                // fragment and nothing to hide.
                tab == null -> transaction.add(R.id.main_container, newTab(i), "tab$i")
                else -> transaction.show(tab)
            }
        }
        transaction.commit()
        tabIds.forEachIndexed { i, id -> requireView().findViewById<TextView>(id).isSelected = i == index }
    }

    private fun newTab(index: Int): Fragment = when (index) {
        0 -> HomeFragment.getInstance()
        1 -> NewsFragment.getInstance()
        else -> MineFragment.getInstance()
    }
}
