package cn.zensara.puwaike

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.zensara.puwaike.app.appViewModel
import cn.zensara.puwaike.data.entity.UserInfo
import cn.zensara.puwaike.data.repository.apiService
import cn.zensara.puwaike.stubs.server.BackendStub
import cn.zensara.puwaike.utils.CacheUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Runs the main looper in 50 ms steps (letting the stand-in server answer) until done() holds. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}

/** Logs phone in against the stand-in as the code screen does: the code it sent, then the user cached and published. */
fun loginAs(phone: String = "13800138000"): UserInfo {
    BackendStub.start()
    val user = runBlocking {
        apiService.getCode(phone)
        apiService.getCodeLogin(phone, BackendStub.lastCode(phone)!!).data
    }
    CacheUtil.setUser(user)
    appViewModel.userInfo.value = user
    return user
}

/** The texts of the shown TextViews under view, in layout order. */
fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
    else -> emptyList()
}

/** Starts a pull (refresh or load-more) and idles until it has finished. */
fun SmartRefreshLayout.pull(start: SmartRefreshLayout.() -> Boolean) {
    assertTrue(start())
    idleUntil { state != RefreshState.None }
    idleUntil { state == RefreshState.None }
}

private val started = mutableListOf<ActivityController<*>>()

/** Creates, starts and resumes an activity in the app's own task, as a device would; closeActivities() destroys it. */
fun <T : Activity> launchActivity(cls: Class<T>, intent: Intent? = null): T {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.getSystemService(ActivityManager::class.java))
        .setTasks(listOf(ActivityManager.RunningTaskInfo().apply { topActivity = ComponentName(app, cls) }))
    return Robolectric.buildActivity(cls, intent).also { started += it }.setup().get()
}

/** Destroys the test's activities, so an answer still on its way finds none of their screens in the next test. */
fun closeActivities() {
    started.forEach { it.close() }
    started.clear()
}
