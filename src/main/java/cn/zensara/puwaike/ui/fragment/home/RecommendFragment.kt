/*
 * Shows a home recommendation screen: a vertical article list topped by two header views, a
 * horizontal strip of recommended groups and a title row with a "more" link and a list/grid
 * toggle. initView wires the adapters and asks for version info, while lazyLoadData and every
 * userInfo change request the index data whose result fills both adapters. A follow tap stores the
 * tapped index in mPosition, which the follow-result observer later reads to update that one group
 * item. A version-info result opens an update dialog whose confirm button checks install
 * permission, downloads the APK with progress and then starts installation.
 */
package cn.zensara.puwaike.ui.fragment.home

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.appViewModel
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.data.entity.Slide
import cn.zensara.puwaike.databinding.LayoutRecyclerviewNomarginBinding
import cn.zensara.puwaike.event.FocusEvent
import cn.zensara.puwaike.ui.adapter.ArticleTypeAdapter
import cn.zensara.puwaike.ui.adapter.HomeRecDepartmentAdapter
import cn.zensara.puwaike.viewmodel.request.RequestClassifyViewModel
import cn.zensara.puwaike.viewmodel.request.RequestHomeViewModel
import cn.zensara.puwaike.viewmodel.state.HomeViewModel
import cn.zensara.puwaike.weight.MyDialog
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.daimajia.numberprogressbar.NumberProgressBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.parseState
import com.maning.updatelibrary.InstallUtils
import kotlinx.android.synthetic.main.layout_recyclerview_nomargin.*
import org.greenrobot.eventbus.EventBus
import kotlin.math.absoluteValue

