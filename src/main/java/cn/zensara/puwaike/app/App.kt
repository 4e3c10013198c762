/*
 * Publishes the application as appContext, registers the four LoadSir state pages that every
 * LoadService switches between, and sets ClassicsFooter as the default load-more footer for
 * SmartRefreshLayout lists; the shared view model is built lazily on its first read.
 */
package cn.zensara.puwaike.app

import android.app.Application
import cn.zensara.puwaike.app.weight.loadCallBack.EmptyCallback
import cn.zensara.puwaike.app.weight.loadCallBack.ErrorCallback
import cn.zensara.puwaike.app.weight.loadCallBack.LoadingCallback
import cn.zensara.puwaike.app.weight.loadCallBack.NoLoginCallback
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zensara.jetpackarch.base.appContext

class App : Application() {

    /** One per application; read through the top-level appViewModel. */
    val appViewModel: AppViewModel by lazy { AppViewModel() }

    override fun onCreate() {
        super.onCreate()
        // This is assigned before anything else because the top-level appViewModel getter casts
        // appContext to App.
        appContext = this
        //界面加载状态页
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(EmptyCallback())
            .addCallback(NoLoginCallback())
            .addCallback(ErrorCallback())
            .commit()
        //列表的加载更多
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }
}
