/*
 * Navigation destinations that only inflate a layout. LayoutFragment returns the layout given to
 * its constructor and leaves initView empty, so no listener, adapter or data is set. Each subclass
 * only chooses the resource. The type arguments are fixed at BaseViewModel and ViewDataBinding for
 * every subclass.
 */
package cn.zensara.puwaike.ui.fragment.placeholder

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import com.zensara.jetpackarch.base.viewmodel.BaseViewModel

/**
 * Navigation destinations whose screens are outside this code base: each only shows its own layout.
 */
open class LayoutFragment(private val layout: Int) : BaseFragment<BaseViewModel, ViewDataBinding>() {

    override fun layoutId() = layout

    /**
     * Empty, so these screens show the static layout and react to nothing.
     */
    override fun initView(savedInstanceState: Bundle?) {}
}

class SetFragment : LayoutFragment(R.layout.fragment_set)

class WeFragment : LayoutFragment(R.layout.fragment_we)

class FeedbackFragment : LayoutFragment(R.layout.fragment_feedback)

/**
 * Uses layout_recyclerview, as MyCommentFragment and BrosweFragment do, so these three screens
 * inflate the same layout.
 */
class MyFocusFragment : LayoutFragment(R.layout.layout_recyclerview)

class MyCommentFragment : LayoutFragment(R.layout.layout_recyclerview)

class MyPublishFragment : LayoutFragment(R.layout.fragment_mineupload)

class BrosweFragment : LayoutFragment(R.layout.layout_recyclerview)

class ClassifyListFragment : LayoutFragment(R.layout.fragment_classify_list)

class MoreFragment : LayoutFragment(R.layout.fragment_more)

class GroupDetailsFragment : LayoutFragment(R.layout.fragment_group_details)

class NoticeFragment : LayoutFragment(R.layout.fragment_noticedetail)

class VisitFragment : LayoutFragment(R.layout.fragment_visit)

class ClinicalPathwayFragment : LayoutFragment(R.layout.fragment_clinicalpathway)

class ExaminationFragment : LayoutFragment(R.layout.fragment_examination)

class HealthTopicFragment : LayoutFragment(R.layout.fragment_healthtopic)

class PassWordFragment : LayoutFragment(R.layout.fragment_pass_word)

class UploadFileFragment : LayoutFragment(R.layout.fragment_upload_file)

class IntegralManegeFragment : LayoutFragment(R.layout.fragment_integralmanege)
