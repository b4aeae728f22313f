package com.veldato.zhxnr

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import app.network2.AccountApi
import com.common.lib.bus.LiveDataBus
import com.common.lib.util.toJsonRequestBody
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import com.veldato.zhxnr.app.ZhxnrApp
import com.veldato.zhxnr.push.MfrMessageActivity
import com.veldato.zhxnr.push.UPushMessageActivity
import event.DeviceTokenEvent
import kotlinx.coroutines.runBlocking
import network.ApiClient
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import user.UserManager

@RunWith(RobolectricTestRunner::class)
class PushTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    private val app = RuntimeEnvironment.getApplication() as ZhxnrApp
    private val agent get() = PushAgent.getInstance(app)

    private fun message(extra: Map<String, String>) = UMessage(JSONObject(mapOf(
        "msg_id" to "m${extra.hashCode()}",
        "body" to mapOf("title" to "薪资通知", "text" to "您的日薪资已生成"),
        "extra" to extra
    )))

    /** Starts push as the consent does, and waits for the registration's sticky event. */
    private fun initPush() {
        app.init()
        val event = LiveDataBus.getInstance().getEventLiveData(DeviceTokenEvent::class.java)
        waitUntil { UserManager.getDeviceToken() != null && event.value?.deviceToken == UserManager.getDeviceToken() }
    }

    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun registrationSavesUploadsAndPostsTheDeviceToken() {
        login()
        initPush()
        val token = UserManager.getDeviceToken()
        waitUntil { TestBackend.server.pushTokens().any { it.deviceToken() == token } }
    }

    @Test
    fun upgradeNoticeForAnOlderVersionIsNotShownOthersAreWithBadge() {
        initPush()
        agent.setBadgeNum(0)
        agent.deliver(message(mapOf("businessType" to "app_upgrade", "versionNum" to "1.0.0")))
        assertTrue(notifications.isEmpty())
        assertEquals(0, agent.badgeNum)

        agent.deliver(message(mapOf("businessType" to "app_upgrade", "versionNum" to "1.2.0")))
        agent.deliver(message(mapOf("businessType" to "salary")))
        assertEquals(2, notifications.size)
        assertEquals(2, agent.badgeNum)
        assertEquals("消息通知", agent.notificationChannelName)
        agent.click(message(mapOf()), dismissed = true)
        assertEquals(1, agent.badgeNum)
    }

    @Test
    fun clickOpensTheAppOnlyWhenLoggedIn() {
        initPush()
        agent.click(message(mapOf("businessType" to "salary")))
        assertNull(shadowOf(app).nextStartedActivity)

        login()
        agent.click(message(mapOf("businessType" to "salary")))
        val started = shadowOf(app).nextStartedActivity
        assertEquals("com.veldato.zhxnr.ui.activity.SplashActivity", started.component?.className)
    }

    @Test
    fun landingActivities() {
        val body = message(mapOf("businessType" to "salary")).raw.toString()
        val mfr = Robolectric.buildActivity(MfrMessageActivity::class.java, Intent().putExtra("body", body)).setup()
        assertTrue(mfr.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
        val upush = Robolectric.buildActivity(UPushMessageActivity::class.java).setup()
        assertTrue(upush.get().isFinishing)
    }

    @Test
    fun comingToTheForegroundResetsTheBadgeAndReportsWhenLoggedIn() {
        login()
        agent.setBadgeNum(5)
        val before = TestBackend.server.operationReports().size
        // Android creates the manifest's providers before the app; Robolectric leaves that to tests
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.veldato.zhxnr.androidx-startup")
        Robolectric.buildActivity(UPushMessageActivity::class.java).create().start()
        assertEquals(Lifecycle.State.STARTED, ProcessLifecycleOwner.get().lifecycle.currentState)
        waitUntil { TestBackend.server.operationReports().size > before }
        assertEquals(0, agent.badgeNum)
        assertEquals(UserManager.getUserInfo().workerPersonnelId, TestBackend.server.operationReports().last().workerPersonnelId())
    }
}
