/*
 * Drives the home tab under Robolectric with BackendStub: the banner, the more links, the 发现 and
 * 关注 pages, the all-services list, follow toggling, paging and the update dialog. launch can log
 * in and follow groups through apiService before MainActivity starts, then stores the
 * NavHostFragment. The getters nav, top, home and focus are read again on each use, so they follow
 * the current back stack. tap clears lastTime, clicks and idles, and toast reads the latest
 * toast's message. tearDown resets BackendStub.down so a failing backend does not carry into the
 * next test.
 */
package cn.zensara.puwaike

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import cn.zensara.puwaike.app.weight.loadCallBack.NoLoginCallback
import cn.zensara.puwaike.data.entity.ActionBean
import cn.zensara.puwaike.data.repository.apiService
import cn.zensara.puwaike.stubs.server.BackendStub
import cn.zensara.puwaike.ui.activity.MainActivity
import cn.zensara.puwaike.ui.adapter.AllActionAdapter
import cn.zensara.puwaike.ui.adapter.ArticleTypeAdapter
import cn.zensara.puwaike.ui.fragment.home.FocusFragment
import cn.zensara.puwaike.ui.fragment.home.HomeFragment
import cn.zensara.puwaike.weight.MyDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zensara.jetpackarch.util.lastTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Issue 7: the home tab (banner, 发现, 关注, 全部服务) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Set by launch; every getter below fails if read before launch.
     */
    private lateinit var host: NavHostFragment
    private val nav get() = host.navController
    private val top get() = host.childFragmentManager.primaryNavigationFragment!!
    /**
     * Valid only while MainFragment is the top fragment, because tab0 lives in its child manager.
     */
    private val home get() = top.childFragmentManager.findFragmentByTag("tab0") as HomeFragment
    /**
     * fragments[1] is the 关注 page.
     */
    private val focus get() = home.fragments[1] as FocusFragment

    @Before
    fun setUp() {
        BackendStub.start()
    }

    @After
    fun tearDown() {
        BackendStub.down = false
        closeActivities()
    }

    /**
     * runBlocking makes the follows finish before the activity starts, so the first focus load
     * already sees them.
     */
    private fun follow(vararg ids: Int) = runBlocking { ids.forEach { apiService.getFocusGroup(it) } }

    /**
     * With no phone the app runs logged out and any ids are ignored.
     */
    private fun launch(phone: String? = null, vararg ids: Int) {
        if (phone != null) {
            loginAs(phone)
            follow(*ids)
        }
        val a = launchActivity(MainActivity::class.java)
        idle()
        host = a.supportFragmentManager.findFragmentById(R.id.main_navation) as NavHostFragment
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun tap(v: View) {
        lastTime = 0
        v.performClick()
        idle()
    }

    // utilcode's ToastUtils puts the text in the toast's own view
    private fun toast(): String {
        idle()
        return ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString()
    }

    /**
     * Throws if the item at that position is not laid out.
     */
    private fun RecyclerView.at(i: Int): View = findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun loggedOutBannerMoreAndFocusPage() {
        launch()
        val banner = home.mBanner.getChildAt(0) as ViewPager2
        // The banner's first child is its ViewPager2; the wait ends when two banner items are
        // present.
        idleUntil { banner.adapter!!.itemCount == 2 }
        tap(home.requireView().findViewById(R.id.tv_more))
        assertEquals("请登录后查看", toast())
        // Logged out, the more link only toasts and stays on mainFragment.
        assertEquals(R.id.mainFragment, nav.currentDestination!!.id)
        assertEquals(NoLoginCallback::class.java, focus.loadsir.currentCallback)
        // The state page is the second child of the refresh layout's parent; tapping the no-login
        // page opens the login screen.
        tap((focus.requireView().findViewById<View>(R.id.mSmartRefresh).parent as ViewGroup).getChildAt(1))
        assertEquals(R.id.loginFragment, nav.currentDestination!!.id)
        // back on the main screen: the same two tabs and pages
        nav.popBackStack()
        idle()
        assertEquals(listOf("发现", "关注"), home.mDataList)
        // The pager still holds exactly two page views after returning from login.
        assertEquals(2, home.requireView().findViewById<ViewPager>(R.id.autofitviewpager).childCount)
        // the pages are the home tab's own
        assertSame(home, focus.parentFragment)
    }

    @Test
    fun allActionNeedsLoginAndPassesType() {
        launch()
        tap(home.requireView().findViewById(R.id.tv_more_action))
        // item idles first so the list on the current screen is laid out before its holder is
        // read.
        fun item(i: Int): View {
            idle()
            return top.requireView().findViewById<RecyclerView>(R.id.mRecyclerView).at(i)
        }
        tap(item(0))
        assertEquals("请登录后查看", toast())
        assertEquals(R.id.allActionFragment, nav.currentDestination!!.id)
        // Logging in on the same screen lets the following taps navigate instead of toasting.
        loginAs("13700000072")
        // Each item position maps to a destination and type argument: items 0 and 1 both go to the
        // clinical pathway with types 2 and 1, items 2 and 3 to visits with types 1 and 2.
        listOf(
            R.id.clinicalPathwayFragment to 2, R.id.clinicalPathwayFragment to 1, R.id.visitFragment to 1,
            R.id.visitFragment to 2, R.id.healthTopicFragment to 2
        ).forEachIndexed { i, (dest, type) ->
            tap(item(i))
            assertEquals(dest, nav.currentDestination!!.id)
            assertEquals(type, nav.currentBackStackEntry!!.arguments!!.getInt("type"))
            // Popping returns to allActionFragment so the next item is tapped in the same list.
            nav.popBackStack()
        }
    }

    @Test
    fun discoverFollowTogglesAndLayoutSwitches() {
        launch("13700000073")
        val rv = home.fragments[0].requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        val arts = rv.adapter as ArticleTypeAdapter
        idleUntil { arts.data.size == 10 && focus.mFollowGroupAdapter.data.size == 1 }
        // Without a published version, startup shows no MyDialog.
        assertFalse(ShadowDialog.getLatestDialog() is MyDialog)
        val groups = arts.headerLayout!!.findViewById<RecyclerView>(R.id.mRecyclerView)
        // The header's group list holds 6 groups, and the first one's button is toggled.
        assertEquals(6, groups.adapter!!.itemCount)
        fun btn() = groups.at(0).findViewById<TextView>(R.id.tv_focus)
        assertEquals("关注", btn().text)
        tap(btn())
        idleUntil { btn().text == "已关注" }
        assertEquals("关注成功", toast())
        // After the follow, the 关注 page lists the followed group followed by a 查看更多 entry.
        idleUntil { focus.mFollowGroupAdapter.data.map { it.name } == listOf("脊柱外科", "查看更多") }
        tap(btn())
        idleUntil { btn().text == "关注" }
        assertEquals("取消成功", toast())
        val switch = arts.headerLayout!!.findViewById<ImageView>(R.id.iv_change_list_display)
        assertFalse(rv.layoutManager is GridLayoutManager)
        tap(switch)
        // The switch turns the list into a 2-span grid, and the first item after the header takes
        // view type 0; switching back gives a non-grid layout and type 1.
        assertEquals(2, (rv.layoutManager as GridLayoutManager).spanCount)
        assertEquals(0, arts.getItemViewType(arts.headerLayoutCount))
        tap(switch)
        assertFalse(rv.layoutManager is GridLayoutManager)
        assertEquals(1, arts.getItemViewType(arts.headerLayoutCount))
    }

    @Test
    fun focusPagesCapsAndViewMore() {
        // Six groups are followed before launch.
        launch("13700000074", 1, 2, 3, 4, 5, 6)
        home.requireView().findViewById<ViewPager>(R.id.autofitviewpager).currentItem = 1
        val arts = focus.mArticleTypeAdapter
        val groups = focus.mFollowGroupAdapter
        idleUntil { arts.data.size == 10 && groups.data.size == 7 }
        // The adapter holds 7 entries but reports 6 items; AllActionAdapter likewise reports 6 for
        // 7 actions.
        assertEquals(6, groups.itemCount)
        assertEquals(6, AllActionAdapter(MutableList(7) { ActionBean("", it, 0) }).itemCount)
        val srl = focus.requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh)
        // a failed load-more: the next one still brings page 2
        BackendStub.down = true
        // The load made while the backend is down fails; after it is restored, the next load-more
        // takes the list from 10 to 14.
        srl.pull { autoLoadMore() }
        BackendStub.down = false
        srl.autoLoadMore()
        idleUntil { arts.data.size == 14 && srl.state == RefreshState.None }
        srl.autoLoadMore()
        idleUntil { srl.state == RefreshState.None }
        // Once a further load is done, autoLoadMore returns false and the list stays at 14.
        assertFalse(srl.autoLoadMore())
        assertEquals(14, arts.data.size)
        // Calling getFocusGroup for 5 and 6 again and refreshing brings the list back to 10
        // articles and the groups from 7 entries to 5.
        follow(5, 6)
        srl.autoRefresh()
        idleUntil { arts.data.size == 10 && groups.data.size == 5 }
        // Position 4 is the last of the five entries, and tapping it opens myFocusFragment.
        tap(arts.headerLayout!!.findViewById<RecyclerView>(R.id.mRvFocus).at(4))
        assertEquals(R.id.myFocusFragment, nav.currentDestination!!.id)
    }

    @Test
    fun publishedVersionDownloadsWithProgress() {
        // The version is published before launch so startup shows the update dialog; the finally
        // block unpublishes it even if an assertion fails.
        BackendStub.publish(2)
        try {
            launch()
            idleUntil { ShadowDialog.getLatestDialog() is MyDialog }
            val dialog = ShadowDialog.getLatestDialog() as MyDialog
            // Falls back to the host's activity when the dialog has no owner activity set.
            val activity = dialog.ownerActivity ?: host.requireActivity()
            // Allowing package installs lets the flow go on after the download.
            shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
            dialog.yes.performClick()
            idleUntil { !dialog.isShowing }
            assertEquals(100, dialog.tips_progress.progress)
            // After progress reaches 100, the dialog closes and a VIEW intent is started.
            assertEquals("android.intent.action.VIEW", shadowOf(activity).nextStartedActivity.action)
        } finally {
            BackendStub.publish(2, false)
        }
    }
}
