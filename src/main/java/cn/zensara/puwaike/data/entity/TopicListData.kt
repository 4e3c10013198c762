package cn.zensara.puwaike.data.entity

/**
 * color is "#RRGGBB"; the list shows it with added transparency.
 */
data class TopicListData(
    val article_num: Int,
    val color: String,
    val id: Int,
    val image: String,
    val sub_title: String,
    val title: String
)
