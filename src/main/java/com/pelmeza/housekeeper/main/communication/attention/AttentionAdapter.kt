/*
 * Binds each AttentionResponse to an item_attention_list row, showing house name and owner, and
 * registers the cancel view for child clicks.
 */
package com.pelmeza.housekeeper.main.communication.attention

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.response.AttentionResponse

class AttentionAdapter(data: MutableList<AttentionResponse>) :
    BaseQuickAdapter<AttentionResponse, BaseViewHolder>(R.layout.item_attention_list, data) {
    init {
        addChildClickViewIds(R.id.cancel)
    }

    override fun convert(holder: BaseViewHolder, item: AttentionResponse) {
        // A houseName of A with a houseOwner of B shows as A(B).
        holder.setText(R.id.name, item.houseName + "(" + item.houseOwner + ")")
    }


}
