package cn.zensara.puwaike.data.entity

/**
 * object_id and title name the article commented on; create_time is in seconds.
 */
data class CommentListData(
    val id: Int,
    val content: String,
    val create_time: Long,
    val object_id: Int,
    val title: String
)
