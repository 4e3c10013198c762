/*
 * Holds application-wide state: userInfo starts from the user CacheUtil returns when the model is
 * built and is null while nobody is logged in. Screens reach the one instance through the
 * top-level appViewModel.
 */
package cn.zensara.puwaike.app

import cn.zensara.puwaike.data.entity.UserInfo
import cn.zensara.puwaike.utils.CacheUtil
import com.zensara.jetpackarch.base.appContext
import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.zensara.jetpackarch.callback.livedata.EventLiveData

/** Application-wide state shared by every screen. */
val appViewModel: AppViewModel
    get() = (appContext as App).appViewModel

class AppViewModel : BaseViewModel() {

    //当前登录的用户，未登录为null
    val userInfo = EventLiveData<UserInfo?>(CacheUtil.getUser())
}
