// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a confirm
// dialog (an AlertDialog) with a title, a message, and cancel and confirm buttons.
package com.lxj.xpopup.impl

import android.app.AlertDialog
import android.content.Context
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

/**
 * show() builds the AlertDialog on its first call and reuses it later, unless destroyOnDismiss,
 * which builds a fresh one each time.
 */
class ConfirmPopupView internal constructor(
    private val context: Context,
    private val title: CharSequence?,
    private val content: CharSequence?,
    private val cancelText: CharSequence?,
    private val confirmText: CharSequence?,
    private val confirmListener: OnConfirmListener?,
    private val cancelListener: OnCancelListener?,
    private val isHideCancel: Boolean,
    private val destroyOnDismiss: Boolean
) {
    private var dialog: AlertDialog? = null

    fun show() = apply {
        val dialog = dialog ?: AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(content)
            .setPositiveButton(confirmText ?: "确定") { _, _ -> confirmListener?.onConfirm() }
            .apply { if (!isHideCancel) setNegativeButton(cancelText ?: "取消") { _, _ -> cancelListener?.onCancel() } }
            .create()
        this.dialog = if (destroyOnDismiss) null else dialog
        dialog.show()
    }
}
