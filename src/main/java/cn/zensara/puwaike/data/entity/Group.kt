/*
 * A group as getFollowGroup answers it; is_collect is an int flag and members is a string.
 */
package cn.zensara.puwaike.data.entity

data class Group(
    val cover: String,
    val id: Int,
    val name: String,
    val description: String,
    val members: String,
    val is_collect: Int
)
