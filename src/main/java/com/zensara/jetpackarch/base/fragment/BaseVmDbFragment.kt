/*
 * Shared base for fragments that use data binding and a reflected view model. onResume and
 * onHiddenChanged both lead to onVisible. The isFirst flag and the main-thread handler tie these
 * calls together, and onDestroyView cancels anything still pending.
 */
package com.zensara.jetpackarch.base.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zensara.jetpackarch.base.getVmClazz
import com.zensara.jetpackarch.base.viewmodel.BaseViewModel

/**
 * Inflates layoutId() through data binding, makes VM, then runs initView, createObserver and
 * initData. lazyLoadData runs once per view, lazyLoadTime() ms after the fragment is first shown.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    private val handler = Handler(Looper.getMainLooper())

    /**
     * True while this view's lazy load has not been scheduled. It is reset for each new view.
     */
    private var isFirst = true

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    lateinit var mActivity: AppCompatActivity

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun lazyLoadData()

    abstract fun createObserver()

    open fun initData() {}

    open fun lazyLoadTime(): Long = 300

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity, or this cast throws.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        // Scoped to this fragment, so the view model outlives view recreation but not the
        // fragment.
        mViewModel = ViewModelProvider(this).get(getVmClazz<VM>(this))
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) onVisible()
    }

    private fun onVisible() {
        // Example: a fragment added hidden is resumed but hidden, so nothing is posted until
        // onHiddenChanged(false). After that isFirst is false, and later resumes post nothing.
        if (isFirst && isResumed && !isHidden) {
            isFirst = false
            // The view check drops a load whose view is gone when the delay ends.
            handler.postDelayed({ if (view != null) lazyLoadData() }, lazyLoadTime())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes every pending post, so a destroyed view never gets its delayed load.
        handler.removeCallbacksAndMessages(null)
    }
}
