/*
 * Shows a bottom sheet listing name/value entries, then reports either the tapped entry or an
 * add-new request to an optional SelectionListener, and closes. Constructor flags decide whether
 * the title and add-new row are visible, what they say, and whether forbidden entries are refused.
 * bindView finds the views and builds the adapter, and only then loads userList into it, so the
 * adapter exists before onItemClick or onClick can run.
 */
package com.taltatix.baseui.widget.dialog

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.dialog.BaseBottomDialog
import app.ui.ToastUtils2
import app.ui.setClickListener
import app.common.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.taltatix.baseui.widget.MaxHeightRecyclerView
import com.taltatix.baseui.widget.dialog.adapter.NameValueAdapter
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.baseui.AppResources
import com.fondesa.recyclerviewdivider.dividerBuilder

/**
 *  目的： 数据选择
 */
class ContactPickerDialog(
    private val userList: MutableList<NameAndValueBean> = mutableListOf(),
    val listener: SelectionListener? = null,
    var titleVisible: Boolean = true,
    var addNewVisible: Boolean = false,
    var addNewLabel: String? = null,
    var title: String? = null,
    var checkForbidden: Boolean = false,
) : BaseBottomDialog(), OnItemClickListener, View.OnClickListener {
    /**
     * Created in bindView. initData and onItemClick both read it, so they must run after bindView.
     */
    private lateinit var adapter: NameValueAdapter
    private lateinit var addNewView: TextView
    private lateinit var cancelView: View

    override fun getLayoutRes(): Int {
        return AppResources.Layout.dialog_contact_picker
    }

    private fun initData() {
        adapter.setList(userList)
    }

    override fun bindView(v: View) {
        val titleView: TextView = v.findViewById(AppResources.Id.mTvTitle)
        addNewView = v.findViewById(AppResources.Id.mTvAddNew)
        cancelView = v.findViewById(AppResources.Id.mTvCancel)
        addNewView.setClickListener(this)
        cancelView.setClickListener(this)
        titleView.visibility = if (titleVisible) View.VISIBLE else View.GONE
        addNewView.visibility = if (addNewVisible) View.VISIBLE else View.GONE
        // A null or empty title keeps the text the layout already has. The same rule applies to
        // addNewLabel below.
        if (!TextUtils.isEmpty(title)) {
            titleView.text = title
        }
        if (!TextUtils.isEmpty(addNewLabel)) {
            addNewView.text = addNewLabel
        }

        val rv: MaxHeightRecyclerView = v.findViewById(AppResources.Id.mRvContactPerson)
        // Caps the list at 60% of screen height, so a 2000-pixel screen gives a 1200 limit and
        // longer lists scroll inside the sheet.
        rv.setMaxHeight((ScreenUtils.screenHeight * 0.6f).toInt())
        rv.layoutManager = LinearLayoutManager(requireContext())
        adapter = NameValueAdapter()
        rv.adapter = adapter
        adapter.setOnItemClickListener(this)
        val builder =
            requireContext().dividerBuilder()
        // The divider above the first row is drawn only when the title is shown. The divider after
        // the last row is always drawn.
        if (titleVisible) {
            builder.showFirstDivider()
        }
        builder.showLastDivider().size(1, 0)
            .colorRes(AppResources.Color.divider)
            .build().addTo(rv)
        initData()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item comes from this dialog's own adapter by position, not from the adapter
        // argument.
        val item = this.adapter.data[position]
        if (checkForbidden) {
            val realUser = item
            // A forbidden item only shows a toast and returns. The listener is not called and the
            // dialog stays open for another choice.
            if (realUser.isForbidden) {
                ToastUtils2.showInfo("该数据已被禁用，不可选择")
                return
            }
        }
        // With no listener, the tap just closes the dialog.
        listener?.onItemSelected(item)
        dismissAllowingStateLoss()
    }

    override fun onClick(v: View) {
        when (v.id) {
            AppResources.Id.mTvAddNew -> {
                listener?.onAddNew()
                dismissAllowingStateLoss()
            }
            AppResources.Id.mTvCancel -> {
                dismissAllowingStateLoss()
            }
        }
    }

    interface SelectionListener {
        fun onItemSelected(bean: NameAndValueBean)
        /**
         * The empty default lets callers implement only onItemSelected when the add-new row is
         * hidden.
         */
        fun onAddNew() {}
    }
}
