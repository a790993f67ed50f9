/*
 * Each test starts the app through the package's launcher intent and follows the activities it
 * starts with AppRobot. MmkvUtil's privacy flag, set or left unset before launch, decides whether
 * the welcome screen asks for consent or goes straight on to MainActivity. tearDown's reset()
 * closes every launched screen, so tests never see each other's activities.
 */
package com.cyvirio.green.chorus

import android.view.View
import com.braravo.data.MmkvUtil
import com.cyvirio.green.chorus.ui.fragment.MineFragment
import com.cyvirio.green.chorus.ui.fragment.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Starting the app from its launcher: privacy consent, the splash's no-ad path, the main shell's tabs. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = AppRobot.app

    @After
    fun tearDown() = AppRobot.reset()

    /**
     * The !! fails at once if the manifest declares no launcher activity for the package.
     */
    private fun startFromLauncher(): android.app.Activity =
        AppRobot.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    @Test
    fun firstStartAsksConsentAndAgreeingOpensTheMainShell() {
        val welcome = startFromLauncher()
        var agree: View? = null
        // The consent button is looked up on each round until it appears, and the view found is
        // kept for the click.
        AppRobot.waitUntil { welcome.window.decorView.findViewById<View>(R.id.tv_confirm)?.also { agree = it } != null }
        agree!!.performClick()
        assertTrue(MmkvUtil.isAgreePrivacyPolicy())
        // follow launches whatever intent the click started; assigning it to MainActivity fails
        // the test if another activity starts.
        val main: MainActivity = AppRobot.follow()
        AppRobot.waitUntil { main.supportFragmentManager.fragments.any { it is HomeFragment && it.isVisible } }
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun laterStartGoesThroughTheSplashWithoutAdToMain() {
        MmkvUtil.setAgreePrivacyPolicy(1)
        val welcome = startFromLauncher()
        // Only the started intent is checked here; MainActivity itself is never launched.
        assertEquals(MainActivity::class.java.name, AppRobot.nextStarted().component!!.className)
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun tappingATabShowsItsFragment() {
        MmkvUtil.setAgreePrivacyPolicy(1)
        startFromLauncher()
        val main: MainActivity = AppRobot.follow()
        val mineTab = findText(main.window.decorView, "我的")!!
        var clickable: View? = mineTab
        // The label may have no click listener of its own, so the loop climbs to the first
        // ancestor that has one; the !! below fails if none does.
        while (clickable != null && !clickable.hasOnClickListeners()) clickable = clickable.parent as? View
        clickable!!.performClick()
        AppRobot.waitUntil { main.supportFragmentManager.fragments.any { it is MineFragment && it.isVisible } }
        assertTrue(main.supportFragmentManager.fragments.none { it is HomeFragment && it.isVisible })
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose whole text equals
     * text, or null if none does.
     */
    private fun findText(view: View, text: String): View? {
        if (view is android.widget.TextView && view.text.toString() == text) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
