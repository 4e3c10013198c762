/*
 * The user that getCodeLogin, getUserInfo and getSetUser answer; AppViewModel.userInfo holds it,
 * or null while logged out.
 */
package cn.zensara.puwaike.data.entity

data class UserInfo(
    val id: Int,
    val user_nickname: String,
    val user_follow_count: Int,
    val avatar_url: String,
    val avatar: String,
    val department_id: Int,
    val department_tag: Int,
    val hospital: String,
    val sex: Int,
    val professional_id: Int,
    val mobile: String,
    val token: String
)
