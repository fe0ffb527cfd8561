package com.taltatix.feecollection.feature.task.markreason.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.FeeSummaryBaseBinding
import com.pelmeza.basecore.entity.response.User

class RelationUserAdapter : BaseQuickAdapter<User, BaseDataBindingHolder<FeeSummaryBaseBinding>>(R.layout.item_relation_user) {

    init {
        // The call and linked-house views are registered so their taps go to the adapter's
        // child-click listener.
        addChildClickViewIds(R.id.mChildActionPrimary, R.id.FEE_SUMMARY_VIEW_3)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<FeeSummaryBaseBinding>, item: User) {
        // Rows without a data binding are left unbound.
        val binding = holder.dataBinding ?: return
        binding.tvRelation.text = item.relationType?.name
        // A null realName or phone is printed as the text "null" by the string template.
        binding.tvNamePhone.text = "${item.realName} ${item.phone}"
        // the linked-house entry is only shown for relation type "1" users that have a linked house
        binding.mTvLinkHouse.visibility = if (TextUtils.equals(item.relationType?.value, "1") && item.hasLinkHouse) View.VISIBLE else View.GONE
    }
}
