/*
 * Wraps each server reply as a code, a message and a payload, and exposes them through the
 * BaseResponse accessors.
 */
package cn.zensara.puwaike.data.repository

import com.zensara.jetpackarch.network.BaseResponse

/**
 * 统一处理返回结果，判断code
 */
data class ApiResponse<T>(val code: Int, val msg: String, val data: T) : BaseResponse<T>() {
    /**
     * Only code 1 counts as success.
     */
    override fun isSucces() = code == 1
    override fun getResponseCode() = code
    override fun getResponseData() = data
    override fun getResponseMsg() = msg
}
