package cn.zensara.puwaike

import android.Manifest.permission.*
import android.os.Looper
import android.view.View
import android.widget.*
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.zensara.puwaike.data.repository.apiService
import cn.zensara.puwaike.event.TagSelectEvent
import cn.zensara.puwaike.stubs.server.BackendStub
import cn.zensara.puwaike.ui.activity.MainActivity
import cn.zensara.puwaike.ui.fragment.MainFragment
import cn.zensara.puwaike.ui.fragment.mine.MineFragment
import cn.zensara.puwaike.utils.CacheUtil
import cn.zensara.puwaike.viewmodel.request.RequestMineViewModel
import com.zensara.jetpackarch.state.ResultState
import com.zensara.jetpackarch.util.lastTime
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.*
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Issues 9 and 10: Mine tab, RequestMineViewModel, login, SetTagFragment. */
@RunWith(RobolectricTestRunner::class)
class MineLoginTest {
    /**
     * Set by launch(); every helper below reads the current screen through it, so they fail if
     * called before launch().
     */
    private lateinit var host: NavHostFragment
    private val nav get() = host.navController

    @Before
    fun setUp() { BackendStub.start() }

    @After
    fun tearDown() = closeActivities()

    /**
     * Launches through launchActivity so that tearDown's closeActivities() destroys the activity
     * after the test.
     */
    private fun launch() {
        val a = launchActivity(MainActivity::class.java).supportFragmentManager
        host = a.findFragmentById(R.id.main_navation) as NavHostFragment
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    private fun dest() = nav.currentDestination!!.id
    private fun top() = host.childFragmentManager.primaryNavigationFragment!!
    /**
     * Searches the whole view tree of the current screen, so ids inside child fragments, such as
     * the Mine tab's views, are found too.
     */
    private fun <T : View> v(id: Int): T = top().requireView().findViewById(id)
    private fun tap(id: Int) = tap(v<View>(id))
    /**
     * Zeroes lastTime before every click, so each tap starts from the same value whatever the
     * timing of earlier taps, then idles so the click's navigation or dialog has happened.
     */
    private fun tap(v: View) { lastTime = 0; v.performClick(); idle() }

    /**
     * Tapping the tab shows it; the fragment is then looked up by the tag "tab2" in MainFragment's
     * child manager, so the cast fails if the current screen is not MainFragment.
     */
    private fun mine(): MineFragment {
        tap(R.id.tv_tab_mine)
        return (top() as MainFragment).childFragmentManager.findFragmentByTag("tab2") as MineFragment
    }

    private fun mineTap(id: Int) = tap(mine().requireView().findViewById<View>(id))

    private fun header() = listOf(R.id.tv_me_name, R.id.tv_focus_num).map { v<TextView>(it).text.toString() }

    /**
     * Opens one Mine entry and returns its destination with the listType argument, or 0 when there
     * is none. For example, tv_mine_collect gives (collectFragment, 1). Popping back afterwards
     * returns to the main screen, so the next open starts from the same place.
     */
    private fun open(id: Int): Pair<Int, Int> {
        mineTap(id)
        val r = dest() to (nav.currentBackStackEntry!!.arguments?.getInt("listType") ?: 0)
        nav.popBackStack(); idle()
        return r
    }

    @Test
    fun mineFollowsLogin() {
        launch()
        val m = mine()
        // Logged out, the header shows the login prompt and a follow count of 0.
        assertEquals(listOf("请先登录~", "0"), header())
        val entries = listOf(R.id.rl_setinfo, R.id.tv_mine_collect, R.id.tv_mine_like, R.id.tv_mine_set,
            R.id.tv_me_focus, R.id.tv_me_publish, R.id.tv_mine_comment, R.id.tv_mine_browse)
        (entries + R.id.tv_mine_upload).forEach { assertEquals(R.id.loginFragment, open(it).first) }
        // Logs in after the screen is built, so the header below updates through the published
        // user rather than from a fresh launch.
        val u = loginAs()
        idle()
        assertEquals(listOf(u.user_nickname, "${u.user_follow_count}"), header())
        // Takes the view model scoped to the fragment, so this is the instance whose slide request
        // the screen itself made.
        val slides = ViewModelProvider(m).get(RequestMineViewModel::class.java).slideData
        idleUntil { slides.value != null }
        assertEquals(listOf("上传病例赢成长值", "手术视频征集"), (slides.value as ResultState.Success).data.map { it.title })
        // Child 0 is the stub banner's ViewPager2; two pages match the two slides above.
        assertEquals(2, (m.mBanner.getChildAt(0) as ViewPager2).adapter!!.itemCount)
        // Upload is left out here because, once logged in, it asks for storage permission instead
        // of navigating.
        assertEquals(listOf(R.id.setFragment to 0, R.id.collectFragment to 1, R.id.collectFragment to 2,
            R.id.setFragment to 0, R.id.myFocusFragment to 0, R.id.myPublishFragment to 0,
            R.id.myCommentFragment to 0, R.id.brosweFragment to 0), entries.map { open(it) })
    }

    @Test
    fun uploadAsksStorageThenPopup() {
        loginAs()
        launch()
        mineTap(R.id.tv_mine_upload)
        val d = ShadowAlertDialog.getLatestAlertDialog()
        // takeIf gives null when the dialog is not showing, so the assertion also fails when a
        // dialog exists but was closed.
        assertEquals("权限申请", shadowOf(d).title.toString().takeIf { d.isShowing })
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Without the permission, no popup has been opened yet.
        assertNull(app.latestPopupWindow)
        d.dismiss()
        app.grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        // Each popup item is checked on a freshly opened popup, and the screen is popped back
        // after each one.
        for ((item, to) in listOf(R.id.tv_upload to R.id.uploadFileFragment,
                R.id.tv_integral_manager to R.id.integralManegeFragment)) {
            mineTap(R.id.tv_mine_upload)
            val p = app.latestPopupWindow
            assertTrue(p.isShowing)
            tap(p.contentView.findViewById<View>(item))
            assertFalse(p.isShowing)
            assertEquals(to, dest())
            nav.popBackStack(); idle()
        }
    }

    /**
     * Clears the live data first, so a value left from an earlier call cannot end the wait;
     * idleUntil gives up after 10 s.
     */
    private fun <T> call(d: MutableLiveData<ResultState<T>>, f: () -> Unit): ResultState<T> {
        d.value = null; f(); idleUntil { d.value != null }
        return d.value!!
    }

    @Test
    fun mineCalls() {
        loginAs("13912340020")
        val vm = RequestMineViewModel()
        // The arguments come back as fields: 2 becomes department_id, 22 becomes department_tag
        // and 4 becomes professional_id.
        val u = (call(vm.userInfo) { vm.getSetUser("王医生", 2, 0, 2, 22, "协和医院", 4) } as ResultState.Success).data
        assertEquals(listOf("协和医院", 2, 22, 4), listOf(u.hospital, u.department_id, u.department_tag, u.professional_id))
        // Switches back to the default user, whose uploads the list and detail calls below read.
        loginAs()
        val list = call(vm.uploadFileListData) { vm.getUploadList(71, 1, 1, null, null, null) } as ResultState.Success
        assertEquals(listOf("胫骨平台骨折病例"), list.data.map { it.title })
        val one = call(vm.uploadFileListData) { vm.getUploadDetail(1) } as ResultState.Success
        assertEquals(listOf(1), one.data.map { it.upload_count })
        val pdf = MultipartBody.Part.createFormData("file", "股骨头坏死.pdf", "%PDF".toRequestBody())
        val up = call(vm.mFileData) { vm.getUploadFile(pdf, "71".toRequestBody()) } as ResultState.Success
        assertTrue(up.data.file_path.endsWith("/股骨头坏死.pdf"))
        val e = call(vm.feedbackData) { vm.commitFeedback("") } as ResultState.Error
        assertEquals("反馈内容不能为空", e.error.errorMsg)
    }

    /**
     * Picks a parent tag in the grid and then a child tag in the list. A cell or row matches only
     * when its single shown text equals the name exactly.
     */
    private fun pick(parent: String, child: String) {
        val g = v<GridView>(R.id.gridview)
        idleUntil { g.childCount > 0 }
        val i = (0 until g.childCount).first { shownTexts(g.getChildAt(it)) == listOf(parent) }
        // The grid is driven through performItemClick because selecting a cell goes through its
        // item click handling, not a click on the cell view.
        g.performItemClick(g.getChildAt(i), i, i.toLong())
        val r = v<RecyclerView>(R.id.mRecyclerView)
        idleUntil { r.childCount > 0 }
        tap((0 until r.childCount).map { r.getChildAt(it) }.first { shownTexts(it) == listOf(child) })
    }

    // utilcode's toast: text in its view
    private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString()

    @Test
    fun newUserLogsInAndSavesTag() {
        val phone = "13912340030"
        launch()
        mineTap(R.id.rl_setinfo)
        val edt = v<EditText>(R.id.edt_loginphone)
        val send = v<View>(R.id.tv_login_code)
        // The checks run in a fixed order: empty phone, then consent not ticked, then a malformed
        // number; each case sends nothing.
        tap(send)
        assertEquals("手机号不能为空", toast())
        edt.setText("13912340031")
        tap(send)
        assertEquals("请阅读并勾选同意隐私政策和用户协议", toast())
        v<CheckBox>(R.id.chLogin).isChecked = true
        edt.setText("12345678901")
        tap(send)
        assertEquals("请输入正确的手机号", toast())
        edt.setText(phone)
        tap(send)
        idleUntil { dest() == R.id.loginVerifiFragmentNew }
        assertNull(BackendStub.lastCode("13912340031") ?: BackendStub.lastCode("12345678901"))
        assertTrue(v<TextView>(R.id.tv_verifi_phone).text.contains(phone))
        v<EditText>(R.id.edt_verifi_code).setText(BackendStub.lastCode(phone))
        tap(R.id.btn_verifi_login)
        idleUntil { dest() == R.id.setTagFragment }
        tap(R.id.btn_sure)
        assertEquals("未选择标签", toast())
        pick("骨科", "关节外科")
        tap(R.id.btn_sure)
        idleUntil { dest() == R.id.mainFragment }
        // The chosen child tag, 关节外科, is stored on the cached user as department_tag 12.
        assertEquals(12, CacheUtil.getUser()!!.department_tag)
        mine()
        // A new user's default name ends with the phone's last four digits, 0030 here.
        assertEquals("用户0030", header()[0])
    }

    /**
     * EventBus subscriber that keeps the last TagSelectEvent it received.
     */
    class Catch { var e: TagSelectEvent? = null; @Subscribe fun on(e: TagSelectEvent) { this.e = e } }

    @Test
    fun setTagWithPidHandsBack() {
        val u = loginAs()
        launch()
        val c = Catch().also { EventBus.getDefault().register(it) }
        // Opened with a pid, the tag page hands its choice back instead of saving it.
        nav.navigate(R.id.action_to_SetTagFragment, bundleOf("pid" to 5))
        idle()
        tap(R.id.btn_sure)
        assertEquals("未选择标签", toast())
        pick("康复科", "运动康复")
        tap(R.id.btn_sure)
        EventBus.getDefault().unregister(c)
        // The event carries the pid passed in (5) and the picked child tag's id (31).
        assertEquals(5 to 31, c.e!!.pid to c.e!!.department.id)
        assertEquals(R.id.mainFragment, dest())
        // the tag page's back handling left with it
        assertFalse(host.requireActivity().onBackPressedDispatcher.hasEnabledCallbacks())
        // The server still holds the user's original tag, so nothing was saved.
        assertEquals(u.department_tag, runBlocking { apiService.getUserInfo() }.data.department_tag)
    }
}
