/*
 * Checks and requests runtime permissions for an activity. A request returns at once when every
 * permission is already granted. Otherwise it reuses or adds a headless RequestFragment under a
 * fixed tag, passes it the permissions and maps its two-flag result back to the caller. It can
 * also show a dialog that leads to the app's system settings page when a permission can no longer
 * be asked for.
 */
package com.common.lib.permission

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.common.lib.R

object  PermissionHelper {
    /**
     * 检测权限: true:已有此权限. false:没有此权限
     */
    fun hasPermissions(activity:Activity, perms:Array<String>): Boolean {
        // Before API 23, permissions are granted at install time, so the check passes without
        // asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }
        for (permission in perms) { // 有没有授权过的权限
            val result = ContextCompat.checkSelfPermission(activity, permission)
            // One missing permission is enough to fail the check, and an empty array passes.
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }
    /*
    * 跳转到应用对应的详情页
    * */
    fun openAppSettings(activity:Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        // Starting the settings screen can throw if no activity handles the intent; the error is
        // only printed.
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
    * 授权被拒弹窗提示去授权
    * */
    fun showDenyDialog(activity:Activity) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.app_permission_deny)
            .setPositiveButton(R.string.setting) { _, _ -> openAppSettings(activity) }
            .setNegativeButton(R.string.cancel_up) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * 权限请求
     *  perms 请求的权限哦
     *  requestResult返回值 是否授权成功
     *  isShowPermanentlyDenyDialog 是否记住用户拒绝且点击了不会在询问弹框，后自定义弹框后提示去授权
     */
    fun requestPermissions(
        activity: FragmentActivity,
        perms: Array<String>,
        isShowPermanentlyDenyDialog: Boolean,
        requestResult: (Boolean) -> Unit) {
        if (hasPermissions(activity, perms)) {
            requestResult.invoke(true)
            return
        }
        val fragmentManager = activity.supportFragmentManager
        // The fixed tag lets repeated calls on the same activity share one fragment instead of
        // stacking new ones.
        val existedFragment = fragmentManager.findFragmentByTag("InvisibleFragment")
        val fragment : RequestFragment
        if (existedFragment != null) {
             fragment = existedFragment as RequestFragment
        } else {
            fragment = RequestFragment()
            fragmentManager.beginTransaction().add(fragment, "InvisibleFragment").commit()
        }
        fragment.requestNow(
            perms
        ) { granted: Boolean, permanentlyDenied: Boolean ->
            if (isShowPermanentlyDenyDialog && permanentlyDenied) {  //永久拒绝，且要去弹框提示
                showDenyDialog(activity)
            }
            requestResult.invoke(granted)
        }
    }
}
