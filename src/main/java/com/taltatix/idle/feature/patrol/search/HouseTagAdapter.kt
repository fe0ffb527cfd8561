/*
 * Supplies the recommended-house chips for a FlowLayout: each house in the list becomes one tag
 * view that shows its full name.
 */
package com.taltatix.idle.feature.patrol.search

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.taltatix.house.entity.response.HouseBeanV2
import com.taltatix.idle.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

internal class HouseTagAdapter(val activity : FragmentActivity, var houses : MutableList<HouseBeanV2>): TagAdapter<HouseBeanV2>(houses) {

    override fun getView(parent: FlowLayout?, position: Int, data: HouseBeanV2?): View {
        // attachToRoot is false, so parent only supplies layout params and the returned view is
        // not yet added to it.
        val rootView = activity.layoutInflater.inflate(R.layout.tag_house, parent,false)
        rootView.findViewById<TextView>(R.id.tvHouseName).text = data?.houseFullName()

        return rootView
    }
}
