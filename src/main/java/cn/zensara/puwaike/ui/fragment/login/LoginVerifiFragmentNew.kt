/*
 * Verification-code login screen. It reads the phone from its arguments and, on a debounced button
 * tap, sends the phone and the typed code through RequestLoginViewModel. On success it caches the
 * user, publishes it to appViewModel.userInfo and leaves the login flow by one of two routes,
 * depending on department_tag. A failed login only shows the error message in a toast.
 */
package cn.zensara.puwaike.ui.fragment.login

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.appViewModel
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.databinding.FragmentLoginVerifiBinding
import cn.zensara.puwaike.event.MessageEvent
import cn.zensara.puwaike.utils.CacheUtil
import cn.zensara.puwaike.viewmodel.request.RequestLoginViewModel
import cn.zensara.puwaike.viewmodel.state.LoginViewModel
import com.blankj.utilcode.util.ToastUtils
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.lastTime
import kotlinx.android.synthetic.main.fragment_login_verifi.*
import org.greenrobot.eventbus.EventBus

/** 验证码登录: logs in with the phone from LoginFragment and the code typed here. */
class LoginVerifiFragmentNew : BaseFragment<LoginViewModel, FragmentLoginVerifiBinding>() {
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()

    override fun layoutId(): Int = R.layout.fragment_login_verifi

    override fun initView(savedInstanceState: Bundle?) {
        // An absent phone argument gives an empty string, which is still shown and sent.
        val phone = requireArguments().getString("phone", "")
        tv_verifi_phone.text = "验证码已发送至 $phone"
        btn_verifi_login.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // lastTime is the shared value SingleClickListener also uses, so a tap within 500 ms
            // of any guarded tap is dropped. It is updated even on a dropped tap, so after the
            // first tap, taps every 400 ms never get through.
            if (currentTime - lastTime > 500) {
                // The typed code is trimmed; an empty code is sent as is.
                requestLoginViewModel.getCodeLogin(phone, edt_verifi_code.text.toString().trim())
            }
            lastTime = currentTime
        }
    }

    override fun createObserver() {
        requestLoginViewModel.loginData.observe(viewLifecycleOwner) {
            parseState(it, { user ->
                CacheUtil.setUser(user)
                appViewModel.userInfo.value = user
                // department_tag 0 means no department tag yet, so the user goes to SetTagFragment
                // with pid 0 before finishing.
                if (user.department_tag == 0) {
                    // SetTagFragment takes this screen's place, so its MessageEvent(7) closes login too.
                    nav().navigateUp()
                    nav().navigateAction(R.id.action_to_SetTagFragment, bundleOf("pid" to 0))
                } else {
                    // LoginFragment closes this screen on MessageEvent(7); navigateUp then closes login.
                    EventBus.getDefault().post(MessageEvent(7))
                    nav().navigateUp()
                }
            }, { error ->
                ToastUtils.showShort(error.errorMsg)
            })
        }
    }
}
