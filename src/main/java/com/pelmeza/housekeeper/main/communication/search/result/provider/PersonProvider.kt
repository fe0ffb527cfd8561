/*
 * Draws one person or house row in the search results and decides where a tap leads. convert fills
 * in the name and avatar from PersonNode. onClick branches on the node's type: user rows go
 * through the router API, and all other rows open the house detail screen directly.
 */
package com.pelmeza.housekeeper.main.communication.search.result.provider

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.basecore.NiceImageView
import com.pelmeza.housekeeper.main.communication.contacts.house.HouseInfoDetailActivity
import com.pelmeza.housekeeper.main.communication.search.result.model.PersonNode
import com.pelmeza.router.RouterApi
import com.xiaojinzi.component.impl.Router
import app.ui.loadAvatar
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider

class PersonProvider : BaseNodeProvider() {
    override val layoutId: Int
        get() = R.layout.house_item_contacts_list

    /**
     * This must stay equal to the 1 that SearchResultAdapter.getItemType returns for PersonNode.
     */
    override val itemViewType: Int
        get() = 1

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val personNode = (item as PersonNode)
        helper.setText(R.id.userName, personNode.title)
        val avatarIv = helper.getView<NiceImageView>(R.id.avatar)
        // An avatar load is started only when the node has an avatar URL; otherwise the avatar
        // view is left as it is.
        personNode.avatar?.let {
            loadAvatar(context, it, avatarIv, personNode.female!!)
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val item = (data as PersonNode)
        // For user rows, a missing houseId or kcloudUserId is passed as an empty string rather
        // than null.
        if (item.type == "user") {
            Router.withApi(RouterApi::class.java)
                .go2OwnerInfo(context,
                    item.code,
                    item.houseId ?: "",
                    item.kcloudUserId ?: "")
        } else {
            // Any type other than "user" is treated as a house, and code is sent as the houseCode
            // extra.
            val intent = Intent(context, HouseInfoDetailActivity::class.java)
            intent.putExtra("houseCode", item.code)
            context.startActivity(intent)
        }
    }
}
