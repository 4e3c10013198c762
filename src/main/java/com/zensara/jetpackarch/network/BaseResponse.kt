package com.zensara.jetpackarch.network

/**
 * The server's answer wrapper; the app says which code is success.
 */
abstract class BaseResponse<T> {

    abstract fun isSucces(): Boolean

    abstract fun getResponseData(): T

    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String
}
