/*
 * Keeps the logged-in user as Gson JSON under "user" and the first-launch flag under "first", in
 * private preferences named "puwaike". isLogin and getToken decode the stored user again on every
 * call.
 */
package cn.zensara.puwaike.utils

import android.content.Context
import android.content.SharedPreferences
import cn.zensara.puwaike.data.entity.UserInfo
import com.google.gson.Gson
import com.zensara.jetpackarch.base.appContext

object CacheUtil {

    private val sp: SharedPreferences
        get() = appContext.getSharedPreferences("puwaike", Context.MODE_PRIVATE)

    /**
     * 获取保存的账户信息
     */
    fun getUser(): UserInfo? =
        sp.getString("user", null)?.let { Gson().fromJson(it, UserInfo::class.java) }

    /**
     * 设置账户信息，null为退出登录
     */
    fun setUser(userInfo: UserInfo?) {
        // A null user writes a null string, which SharedPreferences treats as removing the key, so
        // getUser then returns null.
        sp.edit().putString("user", userInfo?.let { Gson().toJson(it) }).apply()
    }

    fun isLogin(): Boolean = getUser() != null

    /** 登录令牌，未登录为空串 */
    fun getToken(): String = getUser()?.token ?: ""

    /**
     * 是否第一次打开App（隐私协议未同意）
     */
    var isFirst: Boolean
        get() = sp.getBoolean("first", true)
        set(value) = sp.edit().putBoolean("first", value).apply()
}
