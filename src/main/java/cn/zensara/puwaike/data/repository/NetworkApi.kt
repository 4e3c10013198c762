/*
 * Supplies Retrofit services that share one lazily built OkHttpClient. Its interceptor rebuilds
 * each outgoing request with the token header set, reading CacheUtil.getToken() at send time, so a
 * new login takes effect without rebuilding the client.
 */
package cn.zensara.puwaike.data.repository

import cn.zensara.puwaike.constant.MyConstant
import cn.zensara.puwaike.utils.CacheUtil
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit services; every request carries the logged-in user's token.
 */
class NetworkApi {

    companion object {
        val INSTANCE: NetworkApi by lazy { NetworkApi() }
    }

    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder().header(MyConstant.TOKEN_KEY, CacheUtil.getToken()).build()
                )
            }
            .build()
    }

    /**
     * Builds a new Retrofit with Gson parsing on each call; baseUrl must end in "/", or Retrofit
     * rejects it.
     */
    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(serviceClass)
}
