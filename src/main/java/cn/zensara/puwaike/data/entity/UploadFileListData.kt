package cn.zensara.puwaike.data.entity

/**
 * status 0 审核中, 1 通过, 2 未通过; create_time is in seconds.
 */
data class UploadFileListData(
    val id: Int,
    val upload_count: Int,
    val type: Int,
    val title: String,
    val file_path: String,
    val url: String,
    val status: Int,
    val score: Int,
    val create_time: Long
)
