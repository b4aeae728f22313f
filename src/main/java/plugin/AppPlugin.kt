package plugin

import android.app.Application

/**
 * The app module as a plugin: it is told the application when it is registered.
 */
open class AppPlugin {
    var app: Application? = null
        private set

    open fun onRegister(app: Application) {
        this.app = app
    }
}
