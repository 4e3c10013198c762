/*
 * Lets the user pick a department tag, either for their own profile or for a caller that opened
 * this screen with a nonzero "pid". A grid shows top-level departments, and tapping one asks
 * requestLoginViewModel for its child departments, which then fill a list below. The confirm
 * button resolves a tag id from the two selection indices. With pid 0 it saves the full profile
 * through requestMineViewModel. Otherwise it posts the chosen entity back on EventBus. Observers
 * copy each response into the adapters, and on a successful save they update the cached and
 * app-wide user before leaving.
 */
package cn.zensara.puwaike.ui.fragment.login

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.appViewModel
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.data.entity.DepartmentListData
import cn.zensara.puwaike.databinding.FragmentSetTagBinding
import cn.zensara.puwaike.event.MessageEvent
import cn.zensara.puwaike.event.TagSelectEvent
import cn.zensara.puwaike.ui.adapter.MyChildTagAdapter
import cn.zensara.puwaike.ui.adapter.MyTagAdapter
import cn.zensara.puwaike.utils.CacheUtil
import cn.zensara.puwaike.viewmodel.request.RequestLoginViewModel
import cn.zensara.puwaike.viewmodel.request.RequestMineViewModel
import cn.zensara.puwaike.viewmodel.state.MineViewModel
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.lastTime
import kotlinx.android.synthetic.main.fragment_set_tag.*
import org.greenrobot.eventbus.EventBus

