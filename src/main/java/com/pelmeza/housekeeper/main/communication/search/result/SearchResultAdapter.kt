/*
 * Shows search results as a node tree: section headers span the full row, person rows sit beneath
 * them, and an optional footer under each section opens a fuller list. The init block registers
 * one provider per node class. getItemType maps each flattened node to the view type those
 * providers declare, so both sides must change together.
 */
package com.pelmeza.housekeeper.main.communication.search.result

import com.pelmeza.housekeeper.main.communication.search.result.model.MoreNode
import com.pelmeza.housekeeper.main.communication.search.result.model.PersonNode
import com.pelmeza.housekeeper.main.communication.search.result.model.SectionNode
import com.pelmeza.housekeeper.main.communication.search.result.provider.MoreFooterProvider
import com.pelmeza.housekeeper.main.communication.search.result.provider.PersonProvider
import com.pelmeza.housekeeper.main.communication.search.result.provider.SectionProvider
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * search is the query text. Only the footer provider receives it, and it passes the text on when a
 * footer is tapped.
 */
class SearchResultAdapter(val search: String) : BaseNodeAdapter() {

    init {
        // The full-span registration makes section headers take a whole row when the list uses a
        // multi-column layout.
        addFullSpanNodeProvider(SectionProvider())
        addNodeProvider(PersonProvider())
        addFooterNodeProvider(MoreFooterProvider(search))
    }

    /**
     * Each value must equal itemViewType of the matching provider: 0 for SectionProvider, 1 for
     * PersonProvider, 2 for MoreFooterProvider. No provider returns -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val item = data[position]
        return when {
            item is SectionNode -> {
                0
            }
            item is PersonNode -> {
                1
            }
            item is MoreNode -> {
                2
            }
            else -> {
                -1
            }
        }
    }
}
