/*
 * Declares the server's endpoints as Retrofit suspend calls, all of them POST, with paths resolved
 * against the base URL given to NetworkApi.getApi, and each answering an ApiResponse around its
 * payload entity. Calls with parameters send them as form fields, the two upload calls send
 * multipart parts, and batchUpload sends a raw JSON body. These must be called from a coroutine.
 * Since the return types are bodies rather than Response, a non-2xx reply or a network failure is
 * thrown as an exception, not returned.
 */
package cn.zensara.puwaike.api

import cn.zensara.puwaike.data.entity.Article
import cn.zensara.puwaike.data.entity.CommentListData
import cn.zensara.puwaike.data.entity.DepartmentListData
import cn.zensara.puwaike.data.entity.FileData
import cn.zensara.puwaike.data.entity.FollowData
import cn.zensara.puwaike.data.entity.Group
import cn.zensara.puwaike.data.entity.IndexData
import cn.zensara.puwaike.data.entity.ProfessionalListData
import cn.zensara.puwaike.data.entity.Slide
import cn.zensara.puwaike.data.entity.SplashData
import cn.zensara.puwaike.data.entity.UploadFileListData
import cn.zensara.puwaike.data.entity.UploadTypeData
import cn.zensara.puwaike.data.entity.UserInfo
import cn.zensara.puwaike.data.entity.VersionInfo
import cn.zensara.puwaike.data.repository.ApiResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The server's calls; the logged-in user travels in the token header (NetworkApi).
 */
interface ApiService {

    /** 首页：轮播、推荐小组、文章 */
    @POST("portal/index")
    suspend fun getIndex(): ApiResponse<IndexData>

    /** type 2: Android */
    @FormUrlEncoded
    @POST("portal/version")
    suspend fun getVersionInfo(@Field("type") type: Int): ApiResponse<VersionInfo>

    @POST("portal/splash")
    suspend fun getSplash(): ApiResponse<SplashData>

    /**
     * Answers the bare list of slides for the given slide_id, the same Slide type that
     * IndexData.slide_list holds.
     */
    @FormUrlEncoded
    @POST("portal/banner")
    suspend fun getBanner(@Field("slide_id") slide_id: Int): ApiResponse<List<Slide>>

    /** type 1 文章, 2 病例, 3 视频 */
    @FormUrlEncoded
    @POST("portal/search")
    suspend fun getSearch(
        @Field("keyword") keyword: String,
        @Field("type") type: Int,
        @Field("page") page: Int
    ): ApiResponse<ArrayList<Article>>

    /**
     * The payload is plain strings with no wrapping entity.
     */
    @POST("portal/hotSearch")
    suspend fun getHotSearch(): ApiResponse<ArrayList<String>>

    @POST("portal/department")
    suspend fun getDepartment(): ApiResponse<ArrayList<DepartmentListData>>

    /**
     * Answers rows of the same DepartmentListData type that getDepartment answers, for the
     * department id given.
     */
    @FormUrlEncoded
    @POST("portal/childDepartment")
    suspend fun getChildDepartment(@Field("id") id: Int): ApiResponse<ArrayList<DepartmentListData>>

    @POST("portal/professional")
    suspend fun getProfessional(): ApiResponse<ArrayList<ProfessionalListData>>

    @POST("portal/privacy")
    suspend fun getPrivacySettings(): ApiResponse<Article>

    @FormUrlEncoded
    @POST("user/getCode")
    suspend fun getCode(@Field("phone") phone: String): ApiResponse<String>

    /**
     * Exchanges phone and code for a UserInfo, which carries a token field.
     */
    @FormUrlEncoded
    @POST("user/codeLogin")
    suspend fun getCodeLogin(@Field("phone") phone: String, @Field("code") code: String): ApiResponse<UserInfo>

    /**
     * Sends no fields, so the server can identify the user only from the token header that
     * NetworkApi adds.
     */
    @POST("user/info")
    suspend fun getUserInfo(): ApiResponse<UserInfo>

    @FormUrlEncoded
    @POST("user/setUser")
    suspend fun getSetUser(
        @Field("user_nickname") user_nickname: String,
        @Field("sex") sex: Int,
        @Field("avatar") avatar: Int?,
        @Field("hospital") hospital: String,
        @Field("department_id") department_id: Int,
        @Field("department_tag") department_tag: Int,
        @Field("professional_id") professional_id: Int
    ): ApiResponse<UserInfo>

