/*
 * Tests the salary screens: workbench unread counts, the confirm list, the statistic tab with its
 * month picker, and the daily and monthly slip details. start() builds an activity from an intent
 * that carries each extra as an Int or a Long, matching the type the screen reads. Lists are
 * checked through adapter data or through laid-out rows. Unread counts are fetched directly from
 * the message API, both to match the workbench and to show that opening a daily slip marks it
 * read. The tests that read slips log in as the worker named in the class comment before starting
 * the screen.
 */
package com.veldato.zhxnr

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.network2.MessageApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.lib.bus.LiveDataBus
import com.common.lib.util.DimensionUtils
import com.veldato.zhldl.base.ui.dialog.YearMonthPickDialog
import com.veldato.zhxnr.ui.activity.DailySalaryDetailActivity
import com.veldato.zhxnr.ui.activity.MonthSalaryDetailActivity
import com.veldato.zhxnr.ui.activity.SalaryConfirmActivity
import com.veldato.zhxnr.ui.activity.SalaryStatisticActivity
import com.veldato.zhxnr.ui.fragment.StagingFragment
import com.veldato.zhxnr.ui.fragment.StatisticFragment
import event.SalaryDetailEvent
import kotlinx.coroutines.runBlocking
import network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Worker 13800000001 keeps the seed's read flags (9 daily and 1 monthly slip unread); the detail
 * tests open worker 13800000002's slips.
 */
