/*
 * Feeds GroupedRecyclerViewAdapter one group per NoticeGroupData entry. Each group has a header
 * row with its time text, then one child row per entry in childData. No group has a footer. The
 * groups list is held by reference, so callers change the data through it and then notify.
 */
package cn.zensara.puwaike.ui.adapter

import android.content.Context
import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.NoticeGroupData
import com.blankj.utilcode.util.TimeUtils
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder

/** Notices under a header per day; a child shows the title and the hour it was published. */
class NoticeGroupAdapter(context: Context, private val groups: ArrayList<NoticeGroupData>) :
    GroupedRecyclerViewAdapter(context) {

    override fun getGroupCount(): Int = groups.size

    /**
     * A null childData counts as zero children, so that group shows only its header.
     */
    override fun getChildrenCount(groupPosition: Int): Int = groups[groupPosition].childData?.size ?: 0

    override fun hasHeader(groupPosition: Int): Boolean = true

    override fun hasFooter(groupPosition: Int): Boolean = false

    override fun getHeaderLayout(viewType: Int): Int = R.layout.item_notice_header

    /**
     * No footer layout exists; 0 is returned because hasFooter is false for every group.
     */
    override fun getFooterLayout(viewType: Int): Int = 0

    override fun getChildLayout(viewType: Int): Int = R.layout.item_list_type

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        holder.setText(R.id.tv_day, groups[groupPosition].time)
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        val notice = groups[groupPosition].childData!![childPosition]
        holder.setText(R.id.tv_title, notice.title)
        // publish_time is read as seconds and scaled to milliseconds, e.g. 3600 becomes 3,600,000.
        // Only hour and minute are formatted, since the header already holds the day.
        holder.setText(R.id.tv_time, TimeUtils.millis2String(notice.publish_time * 1000, "HH:mm"))
    }
}