    @FormUrlEncoded
    @POST("user/cancel")
    suspend fun getCancelUser(@Field("user_pass") user_pass: String): ApiResponse<List<String>>

    @FormUrlEncoded
    @POST("user/feedback")
    suspend fun commitFeedback(@Field("content") content: String): ApiResponse<List<String>>

    /**
     * Answers one page of comments per call, with page choosing which one.
     */
    @FormUrlEncoded
    @POST("user/comment")
    suspend fun getMeComment(@Field("page") page: Int): ApiResponse<ArrayList<CommentListData>>

    @FormUrlEncoded
    @POST("user/notice")
    suspend fun getNotice(@Field("page") page: Int): ApiResponse<ArrayList<Article>>

    /** 关注/取消关注小组 */
    @FormUrlEncoded
    @POST("group/follow")
    suspend fun getFocusGroup(@Field("id") id: Int): ApiResponse<FollowData>

    /**
     * Takes no page field, so it answers the whole list in one call, unlike getFollowGroupArticle.
     */
    @POST("group/myGroup")
    suspend fun getFollowGroup(): ApiResponse<ArrayList<Group>>

    @FormUrlEncoded
    @POST("group/article")
    suspend fun getFollowGroupArticle(@Field("page") page: Int): ApiResponse<ArrayList<Article>>

    /** table_name portal_post / cases / video_manage; listType 1 收藏, 2 点赞 */
    @FormUrlEncoded
    @POST("user/collect")
    suspend fun getCollectList(
        @Field("table_name") table_name: String,
        @Field("listType") listType: Int,
        @Field("page") page: Int
    ): ApiResponse<ArrayList<Article>>

    /** type 1 临床路径, 2 指南规范 */
    @FormUrlEncoded
    @POST("user/collectDocument")
    suspend fun getCollectDocumentList(@Field("type") type: Int, @Field("page") page: Int): ApiResponse<ArrayList<Article>>

    @Multipart
    @POST("upload/image")
    suspend fun getUploadImage(@Part file: MultipartBody.Part): ApiResponse<FileData>

    /** body: the upload type (69-72) */
    @Multipart
    @POST("upload/file")
    suspend fun getUploadFile(@Part file: MultipartBody.Part, @Part("type") body: RequestBody): ApiResponse<FileData>

    /** answers the new record's upload_count */
    @FormUrlEncoded
    @POST("upload/release")
    suspend fun releaseUploadFile(
        @Field("type") type: Int,
        @Field("title") title: String,
        @Field("file_path") file_path: String
    ): ApiResponse<Int>

    /** null filters are left out; sTime/eTime yyyy-MM-dd */
    @FormUrlEncoded
    @POST("upload/list")
    suspend fun getUploadList(
        @Field("type") type: Int?,
        @Field("page") page: Int,
        @Field("status") status: Int?,
        @Field("sTime") sTime: String?,
        @Field("eTime") eTime: String?,
        @Field("id") id: Int?
    ): ApiResponse<ArrayList<UploadFileListData>>

    /** type 1 积分, 2 上传次数 */
    @FormUrlEncoded
    @POST("upload/score")
    suspend fun getMyScore(@Field("type") type: Int): ApiResponse<Int>

    /**
     * The type values of these rows are the ones getUploadFile and releaseUploadFile take.
     */
    @POST("upload/type")
    suspend fun getUploadType(): ApiResponse<ArrayList<UploadTypeData>>

    /** type 1 同意, 0 不同意 */
    @FormUrlEncoded
    @POST("upload/isAgree")
    suspend fun getIsAgree(@Field("upload_count") upload_count: Int, @Field("type") type: Int): ApiResponse<ArrayList<String>>

    @POST("upload/agreement")
    suspend fun getUploadAgreement(): ApiResponse<String>

    @POST("upload/token")
    suspend fun getUploadToken(): ApiResponse<String>

    /**
     * Takes the upload_count that releaseUploadFile answers and that each UploadFileListData
     * carries.
     */
    @FormUrlEncoded
    @POST("upload/detail")
    suspend fun getUploadDetail(@Field("upload_count") upload_count: Int): ApiResponse<ArrayList<UploadFileListData>>

    /** json: {"type":69,"title":"…","file_path":["…"]} */
    @POST("upload/batchUpload")
    suspend fun batchUpload(@Body json: RequestBody): ApiResponse<ArrayList<String>>
}
