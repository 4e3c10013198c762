/*
 * Phone-number login screen with SMS codes. The get-code button validates the number in
 * LoginPhoneEdtView and the agreement checkbox, then calls RequestLoginViewModel.getCode. The
 * observer on mCode moves to the verification screen on success, and the toolbar's right button
 * goes to password login; both pass the phone through a "phone" bundle entry. The input view
 * reports its state back through setEnablevisi, and an EventBus subscription lets a posted
 * MessageEvent pop this screen.
 */
package cn.zensara.puwaike.ui.fragment.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.databinding.FragmentLoginBinding
import cn.zensara.puwaike.event.MessageEvent
import cn.zensara.puwaike.ui.activity.PrivacyActivity
import cn.zensara.puwaike.viewmodel.request.RequestLoginViewModel
import cn.zensara.puwaike.viewmodel.state.LoginViewModel
import cn.zensara.puwaike.weight.loginphone.LoginPhoneEdtView

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.view.clickNoRepeat
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.LogUtils
import com.zensara.jetpackarch.util.VerificationCountDownTimer
import com.zensara.jetpackarch.util.isNull
import com.zensara.jetpackarch.util.isPhone
import com.zensara.jetpackarch.util.lastTime

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginFragment : BaseFragment<LoginViewModel, FragmentLoginBinding>(),LoginPhoneEdtView.ViewEnable {

    /**
     * Holds the countdown for the code button; it is built and started only in initCountDownTimer
     * and replaced in onFinish.
     */
    private var verificationCountDownTimer: VerificationCountDownTimer? = null

    private val requestLoginViewModel: RequestLoginViewModel by viewModels()


    private var isCodeLogin = true //是否是验证码登录


    override fun initView(savedInstanceState: Bundle?) {

        // The isRegistered check stops a repeat call to initView from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Pads the toolbar below the status bar and sets light status-bar text.
        ImmersionBar.with(this)
            .titleBar(requireView().findViewById<View>(R.id.toolbars))
            .statusBarDarkFont(false, 0.2f)
            .init()
        requireView().findViewById<View>(R.id.imgBack).setOnClickListener {
            // lastTime is a shared top-level value that every click handler here reads and writes,
            // so a tap on any of these controls within 500 ms of another is ignored.
            val nowTime = System.currentTimeMillis()
            if (nowTime - lastTime > 500) {
                nav().navigateUp()
            }
            // Updated even when the tap was ignored, so rapid taps keep the block going: taps at
            // 0, 400 and 800 ms run only the first, because each gap is 400 ms.
            lastTime = nowTime
        }
        // The toolbar's right-hand text is reused as the switch to password login.
        requireView().findViewById<TextView>(R.id.tvSave).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvSave).text = "密码登录"
        requireView().findViewById<TextView>(R.id.tvSave).setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_316D4B
            )
        )
        requireView().findViewById<View>(R.id.tvSave).clickNoRepeat {
            LogUtils.debugInfo(requireView().findViewById<LoginPhoneEdtView>(R.id.edt_loginphone).getPhoneText())
            // Passes whatever getPhoneText returns, even if empty or malformed; the password
            // screen gets it unchecked.
            val bundle = Bundle().apply {
                putString(
                    "phone",
                    requireView().findViewById<LoginPhoneEdtView>(R.id.edt_loginphone).getPhoneText()
                )
            }

            nav().navigateAction(R.id.action_mainfragment_to_PassWordFragment, bundle)
        }

    }

    override fun initData() {
        // Registers this fragment as the ViewEnable callback, so the input view drives
        // setEnablevisi.
        requireView().findViewById<LoginPhoneEdtView>(R.id.edt_loginphone).setEnable(this)
        //获取验证码
        requireView().findViewById<View>(R.id.tv_login_code).setOnClickListener {
            val nowTime = System.currentTimeMillis()
            if (nowTime - lastTime > 500) {
                // The emptiness check reads getText(), while the format check and the request
                // below use getPhoneText().
                val phone =
                    requireView().findViewById<LoginPhoneEdtView>(R.id.edt_loginphone)
                        .getText().toString()
                if (isNull(phone.trim())) {
                    ToastUtils.showShort("手机号不能为空")
                } else {
                    // Checks run in order: non-blank number, then agreement ticked, then phone
                    // format; the first failure shows a toast and no request is sent.
                    if (!requireView().findViewById<CheckBox>(R.id.chLogin).isChecked) {
                        ToastUtils.showShort("请阅读并勾选同意隐私政策和用户协议")
                    } else {
                        LogUtils.debugInfo(requireView().findViewById<LoginPhoneEdtView>(R.id.edt_loginphone).getPhoneText())
                        if (isPhone(requireView().findViewById<LoginPhoneEdtView>(R.id.edt_loginphone).getPhoneText())) {
                            // The result arrives asynchronously through mCode, handled in
                            // createObserver.
                            requestLoginViewModel.getCode(requireView().findViewById<LoginPhoneEdtView>(R.id.edt_loginphone).getPhoneText())
                        } else {
                            ToastUtils.showShort("请输入正确的手机号")
                        }
                    }


                }
            }
            lastTime = nowTime
        }

        //用户协议
        requireView().findViewById<View>(R.id.tvLoginXy).setOnClickListener {
            val nowTime = System.currentTimeMillis()
            if (nowTime - lastTime > 500) {
                // Both agreement links open PrivacyActivity, told apart only by the "web_url"
                // extra.
                startActivity(
                    Intent(
                        activity,
                        PrivacyActivity::class.java
                    ).putExtra("web_url", "用户协议")
                )
            }
            lastTime = nowTime
        }
        //隐私政策
        requireView().findViewById<View>(R.id.tvLoginZC).setOnClickListener {
            val nowTime = System.currentTimeMillis()
            if (nowTime - lastTime > 500) {
                startActivity(
                    Intent(
                        activity,
                        PrivacyActivity::class.java
                    ).putExtra("web_url", "隐私政策")
                )
            }
            lastTime = nowTime
        }
        //清除输入框
        requireView().findViewById<View>(R.id.iv_clear_phone).setOnClickListener {
            val nowTime = System.currentTimeMillis()
            if (nowTime - lastTime > 500) {
                // Clearing the text should make the input view call setEnablevisi, which hides
                // this clear icon again.
                requireView().findViewById<LoginPhoneEdtView>(R.id.edt_loginphone).setText("")
            }
            lastTime = nowTime
        }
    }

    /**
     * 初始化倒计时
     */
    private fun initCountDownTimer() {
        if (!VerificationCountDownTimer.FLAG_FIRST_IN) {
            if (VerificationCountDownTimer.curMillis + 6 * 1000 > System.currentTimeMillis()) {
                setCountDownTimer(VerificationCountDownTimer.curMillis + 6 * 1000 - System.currentTimeMillis())
                verificationCountDownTimer?.timerStart(false)
                return
            }
        }
        setCountDownTimer(60 * 1000L)
    }

    /**
     * Builds a new timer that ticks every second but does not start it; callers must call
     * timerStart.
     */
    fun setCountDownTimer(countDownTimer: Long) {
        verificationCountDownTimer = object : VerificationCountDownTimer(countDownTimer, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                try {
                    // requireView throws once the view is destroyed; the empty catch drops that,
                    // so a late tick after leaving the screen does not crash.
                    requireView().findViewById<TextView>(R.id.tv_login_code).isEnabled = false
                    // Shows whole seconds left, rounded down: 59400 ms becomes "59s".
                    requireView().findViewById<TextView>(R.id.tv_login_code).text =
                        (millisUntilFinished / 1000).toString() + "s"
                } catch (e: Exception) {

                }
            }

            override fun onFinish() {
                try {
                    requireView().findViewById<TextView>(R.id.tv_login_code).isEnabled = true
                    requireView().findViewById<TextView>(R.id.tv_login_code).text = "重新获取"
                    requireView().findViewById<TextView>(R.id.tv_login_code).setTextColor(Color.parseColor("#DBDBDB"))
                    // A shortened timer, one resumed partway through, is swapped for a fresh
                    // 60-second one when it ends, so the next run starts full; the new timer is
                    // not started here.
                    if (countDownTimer != 60 * 1000L) {
                        setCountDownTimer(60 * 1000L)
                    }
                } catch (e: Exception) {

                }
            }
        }
    }



    /**
     * Observes with viewLifecycleOwner, so results reach only a live view and stop when the view
     * is destroyed.
     */
    override fun createObserver() {
        requestLoginViewModel.mCode.observe(viewLifecycleOwner,Observer { resultState ->
            parseState(resultState, {

                ToastUtils.showShort("短信验证码已发送至您的手机,请查收")
                requireView().findViewById<TextView>(R.id.tv_login_code).setTextColor(Color.parseColor("#DBDBDB"))
                com.blankj.utilcode.util.LogUtils.d(requireView().findViewById<LoginPhoneEdtView>(R.id.edt_loginphone)
                    .getPhoneText())


                // Rereads the phone from the input at delivery time rather than using the number
                // that was sent.
                val bundle =
                    Bundle().apply {
                        putString(
                            "phone", requireView().findViewById<LoginPhoneEdtView>(R.id.edt_loginphone)
                                .getPhoneText()
                        )
                    }
                nav().navigateAction(R.id.action_mainfragment_to_LoginVerifiFragmentNew, bundle)
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        })

    }

    /**
     * Runs on the main thread, as navigation requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(messageEvent: MessageEvent) {
        // Only a message value of 7 pops the screen; all other events are ignored.
        if (messageEvent.message == 7) {
            nav().navigateUp()
        }
    }

    /**
     * The phone argument is not used; only enableView matters.
     */
    override fun setEnablevisi(enableView: Boolean, phone: String?) {
        // When true, gives the code button its active background and shows the clear icon; when
        // false, the inactive background and hides the icon. The second branch is reached for
        // every false value.
        if (enableView) {
            requireView().findViewById<TextView>(R.id.tv_login_code).setBackgroundResource(R.drawable.bg_mine_login)
            requireView().findViewById<View>(R.id.iv_clear_phone).visibility = View.VISIBLE
        } else if (!enableView) {
            requireView().findViewById<TextView>(R.id.tv_login_code).setBackgroundResource(R.drawable.bg_mine_nopresslogin)
            requireView().findViewById<View>(R.id.iv_clear_phone).visibility = View.GONE
        }
    }

    /**
     * Layout that BaseFragment inflates for this screen.
     */
    override fun layoutId(): Int = R.layout.fragment_login
}
