/*
 * Immutable record of a paper's id, name, exam type id and two counts.
 */
package cn.zensara.puwaike.data.entity

data class PaperListData(val answer_num: Int, val exam_type_id: Int, val id: Int, val paper_name: String, val topic_num: Int)
