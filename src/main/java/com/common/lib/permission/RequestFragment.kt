/*
 * A view-less fragment that runs the multiple-permissions contract and reduces its result to two
 * flags: whether everything was granted, and whether any denied permission has stopped showing a
 * rationale. The launcher is registered in onCreate. requestNow stores the callback and launches
 * once the fragment is created, and the result then flows through handlePermissionResult into that
 * callback.
 */
package com.common.lib.permission

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

class RequestFragment : Fragment() {

    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * Only the latest callback is kept, so a second requestNow before the first result arrives
     * replaces it.
     */
    private var resultCallback: ((Boolean, Boolean) -> Unit)? = null

    /**
     * 权限回调的实现方法
     * 参数：{isGranted：是否全部授权，isAsked：是否再次弹窗 }
     */
    private fun handlePermissionResult(grantResults: Map<String, Boolean>?) {
        if (grantResults == null) {
            return
        }
        // 已授权的权限
        val grantedList = grantResults.filterValues { it }.let {
            it.keys.mapNotNull { key -> key }
        }
        // An interrupted request returns an empty map: nothing was granted.
        if (grantResults.isNotEmpty() && grantedList.size == grantResults.size) { // 全部授权
            resultCallback?.invoke(true, false)
            return
        }
        // 部分授权
        val deniedList = grantResults.filterValues { !it }.let {
            it.keys.map { key -> key }
        }
        // 被拒绝但仍可再次弹框请求的权限。 true
        val isShowList = deniedList.filter {
            // A denied permission for which no rationale is offered is treated as permanently
            // denied.
            ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), it)
        }
        // 记住不在提示权限，此后需要手动开启。 false
        val isNotShowList = deniedList.filter { !isShowList.contains(it) }

        // 存在记住不再提示的权限
        if (isNotShowList.isNotEmpty()) {
            resultCallback?.invoke(false, true)
        } else { // 只需要重新弹窗授权  弹权限反馈弹框
            resultCallback?.invoke(false, false)
        }
    }

    fun requestNow(
        permissions: Array<String>,
        resultCallback: (Boolean, Boolean) -> Unit
    ) {
        this.resultCallback = resultCallback
        // permission 授权结果 {android.permission.CAMERA :false ,android.permission.RECORD_AUDIO :false}
        lifecycleScope.launchWhenCreated {
            permissionLauncher?.launch(permissions)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                handlePermissionResult(it)
            }
    }

    companion object {

    }

}
