/*
 * Robolectric tests of WeatherActivity, run against the in-process backend that TestBackend
 * starts. Each test logs in through the SMS-code flow and then opens the screen for one base id,
 * passed as the "baseId" extra. Replies come back on other threads, so each test uses waitUntil to
 * run the main looper until the views it checks are filled. One test reads the filled weather
 * views, and the other expects the error state for a base the backend cannot answer.
 */
package com.veldato.zhxnr

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veldato.zhldl.base.widget.GYCommonUIStateLayout
import com.veldato.zhxnr.ui.activity.WeatherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WeatherTest {
    companion object {
        /**
         * Runs once before any test, so the env.* base URLs point at the backend before
         * Robolectric creates the application.
         */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    private fun open(baseId: Long): WeatherActivity {
        // Login must come first: the weather endpoints are not open, so without a session token
        // the backend answers code 401.
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), WeatherActivity::class.java).putExtra("baseId", baseId)
        return Robolectric.buildActivity(WeatherActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsTheBaseWeatherAndTheSevenDays() {
        val screen = open(11)
        val days = screen.findViewById<RecyclerView>(R.id.recycler_date_weather)
        // Position 6 is the seventh row, so a bound holder there means the whole seven-day answer
        // has arrived and been shown.
        waitUntil { days.findViewHolderForAdapterPosition(6) != null }
        assertEquals("寿光", screen.findViewById<TextView>(R.id.tv_city).text.toString())
        assertEquals("8", screen.findViewById<TextView>(R.id.tv_temperature).text.toString())
        assertEquals("小雨 东南风2级", screen.findViewById<TextView>(R.id.tv_wind).text.toString())
        assertEquals("湿度 48%", screen.findViewById<TextView>(R.id.tv_humidity).text.toString())
        val grid = screen.findViewById<RecyclerView>(R.id.recycler_today_weather_info)
        assertEquals("6°", grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.value_text).text.toString())

        val today = days.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("今天", today.findViewById<TextView>(R.id.create_time_text).text.toString())
        assertEquals("2°C~11°C", today.findViewById<TextView>(R.id.temperature_text).text.toString())
        assertNotNull(today.findViewById<ImageView>(R.id.icon_img).drawable)
        val later = days.findViewHolderForAdapterPosition(2)!!.itemView
        // The backend dates day i as today plus i days, in yyyy-MM-dd form; substring(5) keeps the
        // MM-dd part that the row is expected to show.
        assertEquals(java.time.LocalDate.now().plusDays(2).toString().substring(5),
            later.findViewById<TextView>(R.id.create_time_text).text.toString())
        // After this click, the row's sun detail layout must be visible.
        later.findViewById<View>(R.id.show_sun_detail_view_container).performClick()
        assertEquals(View.VISIBLE, later.findViewById<View>(R.id.sun_detail_layout).visibility)
        assertEquals("日出时间 06:58", later.findViewById<TextView>(R.id.sunrise_text).text.toString())
    }

    @Test
    fun anUnknownBaseShowsTheErrorState() {
        val screen = open(99)
        val state = screen.findViewById<GYCommonUIStateLayout>(R.id.common_ui_state_layout)
        val content = screen.findViewById<View>(R.id.nested_scroll_view)
        // Gives the single visible TextView among the state layout's children. It is null until
        // the error view shows, and also null if more than one is visible.
        fun message() = (0 until state.childCount).map { state.getChildAt(it) }
            .filterIsInstance<TextView>().singleOrNull { it.visibility == View.VISIBLE }
        // This test relies on the seed holding no weather for base 99, so the backend's weather
        // lookup fails and the screen switches to its error state.
        waitUntil { message() != null }
        assertEquals("页面加载失败，请重试~", message()!!.text.toString())
        assertEquals(View.GONE, content.visibility)
    }
}
