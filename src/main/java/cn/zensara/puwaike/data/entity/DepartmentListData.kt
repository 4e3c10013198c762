package cn.zensara.puwaike.data.entity

/**
 * pid 0 marks a top-level department.
 */
data class DepartmentListData(val id: Int, val name: String, val pid: Int)
