/*
 * Robolectric tests of the main screen after a login: its four tabs and unread badge, the weather
 * card, the message list's paging and filter, read status, push intents and the upgrade dialog.
 * open logs in the given phone, builds MainActivity with an optional intent and waits for its
 * MessageFragment. messages() returns that fragment. list() waits until a resumed tab's
 * RecyclerView holds enough rows and returns it, so row checks work on a loaded page.
 */
package com.veldato.zhxnr

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.network2.MessageApi
import com.google.android.material.tabs.TabLayout
import com.veldato.zhxnr.ui.activity.DailySalaryDetailActivity
import com.veldato.zhxnr.ui.activity.MainActivity
import com.veldato.zhxnr.ui.activity.MonthSalaryDetailActivity
import com.veldato.zhxnr.ui.activity.WeatherActivity
import com.veldato.zhxnr.ui.dialog.MessageFilterDialog
import com.veldato.zhxnr.ui.dialog.UpgradeDialog
import com.veldato.zhxnr.ui.fragment.MessageFragment
import com.veldato.zhxnr.ui.fragment.MessageListFragment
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

@RunWith(RobolectricTestRunner::class)
class MainTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    /**
     * A null intent builds the activity with its default intent.
     */
    private fun open(intent: Intent? = null, phone: String = "13800000001"): MainActivity {
        login(phone)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitUntil { main.supportFragmentManager.fragments.any { it is MessageFragment } }
        return main
    }

    /**
     * single() fails if the messages fragment is missing or appears more than once.
     */
    private fun MainActivity.messages() = supportFragmentManager.fragments.filterIsInstance<MessageFragment>().single()

    /** The list of the tab shown, once it holds the first page ([rows] rows at least). */
    private fun MessageFragment.list(rows: Int = 10): RecyclerView {
        // Set inside the condition. Only resumed list fragments count, so a tab kept alive off
        // screen is not picked.
        var list: RecyclerView? = null
        waitUntil {
            list = childFragmentManager.fragments.filterIsInstance<MessageListFragment>().filter { it.isResumed }
                .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recycler_view) }.firstOrNull { (it.adapter?.itemCount ?: 0) >= rows }
            list != null
        }
        // Non-null here, because the wait ends only once list is set.
        return list!!
    }

    @Test
    fun fourTabsWithTheServersUnreadCount() {
        val main = open()
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout_main)
        assertEquals(4, tabs.tabCount)
        // The count is read straight from the server to compare with the badge.
        val unread = runBlocking { ApiClient.create(MessageApi::class.java).getUnreadMessageCount().data!! }
        val badge = tabs.getTabAt(0)!!.customView!!.findViewById<TextView>(R.id.tv_count)
        waitUntil { badge.visibility == View.VISIBLE }
        // Counts above 99 are capped: 120 shows as 99+, and 7 shows as 7.
        assertEquals(if (unread > 99) "99+" else unread.toString(), badge.text.toString())

        // the messages tab's weather card: today's weather at the user's base, opening the weather page
        val weather = main.messages().requireView().findViewById<TextView>(R.id.tv_weather)
        waitUntil { weather.text.contains("°") }
        weather.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(WeatherActivity::class.java.name, opened.component!!.className)
        // The seed user's base is 11, passed on as baseId.
        assertEquals(11L, opened.getLongExtra("baseId", 0))
    }

    @Test
    fun theListShowsTheSeedMessagesAndLoadsTheNextPage() {
        val list = open().messages().list()
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_title).text
        // The first row of the first page is a monthly slip.
        assertEquals("11月 月薪资", first.toString())
        // scrolling to the end shows the load-more row, which asks for the next page
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // A count above 11 shows the next page was appended.
        waitUntil { list.adapter!!.itemCount > 11 }
    }

    @Test
    fun theFilterNarrowsTheList() {
        val main = open()
        val messages = main.messages()
        val list = messages.list()
        messages.requireView().findViewById<View>(R.id.tv_filter).performClick()
        waitUntil { messages.childFragmentManager.fragments.any { it is MessageFilterDialog } }
        val filter = messages.childFragmentManager.fragments.filterIsInstance<MessageFilterDialog>().single().requireView()
        // Choosing monthly salary and confirming reloads the list with that filter.
        filter.findViewById<View>(R.id.tv_month_salary).performClick()
        filter.findViewById<View>(R.id.tv_confirm).performClick()
        // two monthly slips in the seed
        waitUntil { list.adapter!!.itemCount in 1..3 }
        val titles = (0 until list.adapter!!.itemCount).mapNotNull {
            list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tv_title)?.text?.toString()
        }
        // Every title must be a monthly slip, and none may be a daily one.
        assertTrue(titles.isNotEmpty() && titles.all { it.contains("月薪资") && !it.contains("日") })
    }

    @Test
    fun aSlipOpenedElsewhereShowsItsMessageRead() {
        // This user's seed holds fewer messages, so three rows are enough.
        val list = open(phone = "13800000002").messages().list(rows = 3)
        // Re-finds the holder on each call, because a rebind can replace the row's view.
        val row = { list.findViewHolderForAdapterPosition(1)!!.itemView }
        assertEquals("11月04日 日薪资", row().findViewById<TextView>(R.id.tv_title).text.toString())
        // The unread marker is showing before the slip is opened.
        assertEquals(View.VISIBLE, row().findViewById<View>(R.id.view_read_status).visibility)
        // the slip opened as from the workbench's confirm list
        val slip = Intent(RuntimeEnvironment.getApplication(), DailySalaryDetailActivity::class.java).putExtra("id", 123L)
        // Opening daily slip 123 outside the message list still clears that row's unread marker.
        Robolectric.buildActivity(DailySalaryDetailActivity::class.java, slip).setup()
        waitUntil { row().findViewById<View>(R.id.view_read_status).visibility == View.GONE }
    }

    @Test
    fun thePushIntentOpensItsSlip() {
        val monthly = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("code", "1").putExtra("extra", """{"id":201,"businessType":2}""")
        val opened = shadowOf(open(monthly)).nextStartedActivity
        assertEquals(MonthSalaryDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(201L, opened.getLongExtra("id", 0))

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // An intent delivered to a running main screen works too: business type 1 opens the daily
        // slip.
        controller.newIntent(Intent().putExtra("code", "1").putExtra("extra", """{"id":101,"businessType":1}"""))
        assertEquals(DailySalaryDetailActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun theUpgradeDialogShowsOnlyForANewerVersion() {
        val app = RuntimeEnvironment.getApplication()
        val main = open()
        // The installed version is older than the server's newest, so the dialog appears.
        waitUntil { main.supportFragmentManager.fragments.any { it is UpgradeDialog } }

        // Reporting the installed version as 1.2.0 makes the check find nothing newer.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.2.0"
        val current = open()
        val unread = current.findViewById<TabLayout>(R.id.tab_layout_main).getTabAt(0)!!.customView!!.findViewById<TextView>(R.id.tv_count)
        // Waiting for the badge gives the screen's start-up requests time to answer before the
        // absence of the dialog is checked.
        waitUntil { unread.visibility == View.VISIBLE }
        assertFalse(current.supportFragmentManager.fragments.any { it is UpgradeDialog })
    }
}
