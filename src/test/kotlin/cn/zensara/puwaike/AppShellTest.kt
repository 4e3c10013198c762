/*
 * Drives the app shell under Robolectric: SplashActivity's first-run consent dialog and its
 * later-run countdown, then MainFragment's three tabs and a navigation started from inside a tab.
 * Every test starts BackendStub in setUp and calls closeActivities in tearDown. The helpers
 * firstRunDialog and mainFragment launch an activity and drain the main looper before returning
 * the dialog, or the MainFragment found through the NavHostFragment. Splash tests then read
 * CacheUtil.isFirst to see whether consent was stored, and tab tests look tabs up by the
 * "tab<index>" tags in MainFragment's child fragment manager.
 */
package cn.zensara.puwaike

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import cn.zensara.puwaike.stubs.server.BackendStub
import cn.zensara.puwaike.ui.activity.MainActivity
import cn.zensara.puwaike.ui.activity.PrivacyActivity
import cn.zensara.puwaike.ui.activity.SplashActivity
import cn.zensara.puwaike.ui.fragment.MainFragment
import cn.zensara.puwaike.ui.fragment.home.HomeFragment
import cn.zensara.puwaike.ui.fragment.mine.MineFragment
import cn.zensara.puwaike.ui.fragment.news.NewsFragment
import cn.zensara.puwaike.ui.fragment.placeholder.WeFragment
import cn.zensara.puwaike.utils.CacheUtil
import com.zensara.jetpackarch.util.lastTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Issue 6: the splash flow, the main screen's tabs and a global action from a tab child. */
@RunWith(RobolectricTestRunner::class)
class AppShellTest {

    @Before
    fun setUp() {
        BackendStub.start()
    }

    @After
    fun tearDown() = closeActivities()

    private fun firstRunDialog(): Pair<SplashActivity, android.app.Dialog> {
        val splash = launchActivity(SplashActivity::class.java)
        // The latest dialog is read only after queued main-thread work has run, so the splash has
        // had its chance to show the consent dialog.
        shadowOf(Looper.getMainLooper()).idle()
        return splash to ShadowDialog.getLatestDialog()
    }

    @Test
    fun firstRunAgreeOpensMain() {
        val (splash, dialog) = firstRunDialog()
        // each 《》 link opens its own document
        for ((link, text) in listOf(R.id.tv_agreement to "用户协议：", R.id.tv_privacy to "隐私政策：")) {
            dialog.findViewById<TextView>(link).performClick()
            // Robolectric records started activities instead of running them, so the recorded
            // intent is launched by hand to check the document screen's text. Each
            // nextStartedActivity call also removes that intent, so the later MainActivity check
            // sees only the intent from the agree tap.
            val doc = launchActivity(PrivacyActivity::class.java, shadowOf(splash).nextStartedActivity)
            idleUntil { doc.findViewById<TextView>(R.id.tv_content).text.startsWith(text) }
        }
        dialog.findViewById<TextView>(R.id.tvAgreed).performClick()
        // Agreeing must both start MainActivity and finish the splash, so back does not return to
        // it.
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        // Agreeing clears the first-run flag; the refuse test checks that it stays set.
        assertFalse(CacheUtil.isFirst)
    }

    @Test
    fun firstRunRefuseCloses() {
        val (splash, dialog) = firstRunDialog()
        dialog.findViewById<TextView>(R.id.tvRefused).performClick()
        assertTrue(splash.isFinishing)
        // null means refusing started no activity at all, only finished the splash.
        assertEquals(null, shadowOf(splash).nextStartedActivity)
        assertTrue(CacheUtil.isFirst)
    }

    @Test
    fun laterRunCountsDownThenOpensMain() {
        // With isFirst false before launch, the splash takes the countdown path instead of showing
        // the dialog.
        CacheUtil.isFirst = false
        val splash = launchActivity(SplashActivity::class.java)
        val skip = splash.findViewById<Button>(R.id.btn_skip)
        // Waits until the button no longer shows its bare initial label, which means the first
        // countdown value has been written.
        idleUntil { skip.text != "跳过" }
        assertEquals("跳过5 S", skip.text.toString())
        // one tick a second: 4, 3, 2, 1, then the main screen
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterRunSkipOpensMainAtOnce() {
        CacheUtil.isFirst = false
        val splash = launchActivity(SplashActivity::class.java)
        // The tap comes before any looper time passes, so the assertions show MainActivity starts
        // without the countdown running.
        splash.findViewById<Button>(R.id.btn_skip).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    private fun mainFragment(): MainFragment {
        val main = launchActivity(MainActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        // main_navation is the activity's NavHostFragment; MainFragment is its primary navigation
        // fragment, so it is found in the host's child manager, not the activity's.
        val host = main.supportFragmentManager.findFragmentById(R.id.main_navation) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as MainFragment
    }

    /**
     * Walks the view tree depth-first and is true only for a TextView with exactly this text whose
     * whole ancestor chain is visible, because isShown checks ancestors too. A matching text
     * inside a hidden state page does not count.
     */
    private fun shows(view: View, text: String): Boolean = view.isShown && when (view) {
        is TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    /**
     * Tags tab0, tab1 and tab2 go with the home, news and mine buttons; the result is null for a
     * tab that has not been opened yet.
     */
    private fun MainFragment.tab(index: Int): Fragment? = childFragmentManager.findFragmentByTag("tab$index")

    @Test
    fun tabsSwitchByShowHide() {
        val main = mainFragment()
        assertTrue(main.tab(0) is HomeFragment && main.tab(0)!!.isVisible)
        main.requireView().findViewById<TextView>(R.id.tv_tab_news).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.tab(1) is NewsFragment && main.tab(1)!!.isVisible)
        // Switching hides the earlier tab instead of removing it, so tab0 still exists and reports
        // isHidden.
        assertTrue(main.tab(0)!!.isHidden)
        // logged out: after its lazy load the news tab shows the no-login state page
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertTrue(shows(main.tab(1)!!.requireView(), "您还未登录，点击登录"))
        main.requireView().findViewById<TextView>(R.id.tv_tab_mine).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.tab(2) is MineFragment && main.tab(2)!!.isVisible)
        main.requireView().findViewById<TextView>(R.id.tv_tab_home).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Going back to home reuses the existing tab0 and hides both of the others.
        assertTrue(main.tab(0)!!.isVisible && main.tab(1)!!.isHidden && main.tab(2)!!.isHidden)
    }

    @Test
    fun globalActionFromTabChildLands() {
        val main = mainFragment()
        main.requireView().findViewById<TextView>(R.id.tv_tab_mine).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // lastTime from the base library is set to 0 before this tap, as the tap helpers in these
        // tests do, so the earlier tab click does not affect it.
        lastTime = 0
        main.tab(2)!!.requireView().findViewById<TextView>(R.id.tv_mine_we).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The click inside the mine tab acts on the outer NavHostFragment, MainFragment's parent.
        // That is why weFragment becomes the top destination and replaces MainFragment as primary.
        val host = main.parentFragment as NavHostFragment
        assertEquals(R.id.weFragment, host.navController.currentDestination!!.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is WeFragment)
    }
}
