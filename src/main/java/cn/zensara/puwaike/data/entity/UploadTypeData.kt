package cn.zensara.puwaike.data.entity

/**
 * type 69-72; score is the growth value an upload of this type earns.
 */
data class UploadTypeData(val type: Int, val title: String, val score: Int)
