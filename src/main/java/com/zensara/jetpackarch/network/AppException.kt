package com.zensara.jetpackarch.network

/**
 * A failed request: the server's code and msg, or -1 and the cause's message when the call threw.
 */
class AppException(var errCode: Int, error: String?, val throwable: Throwable? = null) : Exception(error) {
    var errorMsg: String = error ?: "请求失败"
}
