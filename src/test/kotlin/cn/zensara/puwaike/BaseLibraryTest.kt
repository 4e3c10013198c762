/*
 * Checks base-library rules from jetpackarch under Robolectric: the request extension's three
 * outcomes, the phone, null and date helpers, navigateAction with a bundle, BaseVmDbFragment's
 * lazy load and EventLiveData's delivery. run wraps a suspend call in BaseViewModel().request and
 * waits for a ResultState in the LiveData, so each outcome can be checked in plain sequential
 * code. Lazy is a minimal fragment that only counts lazyLoadData calls, so its timing can be
 * measured against lazyLoadTime(). BackendStub starts before each test and activities are closed
 * after it.
 */
package cn.zensara.puwaike

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import cn.zensara.puwaike.data.repository.apiService
import cn.zensara.puwaike.stubs.server.BackendStub
import cn.zensara.puwaike.ui.activity.MainActivity
import com.zensara.jetpackarch.base.fragment.BaseVmDbFragment
import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.zensara.jetpackarch.callback.livedata.EventLiveData
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.request
import com.zensara.jetpackarch.network.BaseResponse
import com.zensara.jetpackarch.state.ResultState
import com.zensara.jetpackarch.util.CommonUtil.getTimeStampToStr
import com.zensara.jetpackarch.util.isNull
import com.zensara.jetpackarch.util.isPhone
import org.junit.Assert.*
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.time.Duration
import java.util.Calendar

/** Issue 3: the base library's rules. */
@RunWith(RobolectricTestRunner::class)
class BaseLibraryTest {

    /**
     * Inflates fragment_set only so the base class has a real layout to bind; every hook except
     * lazyLoadData is empty.
     */
    class Lazy : BaseVmDbFragment<BaseViewModel, ViewDataBinding>() {
        var loads = 0
        override fun layoutId() = R.layout.fragment_set
        override fun initView(savedInstanceState: Bundle?) {}
        override fun lazyLoadData() { loads++ }
        override fun createObserver() {}
        override fun showLoading(message: String) {}
        override fun dismissLoading() {}
    }

    @Before
    fun setUp() {
        BackendStub.start()
    }

    @After
    fun tearDown() = closeActivities()

    /**
     * request posts into state, and idleUntil spins the looper until a value is there; that value
     * is returned and cast by each caller.
     */
    private fun <T> run(block: suspend () -> BaseResponse<T>): ResultState<T> {
        val state = MutableLiveData<ResultState<T>>()
        BaseViewModel().request(block, state)
        idleUntil { state.value != null }
        return state.value!!
    }

    @Test
    fun requestOutcomes() {
        var on: Thread? = null
        // The block records the thread it runs on, which is then asserted to differ from the test
        // thread.
        val ok = run { on = Thread.currentThread(); apiService.getChildDepartment(1) } as ResultState.Success
        assertEquals(listOf(11, 12, 13), ok.data.map { it.id })
        assertNotSame(Thread.currentThread(), on)
        val refused = (run { apiService.getUserInfo() } as ResultState.Error).error
        // A refusal from the server comes back as Error carrying the server's code and message,
        // here -1 and the login prompt.
        assertEquals(-1 to "请先登录", refused.errCode to refused.errorMsg)
        // A thrown IOException also becomes Error, with the exception's message as errorMsg;
        // run<Int> gives the type argument because the block never returns a value.
        assertEquals("断网", (run<Int> { throw IOException("断网") } as ResultState.Error).error.errorMsg)
    }

    @Test
    fun phoneNullAndDayRules() {
        assertTrue(isPhone("13800138000") && isPhone("19912345678"))
        // Rejected in turn: second digit 2, first digit 2, ten digits, twelve digits, a letter,
        // empty and null.
        listOf("12800138000", "23800138000", "1380013800", "138001380001", "1380013800a", "", null)
            .forEach { assertFalse(it, isPhone(it)) }
        assertTrue(isNull(null) && isNull(""))
        assertFalse(isNull("a"))
        // Calendar months count from 0, so 4 is the fifth month. Dividing by 1000 turns
        // milliseconds into the seconds that getTimeStampToStr is given.
        fun at(day: Int, hour: Int) = Calendar.getInstance().run { set(2024, 4, day, hour, 0, 0); timeInMillis / 1000 }
        assertEquals("2024-05-20", getTimeStampToStr(at(20, 0)))
        // Hour 0 and hour 23 of one day give the same string and the next midnight gives the next
        // day, so conversion follows the local day boundary.
        assertEquals("2024-05-20", getTimeStampToStr(at(20, 23)))
        assertEquals("2024-05-21", getTimeStampToStr(at(21, 0)))
    }

    @Test
    fun navigateActionLandsWithBundle() {
        val main = launchActivity(MainActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.main_navation) as NavHostFragment
        host.navController.navigateAction(R.id.action_mainfragment_to_GroupDetailsFragment, bundleOf("id" to 5))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.groupDetailsFragment, host.navController.currentDestination!!.id)
        assertEquals(5, host.childFragmentManager.primaryNavigationFragment!!.requireArguments().getInt("id"))
    }

    @Test
    fun lazyLoadOnceAndEventsAfterRegistering() {
        val act = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val f = Lazy()
        act.get().supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        val looper = shadowOf(Looper.getMainLooper())
        // At one millisecond short of lazyLoadTime() nothing has loaded; one more millisecond
        // brings exactly one load.
        looper.idleFor(Duration.ofMillis(f.lazyLoadTime() - 1))
        assertEquals(0, f.loads)
        looper.idleFor(Duration.ofMillis(1))
        assertEquals(1, f.loads)
        // pause/resume and then hide/show run the fragment through resume and visibility changes
        // again, yet loads stays 1.
        act.pause().resume()
        f.parentFragmentManager.beginTransaction().hide(f).commitNow()
        f.parentFragmentManager.beginTransaction().show(f).commitNow()
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(1, f.loads)

        // The live data holds "b" before anyone observes it.
        val live = EventLiveData("a").apply { value = "b" }
        val got = ArrayList<String>()
        live.observeInFragment(f, Observer { got += it })
        looper.idle()
        // observeInFragment does not replay the value held before registering, so nothing arrives.
        assertEquals(emptyList<String>(), got)
        live.value = "c"
        // setValue on the main thread delivers "c" at once, with no looper idle needed.
        assertEquals(listOf("c"), got)
    }
}
