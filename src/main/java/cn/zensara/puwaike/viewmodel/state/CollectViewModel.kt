/*
 * Empty view model that adds nothing to BaseViewModel.
 */
package cn.zensara.puwaike.viewmodel.state

import com.zensara.jetpackarch.base.viewmodel.BaseViewModel

class CollectViewModel : BaseViewModel()
