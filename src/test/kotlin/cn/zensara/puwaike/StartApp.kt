package cn.zensara.puwaike

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import cn.zensara.puwaike.stubs.server.BackendStub
import cn.zensara.puwaike.ui.activity.MainActivity
import cn.zensara.puwaike.ui.activity.SplashActivity
import cn.zensara.puwaike.utils.CacheUtil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The README's start command: the host's part only. Starts the backend stand-in, launches
 * SplashActivity, lets time pass and prints the texts of the screen that follows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        BackendStub.start()
        println("== First start: SplashActivity")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The first start's dialog may be absent, in which case nothing is printed.
        ShadowDialog.getLatestDialog()?.let { println(shownTexts(it.window!!.decorView).joinToString("\n")) }

        println("== Later start (the consent given on an earlier run is stored): SplashActivity")
        // Marks the first run as done, so the splash skips the consent dialog and moves on.
        CacheUtil.isFirst = false
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil { splash.isFinishing }
        // MainActivity is built from the intent the splash actually started, so it gets the same
        // extras.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        println("== " + main.javaClass.simpleName)
        val root = main.window.decorView
        println(shownTexts(root).joinToString("\n"))
        screenshot(root, File("target/start-screen.png"))
    }

    private fun screenshot(root: View, file: File) {
        try {
            // Native graphics mode lets the view really draw into the bitmap; a zero-sized root
            // makes createBitmap throw, which is caught and reported below.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== screen written to $file")
        } catch (e: Throwable) {
            println("== no screenshot here: $e")
        }
    }
}
