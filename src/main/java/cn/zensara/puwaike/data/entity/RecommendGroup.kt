package cn.zensara.puwaike.data.entity

/**
 * is_collect 1 followed, 0 not; set_collect updates it after a follow toggle. (The property's own
 * setter would also be named set_collect on the JVM, hence its JvmName.)
 */
data class RecommendGroup(
    val id: Int,
    val name: String,
    val cover: String,
    @set:JvmName("setIsCollect") var is_collect: Int
) {
    fun set_collect(v: Int) {
        is_collect = v
    }
}
