/*
 * Bottom dialog listing house members for the user to pick from. Binding copies the members that
 * have non-null, non-empty name and relation text into mData, gives them to PayCalledHouseAdapter
 * with the limit flag and routes row clicks to Listener. A limited user's click on a disabled
 * member reports onDisabledMemberClick and keeps the dialog open. Any other click reports
 * onMemberSelected and closes it.
 */
package com.taltatix.house.widget.dialog

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.BaseBottomDialog
import app.common.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.house.R
import com.taltatix.house.entity.response.PayCalledHouseListBean.PayCalledHouseMemberBean
import com.taltatix.house.widget.adapter.PayCalledHouseAdapter
import com.fondesa.recyclerviewdivider.dividerBuilder

class PayCalledHouseDialog(
    val list: List<PayCalledHouseMemberBean>,
    private val listener: Listener? = null,
    private val limitUser: Boolean = false,
) : BaseBottomDialog() {
    /**
     * Holds the filtered members; click positions index into it, so it must stay the list given to
     * the adapter.
     */
    private lateinit var mData: MutableList<PayCalledHouseMemberBean>
    private lateinit var mAdapter: PayCalledHouseAdapter

    /**
     * Gives an empty list, no listener and an unlimited user, so no rows are shown.
     */
    constructor() : this(arrayListOf(), null, false)

    override fun getLayoutRes(): Int {
        return R.layout.dialog_pay_called_house
    }

    override fun bindView(v: View) {
        val close_view = v.findViewById<View>(R.id.close_view)
        val recyclerView: RecyclerView = v.findViewById(R.id.mRecyclerView)

        val context = requireActivity()
        requireContext().dividerBuilder().colorRes(R.color.color_divider).size(2).build().addTo(recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // mData is first set here, so clicks only work once bindView has run.
        mData = ArrayList()
        mData.addAll(filterValidBeans())
        mAdapter = PayCalledHouseAdapter(limitUser, mData)
        recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            onItemClick(baseQuickAdapter, view, position)
        }
        close_view.setOnClickListener {
            onCloseClick(it)
        }
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    override fun getHeight(): Int {
        return ScreenUtils.dp2px(312f)
    }

    /**
     * With limitUser false, enableFlag is ignored and every click selects and dismisses.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Limited users can't pick disabled members; the listener is told instead
        if (!mData[position].enableFlag && limitUser) {
            // With a null listener nothing happens and the dialog stays open.
            listener?.onDisabledMemberClick(mData[position])
        } else {
            // The listener hears of the choice before the dialog closes.
            listener?.onMemberSelected(mData[position])
            dismissAllowingStateLoss()
        }
    }

    private fun filterValidBeans(): List<PayCalledHouseMemberBean> {
        // An empty input skips the copy and yields a new empty list.
        if (list.isEmpty()) return arrayListOf()
        // This local shadows the constructor property, so the loop reads the input through
        // this.list.
        val list = arrayListOf<PayCalledHouseMemberBean>()
        this.list.forEach {
            // Null entries and members with null or empty name-and-relation text are dropped, so
            // no row is left without a label.
            if (it != null && !TextUtils.isEmpty(it.getNameAndRelationTypeInfo())) {
                list.add(it)
            }
        }
        return list
    }

    interface Listener {
        fun onMemberSelected(payCalledHouseMemberBean: PayCalledHouseMemberBean)

        fun onDisabledMemberClick(payCalledHouseMemberBean: PayCalledHouseMemberBean)
    }
}
