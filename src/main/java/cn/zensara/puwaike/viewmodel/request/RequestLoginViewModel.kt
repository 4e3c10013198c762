/*
 * Requests for the splash page, SMS login and the department lists. Each method launches one
 * request and later sets Success or Error on its own LiveData. No method reads another's result,
 * so any order between them is the caller's.
 */
package cn.zensara.puwaike.viewmodel.request

import androidx.lifecycle.MutableLiveData

import cn.zensara.puwaike.data.entity.DepartmentListData
import cn.zensara.puwaike.data.entity.SplashData
import cn.zensara.puwaike.data.entity.UserInfo
import cn.zensara.puwaike.data.repository.getApiService

import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.zensara.jetpackarch.ext.request
import com.zensara.jetpackarch.state.ResultState

class RequestLoginViewModel : BaseViewModel() {

    var splashPage = MutableLiveData<ResultState<SplashData>>()

    var mCode = MutableLiveData<ResultState<String>>()

    var loginData = MutableLiveData<ResultState<UserInfo>>()

    var departmentListData = MutableLiveData<ResultState<ArrayList<DepartmentListData>>>()

    var childDepartmentListData = MutableLiveData<ResultState<ArrayList<DepartmentListData>>>()

    /**
     * 启动页
     */
    fun getSplash() {
        request({ getApiService().getSplash() }, splashPage)
    }
    /**
     * 获取验证码
     */
    fun getCode(phone: String) {
        request({ getApiService().getCode(phone) }, mCode)
    }
    /**
     * 验证码登录
     */
    fun getCodeLogin(phone: String, code: String) {
        // loginData gets the UserInfo on success. Storing it, for example through
        // CacheUtil.setUser, is up to its observer.
        request({ getApiService().getCodeLogin(phone, code) }, loginData)
    }
    /**
     * 科室列表
     */
    fun getDepartment() {
        request({ getApiService().getDepartment() }, departmentListData)
    }
    /**
     * 子科室列表
     */
    fun getChildDepartment(id: Int) {
        // Results go to childDepartmentListData, kept apart from the top-level list.
        request({ getApiService().getChildDepartment(id) }, childDepartmentListData)
    }
}
