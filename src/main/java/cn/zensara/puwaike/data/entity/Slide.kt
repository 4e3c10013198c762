/*
 * A banner slide, as getBanner answers it and as IndexData holds it.
 */
package cn.zensara.puwaike.data.entity

data class Slide(val id: Int, val image: String, val title: String, val url: String)
