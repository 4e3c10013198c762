/*
 * Holds a mutable group of three values: Int q, String a and Int r.
 */
package cn.zensara.puwaike.data.entity

data class HandinData(var q:Int ,var a :String ,var r :Int )
