/*
 * Search requests. getSearch sends keyword, type and page and sets searchData, and getHotSearch
 * fills hotSearchData with the hot keyword strings. Each result arrives as Success or Error on the
 * main thread.
 */
package cn.zensara.puwaike.viewmodel.request

import androidx.lifecycle.MutableLiveData

import cn.zensara.puwaike.data.entity.Article
import cn.zensara.puwaike.data.repository.getApiService

import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.zensara.jetpackarch.ext.request
import com.zensara.jetpackarch.state.ResultState

class RequestSearchViewModel : BaseViewModel() {

    var searchData = MutableLiveData<ResultState<ArrayList<Article>>>()

    var hotSearchData = MutableLiveData<ResultState<ArrayList<String>>>()

    /**
     * 搜索（type 1 文章, 2 病例, 3 视频）
     */
    fun getSearch(keyword: String, type: Int, page: Int) {
        request({ getApiService().getSearch(keyword, type, page) }, searchData)
    }
    /**
     * 热门搜索
     */
    fun getHotSearch() {
        request({ getApiService().getHotSearch() }, hotSearchData)
    }
}
