/*
 * Sends the group follow toggle request. Its outcome arrives as a ResultState in mFollowData,
 * which request sets on the main thread.
 */
package cn.zensara.puwaike.viewmodel.request

import androidx.lifecycle.MutableLiveData

import cn.zensara.puwaike.data.entity.FollowData
import cn.zensara.puwaike.data.repository.getApiService

import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.zensara.jetpackarch.ext.request
import com.zensara.jetpackarch.state.ResultState

class RequestClassifyViewModel : BaseViewModel() {

    var mFollowData = MutableLiveData<ResultState<FollowData>>()

    /**
     * 关注/取消关注小组
     */
    fun getFocusGroup(id: Int) {
        request({ getApiService().getFocusGroup(id) }, mFollowData)
    }
}
