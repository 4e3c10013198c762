/*
 * Pairs an option string with a mutable Int isSelect value.
 */
package cn.zensara.puwaike.data.entity

data class OptionData(val option: String, var isSelect:Int)
