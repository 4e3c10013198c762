/*
 * Callbacks for the mine screen. UserInfoSuccess stores the user in CacheUtil and then sets
 * appViewModel.userInfo. SlideSuccess passes the slides to the fragment's banner.
 * PopNavClickListener closes the popup and follows one navigation action, and its two subclasses
 * each fix that action. Its debounce shares the global lastTime with every other debounced
 * control.
 */
package cn.zensara.puwaike.ui.fragment.mine

import android.view.View
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.appViewModel
import cn.zensara.puwaike.data.entity.Slide
import cn.zensara.puwaike.data.entity.UserInfo
import cn.zensara.puwaike.utils.CacheUtil
import com.example.zhouwei.library.CustomPopWindow
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.util.lastTime

/** 用户信息: cached, then published app-wide; MineFragment's userInfo observer fills the header. */
class UserInfoSuccess(fragment: MineFragment) : (UserInfo) -> Unit {
    override fun invoke(user: UserInfo) {
        // The user is stored before it is published, because userInfo observers run during the
        // assignment and may read CacheUtil.
        CacheUtil.setUser(user)
        appViewModel.userInfo.value = user
    }
}

/** 轮播图 */
class SlideSuccess(private val fragment: MineFragment) : (List<Slide>) -> Unit {
    override fun invoke(list: List<Slide>) {
        fragment.mBanner.refreshData(list)
    }
}

/** Closes the popup and opens the action's screen, debounced on lastTime. */
open class PopNavClickListener(
    private val popup: CustomPopWindow,
    private val fragment: MineFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastTime > 500) {
            popup.dissmiss()
            fragment.nav().navigateAction(action)
        }
        // lastTime is updated for dropped taps too. Taps at 1000, 1400 and 1800 ms navigate only
        // at 1000, because each later gap is 400.
        lastTime = currentTime
    }
}

/** 上传 */
class PopUploadClickListener(popup: CustomPopWindow, fragment: MineFragment) :
    PopNavClickListener(popup, fragment, R.id.action_to_UploadFileFragment)

/** 积分管理 */
class PopIntegralClickListener(popup: CustomPopWindow, fragment: MineFragment) :
    PopNavClickListener(popup, fragment, R.id.action_to_IntegralManageFragment)
