/*
 * The payload of getSplash, whose start_page is a single string.
 */
package cn.zensara.puwaike.data.entity

data class SplashData(val start_page: String)
