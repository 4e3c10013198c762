/*
 * Builds the "mine" profile screen: the user's nickname, follow count and avatar, a banner of
 * slides, and a set of entries that lead to other screens. Data arrives two ways.
 * RequestMineViewModel loads user info and slides, and each result state goes to parseState in
 * createObserver. The shared appViewModel.userInfo fills name, follow count and avatar directly.
 * Every click handler shares the imported lastTime debounce, and most entries send logged-out
 * users to login instead of to their target.
 */
package cn.zensara.puwaike.ui.fragment.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.appViewModel
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.data.entity.Slide
import cn.zensara.puwaike.databinding.FragmentMineBinding
import cn.zensara.puwaike.ui.activity.PrivacyActivity
import cn.zensara.puwaike.utils.CacheUtil
import cn.zensara.puwaike.utils.GlideUtils
import cn.zensara.puwaike.viewmodel.request.RequestMineViewModel
import cn.zensara.puwaike.viewmodel.state.MineViewModel
import cn.zensara.puwaike.weight.banner.MineBannerAdapter
import com.blankj.utilcode.util.PermissionUtils
import com.example.zhouwei.library.CustomPopWindow
import com.zensara.jetpackarch.base.appContext
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.LogUtils
import com.zensara.jetpackarch.util.lastTime
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.utils.BannerUtils
import kotlinx.android.synthetic.main.fragment_mine.*

class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>() {
    // Scoped to this fragment by viewModels(). getBanner and getUserInfo are called on it, and its
    // userInfo and slideData are observed in createObserver.
    private val requestMineViewModel: RequestMineViewModel by viewModels()
    // Null until initView creates it; it is dereferenced with !! right after that assignment.
    private var mMineBannerAdapter: MineBannerAdapter? = null
    // lateinit, assigned only in initView, so any use before that throws
    // UninitializedPropertyAccessException.
    lateinit var mBanner: BannerViewPager<Slide>

    override fun layoutId() = R.layout.fragment_mine

    override fun initView(savedInstanceState: Bundle?) {
        // Binds the state view model to the layout's vm variable; name and focus_num set on it are
        // the screen's display state.
        mDatabind.vm = mViewModel
        //加载缓存中的用户基本信息
        appViewModel.userInfo.value?.let {
            mViewModel.name.set(it.user_nickname)
            mViewModel.focus_num.set(it.user_follow_count)
            GlideUtils.loadImageHead(appContext, it.avatar_url, img_me_head)
        }
        // Casts the synthetic banner view to the Slide-typed pager so the adapter and slide data
        // match its type parameter.
        mBanner = mine_Banner as BannerViewPager<Slide>
        mMineBannerAdapter = MineBannerAdapter()
        // Configured once with a 6 dp indicator gap and an 800 ms scroll duration, and bound to
        // this fragment's lifecycle. The indicator is INVISIBLE rather than GONE, so it still
        // takes its space. create() completes setup before any slides arrive.
        mBanner.setAdapter(mMineBannerAdapter!!)
            .setIndicatorSliderGap(BannerUtils.dp2px(6F))
            .setScrollDuration(800)
            .setLifecycleRegistry(lifecycle)
            .setIndicatorVisibility(INVISIBLE)
            .create()
        // The slides come back through slideData, which createObserver hands to parseState.
        requestMineViewModel.getBanner(3)
    }

    override fun initData() {

        rl_setinfo.setOnClickListener {
            // Debounce shared by every entry: a click counts only if more than 500 ms have passed
            // since lastTime.
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500) {
                if (CacheUtil.isLogin()) {
                    // This row and tv_mine_set below open the same settings destination behind the
                    // same login check.
                    nav().navigateAction(R.id.action_mainfragment_to_SetFragment)
                } else {
                    nav().navigateAction(R.id.action_mainfragment_to_loginFragment)
                }
            }
            // Written even when the click was ignored, so each rejected tap restarts the window.
            // After a tap at t, a tap at t+300 is dropped and moves lastTime to t+300, so t+700 is
            // dropped too, and only t+801 or later gets through. Because lastTime is imported
            // rather than a field, a quick tap on any other entry blocks this one as well.
            lastTime = currentTime
        }

