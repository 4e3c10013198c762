package com.zensara.jetpackarch.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.zensara.jetpackarch.network.AppException
import com.zensara.jetpackarch.network.BaseResponse
import com.zensara.jetpackarch.state.ResultState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs block off the main thread and sets resultState on the main thread: Success with the data
 * when the server says success, else Error with its code and msg; Error with -1 when block throws.
 */
fun <T> BaseViewModel.request(block: suspend () -> BaseResponse<T>, resultState: MutableLiveData<ResultState<T>>) {
    viewModelScope.launch {
        resultState.value = try {
            val response = withContext(Dispatchers.IO) { block() }
            if (response.isSucces()) ResultState.Success(response.getResponseData())
            else ResultState.Error(AppException(response.getResponseCode(), response.getResponseMsg()))
        } catch (e: Exception) {
            ResultState.Error(AppException(-1, e.message ?: e.toString(), e))
        }
    }
}

/**
 * Hands a result to onSuccess or onError, for fragments and activities alike.
 */
fun <T> LifecycleOwner.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Success -> onSuccess(resultState.data)
        is ResultState.Error -> onError?.invoke(resultState.error)
    }
}
