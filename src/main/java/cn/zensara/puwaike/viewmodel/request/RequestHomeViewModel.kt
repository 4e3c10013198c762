/*
 * Home screen requests: index data, version info, followed groups and their articles. Each method
 * starts one request and, when it ends, sets Success or Error on its own LiveData. The calls are
 * independent, so they may finish in any order.
 */
package cn.zensara.puwaike.viewmodel.request

import androidx.lifecycle.MutableLiveData

import cn.zensara.puwaike.data.entity.Article
import cn.zensara.puwaike.data.entity.Group
import cn.zensara.puwaike.data.entity.IndexData
import cn.zensara.puwaike.data.entity.VersionInfo
import cn.zensara.puwaike.data.repository.getApiService

import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.zensara.jetpackarch.ext.request
import com.zensara.jetpackarch.state.ResultState

class RequestHomeViewModel : BaseViewModel() {

    var indexData = MutableLiveData<ResultState<IndexData>>()

    var versionInfoData = MutableLiveData<ResultState<VersionInfo>>()

    var mGroup = MutableLiveData<ResultState<ArrayList<Group>>>()

    var mGroupArticle = MutableLiveData<ResultState<ArrayList<Article>>>()

    /**
     * 首页数据
     */
    fun getIndex() {
        request({ getApiService().getIndex() }, indexData)
    }
    /**
     * 版本信息（type 2 安卓）
     */
    fun getVersionInfo(type: Int) {
        request({ getApiService().getVersionInfo(type) }, versionInfoData)
    }
    /**
     * 我关注的小组
     */
    fun getFollowGroup() {
        request({ getApiService().getFollowGroup() }, mGroup)
    }
    /**
     * 关注小组的文章
     */
    fun getFollowGroupArticle(page: Int) {
        // Each call replaces mGroupArticle's value with that page alone, so any merging of pages
        // happens wherever it is observed.
        request({ getApiService().getFollowGroupArticle(page) }, mGroupArticle)
    }
}
