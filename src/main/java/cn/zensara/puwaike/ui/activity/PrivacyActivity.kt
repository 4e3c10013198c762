/*
 * Fills the fragment_web layout's title and content TextViews from an intent extra and one of two
 * sources. initView sets the title and either writes a bundled string at once or starts a request.
 * createObserver renders each reply that reaches privacyData as HTML, or shows its error message
 * in a toast.
 */
package cn.zensara.puwaike.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseActivity
import cn.zensara.puwaike.databinding.FragmentWebBinding
import cn.zensara.puwaike.viewmodel.request.RequestMineViewModel
import com.blankj.utilcode.util.ToastUtils
import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.zensara.jetpackarch.ext.parseState

/**
 * 协议内容页：web_url 是协议的标题；用户协议的正文是应用自带的，隐私协议的由服务器给出
 */
class PrivacyActivity : BaseActivity<BaseViewModel, FragmentWebBinding>() {

    private val requestMineViewModel: RequestMineViewModel by viewModels()

    override fun layoutId() = R.layout.fragment_web

    override fun initView(savedInstanceState: Bundle?) {
        val title = intent.getStringExtra("web_url")
        findViewById<TextView>(R.id.tvTitle).text = title
        // Only an exact match on this title text uses the bundled string. Any other title,
        // including a missing extra (null), falls through to the server request.
        if (title == "用户协议") findViewById<TextView>(R.id.tv_content).setText(R.string.user_agreement)
        else requestMineViewModel.getPrivacySettings()
    }

    override fun createObserver() {
        requestMineViewModel.privacyData.observe(this) { resultState ->
            parseState(resultState, {
                // The reply's content is HTML; legacy mode turns its markup into spans the
                // TextView can show.
                findViewById<TextView>(R.id.tv_content).text =
                    HtmlCompat.fromHtml(it.content, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }
}
