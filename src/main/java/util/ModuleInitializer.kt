package util

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.Consts
import java.io.File

/**
 * Starts the modules that wait for the privacy consent: the router.
 */
object ModuleInitializer {
    fun initialize(app: Application) {
        listRoutes(app)
        ARouter.init(app)
    }

    /**
     * ARouter finds the route classes that arouter-compiler generates by scanning the APK's dex
     * files, or is handed them by its Gradle plugin. When the app runs from a class path (the JVM
     * host), the classes are files there: they are listed as ARouter's own router map cache, which
     * ARouter loads instead of scanning while the app version is the cached one.
     */
    @Suppress("DEPRECATION")
    private fun listRoutes(app: Application) {
        val url = javaClass.classLoader?.getResource(Consts.ROUTE_ROOT_PAKCAGE.replace('.', '/'))
        if (url?.protocol != "file") return
        val routes = File(url.toURI()).list { _, name -> name.endsWith(".class") }.orEmpty()
            .map { Consts.ROUTE_ROOT_PAKCAGE + Consts.DOT + it.removeSuffix(".class") }.toSet()
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        app.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
            .putStringSet(Consts.AROUTER_SP_KEY_MAP, routes)
            .putString(Consts.LAST_VERSION_NAME, info.versionName)
            .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
            .apply()
    }
}
