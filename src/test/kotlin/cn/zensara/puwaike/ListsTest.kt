/*
 * Tests the news tab's day-grouped notices with paging and error retry, the search screen's
 * result-type tabs and CollectFragment's tab sets under Robolectric. setUp starts BackendStub and
 * sets the default zone to GMT+8 so notices fall on fixed days; tearDown restores the zone and
 * resets BackendStub.down. Helpers move between screens by tapping tab buttons, find a state page
 * as the second child of a view's parent, and read list titles from ListTypeAdapter. Each test
 * sets BackendStub.down to true around a single call so that only that call fails.
 */
package cn.zensara.puwaike

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.zensara.puwaike.app.weight.loadCallBack.ErrorCallback
import cn.zensara.puwaike.app.weight.loadCallBack.NoLoginCallback
import cn.zensara.puwaike.stubs.server.BackendStub
import cn.zensara.puwaike.ui.activity.MainActivity
import cn.zensara.puwaike.ui.adapter.ListTypeAdapter
import cn.zensara.puwaike.ui.fragment.MainFragment
import cn.zensara.puwaike.ui.fragment.collect.CollectFragment
import cn.zensara.puwaike.ui.fragment.news.NewsFragment
import cn.zensara.puwaike.ui.fragment.search.SearchListFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zensara.jetpackarch.util.lastTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.TimeZone

/** Issues 8 and 11: the news tab's day groups, the search tabs and CollectFragment's tab sets. */
@RunWith(RobolectricTestRunner::class)
class ListsTest {

    /**
     * Read when the test instance is built, before setUp changes the default, so tearDown can
     * restore it.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() {
        BackendStub.start()
        // the stand-in's notices are dated in China time
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"))
    }

    @After
    fun tearDown() {
        BackendStub.down = false
        closeActivities()
        TimeZone.setDefault(zone)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each call launches a new MainActivity and returns its NavHostFragment.
     */
    private fun host(): NavHostFragment {
        val main = launchActivity(MainActivity::class.java)
        idle()
        return main.supportFragmentManager.findFragmentById(R.id.main_navation) as NavHostFragment
    }

    private fun NavHostFragment.top(): Fragment = childFragmentManager.primaryNavigationFragment!!

    private fun Fragment.click(id: Int) {
        lastTime = 0
        requireView().findViewById<View>(id).performClick()
        idle()
    }

    private fun NavHostFragment.tab(i: Int): Fragment {
        val main = top() as MainFragment
        // Index 0, 1 and 2 tap the home, news and mine buttons; the tab is then fetched by its
        // "tab<i>" tag.
        main.click(listOf(R.id.tv_tab_home, R.id.tv_tab_news, R.id.tv_tab_mine)[i])
        return main.childFragmentManager.findFragmentByTag("tab$i")!!
    }

