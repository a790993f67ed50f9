/*
 * Drives the detail screen of work 1001 as a logged-in member, opens its cast dialog and waits for
 * the renderer made by this test to appear, then taps it. The test passes only if the renderer was
 * sent exactly a URI and a play command, and the URI is the sample video on TestBackend. tearDown
 * stops the renderer before AppRobot.reset, so the next test's renderer starts fresh.
 */
package com.cyvirio.green.chorus.ui.dialog

import android.view.View
import android.widget.TextView
import com.braravo.data.MmkvUtil
import com.cyvirio.green.chorus.AppRobot
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.TestBackend
import com.cyvirio.green.chorus.ui.activity.detail.GoodsDetailActivity
import com.cyvirio.green.chorus.uitls.JumpUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubrenderer.MediaRenderer

/** The cast button of a work's detail finds the TV on this machine and a member's pick plays the video there. */
@RunWith(RobolectricTestRunner::class)
class ScreenCastingTest {
    /**
     * Started when JUnit creates the test instance, which it does once per test method; its name
     * is the text findDevice looks for in the dialog.
     */
    private val renderer = MediaRenderer.start("客厅电视")

    @After
    fun tearDown() {
        renderer.stop()
        AppRobot.reset()
    }

    @Test
    fun memberCastsTheWorksVideoToTheRendererFound() {
        AppRobot.loginAs("13900000281")
        MmkvUtil.setIsMember("1")
        JumpUtils.moveToGoodsDetail("茉莉花（混声合唱）", "1001")
        val detail: GoodsDetailActivity = AppRobot.follow()
        AppRobot.waitUntil { detail.binding.rlvList.adapter!!.itemCount > 0 }
        detail.binding.clScreen.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        var device: TextView? = null
        // On loopback the TV can answer before the dialog is up, when the dialog still drops it: search again.
        dialog.window!!.decorView.findViewById<View>(R.id.ivRefresh).performClick()
        // Up to 15 s; each poll walks the dialog's view tree again and keeps the name view once it
        // shows up.
        AppRobot.waitUntil(15_000) { findDevice(dialog.window!!.decorView)?.also { device = it } != null }
        (device!!.parent as View).performClick()
        AppRobot.waitUntil(15_000) { renderer.actions().contains("Play") }
        // Exactly these two commands in this order: the URI is set before play, and nothing else
        // was sent.
        assertEquals(listOf("SetAVTransportURI", "Play"), renderer.actions())
        assertEquals(TestBackend.server.baseUrl() + "/files/sample.mp4", renderer.currentUri())
    }

    /**
     * Depth-first search for a tvName TextView whose whole text is the renderer's name; gives the
     * first match, or null.
     */
    private fun findDevice(view: View): TextView? {
        if (view is TextView && view.id == R.id.tvName && view.text.toString() == "客厅电视") return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findDevice(view.getChildAt(i))?.let { return it }
        return null
    }
}
