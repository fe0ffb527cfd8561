package com.pelmeza.housekeeper.main.communication.search.result.provider

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.main.communication.search.SearchMoreActivity
import com.pelmeza.housekeeper.main.communication.search.result.model.MoreNode
import com.chad.library.adapter.base.entity.node.BaseNode

class MoreFooterProvider(val search: String) : e.e.a.c.a.b0.b_2() {
    /**
     * This must stay equal to the 2 that SearchResultAdapter.u returns for MoreNode.
     */
    override fun j(): Int {
        return 2
    }

    override fun k(): Int {
        return R.layout.item_search_list_footer
    }

    override fun c(helper: BaseViewHolder, item: BaseNode) {
        helper.setText(R.id.moreTv, (item as MoreNode).getLabel())
    }

    /**
     * Opens SearchMoreActivity with this footer's type under key_type and the adapter's search
     * text under key_search.
     */
    override fun o(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val item = (data as MoreNode)
        val intent = Intent(i(), SearchMoreActivity::class.java)
        intent.putExtra("key_type", item.type)
        intent.putExtra("key_search", search)
        i().startActivity(intent)
    }
}
