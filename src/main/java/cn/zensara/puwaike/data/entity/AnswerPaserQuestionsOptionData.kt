package cn.zensara.puwaike.data.entity

/**
 * `name` is fixed, while `status` is a `var`, so callers can update it in place.
 */
data class AnswerPaserQuestionsOptionData(
    val name: String,
    var status: Int,
)
