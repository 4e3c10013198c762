package cn.zensara.puwaike.app.base

import androidx.databinding.ViewDataBinding
import cn.zensara.puwaike.app.ext.dismissLoadingExt
import cn.zensara.puwaike.app.ext.showLoadingExt
import com.zensara.jetpackarch.base.activity.BaseVmDbActivity
import com.zensara.jetpackarch.base.viewmodel.BaseViewModel

/**
 * Subclasses supply layoutId and initView; the loading dialog calls go to showLoadingExt and
 * dismissLoadingExt.
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }
}
