/*
 * Closed set of version-check events whose only case, CheckVersion, carries an isClick flag.
 */
package app.state

sealed class VersionCheck {
    data class CheckVersion(val isClick: Boolean) : VersionCheck()
}
