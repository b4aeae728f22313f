/*
 * Holds the logged-in user in memory and mirrors it into SpStore as JSON. The push device token is
 * kept under its own key and copied into the user's deviceId. Calling loadLoginUser at start
 * restores a saved login. Clearing saves null, which removes the stored user. A user counts as
 * logged in only with a non-empty token.
 */
package user

import com.google.gson.Gson
import com.veldato.zhldl.base.bean.UserInfoBean
import storage.SpStore

/**
 * The logged-in user, kept in SpStore so that a login survives a restart.
 */
object UserManager {
    private const val KEY_USER = "login_user"
    private const val KEY_DEVICE_TOKEN = "device_token"

    @get:JvmName("instance")
    val instance: UserManager get() = this

    fun getInstance() = this

    @get:JvmName("currentUserInfo")
    var userInfo: UserInfoBean? = null
        private set

    /**
     * This never returns null. A logged-out user gets an empty bean, so use getCurrentUser to tell
     * the two apart.
     */
    fun getUserInfo(): UserInfoBean = userInfo ?: UserInfoBean()

    fun getCurrentUser() = userInfo

    /**
     * This is false for a null user or an empty token.
     */
    fun isLoggedIn() = !userInfo?.token.isNullOrEmpty()

    @get:JvmName("loggedIn")
    val isLoggedIn: Boolean get() = isLoggedIn()

    val isLogined: Boolean get() = isLoggedIn()

    fun loadLoginUser() {
        // An absent key leaves the user null.
        userInfo = SpStore.getString(KEY_USER)?.let { Gson().fromJson(it, UserInfoBean::class.java) }
        // The stored token replaces whatever deviceId the saved JSON carried.
        userInfo?.deviceId = getDeviceToken()
    }

    fun saveLoginInfo(user: UserInfoBean?) {
        // This mutates the given object, setting deviceId before serializing so the saved JSON
        // carries the token too.
        userInfo = user?.apply { deviceId = getDeviceToken() }
        // A null user removes the stored key.
        SpStore.put(KEY_USER, user?.let { Gson().toJson(it) })
    }

    fun getDeviceToken(): String? = SpStore.getString(KEY_DEVICE_TOKEN)

    fun saveDeviceToken(token: String) {
        SpStore.put(KEY_DEVICE_TOKEN, token)
        // The token is saved even with no user; the next load or save picks it up.
        userInfo?.deviceId = token
    }

    fun clear() = saveLoginInfo(null)

    fun clearUserInfo() = clear()
}
