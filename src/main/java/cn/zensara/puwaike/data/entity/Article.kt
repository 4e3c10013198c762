package cn.zensara.puwaike.data.entity

/**
 * publish_time is in seconds. content is filled for documents such as the privacy text.
 */
data class Article(
    val id: Int,
    val title: String,
    val thumbnail: String,
    val publish_time: Long,
    val post_hits: Int,
    val type: Int,
    val content: String
)
