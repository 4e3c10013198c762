/*
 * Loads collected lists through request. getCollectList and getCollectDocumentList each pass their
 * arguments to the API and set Success or Error on their own LiveData.
 */
package cn.zensara.puwaike.viewmodel.request

import androidx.lifecycle.MutableLiveData

import cn.zensara.puwaike.data.entity.Article
import cn.zensara.puwaike.data.repository.getApiService

import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.zensara.jetpackarch.ext.request
import com.zensara.jetpackarch.state.ResultState

class RequestCollectViewModel : BaseViewModel() {

    var collectListData = MutableLiveData<ResultState<ArrayList<Article>>>()

    var documentListData = MutableLiveData<ResultState<ArrayList<Article>>>()

    /**
     * 收藏/点赞列表（listType 1 收藏, 2 点赞）
     */
    fun getCollectList(table_name: String, listType: Int, page: Int) {
        request({ getApiService().getCollectList(table_name, listType, page) }, collectListData)
    }
    /**
     * 收藏的文档（type 1 临床路径, 2 指南规范）
     */
    fun getCollectDocumentList(type: Int, page: Int) {
        // Uses documentListData, so its results reach only that LiveData's observers. page is
        // passed through unchanged.
        request({ getApiService().getCollectDocumentList(type, page) }, documentListData)
    }
}
