package cn.zensara.puwaike.data.entity

/**
 * One answered question with options, chosen and correct answers, explanation and flags.
 */
data class AnswerParseData(
    val answer: String,
    val answer_index: String,
    val explain: String,
    val is_right: Int,
    val option: List<String>,
    val question_type: Int,
    val title: String,
    val is_collection: String
)
