/*
 * Creates one shared ApiService lazily, on first use, against a fixed base URL.
 */
@file:JvmName("NetworkApiKt")

package cn.zensara.puwaike.data.repository

import cn.zensara.puwaike.api.ApiService

val apiService: ApiService by lazy {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, "http://api.example/api.php/v2_0/")
}
@JvmName("apiServiceOf") fun getApiService() = apiService
