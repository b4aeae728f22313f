/*
 * Every read and write goes to one private preferences file, looked up again on each access. put
 * picks the typed setter from the value's runtime type and writes the change before it returns.
 */
package storage

import android.content.Context
import android.content.SharedPreferences
import com.common.lib.base.app.BaseApp

/**
 * The app's key-value store (one SharedPreferences file). Callers also reach it as SpUtils.
 */
object SpStore {
    /**
     * The file is looked up on every access; Android caches the SharedPreferences object per name,
     * so this is cheap.
     */
    private val prefs: SharedPreferences
        get() = BaseApp.getApp().getSharedPreferences("zhxnr_sp", Context.MODE_PRIVATE)

    fun getBoolean(key: String, default: Boolean = false) = prefs.getBoolean(key, default)

    /**
     * Reading a key stored with a non-String type throws ClassCastException.
     */
    fun getString(key: String, default: String? = null): String? = prefs.getString(key, default)

    /**
     * For example, 3 is stored as an int, while 3.5 (a Double) falls through to else and is stored
     * as the string "3.5". A null value removes the key.
     */
    fun put(key: String, value: Any?) {
        // commit writes on the calling thread and blocks until the change reaches disk.
        prefs.edit().apply {
            when (value) {
                null -> remove(key)
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                else -> putString(key, value.toString())
            }
        }.commit()
    }

    fun save(key: String, value: Any?) = put(key, value)
}