    private fun Fragment.pull(start: SmartRefreshLayout.() -> Boolean) =
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).pull(start)

    /** The state page over the view id, or null while that view shows. */
    private fun Fragment.statePage(id: Int): View? = (requireView().findViewById<View>(id).parent as ViewGroup).getChildAt(1)

    /** Taps the error page over the view id: its retry. */
    private fun Fragment.retry(id: Int) {
        // The state page must be the error TextView before it is tapped.
        assertEquals("加载失败，点击重试", (statePage(id) as TextView).text)
        statePage(id)!!.performClick()
        idle()
    }

    private fun Fragment.titles(): List<String> =
        (view?.findViewById<RecyclerView>(R.id.mRecyclerView)?.adapter as ListTypeAdapter?)?.data?.map { it.title }.orEmpty()

    private fun View.texts(): List<TextView> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else listOfNotNull(this as? TextView)

    /** The indicator's titles, after a tap on each (a page loads once it is shown). */
    private fun Fragment.tabs() = requireView().findViewById<View>(R.id.magic_indicator).texts().map {
        it.performClick()
        idle()
        it.text.toString()
    }

    @Test
    fun newsGroupsByDayAndPages() {
        val out = host().tab(1) as NewsFragment
        // The logged-out launch must show the no-login page on the news tab.
        idleUntil { out.loadsir.currentCallback == NoLoginCallback::class.java }

        // After login, a fresh MainActivity is launched so the news tab loads as a logged-in user.
        loginAs()
        // a failed first page shows the error page, whose retry loads it
        BackendStub.down = true
        val host = host()
        val news = host.tab(1) as NewsFragment
        fun groups() = news.groupDataLists.map { g -> g.time to g.childData!!.map { it.id } }
        // day 25 holds 212 and 211, ... day 20 holds 202 and 201
        fun days(last: Int) = (25 downTo last).map { "2024-05-$it" to listOf(2 * it + 162, 2 * it + 161) }
        idleUntil { news.loadsir.currentCallback == ErrorCallback::class.java }
        BackendStub.down = false
        news.retry(R.id.smartRefresh)
        idleUntil { news.groupDataLists.isNotEmpty() }
        // Page 1 is five days of two notices each, so the adapter counts 15 items: 5 day headers
        // and 10 notices. With page 2, six days give 18.
        assertEquals(days(21), groups())
        assertEquals(15, news.noticeGroupAdapter.itemCount)

        // a failed load-more leaves the list as it is, and the next one brings page 2
        BackendStub.down = true
        news.pull { autoLoadMore() }
        BackendStub.down = false
        assertEquals(days(21), groups())
        news.pull { autoLoadMore() }
        assertEquals(days(20), groups())
        assertEquals(18, news.noticeGroupAdapter.itemCount)
        news.pull { autoLoadMore() }
        // A further load-more adds nothing, and autoLoadMore then returns false.
        assertEquals(days(20), groups())
        val refresh = news.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
        assertFalse("no more data", refresh.autoLoadMore())

        // Refresh goes back to page 1, and load-more goes on from page 2 again.
        news.pull { autoRefresh() }
        assertEquals(days(21), groups())
        news.pull { autoLoadMore() }
        assertEquals(days(20), groups())
        news.pull { autoLoadMore() }

        fun rv() = news.requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        idle()
        // Position 1 is the first notice under day 25's header, id 212, which reaches
        // noticeFragment as msg_id.
        rv().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals(R.id.noticeFragment, host.navController.currentDestination!!.id)
        assertEquals(212, host.top().requireArguments().getInt("msg_id"))

        // back after the last page: page 1 again in the new list, and load-more goes on from there
        host.navController.popBackStack()
        idleUntil { groups() == days(21) }
        // After returning, the list is still bound to the same noticeGroupAdapter.
        assertEquals(news.noticeGroupAdapter, rv().adapter)
        news.pull { autoLoadMore() }
        assertEquals(days(20), groups())
    }

    @Test
    fun searchTabsFollowResultTypes() {
        val host = host()
        host.tab(0).click(R.id.tv_search)
        // send types the word, taps search and returns the new top fragment without waiting;
        // search also waits until the pager has an adapter.
        fun send(word: String): SearchListFragment {
            val screen = host.top()
            screen.requireView().findViewById<EditText>(R.id.etKeyword).setText(word)
            screen.click(R.id.btnSearch)
            return host.top() as SearchListFragment
        }
        fun search(word: String) = send(word).also { list ->
            idleUntil { list.requireView().findViewById<ViewPager2>(R.id.view_pager).adapter != null }
        }
        // a failed request shows the error page; its retry goes on with the same type
        BackendStub.down = true
        val failed = send("椎间")
        // The state page over ll_main becomes a TextView once the error is shown.
        idleUntil { failed.statePage(R.id.ll_main) is TextView }
        BackendStub.down = false
        failed.retry(R.id.ll_main)
        idleUntil { failed.requireView().findViewById<ViewPager2>(R.id.view_pager).adapter != null }
        // After retry, the tabs are 文章 and 视频.
        assertEquals(listOf("文章", "视频"), failed.mDataList)
        failed.click(R.id.imgBack)

        val list = search("椎间")
        // the user taps 视频 once the first tab has shown its results
        idleUntil { list.fragments[0].titles().isNotEmpty() }
        assertEquals(listOf("文章", "视频"), list.tabs())
        val want = listOf(listOf("腰椎间盘突出症的微创治疗进展"), listOf("视频：经皮椎间孔镜手术演示"))
        idleUntil { list.fragments.all { it.titles().isNotEmpty() } }
        assertEquals(want, list.fragments.map { it.titles() })
        // the chain ended with the last type, 3
        assertEquals(3, list.listType)
        // a failed load-more ends; page 2 is empty: nothing is appended again
        BackendStub.down = true
        list.fragments[0].pull { autoLoadMore() }
        BackendStub.down = false
        list.fragments[0].pull { autoLoadMore() }
        assertEquals(want[0], list.fragments[0].titles())

        list.click(R.id.imgBack)
        val none = search("心脏")
        // A word with no results gives no tabs and no pages.
        assertEquals(emptyList<String>(), none.tabs())
        assertTrue(none.fragments.isEmpty())

        // only videos: the pager shows the 视频 page
        none.click(R.id.imgBack)
        val videos = search("手术")
        assertEquals(listOf("视频"), videos.tabs())
        // The only page fills with three video titles.
        idleUntil { videos.fragments[0].titles().size == 3 }
    }

    @Test
    fun collectShowsTabsPerListType() {
        loginAs()
        val host = host()
        // Taps an entry on the mine tab, reads the tabs, leaves for the search screen and pops
        // back. It then checks that tabs and pages are unchanged and compares each page's titles
        // with want before going back.
        fun open(id: Int, want: List<List<String>>): List<String> {
            host.tab(2).click(id)
            val c = host.top() as CollectFragment
            val tabs = c.tabs()
            // a return from another screen keeps the same tabs and pages
            host.navController.navigate(R.id.searchFragment)
            idle()
            host.navController.popBackStack()
            idle()
            assertEquals(tabs, c.tabs())
            assertEquals(tabs.size, c.fragments.size)
            // Waits until the titles across all pages add up to want's total: 4 for collect, 2 for
            // likes.
            idleUntil { c.fragments.sumOf { it.titles().size } == want.flatten().size }
            assertEquals(want, c.fragments.map { it.titles() })
            c.click(R.id.imgBack)
            return tabs
        }
        // Collect shows five tabs with the 视频 page empty; like shows three with the 案例 page empty.
        assertEquals(
            listOf("文章", "案例", "视频", "指南规范", "临床路径"),
            open(R.id.tv_mine_collect, listOf(
                listOf("腰椎间盘突出症的微创治疗进展"), listOf("病例：髋关节置换术后脱位"), listOf(),
                listOf("骨质疏松症诊疗指南"), listOf("腰椎间盘突出症临床路径")
            ))
        )
        assertEquals(
            listOf("文章", "案例", "视频"),
            open(R.id.tv_mine_like, listOf(listOf("桡骨远端骨折的分型与处理"), listOf(), listOf("视频：单髁置换手术技巧")))
        )
    }
}
