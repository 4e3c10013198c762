// Stand-in for AppUpdateLibrary's InstallUtils (com.maning.updatelibrary), which no registry serves:
// install-permission check, APK download over HTTP into the cache dir, hand-off to the system installer.
package com.maning.updatelibrary

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Keeps an optional Activity, URL and download callback set by chained setters. startDownload
 * reads the callback once, then on a new thread writes the response body to update.apk in the
 * cache dir. It posts each chunk's progress, then completion, or any exception (non-2xx status
 * included) to the main looper. The static helpers check install permission and open the installer
 * synchronously.
 */
class InstallUtils private constructor(private val activity: Activity?) {
    private var apkUrl = ""
    private var callBack: DownloadCallBack? = null

    interface InstallPermissionCallBack {
        fun onGranted()
        fun onDenied()
    }

    /** Called on the main thread. */
    interface DownloadCallBack {
        fun onStart()
        fun onComplete(path: String)
        fun onLoading(total: Long, current: Long)
        fun onFail(e: Exception)
        fun cancle()
    }

    interface InstallCallBack {
        fun onSuccess()
        fun onFail(e: Exception)
    }

    fun setApkUrl(apkUrl: String) = apply { this.apkUrl = apkUrl }

    fun setCallBack(callBack: DownloadCallBack) = apply { this.callBack = callBack }

    /** Downloads apkUrl on a background thread into the cache dir as update.apk. */
    fun startDownload() {
        val main = Handler(Looper.getMainLooper())
        val callBack = callBack
        callBack?.onStart()
        Thread {
            try {
                val file = File(activity!!.cacheDir, "update.apk")
                val connection = URL(apkUrl).openConnection() as HttpURLConnection
                try {
                    if (connection.responseCode !in 200..299) throw java.io.IOException("HTTP ${connection.responseCode}")
                    val total = connection.contentLengthLong
                    var current = 0L
                    connection.inputStream.use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                current += read
                                val done = current
                                main.post { callBack?.onLoading(total, done) }
                            }
                        }
                    }
                } finally {
                    connection.disconnect()
                }
                main.post { callBack?.onComplete(file.path) }
            } catch (e: Exception) {
                main.post { callBack?.onFail(e) }
            }
        }.start()
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity?) = InstallUtils(activity)

        /** Granted below Android 8, or when the app may request package installs. */
        @JvmStatic
        fun checkInstallPermission(activity: Activity?, callBack: InstallPermissionCallBack) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || activity!!.packageManager.canRequestPackageInstalls()) {
                callBack.onGranted()
            } else {
                callBack.onDenied()
            }
        }

        /** Opens the system installer on the APK at path. */
        @JvmStatic
        fun installAPK(activity: Activity?, path: String, callBack: InstallCallBack) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                    .setDataAndType(Uri.fromFile(File(path)), "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity!!.startActivity(intent)
                callBack.onSuccess()
            } catch (e: Exception) {
                callBack.onFail(e)
            }
        }
    }
}
