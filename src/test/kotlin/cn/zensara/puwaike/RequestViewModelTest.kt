package cn.zensara.puwaike

import androidx.lifecycle.MutableLiveData
import cn.zensara.puwaike.data.repository.apiService
import cn.zensara.puwaike.stubs.server.BackendStub
import cn.zensara.puwaike.viewmodel.request.*
import com.zensara.jetpackarch.state.ResultState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 5: each request view model through the real client and the stand-in. */
@RunWith(RobolectricTestRunner::class)
class RequestViewModelTest {

    @Before
    fun setUp() {
        BackendStub.start()
    }

    /**
     * Setting value to null first means a result left by an earlier call on the same live data
     * cannot satisfy the wait.
     */
    private fun <T> MutableLiveData<ResultState<T>>.on(call: () -> Unit): ResultState<T> {
        value = null
        call()
        idleUntil { value != null }
        return value!!
    }

    private fun <T> ResultState<T>.data() = (this as ResultState.Success).data
    private fun ResultState<*>.msg() = (this as ResultState.Error).error.errorMsg

    @Test
    fun home() {
        loginAs("13900000001")
        // Follows group 2 beforehand, so the index must list it as collected and the follow list
        // must return it.
        runBlocking { apiService.getFocusGroup(2) }
        val vm = RequestHomeViewModel()
        val index = vm.indexData.on { vm.getIndex() }.data()
        assertTrue(index.slide_list.isNotEmpty() && index.recommend_group.any { it.id == 2 && it.is_collect == 1 })
        assertEquals("已是最新版本", vm.versionInfoData.on { vm.getVersionInfo(2) }.msg())
        assertEquals(listOf(2), vm.mGroup.on { vm.getFollowGroup() }.data().map { it.id })
        assertEquals(listOf(12, 2, 8), vm.mGroupArticle.on { vm.getFollowGroupArticle(1) }.data().map { it.id })
    }

    @Test
    fun classify() {
        loginAs("13900000002")
        val vm = RequestClassifyViewModel()
        // Focusing the same group twice toggles it, giving hand_status 1 and then 0.
        assertEquals(1, vm.mFollowData.on { vm.getFocusGroup(4) }.data().hand_status)
        assertEquals(0, vm.mFollowData.on { vm.getFocusGroup(4) }.data().hand_status)
        assertEquals("小组不存在", vm.mFollowData.on { vm.getFocusGroup(999) }.msg())
    }

    @Test
    fun login() {
        val vm = RequestLoginViewModel()
        val p = "13900000003"
        assertTrue(vm.splashPage.on { vm.getSplash() }.data().start_page.endsWith("splash.png"))
        // Requests a code so that lastCode holds one for the wrong-code and right-code logins that
        // follow.
        vm.mCode.on { vm.getCode(p) }.data()
        assertEquals("验证码错误", vm.loginData.on { vm.getCodeLogin(p, "000000") }.msg())
        val user = vm.loginData.on { vm.getCodeLogin(p, BackendStub.lastCode(p)!!) }.data()
        assertTrue(user.mobile == p && user.token.isNotEmpty())
        assertEquals(listOf(1, 2, 3), vm.departmentListData.on { vm.getDepartment() }.data().map { it.id })
        assertEquals(listOf(11, 12, 13), vm.childDepartmentListData.on { vm.getChildDepartment(1) }.data().map { it.id })
    }

    @Test
    fun news() {
        val vm = RequestNewsViewModel()
        assertEquals("请先登录", vm.noticeData.on { vm.getNotice(1) }.msg())
        loginAs()
        // Two pages of notices give 12 in all, and the combined list must already be newest first.
        val times = (1..2).flatMap { p -> vm.noticeData.on { vm.getNotice(p) }.data() }.map { it.publish_time }
        assertEquals(12, times.size)
        assertEquals(times.sortedDescending(), times)
    }

    @Test
    fun search() {
        val vm = RequestSearchViewModel()
        assertEquals(listOf(9), vm.searchData.on { vm.getSearch("骨折", 2, 1) }.data().map { it.id })
        // Searching 半月板 three times ranks it against 骨折 and 关节置换; only these three are kept, so
        // other tests' searches do not change the order.
        repeat(3) { vm.searchData.on { vm.getSearch("半月板", 1, 1) } }
        // each first-page search counts, most searched first; other tests search the same stand-in
        val hot = vm.hotSearchData.on { vm.getHotSearch() }.data().filter { it in setOf("骨折", "半月板", "关节置换") }
        assertEquals(listOf("骨折", "半月板", "关节置换"), hot)
    }

    @Test
    fun collect() {
        loginAs()
        val vm = RequestCollectViewModel()
        fun ids(table: String, type: Int) = vm.collectListData.on { vm.getCollectList(table, type, 1) }.data().map { it.id }
        assertEquals(listOf(1), ids("portal_post", 1))
        assertEquals(listOf(3), ids("portal_post", 2))
        assertEquals(listOf(101), vm.documentListData.on { vm.getCollectDocumentList(1, 1) }.data().map { it.id })
        assertEquals("类型错误", vm.collectListData.on { vm.getCollectList("x", 1, 1) }.msg())
    }
}
