/*
 * Reuses CollectListFragment's paging and display, overriding only which request runs and which
 * LiveData is observed. The document type is stored in the arguments under MyConstant.LIST_TYPE.
 */
package cn.zensara.puwaike.ui.fragment.collect

import android.os.Bundle
import cn.zensara.puwaike.constant.MyConstant

/**
 * Collected documents of one type (2 guidelines, 1 clinical pathways); otherwise as CollectListFragment.
 */
class CollectDocumentListFragment : CollectListFragment() {

    companion object {
        fun getInstance(type: Int): CollectDocumentListFragment {
            val fragment = CollectDocumentListFragment()
            fragment.arguments = Bundle().apply { putInt(MyConstant.LIST_TYPE, type) }
            return fragment
        }
    }

    override fun request(page: Int) {
        // The arguments must come from getInstance; requireArguments throws if none were set.
        requestCollectViewModel.getCollectDocumentList(requireArguments().getInt(MyConstant.LIST_TYPE), page)
    }

    override val listData get() = requestCollectViewModel.documentListData
}
