/*
 * Immutable record for one visit list entry, with its snake_case field names kept as they stand.
 */
package cn.zensara.puwaike.data.entity

data class VisitListData(
    val company: String,
    val id: Int,
    val is_join: Int,
    val publish_time: Int,
    val title: String,
    val user_count: Int
)
