package lifecycle

/**
 * Told when the whole app goes to the foreground (true) or the background (false).
 */
interface AppStateListener {
    fun onStateChanged(foreground: Boolean)
}
