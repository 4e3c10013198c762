/*
 * Shows and dismisses one modal loading dialog kept in a file-level field, so at most one is open
 * at a time across all activities and fragments, and any dismiss call closes the current one. A
 * fragment that is not attached to an AppCompatActivity shows nothing.
 */
package cn.zensara.puwaike.app.ext

import android.app.Dialog
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import cn.zensara.puwaike.R

//当前显示的加载框，同一时间只有一个
private var loadingDialog: Dialog? = null

/**
 * 打开等待框
 */
fun AppCompatActivity.showLoadingExt(message: String) {
    if (isFinishing) return
    // Closes a dialog still open from an earlier call before the reference is replaced, so no
    // dialog is left on screen.
    dismissLoadingDialog()
    val view = layoutInflater.inflate(R.layout.dialog_loading, null)
    view.findViewById<TextView>(R.id.tv_loading_message).text = message
    loadingDialog = AlertDialog.Builder(this).setView(view).create().apply {
        setCanceledOnTouchOutside(false)
        show()
    }
}

fun Fragment.showLoadingExt(message: String) {
    (activity as? AppCompatActivity)?.showLoadingExt(message)
}

/**
 * 关闭等待框
 */
fun AppCompatActivity.dismissLoadingExt() = dismissLoadingDialog()

fun Fragment.dismissLoadingExt() = dismissLoadingDialog()

private fun dismissLoadingDialog() {
    loadingDialog?.dismiss()
    loadingDialog = null
}
