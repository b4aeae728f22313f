package util

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Starts the modules that wait for the privacy consent: the router.
 */
object ModuleInitializer {
    fun initialize(app: Application) {
        ARouter.init(app)
    }
}
