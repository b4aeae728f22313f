/*
 * Downloads a new APK through the system DownloadManager into the app's external downloads folder
 * and hands it to the package installer. upgradeApp enqueues the download and then starts two
 * independent watchers on the same download id. One is a coroutine poll, tied to the caller's
 * lifecycle, that reports progress, success or failure to the listener. The other is a broadcast
 * receiver that checks the status on completion and launches installation.
 */
package com.common.lib.util

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.common.lib.base.app.BaseApp
import java.io.File
import kotlinx.coroutines.delay

object AppUpgradeUtil {

    private fun installIfComplete(
        downloadManager: DownloadManager, downloadId: Long, newApkPath: String
    ) {
        val query = DownloadManager.Query().setFilterById(downloadId)
        val cursor = downloadManager.query(query)
        // Installation follows only when the stored status is successful. Any other status, or no
        // matching row, does nothing.
        if (cursor != null && cursor.moveToFirst()) {
            val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                installApk(newApkPath)
            }
        }
        cursor?.close()
    }

    fun installApk(newApkPath: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        val file = File(newApkPath)
        // The new-task flag is needed because the intent is started from the application context
        // rather than from an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // From API 24, file URIs cannot be shared with other apps. The file is therefore exposed
        // through a FileProvider whose authority is the package name plus .fileProvider.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.flags = intent.flags or Intent.FLAG_GRANT_READ_URI_PERMISSION
            val contentUri =
                FileProvider.getUriForFile(
                    BaseApp.app,
                    BaseApp.app.packageName + ".fileProvider",
                    file
                )
            intent.setDataAndType(
                contentUri,
                "application/vnd.android.package-archive"
            )
        } else {
            intent.setDataAndType(
                Uri.fromFile(file),
                "application/vnd.android.package-archive"
            )
        }
        BaseApp.app.startActivity(intent)
    }

    // 循环查询进度
    private fun observeDownloadStatus(
        downloadManager: DownloadManager,
        downloadId: Long,
        lifecycleOwner: LifecycleOwner,
        path: String,
        upgradeProgressListener: UpgradeProgressListener
    ) {
        // launchWhenResumed pauses the loop while the owner is below resumed and cancels it when
        // the owner is destroyed. The loop otherwise ends only on success or failure.
        lifecycleOwner.lifecycleScope.launchWhenResumed {
            while (true) {
                delay(500)
                val query = DownloadManager.Query().setFilterById(downloadId)
                val cursor = downloadManager.query(query)
                // When no row matches, nothing is reported and polling simply continues.
                if (cursor != null && cursor.moveToFirst()) {
                    val status =
                        cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    when (status) {
                        DownloadManager.STATUS_PAUSED -> {}
                        DownloadManager.STATUS_PENDING -> {}
                        DownloadManager.STATUS_RUNNING -> {
                            val totalBytes =
                                cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                            val byteSofar =
                                cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                            // Adding 0.5 before truncating rounds to the nearest percent. For
                            // example, 512 of 2048 bytes gives 25.5, which becomes 25, and 1023 of
                            // 2048 gives 50.45, which becomes 50.
                            val progress = (byteSofar.toFloat() / totalBytes * 100 + 0.5).toInt()
                            // The total is -1 until the server has sent it: no progress until then.
                            if (totalBytes > 0) upgradeProgressListener.onProgress(progress)
                        }
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            // The cursor is closed here because the return skips the close at the
                            // end of the loop body.
                            cursor.close()
                            upgradeProgressListener.onSuccess(path)
                            return@launchWhenResumed
                        }
                        DownloadManager.STATUS_FAILED -> {
                            cursor.close()
                            upgradeProgressListener.onFailure()
                            return@launchWhenResumed
                        }
                    }
                }
                cursor?.close()
            }
        }
    }

    fun upgradeApp(lifecycleOwner: LifecycleOwner, url: String, upgradeProgressListener: UpgradeProgressListener) {
        val app = BaseApp.app
        val newApkName = app.packageName + ".apk"
        val newApkFile = File(
            app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), newApkName
        )
        // The file name is fixed per package, so an older download is deleted first. The new one
        // lands at the same path that installation and the listener receive.
        if (newApkFile.exists()) {
            newApkFile.delete()
        }

        //2.获取系统下载管理器
        val downloadManager = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(url.toUri())
        //3.设置允许使用的网络类型，这里是移动网络和wifi都可以
        request.setAllowedNetworkTypes(
            DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI
        )
        request.setAllowedOverRoaming(true)
        //4.设置下载中通知栏的提示消息
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        request.setTitle(newApkName)
        request.setDescription("正在下载")
        //5.创建目录
        request.setDestinationInExternalFilesDir(
            app,
            Environment.DIRECTORY_DOWNLOADS,
            newApkName
        )
        //6.将下载请求加入下载队列，加入下载队列后会给该任务返回一个long型的id，通过该id可以取消任务，重启任务等等
        val downloadId = downloadManager.enqueue(request)
        observeDownloadStatus(
            downloadManager,
            downloadId,
            lifecycleOwner,
            newApkFile.absolutePath,
            upgradeProgressListener
        )
        // 注册广播，监听系统下载完成事件。
        val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        //创建一个广播接收者去接受下载完成后的广播
        val receiver: BroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent == null || intent.action == null) {
                    return
                }
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
                    val completeDownLoadId =
                        intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)
                    // The completion broadcast covers every download in the system, so only the id
                    // returned by enqueue is acted on. The receiver unregisters itself after that
                    // one event.
                    if (completeDownLoadId == downloadId) {
                        installIfComplete(
                            downloadManager, completeDownLoadId, newApkFile.absolutePath
                        )
                        BaseApp.app.unregisterReceiver(this)
                    }
                }
            }
        }
        // The receiver is registered on the application context, so it outlives the caller's
        // lifecycle until the matching completion arrives.
        app.registerReceiver(receiver, intentFilter)
    }

    /**
     * Receives callbacks only from the polling loop; the broadcast path installs without notifying
     * it.
     */
    interface UpgradeProgressListener {
        fun onSuccess(newApkPath: String)
        fun onFailure()
        fun onProgress(progress: Int)
    }
}
