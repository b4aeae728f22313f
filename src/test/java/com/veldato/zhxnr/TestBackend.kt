package com.veldato.zhxnr

import backend.BackendServer
import com.common.lib.util.toJsonRequestBody

/**
 * The backend stand-in on a free port, started once, with every environment's base URL pointed
 * at it (the env.* settings of EnvConfig). Call [start] before the application is created.
 */
object TestBackend {
    lateinit var server: BackendServer
        private set

    fun start(): BackendServer {
        if (!::server.isInitialized) server = BackendServer.start(0)
        listOf("dev", "test1", "uat", "prd").forEach { System.setProperty("env.$it", server.baseUrl()) }
        return server
    }
}

/** Logs a seeded worker in through the real SMS-code login, as the login screens do. */
fun login(phone: String = "13800000001") = kotlinx.coroutines.runBlocking {
    val account = network.ApiClient.create(app.network2.AccountApi::class.java)
    account.getSmsVerificationCode(phone)
    val body = mapOf("phone" to phone, "code" to TestBackend.server.lastSmsCode(phone))
    user.UserManager.saveLoginInfo(account.login(body.toJsonRequestBody()).data)
}

/** Logs in, starts the main screen and taps its tab [position]; returns that tab's fragment once resumed. */
inline fun <reified F : androidx.fragment.app.Fragment> openTab(position: Int): F {
    login()
    val main = org.robolectric.Robolectric.buildActivity(com.veldato.zhxnr.ui.activity.MainActivity::class.java).setup().get()
    main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout_main).getTabAt(position)!!.select()
    waitUntil { main.supportFragmentManager.fragments.any { it is F && it.isResumed } }
    return main.supportFragmentManager.fragments.filterIsInstance<F>().single()
}

/**
 * Runs the main looper until [done] holds (the backend answers on other threads), or fails after
 * [timeoutMs].
 */
fun waitUntil(timeoutMs: Long = 15000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}
