/*
 * Renders upload-type choices with an icon and a growth-value reward, both picked from the item's
 * type code; every item in data is shown.
 */
package cn.zensara.puwaike.ui.adapter

import android.widget.ImageView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.FileTypeData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FileTypeAdapter(data: MutableList<FileTypeData>?) :
    BaseQuickAdapter<FileTypeData, BaseViewHolder>(R.layout.item_upload_type, data) {
    override fun convert(holder: BaseViewHolder, item: FileTypeData) {
        holder.setText(cn.zensara.yixueji.R.id.tv_type, item.title)
        // These defaults stay for types other than 69 to 72, so such a row shows 300成长值 and
        // setImageResource receives resource id 0.
        var coin = 300
        var img = 0
        // Type 70, for example, yields the lesson video icon and the text 200成长值.
        when (item.type) {
            69 -> {
                /**operation*/
                img = R.mipmap.img_up_type_operation_video
                coin = 300
            }
            70 -> {
                /**lesson*/
                img = R.mipmap.img_up_type_lesson_video
                coin = 200
            }
            71 -> {
                /**directed case*/
                img = R.mipmap.img_up_type_directed_case
                coin = 15
            }
            72 -> {
                /**undirected case*/
                img = R.mipmap.img_up_type_undirected_case
                coin = 10
            }
        }
        holder.setText(cn.zensara.yixueji.R.id.tv_integral, coin.toString() + "成长值")
        holder.getView<ImageView>(R.id.iv_type).setImageResource(img)
    }
    override fun getItemCount(): Int {
        return data.size
    }
}
