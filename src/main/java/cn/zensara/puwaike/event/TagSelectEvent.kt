/*
 * Event pairing a mutable pid integer with a DepartmentListData department.
 */
package cn.zensara.puwaike.event

import cn.zensara.puwaike.data.entity.DepartmentListData

class TagSelectEvent(var pid: Int, var department: DepartmentListData)
