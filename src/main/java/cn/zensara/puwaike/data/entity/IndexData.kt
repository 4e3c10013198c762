/*
 * The payload of getIndex; its group and article lists are mutable.
 */
package cn.zensara.puwaike.data.entity

data class IndexData(
    val slide_list: List<Slide>,
    val recommend_group: MutableList<RecommendGroup>,
    val article_list: MutableList<Article>
)
