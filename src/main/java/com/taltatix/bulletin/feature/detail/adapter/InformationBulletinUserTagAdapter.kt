/*
 * Inflates one flow-layout tag per user, showing the staff name and read state. A read user gets
 * an enabled text view and the read drawable, and an unread user gets a disabled text view and the
 * unread drawable.
 */
package com.taltatix.bulletin.feature.detail.adapter

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.taltatix.bulletin.BulletinIds
import com.taltatix.bulletin.entity.response.InformationBulletinUserBean
import com.pelmeza.basecore.ext.setDrawables
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

//单个用户flowlayout标签适配器
class InformationBulletinUserTagAdapter(
    val activity: FragmentActivity,
    var users: List<InformationBulletinUserBean>
) : TagAdapter<InformationBulletinUserBean>(users) {

    override fun getView(
        parent: FlowLayout?,
        position: Int,
        bean: InformationBulletinUserBean?
    ): View {
        // attachToRoot is false, so parent only supplies layout parameters, and the view is
        // returned for the flow layout to add.
        val rootView = activity.layoutInflater.inflate(
            BulletinIds.Layout2.user_tag_item,
            parent,
            false
        )
        val mTvContent = rootView.findViewById<TextView>(BulletinIds.ViewIds.mTvContent)
        // If bean is null, the inflated tag keeps its layout defaults.
        bean?.let {
            mTvContent.text = it.staffName
            // The enabled state and the drawable below both come from isRead(), so they always
            // agree.
            mTvContent.isEnabled = it.isRead()
            if (it.isRead()) {
                mTvContent.setDrawables(null, null, BulletinIds.Drawables.ic_read, null)
            } else {
                mTvContent.setDrawables(null, null, BulletinIds.Drawables.ic_unread, null)
            }
        }
        return rootView
    }

}
