/*
 * Shows the page named by the intent's web_url extra in the WebView of fragment_webview; no view
 * model work is done here.
 */
package cn.zensara.puwaike.ui.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseActivity
import cn.zensara.puwaike.databinding.FragmentWebviewBinding
import com.zensara.jetpackarch.base.viewmodel.BaseViewModel

/**
 * 网页：加载 web_url
 */
class WebActivity : BaseActivity<BaseViewModel, FragmentWebviewBinding>() {

    override fun layoutId() = R.layout.fragment_webview

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<WebView>(R.id.webView).apply {
            //链接在本页内打开
            webViewClient = WebViewClient()
            // getStringExtra gives null when the extra is absent, so an empty URL is loaded
            // instead.
            loadUrl(intent.getStringExtra("web_url") ?: "")
        }
    }
}
