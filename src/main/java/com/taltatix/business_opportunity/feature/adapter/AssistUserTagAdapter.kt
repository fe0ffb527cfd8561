/*
 * Shows each assist user as a tag in a FlowLayout, labelled with its assistName, with a delete
 * icon that appears only in editable mode. A tap anywhere on a tag's root layout goes through
 * notifyDeleteClick. When editing is on, that method passes the tag's position and the tapped view
 * to the optional OnItemDeleteListener. The adapter never changes the list itself.
 */
package com.taltatix.business_opportunity.feature.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.ui.setClickListener
import com.taltatix.business_opportunity.R2
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityAssistUserBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class AssistUserTagAdapter : TagAdapter<BusinessOpportunityAssistUserBean> {
    /**
     * The constructor stores here the same list reference it passes to super.
     */
    var assistUsers: MutableList<BusinessOpportunityAssistUserBean>
    var inflater: LayoutInflater
    private val listener: OnItemDeleteListener?

    var viewEditable = false

    constructor(list: MutableList<BusinessOpportunityAssistUserBean>, mLayoutInflater: LayoutInflater, listener: OnItemDeleteListener? = null, editable: Boolean = false) : super(list) {
        this.assistUsers = list
        this.inflater = mLayoutInflater
        this.listener = listener
        viewEditable = editable
    }

    override fun getView(parent: FlowLayout?, position: Int, t: BusinessOpportunityAssistUserBean?): View {
        val rootView = inflater.inflate(R2.Layout2.item_assist_user_tag, parent, false)
        val closeLayout = rootView.findViewById<View>(R2.Id.mLLRootView)
        val assistName = rootView.findViewById<TextView>(R2.Id.mTvUserName)
        assistName.text = t?.assistName
        val closeImageView = rootView.findViewById<View>(R2.Id.mIvDel)
        // The icon's visibility is fixed when the view is inflated. Changing viewEditable later
        // leaves existing tags as they are until getView runs for them again.
        closeImageView.visibility = if (!viewEditable) View.GONE else View.VISIBLE
        closeLayout.setClickListener { v -> notifyDeleteClick(this@AssistUserTagAdapter, position, v) }
        return rootView
    }

    private fun notifyDeleteClick(adapter: AssistUserTagAdapter, position: Int, v: View) {
        // The flag is read again at tap time, so taps do nothing while editing is off, even though
        // the whole tag is clickable.
        if (adapter.viewEditable) {
            if (adapter.listener != null) {
                adapter.listener.onDelete(position, v)
            }
        }
    }

    interface OnItemDeleteListener {
        fun onDelete(position: Int, v: View)
    }
}
