package cn.zensara.puwaike.data.entity

/**
 * isCheck is a var so the selected tag can be switched in place.
 */
data class ExamTypeData(val id: Int, val name: String, var isCheck: Boolean = false)
