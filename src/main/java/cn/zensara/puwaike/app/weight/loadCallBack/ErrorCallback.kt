/*
 * LoadSir state page that inflates state_error when showError is called.
 */
package cn.zensara.puwaike.app.weight.loadCallBack

import cn.zensara.puwaike.R
import com.kingja.loadsir.callback.Callback

class ErrorCallback : Callback() {

    override fun onCreateView(): Int = R.layout.state_error
}