class SetTagFragment : BaseFragment<MineViewModel, FragmentSetTagBinding>() {
    lateinit var myTagAdapter: MyTagAdapter
    internal val requestLoginViewModel: RequestLoginViewModel by viewModels()
    private val requestMineViewModel: RequestMineViewModel by viewModels()
    internal val myChildTagAdapter: MyChildTagAdapter by lazy { MyChildTagAdapter(null) }
    internal var departmentDatas = ArrayList<DepartmentListData>()
    /**
     * Index into departmentDatas of the tapped grid item, or -1 when nothing is selected.
     */
    internal var currentSelect = -1
    /**
     * Position in myChildTagAdapter.data, or -1 when no child is selected; it is reset whenever a
     * different parent is tapped.
     */
    private var childCurrentSelect = -1
    /**
     * These profile fields are filled from the current user so that getSetUser resends them
     * unchanged alongside the new tag.
     */
    private var departmentTag = 0
    private var departmentId = 0
    private var nickname = ""
    private var hospital = ""
    private var sexNum = 1
    private var avatar = 0
    private var professionalId = 0
    override fun layoutId(): Int = R.layout.fragment_set_tag

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            titleBar(header)
            statusBarDarkFont(true, 0.2f)
        }.init()
        tvTitle.text = "个人标签"
        requestLoginViewModel.getDepartment()
        // A pid of 0 means the user is editing their own profile, so back is hidden and "skip" is
        // shown; any other value means a tag is being picked for the caller.
        val pid = requireArguments().getInt("pid", 0)
        if (pid == 0) {
            imgBack.visibility = View.INVISIBLE
            tvSave.visibility = View.VISIBLE
        } else {
            imgBack.visibility = View.VISIBLE
            tvSave.visibility = View.INVISIBLE
        }
        tvSave.text = "跳过"
        tvSave.setTextColor(resources.getColor(R.color.color_316D4B))
        // 500ms 内的重复点击被忽略
        imgBack.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500L) {
                nav().navigateUp()
            }
            // The timestamp is updated even when a tap is ignored. With taps at 0, 400 and 800 ms,
            // only the first runs, because each gap is under 500 ms.
            lastTime = currentTimeMillis
        }
        tvSave.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500L) {
                // MessageEvent(7) is also posted by the back-press callback and after a successful
                // save, so every exit from the pid 0 flow except the back arrow sends it.
                EventBus.getDefault().post(MessageEvent(7))
                nav().navigateUp()
            }
            lastTime = currentTimeMillis
        }
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                EventBus.getDefault().post(MessageEvent(7))
                nav().navigateUp()
            }
        })
        //读取当前用户信息
        appViewModel.userInfo.value?.apply {
            nickname = user_nickname
            departmentId = department_id
            departmentTag = department_tag
            this@SetTagFragment.hospital = this.hospital
            sexNum = sex
            // An empty avatar string becomes 0; any other value is parsed as an integer id.
            this@SetTagFragment.avatar = if (this.avatar.isEmpty()) 0 else this.avatar.toInt()
            professionalId = this.professional_id
        }
        btn_sure.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500L) {
                val data = myChildTagAdapter.data
                // A child selection wins whenever child data is loaded. If a parent at index 2
                // with id 15 is picked and its children are empty, the tag is 15. If children are
                // loaded but none is tapped, the tag is 0 even though a parent is selected.
                departmentTag = if (data.isEmpty()) {
                    if (currentSelect != -1) {
                        departmentDatas[currentSelect].id
                    } else {
                        0
                    }
                } else {
                    if (childCurrentSelect != -1) {
                        data[childCurrentSelect].id
                    } else {
                        0
                    }
                }
                if (pid == 0) {
                    if (departmentTag != 0) {
                        // An existing departmentId is kept; only a user with departmentId 0 gets
                        // the tag copied into it, so 0 with tag 15 sends 15 for both.
                        departmentId = if (departmentId == 0) {
                            departmentTag
                        } else {
                            departmentId
                        }
                        requestMineViewModel.getSetUser(
                            nickname,
                            sexNum,
                            avatar,
                            departmentId,
                            departmentTag,
                            hospital,
                            professionalId
                        )
                    } else {
                        ToastUtils.showShort("未选择标签")
                    }
                } else {
                    // The parent entity is returned only when no child list is loaded, which
                    // mirrors the tag resolution above.
                    if (currentSelect != -1 && data.isEmpty()) {
                        EventBus.getDefault()
                            .post(TagSelectEvent(pid, departmentDatas[currentSelect]))
                        nav().navigateUp()
                    } else if (childCurrentSelect != -1 && data.isNotEmpty()) {
                        EventBus.getDefault().post(TagSelectEvent(pid, data[childCurrentSelect]))
                        nav().navigateUp()
                    } else {
                        ToastUtils.showShort("未选择标签")
                    }
                }
            }
            lastTime = currentTimeMillis
        }
        initAdapter()
    }

    private fun initAdapter() {
        // The adapter is built on the departmentDatas instance, which the department observer
        // later refills in place rather than replacing.
        myTagAdapter = MyTagAdapter(context, departmentDatas)
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.adapter = myChildTagAdapter
        myChildTagAdapter.setOnItemClickListener { _, _, position ->
            if (childCurrentSelect == position) {
                childCurrentSelect = -1
                myChildTagAdapter.changeState(childCurrentSelect)
                btn_sure.isEnabled = false
            } else {
                childCurrentSelect = position
                val data = myChildTagAdapter.data[position]
                // Here changeState receives the item's id, whereas the deselect branch and the
                // grid handler pass -1.
                myChildTagAdapter.changeState(data.id)
                btn_sure.isEnabled = true
            }
        }

        gridview.adapter = myTagAdapter
        gridview.selector = ColorDrawable(Color.TRANSPARENT)
        // The child request is sent first, but myChildTagAdapter keeps showing the previous
        // children until the response arrives through childDepartmentListData.
        gridview.setOnItemClickListener { _, _, position, _ ->
            requestLoginViewModel.getChildDepartment(departmentDatas[position].id)
            currentSelect = position
            myTagAdapter.changeState(currentSelect)
            childCurrentSelect = -1
            myChildTagAdapter.changeState(childCurrentSelect)
        }
    }

    override fun createObserver() {
        requestLoginViewModel.departmentListData.observe(viewLifecycleOwner) {
            parseState(it, { list ->
                departmentDatas.clear()
                departmentDatas.addAll(list)
                myTagAdapter.notifyDataSetChanged()
            }, { error ->
                ToastUtils.showShort(error.errorMsg)
            })
        }
        requestLoginViewModel.childDepartmentListData.observe(viewLifecycleOwner) {
            parseState(it, { list ->
                myChildTagAdapter.setList(list)
            }, { error ->
                ToastUtils.showShort(error.errorMsg)
            })
        }
        requestMineViewModel.userInfo.observe(viewLifecycleOwner) {
            // A successful save caches the returned user, publishes it through appViewModel,
            // signals listeners with MessageEvent(7) and closes the screen.
            parseState(it, {
                CacheUtil.setUser(it)
                appViewModel.userInfo.value = it
                EventBus.getDefault().post(MessageEvent(7))
                nav().navigateUp()
            }, { error ->
                ToastUtils.showShort(error.errorMsg)
            })
        }
    }
}
