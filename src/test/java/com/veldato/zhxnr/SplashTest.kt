/*
 * Walks the first-run path: the splash's consent dialogs, the notification permission request, the
 * guide, and the routing to the guide, to login or to main. Flags stored in SpStore decide the
 * route, so tests that skip consent write the agreement and permission flags before launch. After
 * each step idle() advances the fake main looper by 600 ms so that posted work and dialog
 * transactions run. The routing waits on a coroutine delay in real time, so nextScreen waits for
 * the started activity. Permission answers are passed to onRequestPermissionsResult by hand.
 */
package com.veldato.zhxnr

import android.app.NotificationManager
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import com.common.lib.permission.PermissionHelper
import com.veldato.zhldl.base.ui.dialog.ConfirmDialog
import com.veldato.zhxnr.ui.activity.GuideActivity
import com.veldato.zhxnr.ui.activity.MainActivity
import com.veldato.zhxnr.ui.activity.PhoneLoginActivity
import com.veldato.zhxnr.ui.activity.SplashActivity
import com.veldato.zhxnr.ui.dialog.PersonalInfoProtectDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.SpStore
import user.UserManager
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    /**
     * Idles after setup so that dialogs shown during creation are attached before a test looks
     * them up.
     */
    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /**
     * single() fails if the dialog is missing or present more than once.
     */
    private inline fun <reified T : DialogFragment> SplashActivity.dialog() =
        supportFragmentManager.fragments.filterIsInstance<T>().single()

    /** The screen the splash routes to: it waits 500 ms (real time: a coroutine delay) first. */
    private fun SplashActivity.nextScreen(): String? {
        var screen: String? = null
        // the permission request is started as an activity too: skip it
        waitUntil { screen = shadowOf(this).nextStartedActivity?.component?.className; screen != null }
        return screen
    }

    /** Answers the notification permission request, if the splash made one. */
    private fun SplashActivity.answerPermission(): Boolean {
        // Returns false when no request was made, so a test can assert that none was asked.
        val request = shadowOf(this).lastRequestedPermission ?: return false
        // Answers with a single denied result, after which the splash goes on routing.
        onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        return true
    }

    @Test
    fun refusingConsentShowsTheRefuseDialogWhoseButtonShowsTheAgreementAgain() {
        val splash = launch()
        splash.dialog<PersonalInfoProtectDialog>().requireView().findViewById<View>(R.id.tv_disagree).performClick()
        idle()
        val refuse = splash.dialog<ConfirmDialog>()
        assertEquals("如您不同意本隐私政策，我们将无法为您提供服务", refuse.requireView().findViewById<android.widget.TextView>(R.id.tv_msg).text)
        // Refusing leaves the agreement flag false.
        assertFalse(SpStore.getBoolean("has_agree_agreement"))
        // The refuse dialog's right button brings the consent dialog back.
        refuse.requireView().findViewById<View>(R.id.tv_right).performClick()
        idle()
        assertTrue(splash.supportFragmentManager.fragments.any { it is PersonalInfoProtectDialog })
    }

    @Test
    fun acceptingConsentRunsInitAndOpensTheGuideOnFirstRun() {
        val splash = launch()
        val notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // With notifications off, the splash asks for the permission after consent.
        shadowOf(notifications).setNotificationsEnabled(false)
        splash.dialog<PersonalInfoProtectDialog>().requireView().findViewById<View>(R.id.tv_agree).performClick()
        idle()
        assertTrue(SpStore.getBoolean("has_agree_agreement"))
        // The token is saved once init has registered for push.
        waitUntil { UserManager.getDeviceToken() != null } // init() registered for push
        // notifications are off: the permission is asked for, once
        assertTrue(splash.answerPermission())
        // On a first run, with no has_guided flag, the splash routes to the guide.
        assertEquals(GuideActivity::class.java.name, splash.nextScreen())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun anInterruptedPermissionRequestIsNoGrant() {
        SpStore.put("has_agree_agreement", true)
        SpStore.put("has_request_notification_permission", true)
        val splash = launch()
        var granted: Boolean? = null
        PermissionHelper.requestPermissions(splash, arrayOf("android.permission.POST_NOTIFICATIONS"), false) { granted = it }
        idle()
        // the system hands back no permissions and no results when the request is interrupted
        splash.onRequestPermissionsResult(shadowOf(splash).lastRequestedPermission.requestCode, arrayOf(), intArrayOf())
        // Empty arrays still reach the callback, and they count as a denial.
        assertEquals(false, granted)
    }

    @Test
    fun afterTheGuideLoginOpensWhenLoggedOutAndMainWhenLoggedIn() {
        SpStore.put("has_agree_agreement", true)
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        guide.findViewById<View>(R.id.tv_skip).performClick()
        // Skipping marks the guide as seen, so later launches route past it.
        assertTrue(SpStore.getBoolean("has_guided"))
        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(guide).nextStartedActivity?.component?.className)

        // With this flag set, the splash does not ask for the permission again.
        SpStore.put("has_request_notification_permission", true)
        val splash = launch()
        // Confirms that no request was made this time.
        assertFalse(splash.answerPermission())
        assertEquals(PhoneLoginActivity::class.java.name, splash.nextScreen())
        login()
        // With a saved session, the same launch routes to the main screen instead.
        assertEquals(MainActivity::class.java.name, launch().nextScreen())
        // Clears the login so that later tests start logged out.
        UserManager.clear()
    }
}
