/*
 * Plain data class holding a paper's id, name and topic_num count.
 */
package cn.zensara.puwaike.data.entity

data class CollectionPaperListData(val paper_id: Int, val paper_name: String, val topic_num: Int)
