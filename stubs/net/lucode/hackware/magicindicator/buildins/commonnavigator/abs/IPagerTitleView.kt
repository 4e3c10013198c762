// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: a tab title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

interface IPagerTitleView {
    fun onSelected(index: Int, totalCount: Int)
    fun onDeselected(index: Int, totalCount: Int)
}
