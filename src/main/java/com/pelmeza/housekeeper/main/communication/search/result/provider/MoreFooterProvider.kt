/*
 * Draws the footer row of a result section and opens the fuller list when it is tapped. The label
 * comes from MoreNode.getLabel. The tap sends the node's type and the adapter's query text through
 * the router.
 */
package com.pelmeza.housekeeper.main.communication.search.result.provider

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.xiaojinzi.component.impl.Router
import com.pelmeza.housekeeper.main.communication.search.SearchMoreActivity
import com.pelmeza.housekeeper.main.communication.search.result.model.MoreNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider

/**
 * search is the same query text that SearchResultAdapter was built with.
 */
class MoreFooterProvider(val search: String) : BaseNodeProvider() {
    /**
     * This must stay equal to the 2 that SearchResultAdapter.getItemType returns for MoreNode.
     */
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.item_search_list_footer

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast holds because getItemType returns 2 only for MoreNode.
        helper.setText(R.id.moreTv, (item as MoreNode).getLabel())
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val item = (data as MoreNode)
        // Route main/SearchMoreActivity (SearchMoreActivity's RouterAnno).
        Router.with(context).hostAndPath("main/SearchMoreActivity")
            .putString(SearchMoreActivity.KEY_TYPE, item.type)
            .putString(SearchMoreActivity.KEY_SEARCH, search)
            .forward()
    }
}
