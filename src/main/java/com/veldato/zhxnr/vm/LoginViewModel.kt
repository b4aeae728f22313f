/*
 * Runs the sign-in screen: it asks for SMS codes, logs in by phone and code or by user name and
 * AES-encrypted password, and reports results through LiveData. Each action builds a request whose
 * api block makes the call and whose callbacks update LiveData. When a login reply holds a
 * non-empty token, either path posts true, saves the user info through UserManager and then sends
 * the stored device token.
 */
package com.veldato.zhxnr.vm

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.common.lib.util.createRequestBody
import com.veldato.zhldl.base.bean.UserInfoBean
import com.veldato.zhldl.base.viewmodel.GYBaseViewModel
import network.ApiClient
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import action.StagingAction
import user.UserManager
import app.network2.AccountApi

/**
 * 登录页面ViewModel
 */
class LoginViewModel : GYBaseViewModel<StagingAction>() {

    /**
     * Built on first access, so no client exists until a request runs.
     */
    private val apiService by lazy {
        ApiClient.create(AccountApi::class.java)
    }

    /**
     * Posts true when the code request succeeds and false when it fails.
     */
    val codeSent = MutableLiveData<Boolean>()
    /** The number of the last code request, which code entry must log in with. */
    var sentPhone: String? = null
    /**
     * True after either login returns a non-empty token; false comes only from a failed password
     * login, and a reply without a token posts nothing.
     */
    val loginResult = MutableLiveData<Boolean>()

    /**
     * AES加密函数
     */
    private fun encryptAes(data: String): String {
        val secretKeyBytes = "REPLACE_WITH_KEY".toByteArray(Charsets.UTF_8)
        // The UTF-8 bytes of the string are the key, so Cipher.init accepts it only if they are
        // 16, 24 or 32 bytes long.
        val secretKeySpec = SecretKeySpec(secretKeyBytes, "AES")
        // PKCS5 padding fills out a whole 16-byte block, so a 10-byte password gives 16 encrypted
        // bytes and 24 Base64 characters.
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec)
        val encryptedBytes = cipher.doFinal(data.toByteArray(Charsets.UTF_8))
        // NO_WRAP keeps the Base64 text on one line with no line breaks.
        return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
    }

    /**
     * 通过短信登录
     */
    fun loginWithSms(phone: String, verifyCode: String) {
        // The loading indicator stays up until onSuccess or onError hides it.
        showLoading(true, "登录中...")
        request<UserInfoBean> {
            api {
                apiService.login(
                    createRequestBody(
                        hashMapOf<String, String>().apply {
                            put("phone", phone)
                            put("code", verifyCode)
                        }
                    )
                )
            }
            onComplete {
                // The safe call makes a null reply count as having no token.
                if (!it?.token.isNullOrEmpty()) {
                    loginResult.value = true

                    UserManager.getInstance().saveLoginInfo(it)

                    autoLogin()
                }
            }
            onSuccess {
                showLoading(false)
            }
            onError { _, _, _ ->
                showLoading(false)
            }
        }
    }

    /**
     * 上报设备推送token
     */
    private fun autoLogin() {
        val deviceToken = UserManager.getInstance().getDeviceToken()
        // If the device token is absent or empty, no report is sent, and the report has no result
        // callbacks.
        if (!deviceToken.isNullOrEmpty()) {
            request(false) {
                api {
                    apiService.addUmengToken(
                        createRequestBody(
                            hashMapOf<String, String>().apply {
                                put("deviceToken", deviceToken)
                            }
                        )
                    )
                }
            }
        }
    }

    /**
     * 通过密码登录
     */
    fun loginWithPassword(account: String, psd: String) {
        request<UserInfoBean> {
            api {
                apiService.adminLogin(
                    createRequestBody(
                        hashMapOf<String, String>().apply {
                            put("userName", account)
                            put("password", encryptAes(psd))
                        }
                    )
                )
            }
            onComplete {
                if (!it?.token.isNullOrEmpty()) {
                    loginResult.value = true

                    UserManager.getInstance().saveLoginInfo(it)

                    autoLogin()
                }
            }
            // Only a failure posts false here, and this path shows no loading indicator.
            onError { _, _, _ ->
                loginResult.value = false
            }
        }
    }

    /**
     * 发送验证码
     */
    fun sendVerifyCode(phone: String) {
        // Set before the request goes out, so it keeps the number even if sending fails.
        sentPhone = phone
        request {
            api {
                apiService.getSmsVerificationCode(phone)
            }
            onSuccess {
                codeSent.value = true
            }
            onError { _, _, _ ->
                codeSent.value = false
            }
        }
    }
}
