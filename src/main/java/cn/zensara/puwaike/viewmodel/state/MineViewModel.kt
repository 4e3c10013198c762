package cn.zensara.puwaike.viewmodel.state

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zensara.jetpackarch.base.viewmodel.BaseViewModel

/** What the mine page shows; FragmentMineBinding keeps tv_me_name and tv_focus_num in step with it. */
class MineViewModel : BaseViewModel() {

    var name = ObservableField("请先登录~")

    var focus_num = ObservableInt(0)
}
