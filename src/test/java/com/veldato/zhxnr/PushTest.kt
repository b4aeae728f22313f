/*
 * Exercises push through the push SDK's agent: token registration, filtering of delivered
 * messages, badge counting, taps on notifications and the badge reset on coming to the foreground.
 * message() builds each UMessage from JSON and passes it to agent.deliver or agent.click, and the
 * shown notifications are read back from the shadow notification manager. initPush has to run
 * before any delivery so that the app's init has registered and saved a device token. It first
 * drops the token LiveData left over from earlier tests. Results that go to the backend, such as
 * uploaded tokens and operation reports, are read back from TestBackend.server.
 */
package com.veldato.zhxnr

import android.app.NotificationManager
import android.content.Context
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import com.common.lib.bus.LiveDataBus
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import com.veldato.zhxnr.app.ZhxnrApp
import com.veldato.zhxnr.push.UPushMessageActivity
import com.veldato.zhxnr.ui.activity.DailySalaryDetailActivity
import com.veldato.zhxnr.ui.activity.MainActivity
import event.DeviceTokenEvent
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

    /**
     * Cast to the app's own class so that its init() can be called directly, as the consent flow
     * does.
     */
    private val app = RuntimeEnvironment.getApplication() as ZhxnrApp
    /**
     * A getter, so every use asks the SDK for the agent of the current application instead of
     * keeping one from construction.
     */
    private val agent get() = PushAgent.getInstance(app)

    /**
     * The msg_id comes from the extras' hash, so messages with different extras get different ids
     * and identical extras share one; the activity entry goes into the body only when one is
     * given.
     */
    private fun message(extra: Map<String, String>, activity: String? = null) = UMessage(JSONObject(mapOf(
        "msg_id" to "m${extra.hashCode()}",
        "body" to listOfNotNull("title" to "薪资通知", "text" to "您的日薪资已生成", activity?.let { "activity" to it }).toMap(),
        "extra" to extra
    )))

    /** Starts push as the consent does, and waits for the registration's sticky event. */
    private fun initPush() {
        // a token that an earlier test's registration posted after its end (its looper reset) stays
        // pending in this LiveData and holds back every later post: start from a fresh one
        LiveDataBus.getInstance().eventMap.remove(DeviceTokenEvent::class.java.name)
        // Runs the app's init again and then waits until the saved token and the sticky event's
        // token are the same.
        app.init()
        val event = LiveDataBus.getInstance().getEventLiveData(DeviceTokenEvent::class.java)
        waitUntil { UserManager.getDeviceToken() != null && event.value?.deviceToken == UserManager.getDeviceToken() }
    }

    /**
     * Read on every access, so counts include everything delivered since the previous read.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun registrationSavesUploadsAndPostsTheDeviceToken() {
        login()
        initPush()
        val token = UserManager.getDeviceToken()
        // The upload runs asynchronously, so the test waits until the backend holds this exact
        // token.
        waitUntil { TestBackend.server.pushTokens().any { it.deviceToken() == token } }
    }

    @Test
    fun upgradeNoticeForAnOlderVersionIsNotShownOthersAreWithBadge() {
        initPush()
        // Starting from zero makes the badge numbers below absolute.
        agent.setBadgeNum(0)
        // An upgrade notice naming the installed version is dropped: it shows no notification and
        // leaves the badge unchanged.
        agent.deliver(message(mapOf("businessType" to "app_upgrade", "versionNum" to "1.0.0")))
        assertTrue(notifications.isEmpty())
        assertEquals(0, agent.badgeNum)

        agent.deliver(message(mapOf("businessType" to "app_upgrade", "versionNum" to "1.2.0")))
        agent.deliver(message(mapOf("businessType" to "salary")))
        // The newer upgrade notice and the salary notice are both shown, and each one adds one to
        // the badge, giving 2.
        assertEquals(2, notifications.size)
        assertEquals(2, agent.badgeNum)
        // Delivered notifications use this channel name.
        assertEquals("消息通知", agent.notificationChannelName)
        // A dismissal lowers the badge by one, here from 2 to 1.
        agent.click(message(mapOf()), dismissed = true)
        assertEquals(1, agent.badgeNum)
    }

    @Test
    fun aTapOnASalaryNotificationOpensItsSlipOnlyWhenLoggedIn() {
        initPush()
        val salary = message(mapOf("code" to "1", "extra" to """{"businessType":1,"id":131}"""), MainActivity::class.java.name)
        agent.deliver(salary)
        agent.click(salary)
        // While logged out, the tap starts nothing.
        assertNull(shadowOf(app).nextStartedActivity)

        // After login, the same tap starts the activity named in the message body.
        login("13800000002")
        agent.click(salary)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        // the main screen opens the slip that the message's extras name
        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        val detail = Robolectric.buildActivity(DailySalaryDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val amount = detail.findViewById<TextView>(R.id.tv_salary_amount)
        waitUntil { amount.text.toString() == "74.4" }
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
        // The report reaches the backend asynchronously, so the test counts from the size taken
        // before and does not match reports left by earlier tests.
        waitUntil { TestBackend.server.operationReports().size > before }
        assertEquals(0, agent.badgeNum)
        // The report carries the logged-in worker's personnel id.
        assertEquals(UserManager.getUserInfo().workerPersonnelId, TestBackend.server.operationReports().last().workerPersonnelId())
    }
}
