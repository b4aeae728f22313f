/*
 * Robolectric tests of the about screen and the web pages it opens, the versions list, the
 * introduction page's layout, and the forced upgrade from download to install. The versions and
 * upgrade tests log in first. The versions test swaps ApiClient's interceptors so the server's
 * answer waits on a latch, which makes the loading view visible. The upgrade test completes
 * Robolectric's recorded download itself, then follows the dialog through its polling to the
 * install intent.
 */
package com.veldato.zhxnr

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.provider.OpenableColumns
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import app.network.AuthInterceptor
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.veldato.zhldl.base.web.GYWebViewNotInitActivity
import com.veldato.zhldl.base.widget.GYCommonUIStateLayout
import com.veldato.zhldl.base.widget.GYToolbar
import com.veldato.zhxnr.ui.activity.AboutUsActivity
import com.veldato.zhxnr.ui.activity.IntroduceActivity
import com.veldato.zhxnr.ui.activity.MainActivity
import com.veldato.zhxnr.ui.activity.VersionsListActivity
import com.veldato.zhxnr.ui.dialog.UpgradeDialog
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
import config.EnvConfig
import network.ApiClient
import okhttp3.Interceptor
import java.io.File
import java.net.URL
import java.time.Duration
import java.util.concurrent.CountDownLatch

