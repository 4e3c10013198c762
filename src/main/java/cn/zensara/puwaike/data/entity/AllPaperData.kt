package cn.zensara.puwaike.data.entity

/**
 * Paper result record: counts of topics, answers and right answers, plus accuracy and name.
 */
data class AllPaperData(
    val accuracy: Int,
    val answer_num: Int,
    val create_time: Int,
    val id: Int,
    val paper_name: String,
    val right_num: Int,
    val topic_num: Int
)
