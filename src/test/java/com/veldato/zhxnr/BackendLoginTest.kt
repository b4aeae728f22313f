package com.veldato.zhxnr

import app.network2.AccountApi
import app.network2.AppApi
import com.common.lib.util.toJsonRequestBody
import com.veldato.zhxnr.app.ZhxnrApp
import kotlinx.coroutines.runBlocking
import network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import user.UserManager

@RunWith(RobolectricTestRunner::class)
class BackendLoginTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    private val phone = "13800000001"

    @Test
    fun smsLoginThenAuthorisedCallThenExpiredToken() = runBlocking {
        assertTrue(RuntimeEnvironment.getApplication() is ZhxnrApp)
        val account = ApiClient.create(AccountApi::class.java)
        assertEquals(200, account.getSmsVerificationCode(phone).code)
        val code = TestBackend.server.lastSmsCode(phone)

        val wrong = if (code == "0000") "1111" else "0000"
        assertEquals(500, account.login(mapOf("phone" to phone, "code" to wrong).toJsonRequestBody()).code)
        val login = account.login(mapOf("phone" to phone, "code" to code).toJsonRequestBody())
        assertEquals(200, login.code)
        UserManager.saveLoginInfo(login.data)
        assertTrue(UserManager.isLoggedIn())

        // AuthInterceptor sends the token: the version call is authorised
        assertEquals(200, ApiClient.create(AppApi::class.java).getLastVersion("1.0.0").code)

        UserManager.saveLoginInfo(login.data!!.copy(token = "bad-token"))
        assertEquals(401, ApiClient.create(AppApi::class.java).getLastVersion("1.0.0").code)
        UserManager.clear()
        assertFalse(UserManager.isLoggedIn())
    }
}
