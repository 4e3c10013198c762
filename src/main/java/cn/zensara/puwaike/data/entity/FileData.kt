package cn.zensara.puwaike.data.entity

/**
 * id is what getSetUser takes as avatar; file_path is what releaseUploadFile takes.
 */
data class FileData(val id: Int, val file_path: String, val url: String)
