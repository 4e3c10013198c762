// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: builds popups; here only the confirm dialog.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

object XPopup {

    class Builder(private val context: Context?) {
        private var destroyOnDismiss = false

        /** Drops the popup once dismissed instead of keeping it for another show(). */
        fun isDestroyOnDismiss(destroyOnDismiss: Boolean) = apply { this.destroyOnDismiss = destroyOnDismiss }

        fun asConfirm(
            title: CharSequence?, content: CharSequence?, cancelBtnText: CharSequence?, confirmBtnText: CharSequence?,
            confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?, isHideCancel: Boolean
        ) = ConfirmPopupView(context!!, title, content, cancelBtnText, confirmBtnText, confirmListener,
            cancelListener, isHideCancel, destroyOnDismiss)
    }
}
