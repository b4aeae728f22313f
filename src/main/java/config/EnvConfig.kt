package config

import com.common.lib.base.app.BaseApp
import storage.SpStore
import java.net.URI
import java.util.Properties

/**
 * The environments (dev, test1, uat, prd; chosen through the "env" preference) and the app's
 * keys. Their values are the setting assets/env.properties; a system property of the same key
 * (e.g. env.prd) points an environment elsewhere.
 */
object EnvConfig {
    private val settings: Properties by lazy {
        Properties().apply { BaseApp.getApp().assets.open("env.properties").use { load(it) } }
    }

    private fun setting(key: String): String = System.getProperty(key) ?: settings.getProperty(key, "")

    @get:JvmName("envName")
    val envName: String get() = SpStore.getString("env") ?: setting("env.default")

    fun getEnvName() = envName

    fun netUrl() = setting("env.$envName")

    fun getDomain(): String = URI(netUrl()).authority ?: netUrl()

    val appKey: String get() = setting("umeng.appKey")

    val appSecret: String get() = setting("umeng.appSecret")

    val analyticsAppKey: String get() = setting("umeng.analyticsAppKey")

    fun buglyAppId() = setting("bugly.appId")
}
