/*
 * Binds each user row: the row shows the user's info text, and its chosen marker is visible only
 * while chooseFlag is true, so notifyItemChanged redraws the selection after a tap.
 */
package com.taltatix.engineering.feature.user

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.engineering.R
import com.taltatix.engineering.binding.ChooseUserInfoBinding
import com.taltatix.engineering.entity.response.InspectionTaskTurnUserBean

class TurnUserAdapter : BaseQuickAdapter<InspectionTaskTurnUserBean, BaseDataBindingHolder<ChooseUserInfoBinding>>(R.layout.choose_user_info) {
    override fun convert(holder: BaseDataBindingHolder<ChooseUserInfoBinding>, item: InspectionTaskTurnUserBean) {

        // If no data binding is present, the row is left unbound.
        holder.dataBinding?.run {
            this.userInfo.text = item.userInfo()
            this.chooseFlag.isVisible = item.chooseFlag

        }
    }
}
