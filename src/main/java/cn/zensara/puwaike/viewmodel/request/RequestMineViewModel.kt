/*
 * Holds the network calls behind the "mine" screens. Each public method wraps one getApiService()
 * call in a lambda and passes it, together with one of the ResultState LiveData fields, to the
 * request extension. Screens observe these fields, because the methods return Unit. Four fields
 * are each written by two methods: userInfo, mFileData, uploadFileListData and isAgreeData. An
 * observer of any of them sees both calls' results and cannot tell from the field alone which call
 * produced a value.
 */
package cn.zensara.puwaike.viewmodel.request

import androidx.lifecycle.MutableLiveData

import cn.zensara.puwaike.data.entity.Article
import cn.zensara.puwaike.data.entity.CommentListData
import cn.zensara.puwaike.data.entity.FileData
import cn.zensara.puwaike.data.entity.ProfessionalListData
import cn.zensara.puwaike.data.entity.Slide
import cn.zensara.puwaike.data.entity.UploadFileListData
import cn.zensara.puwaike.data.entity.UploadTypeData
import cn.zensara.puwaike.data.entity.UserInfo
import cn.zensara.puwaike.data.repository.getApiService

import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.zensara.jetpackarch.ext.request
import com.zensara.jetpackarch.state.ResultState

import okhttp3.MultipartBody
import okhttp3.RequestBody

class RequestMineViewModel : BaseViewModel() {

    /**
     * Written by both getUserInfo and getSetUser, so a profile edit and a plain profile fetch land
     * in the same stream.
     */
    var userInfo = MutableLiveData<ResultState<UserInfo>>()

    /**
     * Written by both getUploadImage and getUploadFile, so observers get image and file upload
     * results mixed together.
     */
    var mFileData = MutableLiveData<ResultState<FileData>>()

    var mCancel = MutableLiveData<ResultState<List<String>>>()

    var privacyData = MutableLiveData<ResultState<Article>>()

    var slideData = MutableLiveData<ResultState<List<Slide>>>()

    var feedbackData = MutableLiveData<ResultState<List<String>>>()

    var mCommentListData = MutableLiveData<ResultState<ArrayList<CommentListData>>>()

    var professionalData = MutableLiveData<ResultState<ArrayList<ProfessionalListData>>>()

    var releaseUploadFile = MutableLiveData<ResultState<Int>>()

    /**
     * Shared by getUploadList and getUploadDetail, so a detail load replaces a list page for
     * whatever observes this field.
     */
    var uploadFileListData = MutableLiveData<ResultState<ArrayList<UploadFileListData>>>()

    var integralData = MutableLiveData<ResultState<Int>>()

    var uploadTypeData = MutableLiveData<ResultState<ArrayList<UploadTypeData>>>()

    /**
     * Also receives batchUpload's result, so its observers must handle replies from both
     * getIsAgree and batchUpload.
     */
    var isAgreeData = MutableLiveData<ResultState<ArrayList<String>>>()

    var uploadAgreementData = MutableLiveData<ResultState<String>>()

    var uploadToken = MutableLiveData<ResultState<String>>()

    /**
     * 用户信息
     */
    fun getUserInfo() {
        // getApiService() is called inside the lambda, so the service is looked up only when
        // request runs the block, not when the view model is created.
        request({ getApiService().getUserInfo() }, userInfo)
    }
    /**
     * 用户信息 - 修改用户信息
     */
    fun getSetUser(
        user_nickname: String,
        sex: Int,
        avatar: Int?,
        departmentId: Int,
        departmentTag: Int,
        hospital: String,
        professionalId: Int,
    ) {
        request({
            // The arguments go out in a different order from this method's parameters: hospital
            // comes before departmentId and departmentTag. Keep this order in step with the
            // service's getSetUser signature rather than with the parameter list above.
            getApiService().getSetUser(
                user_nickname,
                sex,
                avatar,
                hospital,
                departmentId,
                departmentTag,
                professionalId
            )
        }, userInfo)
    }
    /**
     * 获取 - 上传图片
     */
    fun getUploadImage(file: MultipartBody.Part) {
        request({ getApiService().getUploadImage(file) }, mFileData)
    }
    /**
     * 上传文件
     */
    fun getUploadFile(
        file: MultipartBody.Part,
        body: RequestBody
    ) {
        // body is sent alongside the file part as a second part of the same request.
        request({ getApiService().getUploadFile(file, body) }, mFileData)
    }
    /**
     * 发布 - 上传文件
     */
    fun releaseUploadFile(
        type: Int,
        title:  String,
        file_path: String,
    ) {
        // The result goes to the property of the same name. Kotlin lets a property and a function
        // share a name because they are resolved separately.
        request({ getApiService().releaseUploadFile(type, title, file_path) }, releaseUploadFile)
    }
    /**
     * 注销用户
     */
    fun getCancelUser(user_pass: String) {
        // The password is passed to the service unchanged.
        request({ getApiService().getCancelUser(user_pass) }, mCancel)
    }
    /**
     * 我的评论
     */
    fun getMeComment(page: Int) {
        // The page number is forwarded as given, so the caller must track which page comes next.
        request({ getApiService().getMeComment(page) }, mCommentListData)
    }
    /**
     * 获取个人中心隐私协议
     */
    fun getPrivacySettings() {
        request({ getApiService().getPrivacySettings() }, privacyData)
    }
    /**
     * 获取轮播图
     */
    fun getBanner(slide_id: Int) {
        request({ getApiService().getBanner(slide_id) }, slideData)
    }
    /**
     * 用户反馈
     */
    fun commitFeedback(content: String) {
        request({ getApiService().commitFeedback(content) }, feedbackData)
    }
    /**
     * 获取专业列表
     */
    fun getProfessional() {
        request({ getApiService().getProfessional() }, professionalData)
    }
    /**
     * 获取上传列表
     */
    fun getUploadList(
        type: Int?,
        page: Int,
        status: Int?,
        sTime: String?,
        eTime: String?,
        id: Int?,
    ) {
        // Null filter arguments are passed through to the service unchanged.
        request({ getApiService().getUploadList(type, page, status, sTime, eTime, id) }, uploadFileListData)
    }
    /**
     * 获取积分、上传次数
     */
    fun getMyScore(type: Int) {
        request({ getApiService().getMyScore(type) }, integralData)
    }
    /**
     * 获取上传类型
     */
    fun getUploadType() {
        request({ getApiService().getUploadType() }, uploadTypeData)
    }
    /**
     * 获取 - 是否同意
     */
    fun getIsAgree(upload_count: Int, type: Int) {
        request({ getApiService().getIsAgree(upload_count, type) }, isAgreeData)
    }
    /**
     * 获取 - 上传协议
     */
    fun getUploadAgreement() {
        request({ getApiService().getUploadAgreement() }, uploadAgreementData)
    }
    /**
     * 获取 - 上传凭证
     */
    fun getUploadToken() {
        request({ getApiService().getUploadToken() }, uploadToken)
    }
    /**
     * 获取 - 某一次文件列表
     */
    fun getUploadDetail(upload_count: Int) {
        // upload_count selects one upload batch. It is the same kind of value that getIsAgree
        // sends.
        request({ getApiService().getUploadDetail(upload_count) }, uploadFileListData)
    }
    /**
     * 批量上传
     */
    fun batchUpload(json: RequestBody) {
        // json must already be a built RequestBody. Its result is posted to isAgreeData rather
        // than to a field of its own.
        request({ getApiService().batchUpload(json) }, isAgreeData)
    }
}
