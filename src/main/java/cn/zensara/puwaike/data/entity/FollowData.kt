package cn.zensara.puwaike.data.entity

/**
 * hand_status 1 followed, 0 not.
 */
data class FollowData(val hand_status: Int)
