package registry

import com.common.lib.base.app.BaseApp
import plugin.AppPlugin

/**
 * The plugins registered after the privacy consent.
 */
object PluginRegistry {
    private val plugins = ArrayList<AppPlugin>()

    fun register(plugin: AppPlugin) {
        plugins.add(plugin)
        plugin.onRegister(BaseApp.getApp())
    }

    fun plugins(): List<AppPlugin> = plugins
}
