/*
 * Immutable pair of Int values: hand_status and post_favorites.
 */
package cn.zensara.puwaike.data.entity

data class PdfCollectData( val hand_status: Int, val post_favorites: Int )
