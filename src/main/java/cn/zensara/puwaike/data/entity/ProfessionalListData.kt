/*
 * One entry of the getProfessional list: an id and its name.
 */
package cn.zensara.puwaike.data.entity

data class ProfessionalListData(val id: Int, val name: String)
