/*
 * A single test method drives the app step by step and calls shot after each step, so its output
 * is the printed log plus numbered PNG files. shot forces a layout at a fixed pixel size and draws
 * the decor view into a bitmap, which NATIVE graphics mode renders for real. Tabs are reached
 * through clickText, which finds a label and taps its nearest clickable ancestor.
 */
package com.cyvirio.green.chorus

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File

/**
 * The README's start command (`mvn -q test -Pstart`), not a test: starts the stand-in server on this machine,
 * points the app at it (the chorus.baseUrl setting), and starts the app in Robolectric as its launcher does:
 * the manifest's Application and launcher activity. It agrees to the privacy policy on the first start, goes
 * on to MainActivity and its four tabs, prints each screen it reached and writes a PNG of each to
 * app/target/screens/, on a phone's display of the pictures' size (1080x1920 px).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * The path is relative to the test run's working directory and is created when the test
     * instance is made.
     */
    private val out = File("target/screens").apply { mkdirs() }

    @Test
    fun start() {
        // Port 0 lets the server pick a free port, which baseUrl() reports back.
        val server = StubServer.start(0)
        // Set before the app is launched, so the app's requests can pick up this server.
        System.setProperty("chorus.baseUrl", server.baseUrl())
        println("stand-in server: ${server.baseUrl()}")
        val app = AppRobot.app
        val welcome: Activity = AppRobot.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        shot(welcome, "1-welcome")
        var confirm: View? = null
        AppRobot.waitUntil { welcome.window.decorView.findViewById<View>(R.id.tv_confirm)?.also { confirm = it } != null }
        confirm!!.performClick()
        val main: MainActivity = AppRobot.follow()
        AppRobot.waitUntil { main.supportFragmentManager.fragments.isNotEmpty() }
        // Gives requests on other threads real time to finish; the waitUntil { true } after it
        // runs the main looper for one 10 ms step, so their results are drawn before the shot.
        Thread.sleep(1500)
        AppRobot.waitUntil { true }
        shot(main, "2-main-首页")
        // Numbering continues after the two earlier shots: 架谱 becomes 3-main-架谱 and 我的 becomes
        // 5-main-我的.
        listOf("架谱", "购物车", "我的").forEachIndexed { i, tab ->
            clickText(main.window.decorView, tab)
            Thread.sleep(800)
            AppRobot.waitUntil { true }
            shot(main, "${i + 3}-main-$tab")
        }
        server.stop()
    }

    private fun clickText(view: View, text: String): Boolean {
        if (view is android.widget.TextView && view.text.toString() == text) {
            var v: View? = view
            // Climbs to the first ancestor with a click listener; if none has one, the label
            // itself is clicked.
            while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
            (v ?: view).performClick()
            return true
        }
        // The search stops at the first match, so each call clicks at most one view.
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) if (clickText(view.getChildAt(i), text)) return true
        return false
    }

    private fun shot(activity: Activity, name: String) {
        val root = activity.window.decorView
        // 1080 x 1920 px is the configured 360 x 640 dp at xxhdpi's factor of 3.
        val width = 1080
        val height = 1920
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        // Measure and layout are forced to exactly this size before drawing, whatever size the
        // window had.
        root.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(out, "$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen shown: ${activity.javaClass.simpleName} $name -> ${file.absolutePath}")
    }
}