@RunWith(RobolectricTestRunner::class)
class SalaryTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    private inline fun <reified A : AppCompatActivity> start(vararg extras: Pair<String, Any>): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), A::class.java)
        // Only Int and Long extras are handled; any other value fails the cast to Long.
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v as Long) }
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    private fun AppCompatActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Counts every loaded row, not only the rows on screen.
     */
    private fun RecyclerView.rows() = (adapter as BaseQuickAdapter<*, *>).data.size

    private fun Activity.nextStarted() = shadowOf(this).nextStartedActivity

    /**
     * Type 1 is the daily count, which is 9 for the first worker in the seed.
     */
    private fun unreadDaily() = runBlocking { ApiClient.create(MessageApi::class.java).getUnreadWorkbenchCount().data!!.first { it.type == 1 }.count!! }

    @Test
    fun workbenchShowsUnreadCountsAndOpensTheConfirmListOfItsType() {
        val staging = openTab<StagingFragment>(1)
        val list = staging.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Waits until all three entries are laid out and row 2 shows the monthly count of 1; row 1
        // then holds the 9 daily slips.
        waitUntil { list.adapter!!.itemCount == 3 && list.row(2).findViewById<TextView>(R.id.red_text).text == "1" }
        assertEquals("9", list.row(1).findViewById<TextView>(R.id.red_text).text)

        list.row(2).performClick()
        val started = staging.requireActivity().nextStarted()
        assertEquals(SalaryConfirmActivity::class.java.name, started.component!!.className)
        // Row 2 opens the confirm list for salaryType 2; the default of 0 would mean the extra was
        // missing.
        assertEquals(2, started.getIntExtra("salaryType", 0))
    }

    @Test
    fun confirmListPagesTheUnconfirmedDailySlipsAndOpensOne() {
        login("13800000001")
        val activity = start<SalaryConfirmActivity>("salaryType" to 1)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Nine rows, the first worker's unconfirmed daily slips.
        waitUntil { list.rows() == 9 }
        assertEquals("月份", activity.text(R.id.tv_filter))
        assertEquals("11月20日 日薪资", list.row(0).findViewById<TextView>(R.id.tvTitle).text)

        list.row(0).performClick()
        val started = activity.nextStarted()
        assertEquals(DailySalaryDetailActivity::class.java.name, started.component!!.className)
        // The first row's slip id is passed as a Long extra.
        assertEquals(121L, started.getLongExtra("id", 0))
    }

    @Test
    fun statisticTabOpensTheMonthlyRecords() {
        val statistic = openTab<StatisticFragment>(2)
        // Row 2 of the statistic tab opens the records for salaryType 2.
        statistic.requireView().findViewById<RecyclerView>(R.id.recycler_view).row(2).performClick()
        val started = statistic.requireActivity().nextStarted()
        assertEquals(SalaryStatisticActivity::class.java.name, started.component!!.className)
        assertEquals(2, started.getIntExtra("salaryType", 0))
    }

    @Test
    fun recordsOfThisEmptyMonthThenOfAMonthPickedInThePicker() {
        login("13800000001")
        val activity = start<SalaryStatisticActivity>("salaryType" to 1)
        val hint = activity.findViewById<View>(R.id.ll_empty)
        // The month shown first has no slips, so the empty hint is visible and both days and
        // salary read 0.
        waitUntil { hint.visibility == View.VISIBLE && activity.text(R.id.tv_days) == "0" }
        assertEquals("0", activity.text(R.id.tv_salary))

        activity.findViewById<View>(R.id.tv_filter).performClick()
        waitUntil { activity.supportFragmentManager.fragments.any { it is YearMonthPickDialog } }
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<YearMonthPickDialog>().single()
        assertEquals(2026, (picker.mDialogBinding.yearRecycler.adapter as BaseQuickAdapter<*, *>).data.last())
        // one row up the month wheel: December to November
        picker.mDialogBinding.monthRecycler.smoothScrollBy(0, -DimensionUtils.dp(42))
        // Two seconds on the fake clock let the scroll and its settling finish before confirm
        // reads the month.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        picker.mDialogBinding.confirmText.performClick()

        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The day count and the total come with the month's records: 10 days here, with one daily
        // row in the list.
        waitUntil { activity.text(R.id.tv_days) == "10" && list.rows() == 1 }
        assertEquals("2587.8", activity.text(R.id.tv_salary))
        assertEquals("11月02日 日薪资", list.row(0).findViewById<TextView>(R.id.tvTitle).text)
        assertEquals(View.GONE, hint.visibility)
    }

    @Test
    fun dailyDetailShowsTheSlipMarksItReadAndPostsTheEvent() {
        login("13800000002")
        val unread = unreadDaily()
        val events = mutableListOf<SalaryDetailEvent>()
        // observeForever needs no lifecycle owner, so events are collected for the whole test.
        LiveDataBus.getInstance().getEventLiveData(SalaryDetailEvent::class.java).observeForever { events += it }
        // the bus hands a new observer the last event posted before (by another test): not this slip's
        events.clear()

        // Slip 122 belongs to the second worker, who is logged in above.
        val activity = start<DailySalaryDetailActivity>("id" to 122L)
        waitUntil { activity.text(R.id.tv_salary_amount) == "144.8" }
        assertEquals("李娜, 工作辛苦了", activity.text(R.id.tv_name))
        assertEquals("2026-11-03，日薪资共计（元）", activity.text(R.id.tv_date_title))
        assertEquals("工作薪资：¥154.8", activity.text(R.id.tv_work_salary))
        // The total of 144.8 is the work salary of 154.8 minus the penalty of 10.
        assertEquals("处罚：¥10", activity.text(R.id.tv_punish))
        val work = activity.findViewById<RecyclerView>(R.id.work_salary_recycler_view)
        waitUntil { work.adapter!!.itemCount == 2 }
        assertEquals("¥78", work.row(0).findViewById<TextView>(R.id.tv_third_third).text)
        val flows = work.row(0).findViewById<RecyclerView>(R.id.recycler)
        // Each work row's flow list starts collapsed.
        assertEquals(View.GONE, flows.visibility)

        // A tap on the work salary header expands the flow lists.
        activity.findViewById<View>(R.id.ll_work_salary).performClick()
        waitUntil { work.row(0).findViewById<RecyclerView>(R.id.recycler).visibility == View.VISIBLE }
        val item = work.row(0).findViewById<RecyclerView>(R.id.recycler).row(0)
        assertEquals("52箱", item.findViewById<TextView>(R.id.tv_value).text)

        // Opening the slip posts exactly one event, carrying this slip's id.
        assertEquals(listOf(SalaryDetailEvent(122L)), events)
        // Opening the slip also marks it read on the server, so the daily unread count drops by
        // one.
        assertEquals(unread - 1, unreadDaily())
    }

    @Test
    fun monthlyDetailShowsTheSlip() {
        login("13800000002")
        val activity = start<MonthSalaryDetailActivity>("id" to 203L)
        waitUntil { activity.text(R.id.tv_salary_amount) == "4210.5" }
        assertEquals("2026-10，月薪资共计（元）", activity.text(R.id.tv_date))
        assertEquals("¥1800", activity.text(R.id.tv_salary))
        assertEquals("¥1650.5", activity.text(R.id.tv_piece_salary))
        assertEquals("¥240", activity.text(R.id.tv_accumulation_fund))
    }
}
