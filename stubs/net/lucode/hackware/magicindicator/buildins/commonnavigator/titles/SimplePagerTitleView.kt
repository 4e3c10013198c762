// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: a title
// that shows normalColor, or selectedColor while its page is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

open class SimplePagerTitleView(context: Context) : TextView(context), IPagerTitleView {
    var normalColor = 0
    var selectedColor = 0

    init {
        gravity = Gravity.CENTER
        val padding = (10 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.END
    }

    override fun onSelected(index: Int, totalCount: Int) = setTextColor(selectedColor)

    override fun onDeselected(index: Int, totalCount: Int) = setTextColor(normalColor)
}
