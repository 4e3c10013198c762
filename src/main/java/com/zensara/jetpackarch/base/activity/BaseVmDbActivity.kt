/*
 * Base activity that binds layoutId() as its content view and creates the view model named by its
 * first type argument. It then calls initView and createObserver in that order.
 */
package com.zensara.jetpackarch.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.zensara.jetpackarch.base.getVmClazz
import com.zensara.jetpackarch.base.viewmodel.BaseViewModel

/**
 * Sets layoutId() as the content view through data binding, makes VM, then runs initView and
 * createObserver.
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    open fun createObserver() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DataBindingUtil.setContentView(this, layoutId())
        // Without a lifecycle owner, LiveData used in layout expressions would not update the
        // views.
        mDatabind.lifecycleOwner = this
        // Created before initView, so initView and createObserver can use mViewModel. Subclasses
        // must keep VM as the first type argument, because getVmClazz reads that one.
        mViewModel = ViewModelProvider(this).get(getVmClazz<VM>(this))
        initView(savedInstanceState)
        createObserver()
    }
}
