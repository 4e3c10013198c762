/*
 * Update dialog that inflates dialog_my at construction and exposes its two buttons and its
 * progress bar. Callers can therefore wire clicks and progress before show().
 */
package cn.zensara.puwaike.weight

import android.app.Dialog
import android.content.Context
import android.widget.Button
import cn.zensara.puwaike.R
import com.daimajia.numberprogressbar.NumberProgressBar

/**
 * 版本更新弹窗: the views exist from construction, so listeners can be set before show().
 */
class MyDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    val yes: Button
    val no: Button
    val tips_progress: NumberProgressBar

    init {
        setContentView(R.layout.dialog_my)
        yes = findViewById(R.id.yes)
        no = findViewById(R.id.no)
        tips_progress = findViewById(R.id.tips_progress)
    }

    /**
     * Each call replaces any earlier yes listener. The dialog does not dismiss itself on the tap.
     */
    fun setYesOnclickListener(listener: () -> Unit) {
        yes.setOnClickListener { listener() }
    }

    fun setNoOnclickListener(listener: () -> Unit) {
        no.setOnClickListener { listener() }
    }
}
