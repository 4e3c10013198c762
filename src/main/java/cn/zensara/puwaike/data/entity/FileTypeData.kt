/*
 * Plain data class that pairs a display title with an int type code.
 */
package cn.zensara.puwaike.data.entity

data class FileTypeData(val title: String, val type: Int)
