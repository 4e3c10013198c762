package cn.zensara.puwaike.data.entity

/**
 * Immutable trio of a display name, numeric id and resource id.
 */
data class ActionBean(val name: String, val id: Int, val resId: Int)
