/*
 * Checks the rank screen's boards against the seeded slips. DateUtils.clock is pinned before each
 * test and restored after it, so every time range is fixed. Each test logs in and opens
 * RankActivity, takes pages from its view pager by the 'f' plus index tags, and reads a board as
 * 'name value' strings from the rows on screen. The workflow picker test drives the dialog's
 * debounced search with the main looper's fake clock and uses a real sleep for the backend's
 * reply. The last test computes every filter's range for one pinned day.
 */
package com.veldato.zhxnr

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.utils.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import constant.RankTimeFilterType
import com.veldato.zhxnr.databinding.DialogRankWorkFlowSelectBinding
import com.veldato.zhxnr.databinding.FragmentRankBinding
import com.veldato.zhxnr.ui.activity.RankActivity
import com.veldato.zhxnr.ui.dialog.RankWorkFlowSelectDialog
import com.veldato.zhxnr.ui.fragment.RankFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class RankTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    /**
     * Takes a 1-based month and converts it to Calendar's 0-based month; the time is 10:00, so the
     * pinned moment is well inside the day.
     */
    private fun day(year: Int, month: Int, date: Int) =
        Calendar.getInstance().apply { set(year, month - 1, date, 10, 0) }.timeInMillis

    @Before
    fun fixTheDay() {
        // the seed's slips are of 2026-10 and 2026-11: the ranges count from Saturday 2026-11-21
        DateUtils.clock = { day(2026, 11, 21) }
    }

    @After
    fun restoreClock() {
        // Without this, the pinned day would carry into later tests that read the shared DateUtils
        // clock.
        DateUtils.clock = { System.currentTimeMillis() }
    }

    private fun open(phone: String = "13800000001"): RankActivity {
        login(phone)
        return Robolectric.buildActivity(RankActivity::class.java).setup().get()
    }

    /**
     * ViewPager2's FragmentStateAdapter tags its fragments 'f' plus the item id, which is the
     * position by default.
     */
    private fun page(activity: RankActivity, index: Int) = activity.supportFragmentManager.findFragmentByTag("f$index") as RankFragment

    /**
     * Keeps only the laid-out child rows that contain the first id, so rows without it drop out,
     * then joins each row's texts for the ids with a space.
     */
    private fun texts(list: RecyclerView, vararg ids: Int) = (0 until list.childCount).map { list.getChildAt(it) }
        .filter { row -> row.findViewById<View>(ids[0]) != null }
        .map { row -> ids.joinToString(" ") { row.findViewById<TextView>(it).text } }

    /** The board's rows on screen: name and value. */
    private fun rows(page: RankFragment) = texts(page.requireView().findViewById(R.id.recycler_view), R.id.tv_name, R.id.tv_rank_value)

    @Test
    fun workTimeBoardRanksTheSlipsOfTheChosenRange() {
        val activity = open()
        val page = page(activity, 0)
        // 昨日, 11-20: only 张伟 worked
        waitUntil { rows(page) == listOf("(我自己)张伟 1") }
        assertEquals("工时榜Top10", FragmentRankBinding.bind(page.requireView()).tvRankTitle.text.toString())
        // 本周, 11-16 to 11-21: 李娜 worked 4 days, 张伟 3
        activity.binding.tablayoutTime.getTabAt(RankTimeFilterType.NOW_WEEK.ordinal)!!.select()
        waitUntil { rows(page) == listOf("李娜 4", "(我自己)张伟 3") }
    }

    @Test
    fun userOffTheBoardGetsTheNoRankFooter() {
        // The second worker is not on this board, so only the other row shows and the footer says
        // no rank was found.
        val page = page(open("13800000002"), 0)
        val footer = { page.requireView().findViewById<TextView>(R.id.tv_footer)?.text?.toString() }
        waitUntil { rows(page) == listOf("张伟 1") && footer() == "暂未查询到您的排名！" }
    }

    @Test
    fun workflowPickerSearchesTheWorkflowsAndReloadsTheStarBoard() {
        val activity = open()
        // The tab index is the filter's ordinal, so the tabs have to stay in the enum's order.
        activity.binding.tablayoutTime.getTabAt(RankTimeFilterType.NOW_WEEK.ordinal)!!.select()
        // Page 1 is the star board, which gives each worker's output with units for one workflow;
        // smooth scrolling is off, so the page is created at once.
        activity.binding.viewPager.setCurrentItem(1, false)
        val page = page(activity, 1)
        val binding = FragmentRankBinding.bind(page.requireView())
        // the star board opens on the first workflow of the week
        waitUntil { binding.tvWorkFlow.text.toString() == "打叶" && rows(page) == listOf("李娜 203垄", "(我自己)张伟 110垄") }

        binding.tvWorkFlow.performClick()
        waitUntil { page.childFragmentManager.fragments.any { it is RankWorkFlowSelectDialog && it.view != null } }
        val dialog = DialogRankWorkFlowSelectBinding.bind(page.childFragmentManager.fragments.first { it is RankWorkFlowSelectDialog }.requireView())
        // Each dialog item joins the category and the workflow with a dash, while the board's
        // button shows the workflow name alone.
        waitUntil { texts(dialog.rv, R.id.tv_work_flow) == listOf("植株管理-打叶", "采收-采摘", "采后处理-分拣") }
        // text cleared within the 200 ms: the full list stays, the search for it is dropped
        dialog.etSearch.setText("采")
        // Typing a character and clearing it inside the debounce window must leave the full list
        // in place.
        dialog.etSearch.setText("")
        // Moves the fake clock past the 200 ms debounce, so any search still pending would fire
        // now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        Thread.sleep(200) // time for a search that still ran to come back
        // Runs whatever the reply posted back to the main thread.
        shadowOf(Looper.getMainLooper()).idle()
        // Three items means the full workflow list survived.
        assertEquals(3, (dialog.rv.adapter as BaseQuickAdapter<*, *>).data.size)
        // the search matches the label only (采后处理-分拣 stays out), after 200 ms without typing
        dialog.etSearch.setText("采")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        waitUntil { texts(dialog.rv, R.id.tv_work_flow) == listOf("采收-采摘") }
        // Picking an item and confirming are separate steps; the board reloads only after confirm,
        // now counted in kilograms.
        dialog.rv.getChildAt(0).performClick()
        dialog.clConfirm.performClick()
        waitUntil { binding.tvWorkFlow.text.toString() == "采摘" && rows(page) == listOf("(我自己)张伟 66公斤") }
    }

    @Test
    fun rangesCountWeeksFromMondayAndMonthsFromTheFirst() {
        // Sunday 2026-03-01
        DateUtils.clock = { day(2026, 3, 1) }
        // Ranges are compared by date only, the first ten characters, in the enum's order of
        // filters.
        val ranges = RankTimeFilterType.values().map { DateUtils.getStartDateTime(it).take(10) + ".." + DateUtils.getEndDateTime(it).take(10) }
        // For a Sunday that is the first of a month: yesterday is the prior month's last day, last
        // week runs Monday to Sunday before this week, this week runs from Monday to today, last
        // month is the whole prior month, and this month is today alone.
        assertEquals(listOf("2026-02-28..2026-02-28", "2026-02-16..2026-02-22", "2026-02-23..2026-03-01",
            "2026-02-01..2026-02-28", "2026-03-01..2026-03-01"), ranges)
    }
}