class RecommendFragment :
    BaseFragment<HomeViewModel, LayoutRecyclerviewNomarginBinding>() {

    /**
     * Records which layout manager is installed on mRecyclerView; setRecyclerViewLayoutManager
     * reads it to choose the cast for the current manager and then flips it.
     */
    var isGridMode = false

    companion object {
        fun getInstance(): RecommendFragment = RecommendFragment()
    }

    /**
     * Index of the group whose follow button was tapped last; the follow-result observer uses it,
     * so it always refers to the most recent tap.
     */
    private var mPosition: Int = 0
    private val requestClassifyViewModel by viewModels<RequestClassifyViewModel>()
    /**
     * Lazy so that the header views, click handlers and observers all share this one adapter
     * instance.
     */
    private val mArticleTypeAdapter: ArticleTypeAdapter by lazy { ArticleTypeAdapter(arrayListOf()) }
    private val mRecDepartmentAdapter: HomeRecDepartmentAdapter by lazy { HomeRecDepartmentAdapter(null) }
    private val requestHomeViewModel: RequestHomeViewModel by viewModels()

    override fun layoutId() = R.layout.layout_recyclerview_nomargin

    override fun initView(savedInstanceState: Bundle?) {
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.adapter = mArticleTypeAdapter
        // Show type 1 goes with the linear layout and 0 with the grid, as
        // setRecyclerViewLayoutManager also sets them.
        mArticleTypeAdapter.setShowType(1)
        // Headers appear in the order added: group strip first, then the title row with the layout
        // toggle.
        mArticleTypeAdapter.addHeaderView(getRecommendGroupView())
        mArticleTypeAdapter.addHeaderView(getHeaderView())
        // Both refresh and load-more are off, so list content comes only from getIndex results.
        smartRefresh.setEnableRefresh(false)
        smartRefresh.setEnableLoadMore(false)
        // Asked once per view setup; its result reaches showUpdateDialog through the
        // versionInfoData observer.
        requestHomeViewModel.getVersionInfo(2)
        mRecDepartmentAdapter.run {
            addChildClickViewIds(R.id.ly_my_focus, cn.zensara.yixueji.R.id.tv_focus)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    // 查看分组信息
                    R.id.ly_my_focus -> {
                        // The group id is passed under the key "id" for the destination screen.
                        nav().navigateAction(R.id.action_mainfragment_to_GroupDetailsFragment, Bundle().apply { putInt("id",mRecDepartmentAdapter.data[position].id) })
                    }
                    cn.zensara.yixueji.R.id.tv_focus -> {
                        // 点击关注的时候记录点击的位置
                        mPosition = position
                        // Sends the tapped group's id; the response arrives in mFollowData and is
                        // applied at mPosition.
                        requestClassifyViewModel.getFocusGroup(data[position].id)
                    }
                }
            }
        }
    }

    override fun lazyLoadData() {
        requestHomeViewModel.getIndex()
    }

    override fun createObserver() {
        requestHomeViewModel.run {
            indexData.observe(viewLifecycleOwner) { resultState ->
                parseState(resultState, { data ->
                    mArticleTypeAdapter.run {
                            ArrayList<Slide>().also {
                                it.addAll(data.slide_list)

                            }

                    }
                    // setList replaces each adapter's whole list, so a repeated getIndex call
                    // refreshes rather than appends.
                    mRecDepartmentAdapter.setList(data.recommend_group)
                    mArticleTypeAdapter.setList(data.article_list)
                }, {

                })

            }
            versionInfoData.observe(viewLifecycleOwner) { resultState ->
                parseState(resultState, { data ->
                    showUpdateDialog(data.version_name, data.download_url)
                }, {

                })

            }

        }

        // Fetches the index again whenever user info changes.
        appViewModel.userInfo.observeInFragment(this@RecommendFragment) {
            requestHomeViewModel.getIndex()
        }
        requestClassifyViewModel.run {
            mFollowData.observe(viewLifecycleOwner) { resultState ->
                parseState(resultState, {
                    // hand_status 1 is treated as followed and only that case posts FocusEvent(1);
                    // any other value is shown as a cancellation.
                    if (it.hand_status == 1) {
                        ToastUtils.showShort("关注成功")
                        EventBus.getDefault().post(FocusEvent(1))
                    } else {
                        ToastUtils.showShort("取消成功")
                    }

                    // Stores the returned status on the item at mPosition and redraws only that
                    // row.
                    mRecDepartmentAdapter.data[mPosition].set_collect(it.hand_status)

                    mRecDepartmentAdapter.notifyItemChanged(mPosition)
                })
            }
        }
    }

    /**
     * Download starts only once install permission is granted; on denial nothing happens and the
     * dialog stays open.
     */
    private fun requestPermission(
        downloadUrl: String,
        progressBar: NumberProgressBar,
        downloadDialog: MyDialog
    ) = InstallUtils.checkInstallPermission(
        activity,
        object : InstallUtils.InstallPermissionCallBack {
            override fun onGranted() {
                downloadApk(downloadUrl, progressBar, downloadDialog)
            }

            override fun onDenied() {}
        }
    )

    /**
     * Inflated against mRecyclerView with attachToRoot false, so it gets list layout params
     * without being added to the list directly.
     */
    private fun getRecommendGroupView(): View {
        return layoutInflater.inflate(
            R.layout.just_recycleview,
            mRecyclerView,
            false
        ).apply {
            findViewById<RecyclerView>(cn.zensara.yixueji.R.id.mRecyclerView).run {
                layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
                adapter = mRecDepartmentAdapter
            }
        }
    }

    private fun getHeaderView(): View {
        val headerView = layoutInflater.inflate(
            R.layout.item_title,
            mRecyclerView,
            false
        ).apply {
            findViewById<TextView>(cn.zensara.yixueji.R.id.tv_more).setOnClickListener {
                nav().navigateAction(R.id.action_mainfragment_to_moreFragment)
            }
            findViewById<ImageView>(R.id.iv_change_list_display).setOnClickListener {
                setRecyclerViewLayoutManager(it as ImageView)
            }
        }
        return headerView
    }

    /**
     * Reads the first fully visible position from the current manager before it is replaced, so
     * the scroll place can be restored.
     */
    private fun setRecyclerViewLayoutManager(ivChangeListDisplay: ImageView) {
        val position = if (mRecyclerView.layoutManager != null && isGridMode) {
            (mRecyclerView.layoutManager as GridLayoutManager).findFirstCompletelyVisibleItemPosition()
        } else {
            (mRecyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        }
        if (isGridMode) {
            mRecyclerView.layoutManager = LinearLayoutManager(activity)
            isGridMode = false
            mArticleTypeAdapter.setShowType(1)
            ivChangeListDisplay.setImageResource(R.drawable.ic_list_icon)
        } else {
            mRecyclerView.layoutManager = GridLayoutManager(activity, 2)
            isGridMode = true
            mArticleTypeAdapter.setShowType(0)
            ivChangeListDisplay.setImageResource(R.drawable.more_information)

        }
        // Setting the adapter again makes the list rebind its items under the new show type.
        mRecyclerView.adapter = mArticleTypeAdapter
        // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully visible;
        // absoluteValue turns that into 1, so the list scrolls to position 1.
        mRecyclerView.scrollToPosition(position.absoluteValue)
        // After jumping, moves the content 200 pixels back toward the start so the restored item
        // sits below the top edge.
        mRecyclerView.scrollBy(0, -200)
    }

    /**
     * A new dialog is built each time a version result arrives; its confirm button hands the
     * dialog's own progress bar to the download path.
     */
    private fun showUpdateDialog(versionName: String, downloadUrl: String) {
        val downloadDialog = MyDialog(mActivity, R.style.MyDialog)
        downloadDialog.setYesOnclickListener {
            requestPermission(downloadUrl, downloadDialog.tips_progress, downloadDialog)

        }
        downloadDialog.setNoOnclickListener {
            downloadDialog.dismiss()
        }
        downloadDialog.show()
    }

    /**
     * onStart disables both dialog buttons while downloading; completion and failure dismiss the
     * dialog and enable them again.
     */
    private fun downloadApk(
        downloadUrl: String,
        progressBar: NumberProgressBar,
        downloadDialog: MyDialog
    ) {
        InstallUtils.with(activity)
            .setApkUrl(downloadUrl)
            .setCallBack(object : InstallUtils.DownloadCallBack {
                override fun onStart() {
                    setDialogEnable(downloadDialog, false)
                }

                // Installation is started before the dialog is dismissed.
                override fun onComplete(path: String) {
                    installApk(path)
                    downloadDialog.dismiss()
                    setDialogEnable(downloadDialog, true)
                }

                override fun onLoading(total: Long, current: Long) {
                    // Fraction times 100, e.g. current 512 of total 2048 gives 25.0, shown as 25;
                    // the bar update is posted to the UI thread because it changes a view.
                    val progress = (current / total.toDouble()) * 100
                    ThreadUtils.runOnUiThread {
                        progressBar.progress = progress.toInt()
                    }
                }

                override fun onFail(e: Exception) {
                    ToastUtils.showShort("下载出错")
                    downloadDialog.dismiss()
                    setDialogEnable(downloadDialog, true)
                }

                override fun cancle() {}
            })
            .startDownload()
    }

    private fun setDialogEnable(downloadDialog: MyDialog, enable: Boolean) {
        downloadDialog.no.isEnabled = enable
        downloadDialog.yes.isEnabled = enable
    }

    /**
     * Install success and failure callbacks are empty, so results of installation are not reported
     * here.
     */
    private fun installApk(path: String) =
        InstallUtils.installAPK(activity, path, object : InstallUtils.InstallCallBack {
            override fun onSuccess() {}

            override fun onFail(e: Exception) {}
        })

}
