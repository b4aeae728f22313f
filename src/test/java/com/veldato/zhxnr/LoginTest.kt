/*
 * Robolectric tests of phone login, code entry, account login, the agreement links, the
 * environment switch, request headers and an expired token. Before each test, consent() resets
 * ARouter's static state and re-runs the app's init against that test's new Application. Screens
 * are reached through ARouter routes or by replaying the intents the activities record, and launch
 * collects each one in screens so closeScreens can close it afterwards. Assertions read toasts,
 * started intents, UserManager and SpStore state, and what TestBackend.server recorded. Clicks
 * after the first go through clickLater, so the buttons' throttle does not drop them.
 */
package com.veldato.zhxnr

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.network.AuthInterceptor
import app.network2.AccountApi
import app.network2.AppApi
import com.alibaba.android.arouter.launcher.ARouter
import com.veldato.zhxnr.app.ZhxnrApp
import com.veldato.zhxnr.ui.activity.DebugActivity
import com.veldato.zhxnr.ui.activity.MainActivity
import config.EnvConfig
import kotlinx.coroutines.runBlocking
import network.ApiClient
import okhttp3.Interceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import storage.SpStore
import user.UserManager
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList


@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * The backend starts once per class, before any test's Application exists.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }

        /**
         * The registered number used by openCodeEntry. The tests read its logged-in user as worker
         * 2001.
         */
        const val PHONE = "13800000001"
        /**
         * Package prefix joined to simple class names, to compare with Class.name and component
         * class names.
         */
        const val SCREENS = "com.veldato.zhxnr.ui.activity."
    }

    /**
     * A getter, because Robolectric creates a fresh Application for every test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun consent() {
        // ARouter keeps its state in statics, which outlive each test's Application
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear")
            .apply { isAccessible = true }.invoke(null)
        // Resetting hasInit lets the init() call below initialise routing again for this test's
        // Application.
        ARouter::class.java.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        // what SplashActivity runs once the privacy agreement is accepted: ARouter, push, ...
        ZhxnrApp.instance.init()
    }

    /**
     * Controllers in start order; the recreate test takes the latest with screens.last().
     */
    private val screens = mutableListOf<ActivityController<Activity>>()

    /** Closes the login screens: a window left open could still lay out while the next test starts. */
    @After
    fun closeScreens() = screens.forEach { it.close() }

    /**
     * Advances the main looper's virtual clock by ms and runs the tasks that come due. With the
     * default 0 it runs only tasks that are already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Null when no toast was shown or its view is not a TextView, so an assertEquals on it fails
     * instead of throwing.
     */
    private fun toast() = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    /**
     * The cast to T is unchecked. A wrong type shows up as a ClassCastException where the view is
     * used.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById(id)

    /** Starts [intent] as Android would, whatever activity it names. */
    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().also { screens += it }.get()

    /**
     * Under Robolectric, navigation only records the start. The recorded intent is taken off the
     * queue with nextStartedActivity and then built with launch.
     */
    private fun route(path: String): Activity {
        ARouter.getInstance().build(path).navigation()
        // The start may not be recorded at once, so this waits for it.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        return launch(shadowOf(app).nextStartedActivity)
    }

    private fun clickLater(view: View) {
        // Advances virtual time only: 600 ms clears the 500 ms window, so the click counts.
        idle(600) // the buttons drop the clicks that come within 500 ms of the last one
        view.performClick()
    }

    /** Phone login: ticks the agreement, enters the phone and asks for a code; returns code entry. */
    private fun openCodeEntry(): Activity {
        val login = route("/app/login")
        login.view<View>(R.id.iv_agree).performClick()
        login.view<EditText>(R.id.et_phone_num).setText(PHONE)
        clickLater(login.view(R.id.ll_verify_code))
        // Asking for the code goes to the server first, and code entry starts only once it
        // answers.
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        return launch(shadowOf(login).nextStartedActivity)
    }

    /**
     * The agreement is still unticked, so the first click yields the agreement toast and starts
     * nothing.
     */
    @Test
    fun phoneLoginWantsTheAgreementAndElevenCharactersThenSendsTheCodeAndOpensCodeEntry() {
        val login = route("/app/login")
        assertEquals(SCREENS + "PhoneLoginActivity", login.javaClass.name)
        val phone = login.view<EditText>(R.id.et_phone_num)
        val send = login.view<View>(R.id.ll_verify_code)
        phone.setText("13800000002")
        // No click has come before, so this one needs no clickLater.
        send.performClick()
        assertEquals("请阅读并同意协议", toast())
        login.view<View>(R.id.iv_agree).performClick()
        // Ticking the agreement marks the send button as selected.
        assertTrue(send.isSelected)
        // Ten digits fail the format check before any request, which is why nothing is started at
        // 198.
        phone.setText("1380000000")
        clickLater(send)
        assertEquals("请输入正确格式的手机号", toast())
        assertNull(shadowOf(login).peekNextStartedActivity())

        phone.setText("13800000002")
        clickLater(send)
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        val next = shadowOf(login).nextStartedActivity
        assertEquals(SCREENS + "VerifyCodeActivity", next.component?.className)
        assertEquals("13800000002", next.getStringExtra("phone"))
        // The backend holding a code for the number shows the request reached it.
        assertNotNull(TestBackend.server.lastSmsCode("13800000002"))
    }

    @Test
    fun unknownPhoneShowsTheServersMessageAndStays() {
        val login = route("/app/login")
        login.view<View>(R.id.iv_agree).performClick()
        // A number the server does not know: its error message is shown as the toast.
        login.view<EditText>(R.id.et_phone_num).setText("13900000000")
        clickLater(login.view(R.id.ll_verify_code))
        waitUntil { toast() == "该手机号未注册" }
        // Gives the button's throttle and the request's end time to pass before checking that
        // nothing opened and the button works again.
        idle(600)
        assertNull(shadowOf(login).peekNextStartedActivity())
        assertTrue(login.view<View>(R.id.ll_verify_code).isEnabled)
    }

    @Test
    fun agreementLinksEnvLabelAndSkipOnPhoneLogin() {
        val login = route("/app/login")
        val text = login.view<TextView>(R.id.tv_agreement)
        val spanned = text.text as Spanned
        // Spans are sorted by their start so the pages come in text order. Each onClick records
        // one start, which nextStartedActivity takes.
        val pages = spanned.getSpans(0, text.length(), ClickableSpan::class.java).sortedBy { spanned.getSpanStart(it) }
            .map { it.onClick(text); shadowOf(login).nextStartedActivity }
        // Both links open the same web activity, which differs only in its title and url extras.
        assertEquals(listOf("com.veldato.zhldl.base.web.GYWebViewNotInitActivity"), pages.map { it.component?.className }.distinct())
        assertEquals(listOf("用户协议", "隐私协议"), pages.map { it.getStringExtra("title") })
        assertTrue(pages[0].getStringExtra("url")!!.endsWith("/userProtocol.html"))
        assertTrue(pages[1].getStringExtra("url")!!.endsWith("/privacy.html"))

        val env = login.view<TextView>(R.id.tv_env)
        // The label shows the default environment, and clicking it opens the debug screen.
        assertEquals("当前环境：prd", env.text.toString())
        env.performClick()
        assertEquals(SCREENS + "DebugActivity", shadowOf(login).nextStartedActivity.component?.className)

        // Skipping opens the main screen without a login and finishes the login screen.
        login.view<View>(R.id.tv_skip_login).performClick()
        assertEquals(SCREENS + "MainActivity", shadowOf(login).nextStartedActivity.component?.className)
        assertTrue(login.isFinishing)
        assertFalse(UserManager.isLoggedIn())
    }

    @Test
    fun codeEntryCountsDownResendsLogsInUploadsThePushTokenAndOpensMain() {
        // The device token is needed later, at 270, to match the server's push token record.
        waitUntil { UserManager.getDeviceToken() != null } // push registration, started by init()
        val entry = openCodeEntry()
        assertEquals("+86 $PHONE", entry.view<TextView>(R.id.tv_phone_num).text.toString())
        val resend = entry.view<TextView>(R.id.tv_count_down)
        // The resend control stays disabled while it counts down.
        assertFalse(resend.isEnabled)
        idle()
        // Running the due tasks shows the first tick, 60.
        assertEquals("60 秒后重新获取验证码", resend.text.toString())
        // its delays run in real time (launchWhenResumed): a second shows it counting, and the
        // end of the minute is set as it leaves the button
        Thread.sleep(1100)
        idle()
        assertEquals("59 秒后重新获取验证码", resend.text.toString())
        // Enabled by hand so the test can resend without waiting out the minute. The click
        // restarts the count at 60.
        resend.isEnabled = true
        resend.performClick()
        waitUntil { !resend.isEnabled }
        assertEquals("60 秒后重新获取验证码", resend.text.toString())

        val code = TestBackend.server.lastSmsCode(PHONE)!!
        // There is no login button: entering the full code sends the login on its own.
        entry.view<EditText>(R.id.et_code).setText(code)
        waitUntil { shadowOf(entry).peekNextStartedActivity() != null }
        assertEquals(SCREENS + "MainActivity", shadowOf(entry).nextStartedActivity.component?.className)
        assertTrue(entry.isFinishing)
        assertEquals(2001L, UserManager.userInfo?.workerPersonnelId)
        assertNotNull(SpStore.getString("login_user"))
        // The server must record a push token for worker 2001 equal to this device's token.
        waitUntil { TestBackend.server.pushTokens().any { it.workerPersonnelId() == 2001L && it.deviceToken() == UserManager.getDeviceToken() } }
    }

    @Test
    fun wrongCodeShowsTheServersMessageAndStays() {
        val entry = openCodeEntry()
        val code = TestBackend.server.lastSmsCode(PHONE)!!
        // Any code other than the real one will do: 0000, or 1111 if 0000 happens to be the real
        // code.
        val wrong = if (code == "0000") "1111" else "0000"
        entry.view<EditText>(R.id.et_code).setText(wrong)
        waitUntil { toast() == "验证码错误" }
        // typed again within the first loading dialog's 800 ms minimum: each dialog goes
        entry.view<EditText>(R.id.et_code).setText("")
        entry.view<EditText>(R.id.et_code).setText(wrong)
        // A second toast means the second attempt also got the server's answer.
        waitUntil { ShadowToast.shownToastCount() == 2 }
        idle(800)
        // the loading dialog goes (after its 800 ms minimum), so the code can be typed again
        waitUntil { (entry as FragmentActivity).supportFragmentManager.fragments.isEmpty() }
        // A wrong code neither navigates, finishes the screen nor logs in.
        assertNull(shadowOf(entry).peekNextStartedActivity())
        assertFalse(entry.isFinishing)
        assertFalse(UserManager.isLoggedIn())
    }

    @Test
    fun codeEntryRecreatedWhileLoggingInDropsItsUnboundLoadingDialog() {
        openCodeEntry()
        val code = TestBackend.server.lastSmsCode(PHONE)!!
        // The code is typed into the current instance, and the recreate follows while the login
        // request is still pending.
        screens.last().get().view<EditText>(R.id.et_code).setText(if (code == "0000") "1111" else "0000")
        val entry = screens.last().recreate().get() as FragmentActivity
        // After the recreate, the old instance's loading dialog must not stay: the fragment list
        // has to end up empty.
        waitUntil { toast() == "验证码错误" }
        idle(800)
        waitUntil { entry.supportFragmentManager.fragments.isEmpty() }
    }

    @Test
    fun accountLoginRefusesAnUntickedAgreementAndEmptyFields() {
        val login = route("/app/accountLogin")
        assertEquals(SCREENS + "AccountLoginActivity", login.javaClass.name)
        val button = login.view<View>(R.id.ll_login)
        login.view<EditText>(R.id.et_account).setText("zhangwei")
        login.view<EditText>(R.id.et_psd).setText("zw123456")
        // The agreement check comes before the field checks, so filled fields still give the
        // agreement toast.
        button.performClick()
        assertEquals("请阅读并同意协议", toast())
        login.view<View>(R.id.iv_agree).performClick()
        login.view<EditText>(R.id.et_account).setText("")
        clickLater(button)
        // An empty account is refused first; an empty password gives the password-format toast.
        assertEquals("请输入正确的账号", toast())
        login.view<EditText>(R.id.et_account).setText("zhangwei")
        login.view<EditText>(R.id.et_psd).setText("")
        clickLater(button)
        assertEquals("请输入6-12位数字与字母组合的密码", toast())
        idle(600)
        // None of the refused attempts starts a screen or logs in.
        assertNull(shadowOf(login).peekNextStartedActivity())
        assertFalse(UserManager.isLoggedIn())
    }

    @Test
    fun accountLoginSendsTheEncryptedPasswordAndOpensMain() {
        val login = route("/app/accountLogin")
        login.view<View>(R.id.iv_agree).performClick()
        login.view<EditText>(R.id.et_account).setText("lina")
        login.view<EditText>(R.id.et_psd).setText("ln654321")
        clickLater(login.view(R.id.ll_login))
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(SCREENS + "MainActivity", shadowOf(login).nextStartedActivity.component?.className)
        // The user info comes from the server's answer, which gives this account phone
        // 13800000002.
        assertEquals("13800000002", UserManager.userInfo?.phone)
    }

    @Test
    fun debugSwitchStoresTheEnvClearsTheUserAndTheNextStartUsesThatBaseUrl() {
        // A second backend on a free port (0) serves the test1 environment.
        val test1 = backend.BackendServer.start(0)
        // EnvConfig reads the test1 base URL from this property, as the netUrl check at 354 shows.
        System.setProperty("env.test1", test1.baseUrl())
        try {
            login()
            assertTrue(UserManager.isLoggedIn())
            val debug = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
            assertEquals("当前环境：prd", debug.view<TextView>(R.id.text_second).text.toString())
            // This button chooses test1. It stores "env", clears the logged-in user, finishes the
            // screen and kills the process.
            debug.view<View>(R.id.button_fifth).performClick()
            assertEquals("test1", SpStore.getString("env"))
            assertFalse(UserManager.isLoggedIn())
            assertNull(SpStore.getString("login_user"))
            assertTrue(debug.isFinishing)
            assertTrue(ShadowProcess.wasKilled(Process.myPid())) // Robolectric only records the kill

            // A second onCreate stands for the next start, which reads the stored environment.
            app.onCreate() // the next start
            assertEquals(test1.baseUrl(), EnvConfig.netUrl())
            runBlocking { ApiClient.create(AccountApi::class.java).getSmsVerificationCode(PHONE) }
            // A code held by the test1 server proves the request went to its base URL.
            assertNotNull(test1.lastSmsCode(PHONE))
        } finally {
            // Points test1 back at the shared backend and stops the extra server, even when the
            // test fails.
            System.setProperty("env.test1", TestBackend.server.baseUrl())
            test1.stop()
        }
    }

    @Test
    fun requestsCarryClientTypeDeviceIdAndTokenAndTheServerReadsThem() {
        waitUntil { UserManager.getDeviceToken() != null }
        login()
        // Any authenticated request would do; the server records the headers of this one.
        runBlocking { assertEquals(200, ApiClient.create(AppApi::class.java).reportOperation().code) }
        val report = TestBackend.server.operationReports().last()
        assertEquals(2001L, report.workerPersonnelId())
        // Client type "2", and the device id equal to the push device token, are what the server
        // read from the request.
        assertEquals("2", report.clientType())
        assertEquals(UserManager.getDeviceToken(), report.deviceId())
    }

    @Test
    fun expiredTokenClearsTheUserOpensLoginClosesTheOldScreensAndDeletesTheUser() {
        val calls = CopyOnWriteArrayList<String>()
        // Rebuilds the client with AuthInterceptor plus an interceptor that records each request
        // URL; a CopyOnWriteArrayList is used because requests may run off the main thread.
        ApiClient.initialize(EnvConfig.netUrl(), AuthInterceptor(), Interceptor { calls += it.request().url.toString(); it.proceed(it.request()) })
        login()
        // Ending the session on the server makes the token the client still holds invalid.
        runBlocking { ApiClient.create(AccountApi::class.java).logout(2001) } // the session ends on the server
        // Cleared so that only calls made after the logout are checked at 388.
        calls.clear()

        // the main screen still holds the token: its version check and unread count come back 401
        val old = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // Login is started at the application level, and the user is cleared.
        assertEquals(SCREENS + "PhoneLoginActivity", shadowOf(app).nextStartedActivity.component?.className)
        assertFalse(UserManager.isLoggedIn())
        assertTrue(old.isFinishing)
        // After the 401 the client also calls logout for worker 2001.
        waitUntil { calls.any { it.contains("/worker/logout?workerPersonnelId=2001") } }
    }
}
