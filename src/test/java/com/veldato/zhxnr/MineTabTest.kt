/*
 * Drives the mine tab and the settings screen under Robolectric against the test backend, which
 * each test class starts once before its tests. The tab is reached through openTab at index 3, and
 * its rows are read from the recycler by adapter position: 0 opens the introduction, 1 is the
 * version check, 2 opens about us and 3 opens settings. The version tests depend on how the
 * installed versionName compares with the version the server reports. The logout test logs in,
 * confirms the dialog, restores the saved user to show that the server no longer accepts that
 * session, and then clears the user so later tests start logged out.
 */
package com.veldato.zhxnr

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.network2.AppApi
import com.veldato.zhldl.base.ui.dialog.ConfirmDialog
import com.veldato.zhxnr.ui.activity.AboutUsActivity
import com.veldato.zhxnr.ui.activity.IntroduceActivity
import com.veldato.zhxnr.ui.activity.PhoneLoginActivity
import com.veldato.zhxnr.ui.activity.SettingActivity
import com.veldato.zhxnr.ui.dialog.UpgradeDialog
import com.veldato.zhxnr.ui.fragment.MineFragment
import kotlinx.coroutines.runBlocking
import network.ApiClient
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
import org.robolectric.shadows.ShadowToast
import user.UserManager

/** The mine tab of the main screen and the settings' logout. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    /**
     * Returns the fragment together with its list, so a test can both click rows and inspect the
     * fragment's child dialogs.
     */
    private fun openMine(): Pair<MineFragment, RecyclerView> {
        val mine = openTab<MineFragment>(3)
        return mine to mine.requireView().findViewById(R.id.recycler_view)
    }

    /**
     * Uses !!, so it throws if the holder at that position is not laid out yet; callers wait for
     * the holder before calling it.
     */
    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * The upgrade dialog is added to the fragment's child fragment manager, so the activity's
     * manager would not list it.
     */
    private fun Fragment.upgradeShown() = childFragmentManager.fragments.any { it is UpgradeDialog }

    @Test
    fun showsTheWorkerMarksTheNewerVersionAndOffersItOnTap() {
        val (mine, rows) = openMine()
        assertEquals("张伟", mine.requireView().findViewById<TextView>(R.id.tv_user_name).text.toString())
        // the check on first resume: 1.0.0 installed, 1.2.0 on the server
        waitUntil { rows.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.rightDotView)?.visibility == View.VISIBLE }
        // The row keeps showing the installed version with a V prefix, and only the dot marks the
        // newer one; no dialog opens without a tap.
        assertEquals("V1.0.0", rows.row(1).findViewById<TextView>(R.id.rightText).text.toString())
        assertFalse(mine.upgradeShown())

        // The upgrade dialog appears only after this tap on the version row.
        rows.row(1).performClick()
        waitUntil { mine.upgradeShown() }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Every other row starts its own screen, and nextStartedActivity consumes each intent it
        // returns, so each pass of the loop reads the screen just started.
        for ((row, screen) in listOf(0 to IntroduceActivity::class.java, 2 to AboutUsActivity::class.java, 3 to SettingActivity::class.java)) {
            rows.row(row).performClick()
            assertEquals(screen.name, app.nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun aTappedCheckWhenUpToDateSaysSo() {
        val app = RuntimeEnvironment.getApplication()
        // Set before the tab opens, so the check on first resume already sees the installed
        // version matching the server's and reports no update.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.2.0"
        val (mine, rows) = openMine()
        waitUntil { rows.findViewHolderForAdapterPosition(1) != null }
        rows.row(1).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "当前已是最新版本" }
        assertEquals(View.GONE, rows.row(1).findViewById<View>(R.id.rightDotView).visibility)
        assertFalse(mine.upgradeShown())
    }

    @Test
    fun logoutEndsTheSessionClearsTheUserAndReturnsToPhoneLogin() {
        login()
        // Kept so that the same session can be restored after logout, to test it against the
        // server.
        val user = UserManager.userInfo!!
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals("13800000001", screen.findViewById<TextView>(R.id.tv_phone).text.toString())

        screen.findViewById<View>(R.id.tv_logout).performClick()
        waitUntil { screen.supportFragmentManager.fragments.any { it is ConfirmDialog } }
        val confirm = screen.supportFragmentManager.fragments.first { it is ConfirmDialog }
        // The confirm button's id comes from the base library's R, not this module's.
        confirm.requireView().findViewById<View>(com.veldato.zhldl.base.R.id.tv_right).performClick()
        waitUntil { !UserManager.isLoggedIn() }
        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
        // the server has ended that session
        UserManager.saveLoginInfo(user)
        // Any authenticated call serves as the probe; the 401 shows that the session was ended on
        // the server and not only forgotten locally.
        assertEquals(401, runBlocking { ApiClient.create(AppApi::class.java).getLastVersion("1.0.0") }.code)
        // Leaves the process logged out for the tests that follow.
        UserManager.clear()
    }
}
