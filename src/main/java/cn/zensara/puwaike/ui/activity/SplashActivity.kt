/*
 * Shows the launch screen and routes the user to MainActivity, either through a privacy dialog or
 * through a countdown. On first launch, as flagged by CacheUtil.isFirst, startMain opens the
 * dialog right away. Otherwise the splash request runs, and both its success and its failure call
 * startMain, which then counts down. The skip button, the countdown and the dialog's agree button
 * each open MainActivity and finish this screen.
 */
package cn.zensara.puwaike.ui.activity

import android.app.ActivityManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog

import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseActivity
import cn.zensara.puwaike.databinding.ActivitySplashBinding
import cn.zensara.puwaike.utils.CacheUtil
import cn.zensara.puwaike.viewmodel.request.RequestLoginViewModel

import com.bumptech.glide.Glide
import com.zensara.jetpackarch.base.appContext
import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.zensara.jetpackarch.ext.parseState

class SplashActivity : BaseActivity<BaseViewModel, ActivitySplashBinding>() {

    /**
     * The Handler is created on the main thread, so each posted tick runs there and can update the
     * button text.
     */
    private val handler: Handler = Handler()
    /**
     * Seconds left on the countdown; startMain lowers it once per tick.
     */
    var codeLen = 6
    private val requestLoginViewModel : RequestLoginViewModel by viewModels()
    override fun layoutId() = R.layout.activity_splash

    /**
     * Set by the skip button so that a tick firing before teardown does not open MainActivity a
     * second time.
     */
    var isSkip = false

    override fun initView(savedInstanceState: Bundle?) {
        if (CacheUtil.isFirst){
            startMain()
        }else{
            requestLoginViewModel.getSplash()
        }
        // Opens MainActivity at once and leaves CacheUtil.isFirst unchanged.
        findViewById<Button>(R.id.btn_skip).setOnClickListener {
            startActivity(Intent(this,MainActivity::class.java))
            isSkip =true
            finish()
        }

    }
    override fun createObserver(){
        super.createObserver()
        // On success the returned start_page image is loaded into the splash view; on failure the
        // image is skipped; both cases continue to startMain.
        requestLoginViewModel.splashPage.observe(this){
            parseState(it,{data->
                Glide.with(appContext)
                    .load(data.start_page)
                    .centerCrop()
                    .into(findViewById<ImageView>(R.id.iv_splash))
                startMain()
            },{
                startMain()
            })
        }
    }

    /**
     * 启动主页面
     */
     fun startMain() {
         if (CacheUtil.isFirst) privacyDialog()
         else handler.postDelayed(object : Runnable {
             override fun run() {
                 // Trace from 6: the ticks at 1 to 5 seconds lower it to 5, 4, 3, 2 and 1 and
                 // relabel the button, and the tick at 6 seconds sees 1 and opens MainActivity.
                 if (codeLen > 1) {
                     codeLen--
                     findViewById<Button>(R.id.btn_skip).text = "跳过" + codeLen + " S"
                     handler.postDelayed(this, 1000)
                 } else if (codeLen == 1&&!isSkip) {
                     startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                     finish()
                 }
             }
         }, 1000)
    }

    /**
     * 显示隐私政策
     */
    private fun privacyDialog() {
        // The dialog is shown before its content is replaced with the privacy layout, and outside
        // taps cannot dismiss it.
        val alertDialog = AlertDialog.Builder(this).create()
        alertDialog.show()
        alertDialog.setCanceledOnTouchOutside(false)
        val window = alertDialog.window
        window?.setContentView(R.layout.item_pop_privacy)
        val tvAgreed = window!!.findViewById<TextView>(R.id.tvAgreed)
        val tvAgreement = window.findViewById<TextView>(R.id.tv_agreement)
        val tvPrivacy = window.findViewById<TextView>(R.id.tv_privacy)
        val tvSDK = window.findViewById<TextView>(R.id.tv_sdk)
        val tvRefused = window.findViewById<TextView>(R.id.tvRefused)

        //跳转至协议内容页
        tvAgreement.setOnClickListener {
            // Both agreement links open PrivacyActivity and differ only in the web_url extra.
            startActivity(
                Intent(this, PrivacyActivity::class.java).putExtra(
                    "web_url",
                    "用户协议"
                )
            )
        }
        tvPrivacy.setOnClickListener {
            startActivity(
                Intent(this, PrivacyActivity::class.java).putExtra(
                    "web_url",
                    "隐私协议"
                )
            )
        }
        tvSDK.setOnClickListener{
            startActivity(Intent(this,WebActivity::class.java).putExtra("web_url","http://portal.example/portal/Index/third_party_sdk"))
        }
        // Only this button clears isFirst, so after a refusal the dialog appears again on the next
        // launch.
        tvAgreed.setOnClickListener {
            alertDialog.dismiss()
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            CacheUtil.isFirst = false
        }
        tvRefused.setOnClickListener {
            alertDialog.dismiss()
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending countdown tick so it cannot start an activity after this one is gone.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        //安全措施：检测窗口是否被劫持
        val manager = this.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Reads the package of the top activity in the most recent running task.
        val runningTaskInfo = manager.getRunningTasks(1)
        val componentInfo = runningTaskInfo[0].topActivity!!
        val pkgName = componentInfo.packageName
        if (pkgName == "自身应用包名") {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("警告")
            builder.setPositiveButton("检测到窗口被劫持", null)
            builder.show()
        }
    }
}
