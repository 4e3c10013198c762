/*
 * Phone number field that reports after every text change whether its digits form a full 11-digit
 * number. The report goes to the ViewEnable set through setEnable.
 */
package cn.zensara.puwaike.weight.loginphone

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 手机号输入框: tells its ViewEnable after each change whether the number is complete (11 digits).
 */
class LoginPhoneEdtView(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    /**
     * Stays null until setEnable runs, so changes made before that go unreported.
     */
    private var viewEnable: ViewEnable? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Non-digits are dropped first: "138 0013 8000" gives 13800138000, which has
                // length 11, so true is passed. A twelfth digit makes it false again.
                val phone = getPhoneText()
                viewEnable?.setEnablevisi(phone.length == 11, phone)
            }
        })
    }

    /** 输入内容中的数字 */
    fun getPhoneText(): String = text.toString().filter { it.isDigit() }

    fun setEnable(viewEnable: ViewEnable) {
        this.viewEnable = viewEnable
    }

    interface ViewEnable {
        fun setEnablevisi(enableView: Boolean, phone: String?)
    }
}
