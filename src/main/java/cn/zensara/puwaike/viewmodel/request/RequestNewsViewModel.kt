/*
 * Loads one page of notices per getNotice call. request sets noticeData to Success with that
 * page's articles, or to Error with the server's or the exception's message.
 */
package cn.zensara.puwaike.viewmodel.request

import androidx.lifecycle.MutableLiveData

import cn.zensara.puwaike.data.entity.Article
import cn.zensara.puwaike.data.repository.getApiService

import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.zensara.jetpackarch.ext.request
import com.zensara.jetpackarch.state.ResultState

class RequestNewsViewModel : BaseViewModel() {

    var noticeData = MutableLiveData<ResultState<ArrayList<Article>>>()

    /**
     * 消息通知
     */
    fun getNotice(page: Int) {
        request({ getApiService().getNotice(page) }, noticeData)
    }
}