/** About us and its web pages, the versions list, the introduction, and the upgrade download. */
@RunWith(RobolectricTestRunner::class)
class MineScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    @Test
    fun aboutUsOpensTheGivenPagesAndTheVersions() {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        // The installed version is 1.0.0.
        assertEquals("version 1.0.0", about.findViewById<TextView>(R.id.text_third).text.toString())
        val app = shadowOf(RuntimeEnvironment.getApplication())

        about.findViewById<View>(R.id.tv_number).performClick()
        // nextStartedActivity also removes the intent from the queue, so each click below is read
        // on its own.
        val page = app.nextStartedActivity
        assertEquals(GYWebViewNotInitActivity::class.java.name, page.component!!.className)
        assertEquals("https://app.example/protocol/userProtocol.html", page.getStringExtra("url"))
        // Opening the recorded intent shows the title taken from its extras and loads its url in
        // the WebView.
        val web = Robolectric.buildActivity(GYWebViewNotInitActivity::class.java, page).setup().get()
        assertEquals("用户协议", web.findViewById<GYToolbar>(com.veldato.zhldl.base.R.id.toolbar).getToolbarTitle())
        assertEquals("https://app.example/protocol/userProtocol.html",
            shadowOf(web.findViewById<WebView>(com.veldato.zhldl.base.R.id.webView)).lastLoadedUrl)

        // The fifth text opens the privacy page; the sixth opens the versions list.
        about.findViewById<View>(R.id.text_fifth).performClick()
        assertEquals("https://app.example/protocol/privacy.html", app.nextStartedActivity.getStringExtra("url"))
        about.findViewById<View>(R.id.text_sixth).performClick()
        assertEquals(VersionsListActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }

    @Test
    fun versionsListShowsTheServerVersionsNewestFirst() {
        login()
        val answer = CountDownLatch(1) // the server's answer is held until the loading view is seen
        // Every request blocks on the latch until countDown at 618.
        ApiClient.initialize(EnvConfig.netUrl(), AuthInterceptor(), Interceptor { answer.await(); it.proceed(it.request()) })
        val list = Robolectric.buildActivity(VersionsListActivity::class.java).setup().get()
        val recycler = list.findViewById<RecyclerView>(R.id.recycler_view)
        // The empty layout's first child is the state layout, and its only LinearLayout child is
        // the loading view.
        val state = (recycler.adapter as BaseQuickAdapter<*, *>).emptyLayout!!.getChildAt(0) as GYCommonUIStateLayout
        val loading = (0 until state.childCount).map { state.getChildAt(it) }.filterIsInstance<LinearLayout>().single()
        assertEquals(View.VISIBLE, loading.visibility)
        answer.countDown()
        // A holder at position 2 means all three rows are bound.
        waitUntil { recycler.findViewHolderForAdapterPosition(2) != null }
        assertEquals(3, (recycler.adapter as BaseQuickAdapter<*, *>).data.size)
        val first = recycler.findViewHolderForAdapterPosition(0)!!.itemView
        // The newest version, 1.2.0, comes first.
        assertEquals("v1.2.0", first.findViewById<TextView>(R.id.version_num_text).text.toString())
        assertEquals("2026-11-20 10:00:00", first.findViewById<TextView>(R.id.create_time_text).text.toString())
        assertEquals("新增天气与薪资统计", first.findViewById<TextView>(R.id.content_text).text.toString())
    }

    @Test
    fun introductionShowsItsPageBelowTheToolbar() {
        val page = Robolectric.buildActivity(IntroduceActivity::class.java).setup().get()
        assertEquals("产品介绍", page.findViewById<GYToolbar>(R.id.toolbar).getToolbarTitle())
        val content = page.findViewById<View>(R.id.nested_scroll_view)
        val toolbar = page.findViewById<View>(R.id.toolbar)
        // A top margin at least as tall as the toolbar keeps the content from starting under it.
        assertTrue((content.layoutParams as android.view.ViewGroup.MarginLayoutParams).topMargin >= toolbar.layoutParams.height)
    }

    @Test
    fun forcedUpgradeDownloadsTheServerPackageAndInstallsIt() {
        login()
        // the main screen's check: 1.0.0 is installed; the server's newest is 1.2.0, forced because 1.1.0 was
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // isResumed makes sure the dialog's view exists before it is read.
        waitUntil { host.supportFragmentManager.fragments.any { it is UpgradeDialog && it.isResumed } }
        val dialog = host.supportFragmentManager.fragments.filterIsInstance<UpgradeDialog>().single()
        val root = dialog.requireView()
        fun <T : View> v(id: Int): T = root.findViewById(id)
        assertEquals("新增天气与薪资统计", v<TextView>(R.id.tv_msg).text.toString())
        // forced: no close button, and a tap outside does not close it
        assertEquals(View.GONE, v<View>(R.id.iv_close).visibility)
        // A tap outside cannot dismiss the forced dialog.
        assertFalse(shadowOf(dialog.dialog).isCancelableOnTouchOutside)

        v<View>(R.id.tv_confirm).performClick()
        // Confirming starts the download and shows the progress area.
        assertEquals(View.VISIBLE, v<View>(R.id.ll_downloading).visibility)
        // Robolectric's DownloadManager only records the request: complete it here by fetching the URL
        val manager = host.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The only queued download is the one just requested; its id is read from the first row.
        val id = manager.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndex(DownloadManager.COLUMN_ID)) }
        val shadowRequest = shadowOf(shadowOf(manager).getRequest(id))
        // The request's URL is fetched, and the bytes are written to its destination.
        val bytes = URL(shadowRequest.uri.toString()).readBytes()
        File(shadowRequest.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(bytes)
        // Equal sizes plus STATUS_SUCCESSFUL mark the download as complete for the dialog's
        // polling.
        shadowRequest.totalSize = bytes.size.toLong()
        shadowRequest.bytesSoFar = bytes.size.toLong()
        shadowRequest.status = DownloadManager.STATUS_SUCCESSFUL
        // the dialog polls the download every 500 ms
        waitUntil { shadowOf(host.mainLooper).idleFor(Duration.ofMillis(500)); v<View>(R.id.ll_downloading).visibility == View.GONE }
        // When the download finishes, the progress area hides and the button changes to install.
        assertEquals("安装", v<TextView>(R.id.tv_confirm).text.toString())

        v<View>(R.id.tv_confirm).performClick()
        val install = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The install intent is a VIEW of an APK type, through the app's file provider.
        assertEquals("com.veldato.zhxnr.fileProvider", install.data!!.authority)
        // the provider's uri names the downloaded package: the backend's zip, as fetched
        val size = host.contentResolver.query(install.data!!, null, null, null, null)!!
            .use { it.moveToFirst(); it.getLong(it.getColumnIndex(OpenableColumns.SIZE)) }
        // The size reported by the provider equals the fetched byte count, so the uri names the
        // downloaded file.
        assertEquals(bytes.size.toLong(), size)
        // The first two bytes are P and K, the ZIP signature.
        assertTrue(bytes[0] == 'P'.code.toByte() && bytes[1] == 'K'.code.toByte())
    }
}
