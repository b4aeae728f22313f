/*
 * Covers the rework list and its status, date-range and process filters, the inspection detail,
 * and the photo viewer the detail opens. The list's adapter data is read as work dates, so the
 * count and order of dates show which filters are in force. Each filter opens a pick dialog whose
 * wheels are RecyclerViews. pick() scrolls a wheel to the wanted item and fakes the drag and
 * settle of a finger, and then the dialog's confirm applies the choice. Each test logs in first,
 * and the main looper is drained after clicks so that dialogs and list reloads are in place before
 * the assertions.
 */
package com.veldato.zhxnr

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.veldato.zhldl.base.ui.dialog.DatePickDialog
import com.veldato.zhldl.base.ui.dialog.PickItem
import com.veldato.zhldl.base.ui.dialog.SinglePickDialog
import com.veldato.zhldl.base.ui.dialog.TriplePickDialog
import com.veldato.zhxnr.bean.ReworkDetailBean
import com.veldato.zhxnr.ui.activity.PhotoViewActivity
import com.veldato.zhxnr.ui.activity.ReworkDetailActivity
import com.veldato.zhxnr.ui.activity.ReworkListActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The rework list and its filters, the inspection detail, and its photos in the photo view. */
@RunWith(RobolectricTestRunner::class)
class ReworkTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    private fun openList(): ReworkListActivity {
        login()
        return Robolectric.buildActivity(ReworkListActivity::class.java).setup().get()
    }

    /**
     * Reads every loaded row from the adapter, whether or not it is on screen, and keeps the first
     * ten characters of each work date.
     */
    @Suppress("UNCHECKED_CAST")
    private fun ReworkListActivity.dates() =
        (findViewById<RecyclerView>(R.id.recycler_view).adapter as BaseQuickAdapter<ReworkDetailBean, *>)
            .data.map { it.workDate!!.take(10) }

    private fun ReworkListActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Idles first so that a dialog shown by the last click has been added; last() takes the newest
     * when an earlier dialog of the same type is still held by the manager.
     */
    private inline fun <reified D : DialogFragment> ReworkListActivity.dialog(): D {
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.fragments.filterIsInstance<D>().last()
    }

    /** Brings the wheel to rest on the item that [matches], as a finger would. */
    private fun RecyclerView.pick(matches: (Any?) -> Boolean) {
        // Searches the adapter's data, so the match can be found even when its item is off screen.
        val index = (adapter as BaseQuickAdapter<*, *>).data.indexOfFirst(matches)
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // setScrollState is private in RecyclerView, so it is called by reflection; the change
        // from dragging to idle gives the scroll listeners the state changes a finger would cause,
        // with no real gesture.
        val setScrollState = RecyclerView::class.java.getDeclaredMethod("setScrollState", Int::class.java)
        setScrollState.isAccessible = true
        setScrollState.invoke(this, RecyclerView.SCROLL_STATE_DRAGGING)
        setScrollState.invoke(this, RecyclerView.SCROLL_STATE_IDLE)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theListShowsTheWorkersPendingReworksAndOpensOne() {
        val list = openList()
        // By default the list shows only this worker's pending reworks, newest first, which is two
        // in the seed.
        waitUntil { list.dates() == listOf("2026-11-12", "2026-11-04") }
        val rows = list.findViewById<RecyclerView>(R.id.recycler_view)
        val first = rows.findViewHolderForAdapterPosition(0)!!.itemView
        fun cell(id: Int) = first.findViewById<TextView>(id).text.toString()
        assertEquals("张伟/ZW001", cell(R.id.tv_name))
        assertEquals("已质检，待返工", cell(R.id.tv_status))
        assertEquals("92.5%", cell(R.id.tv_pass_rate))
        assertEquals("打叶", cell(R.id.tv_process))
        assertEquals("番茄", cell(R.id.tv_breed))
        assertEquals("工作行/面：4", cell(R.id.tv_work_row))

        first.performClick()
        val detail = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ReworkDetailActivity::class.java.name, detail.component!!.className)
        // The detail screen receives the rework's id as a Long extra.
        assertEquals(304L, detail.getLongExtra("id", 0))
    }

    @Test
    fun eachFilterNarrowsTheList() {
        val list = openList()
        waitUntil { list.dates().size == 2 }

        // Picking the all entry widens the list to all five reworks, still newest first.
        list.findViewById<View>(R.id.tv_status).performClick()
        list.dialog<SinglePickDialog<String>>().mDialogBinding.apply {
            recycler.pick { it == "全部" }
            tvConfirm.performClick()
        }
        waitUntil { list.dates() == listOf("2026-11-18", "2026-11-12", "2026-11-04", "2026-10-28", "2026-10-12") }
        assertEquals("全部状态", list.text(R.id.tv_status))

        list.findViewById<View>(R.id.tv_date_range).performClick()
        // The range is picked in two dialogs: the first confirm sets the start and opens a second
        // picker for the end.
        list.dialog<DatePickDialog>().mDialogBinding.apply {
            yearRecycler.pick { it == 2026 }
            monthRecycler.pick { it == 11 }
            dayRecycler.pick { it == 1 }
            tvConfirm.performClick()
        }
        // In the second picker only the day wheel is moved, and the result shows the end in the
        // same year and month as the start.
        list.dialog<DatePickDialog>().mDialogBinding.apply {
            dayRecycler.pick { it == 15 }
            tvConfirm.performClick()
        }
        waitUntil { list.dates() == listOf("2026-11-12", "2026-11-04") }
        // The label shows both ends of the range, written with slashes.
        assertEquals("2026/11/01-2026/11/15", list.text(R.id.tv_date_range))

        list.findViewById<View>(R.id.tv_process).performClick()
        // The process is picked on three levels, category, crop and process, and the label shows
        // only the last one.
        list.dialog<TriplePickDialog<PickItem>>().mDialogBinding.apply {
            rvFirst.pick { (it as PickItem).name == "田间管理" }
            rvSecond.pick { (it as PickItem).name == "番茄" }
            rvThird.pick { (it as PickItem).name == "打叶" }
            tvConfirm.performClick()
        }
        waitUntil { list.dates() == listOf("2026-11-12") }
        assertEquals("打叶", list.text(R.id.tv_process))

        // the filter takes no second tap within half a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The date and process filters stay in force, and together with this status they match
        // nothing, so the list empties; the filters combine.
        list.findViewById<View>(R.id.tv_status).performClick()
        list.dialog<SinglePickDialog<String>>().mDialogBinding.apply {
            recycler.pick { it == "已返工，待质检" }
            tvConfirm.performClick()
        }
        waitUntil { list.dates().isEmpty() }
    }

    @Test
    fun theDetailShowsItsInspectionAndAPhotoOpensInThePhotoView() {
        login()
        // The detail screen loads from the id extra alone.
        val intent = Intent(RuntimeEnvironment.getApplication(), ReworkDetailActivity::class.java).putExtra("id", 304L)
        val detail = Robolectric.buildActivity(ReworkDetailActivity::class.java, intent).setup().get()
        fun text(id: Int) = detail.findViewById<TextView>(id).text.toString()
        waitUntil { text(R.id.tv_worker_name) == "劳工姓名：张伟" }
        assertEquals("工序：打叶", text(R.id.tv_procedure_name))
        assertEquals("工作温室：1号温室", text(R.id.tv_greenhouse_name))
        assertEquals("植株总头数：120", text(R.id.tv_total_count))
        assertEquals("9", text(R.id.tv_bad_count))
        assertEquals("92.5%", text(R.id.tv_qualified_rate))
        assertEquals("下部老叶未打净", text(R.id.tv_rechec_instruction))
        assertEquals(View.GONE, detail.findViewById<View>(R.id.tv_confirm_user).visibility)

        val items = detail.findViewById<RecyclerView>(R.id.rv_quality_list)
        // Position 1 is an item with count 6 and photos; position 2 has no photos, so its photo
        // list is hidden.
        val leaves = items.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("叶片残留", leaves.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("6", leaves.findViewById<TextView>(R.id.tv_count).text.toString())
        val stems = items.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals(View.GONE, stems.findViewById<View>(R.id.recycler_view).visibility)

        val photos = leaves.findViewById<RecyclerView>(R.id.recycler_view)
        // Tapping the item's second photo hands the viewer the item's whole photo list.
        photos.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_image).performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PhotoViewActivity::class.java.name, opened.component!!.className)
        val urls = opened.getStringArrayListExtra("imageUriList")!!
        // Only the file names are compared, since the rest of each URL comes from the test
        // backend.
        assertEquals(listOf("rework-304-0-1.png", "rework-304-0-2.png"), urls.map { it.substringAfterLast('/') })
        val view = Robolectric.buildActivity(PhotoViewActivity::class.java, opened).setup().get()
        assertEquals(2, view.pager.adapter!!.itemCount)
        // The viewer opens at index 1, the photo that was tapped.
        assertEquals(1, view.pager.currentItem)
    }
}
