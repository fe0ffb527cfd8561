/*
 * Adapts a list of staff beans to a flow layout of tags, inflating one item_staff_tag view per
 * entry and showing the bean's staffName in it.
 */
package com.taltatix.bulletin.feature.edit.staff

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.taltatix.bulletin.R
import com.taltatix.bulletin.entity.response.InformationBulletinUserBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class StaffAdapter(val act: FragmentActivity, var list: List<InformationBulletinUserBean>) :
    TagAdapter<InformationBulletinUserBean>(list) {
    /**
     * A fresh view is inflated for every position with no reuse, and parent is used only for
     * layout params, not attachment.
     */
    override fun getView(parent: FlowLayout?, position: Int, bean: InformationBulletinUserBean): View {
        val rootView = act.layoutInflater.inflate(R.layout.item_staff_tag, parent, false)
        val staffName: TextView = rootView.findViewById(R.id.mTvContent)
        staffName.text = bean.staffName
        return rootView
    }
}