        tv_mine_collect.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500) {
                if (CacheUtil.isLogin()) {
                    // The collect and like entries share this destination and differ only in
                    // listType: 1 here, 2 below.
                    nav().navigateAction(
                        R.id.action_mainfragment_to_CollectFragment,
                        bundleOf("listType" to 1)
                    )
                } else {
                    nav().navigateAction(R.id.action_mainfragment_to_loginFragment)
                }
            }
            lastTime = currentTime
        }
        tv_mine_like.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500) {
                // Unbraced if/else: each branch is just the single navigateAction call under it.
                if (CacheUtil.isLogin())
                    nav().navigateAction(
                        R.id.action_mainfragment_to_CollectFragment,
                        bundleOf("listType" to 2)
                    )
                else
                    nav().navigateAction(R.id.action_mainfragment_to_loginFragment)
            }
            lastTime = currentTime
        }

        tv_mine_set.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500) {
                if (CacheUtil.isLogin()) {
                    nav().navigateAction(R.id.action_mainfragment_to_SetFragment)
                } else {
                    nav().navigateAction(R.id.action_mainfragment_to_loginFragment)
                }
            }
            lastTime = currentTime
        }
        tv_me_focus.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500) {
                if (CacheUtil.isLogin()) {
                    nav().navigateAction(R.id.action_mainfragment_to_MyFocusFragment)
                } else {
                    nav().navigateAction(R.id.action_mainfragment_to_loginFragment)
                }
            }
            lastTime = currentTime
        }
        tv_me_publish.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500) {
                if (CacheUtil.isLogin()) {
                    nav().navigateAction(R.id.action_to_MyPublishFragment)
                } else {
                    nav().navigateAction(R.id.action_mainfragment_to_loginFragment)
                }
            }
            lastTime = currentTime
        }
        // 到达固定时间点后才显示评论入口
        if (System.currentTimeMillis() >= 1673834310000) tv_mine_comment.visibility = VISIBLE
        else tv_mine_comment.visibility = GONE

        // The listener is attached even while the entry is GONE. Visibility was decided once when
        // initData ran, so the entry does not appear on its own while the screen stays open across
        // the threshold.
        tv_mine_comment.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500) {
                if (CacheUtil.isLogin()) {
                    nav().navigateAction(R.id.action_mainfragment_to_MyCommentFragment)
                } else {
                    nav().navigateAction(R.id.action_mainfragment_to_loginFragment)
                }
            }
            lastTime = currentTime
        }
        tv_mine_browse.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500) {
                if (CacheUtil.isLogin()) {
                    nav().navigateAction(R.id.action_mainfragment_to_BrosweFragment)
                } else {
                    nav().navigateAction(R.id.action_mainfragment_to_loginFragment)
                }
            }
            lastTime = currentTime
        }
        tv_mine_privacy.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500) {
                // Starts an Activity instead of a navigation action and passes a "web_url" extra.
                // Like the about and feedback entries, it has no login check.
                startActivity(
                    Intent(activity, PrivacyActivity::class.java)
                        .putExtra("web_url", "隐私政策")
                )
            }
            lastTime = currentTime
        }
        tv_mine_we.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500) {
                nav().navigateAction(R.id.action_mainfragment_to_WeFragment)
            }
            lastTime = currentTime
        }
        tv_mine_feedback.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500) {
                nav().navigateAction(R.id.action_to_FeedbackFragment)
            }
            lastTime = currentTime
        }
        tv_mine_upload.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500) {
                if (CacheUtil.isLogin()) {
                    // Only with the storage permission already granted does the upload popup open.
                    // Otherwise the user is asked first.
                    if (PermissionUtils.isGranted("STORAGE")) {
                        val mContentView =
                            layoutInflater.inflate(R.layout.pop_file_upload, null);
                        val tvUpload = mContentView.findViewById<TextView>(cn.zensara.yixueji.R.id.tv_upload)
                        val tvIntegralManager = mContentView.findViewById<TextView>(R.id.tv_integral_manager)
                        // showCustomPop shows the window at once and returns it, so both listeners
                        // receive that same popup along with this fragment.
                        val popUp = showCustomPop(
                            mActivity,
                            mContentView,
                            tv_mine_upload
                        )
                        tvIntegralManager.setOnClickListener(PopIntegralClickListener(popUp,this@MineFragment))
                        tvUpload.setOnClickListener(PopUploadClickListener(popUp,this@MineFragment))
                    } else {
                        // One-shot confirm dialog. Only the confirm button has a listener, and it
                        // calls requestPermission. Cancel passes null and just closes the dialog.
                        XPopup.Builder(context)
                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，对性能有优化
                            .asConfirm("权限申请", "需要获取文件存储权限实现文件上传的功能,是否允许", "取消", "确定", object : OnConfirmListener {
                                override fun onConfirm() {
                                    requestPermission()
                                }
                            }, null, false)
                            .show()
                    }
                } else {
                    nav().navigateAction(R.id.action_mainfragment_to_loginFragment)
                }
            }
            lastTime = currentTime
        }
    }

    private fun requestPermission() {
        // Requests the STORAGE permission group. The rationale step below calls again(true), so
        // the request re-runs when the system would show a rationale.
        PermissionUtils.permission("STORAGE")
            .rationale { _, shouldRequest ->
                shouldRequest.again(true) // again按钮继续运行requestPermission代码
            }
            .callback(object : PermissionUtils.FullCallback {
                // Nothing runs on grant. The popup opens on a later tap of tv_mine_upload, once
                // isGranted passes.
                override fun onGranted(permissionsGranted: MutableList<String>) {
                }

                override fun onDenied(
                    permissionsDeniedForever: MutableList<String>,
                    permissionsDenied: MutableList<String>
                ) {
                    // A denial, temporary or permanent, is only logged. The next upload tap shows
                    // the confirm dialog again.
                    com.blankj.utilcode.util.LogUtils.d("onDenied")
                }

            })
            .request()
    }

    // Inflated content is shown full width with wrapped height, and the background is dimmed to
    // 0.7 alpha while open. The window is placed at the bottom of the window that mView belongs
    // to, with zero offsets. The shown window is returned so callers can hand it on.
    private fun showCustomPop(context: Context, contentView: View, mView: View): CustomPopWindow {
        //创建并显示popWindow
        return CustomPopWindow.PopupWindowBuilder(context)
            .setView(contentView)
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.7f) // 控制亮度
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setAnimationStyle(R.style.Popupwindow)
            .create()
            .showAtLocation(
                mView,
                Gravity.BOTTOM,
                0,
                0
            )
    }


    override fun onResume() {
        super.onResume()
        LogUtils.debugInfo("2222")

        // Logged in: user info is reloaded from the server each time the screen resumes. Logged
        // out: the avatar view gets loadImageHead with an empty URL, because the null branch of
        // the appViewModel observer only resets name and count.
        if (CacheUtil.isLogin()) requestMineViewModel.getUserInfo()
        else GlideUtils.loadImageHead(
            appContext,
            "",
            img_me_head
        )
    }

    override fun onStart() {
        super.onStart()
        LogUtils.debugInfo("111")
    }

    // Fragments switched with hide/show get onHiddenChanged rather than onResume, so the same
    // refresh runs here when the screen is shown again.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (CacheUtil.isLogin()) requestMineViewModel.getUserInfo()
            else GlideUtils.loadImageHead(
                appContext,
                "",
                img_me_head
            )
        }
    }

    override fun createObserver() {
        // Observed with viewLifecycleOwner so the observer detaches when the view is destroyed.
        // Each result state goes to parseState with a handler object built from this fragment.
        requestMineViewModel.userInfo.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, UserInfoSuccess(this))
        }
        requestMineViewModel.slideData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, SlideSuccess(this))
        }
        // Non-null user info fills the same three fields initView fills from cache. Null shows the
        // login prompt and a follow count of 0 but leaves the avatar unchanged.
        appViewModel.userInfo.observeInFragment(this) {
            if (it != null) {
                appViewModel.userInfo.value?.let {
                    mViewModel.name.set(it.user_nickname)
                    mViewModel.focus_num.set(it.user_follow_count)
                    GlideUtils.loadImageHead(appContext, it.avatar_url, img_me_head)
                }
            } else {
                mViewModel.name.set("请先登录~")
                mViewModel.focus_num.set(0)
            }
        }
    }

    companion object {
        /**
         * Returns a new fragment on each call, with no arguments set.
         */
        fun getInstance(): MineFragment {
            return MineFragment()
        }
    }
}
