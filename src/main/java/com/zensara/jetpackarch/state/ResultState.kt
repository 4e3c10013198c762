/*
 * Outcome of a request: Success with data, or Error with an AppException.
 */
package com.zensara.jetpackarch.state

import com.zensara.jetpackarch.network.AppException

sealed class ResultState<out T> {

    data class Success<out T>(val data: T) : ResultState<T>()

    data class Error(val error: AppException) : ResultState<Nothing>()
}
