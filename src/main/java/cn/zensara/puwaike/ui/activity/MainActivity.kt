package cn.zensara.puwaike.ui.activity

import android.os.Bundle
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseActivity
import cn.zensara.puwaike.databinding.ActivityMainBinding
import com.zensara.jetpackarch.base.viewmodel.BaseViewModel

/**
 * Hosts the navigation graph; its start destination is MainFragment with the three tabs.
 */
class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>() {

    override fun layoutId() = R.layout.activity_main

    override fun initView(savedInstanceState: Bundle?) {
    }
}
