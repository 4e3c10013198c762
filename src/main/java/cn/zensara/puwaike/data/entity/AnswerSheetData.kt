package cn.zensara.puwaike.data.entity

import java.io.Serializable

/**
 * Implementing `Serializable` lets instances be put into `Bundle` and `Intent` extras.
 */
data class AnswerSheetData(
    val is_answer: Int,
    val is_right: Int,
    val question_id: String,
    val question_number: Int
) : Serializable
