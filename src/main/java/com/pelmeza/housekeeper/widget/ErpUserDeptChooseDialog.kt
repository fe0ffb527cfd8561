/*
 * Bottom dialog that lists the given departments or staff and reports what the user picks.
 * bindView finds the views, caps the list height, attaches an ErpDeptStaffAdapter with dividers
 * and fills it from userList. Tapping a row passes that row's bean to ChooseCallback.onSelect. The
 * cancel view calls onCancel instead. Either way the dialog then closes itself.
 */
package com.pelmeza.housekeeper.widget

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.dialog.BaseBottomDialog
import app.common.util.ScreenUtils
import app.ui.ViewBindings
import com.taltatix.baseui.widget.MaxHeightRecyclerView
import com.taltatix.guanjia.R
import com.pelmeza.basecore.entity.response.UserErpDeptInfoBean
import com.pelmeza.housekeeper.main.service.adapter.ErpDeptStaffAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fondesa.recyclerviewdivider.dividerBuilder

class ErpUserDeptChooseDialog(
    private val userList: List<UserErpDeptInfoBean>,
    val listener: ChooseCallback? = null
) : BaseBottomDialog(),
    OnItemClickListener,
    View.OnClickListener {

    /**
     * Set only by the no-argument constructor. bindView checks it before touching any view, so in
     * that case mTvCancel and mAdapter are never initialized.
     */
    private var recreated = false

    /**
     * The system re-creates the dialog through this. Its department list and choice callback cannot
     * go into arguments, so bindView closes it at once; the user's next tap asks for them again.
     */
    constructor() : this(emptyList()) { recreated = true }

    /**
     * Maps view ids to views found under this dialog's root view. onDestroyView clears it so no
     * entry outlives its view.
     */
    val cachedViews = mutableMapOf<Int, View>()
    fun clearFindViewCache() {
        cachedViews.clear()
    }

    /**
     * Returns the cached view, or else looks it up in the current root view. A null result,
     * including when there is no root yet, is not cached, so a later call searches again.
     */
    fun findCachedViewById(id: Int): View? {
        return when (val cachedView = cachedViews[id]) {
            null -> {
                val view = view?.findViewById<View>(id)
                if (view != null) {
                    cachedViews[id] = view
                }
                return view
            }
            else -> {
                cachedView
            }
        }
    }

    private lateinit var mTvCancel: View

    private lateinit var mAdapter: ErpDeptStaffAdapter

    /**
     * Must run after bindView has assigned mAdapter, since reading the lateinit adapter earlier
     * throws.
     */
    private fun initData() {
        mAdapter.setList(userList)
    }

    override fun bindView(v: View) {
        if (recreated) {
            dismissAllowingStateLoss()
            return
        }
        mTvCancel = v.findViewById(R.id.mTvCancel)
        ViewBindings.setClickListener(mTvCancel, this)
        val mRvContactPerson = v.findViewById<MaxHeightRecyclerView>(R.id.mRvContactPerson)
        // Limits the list to 60% of the screen height, for example 1200 px on a 2000 px screen.
        // Longer lists scroll inside that height.
        mRvContactPerson.setMaxHeight((ScreenUtils.screenHeight * 0.6f).toInt())
        mRvContactPerson.layoutManager = LinearLayoutManager(requireContext())
        mAdapter = ErpDeptStaffAdapter()
        mRvContactPerson.adapter = mAdapter
        mAdapter.setOnItemClickListener(this)
        // Dividers are drawn before the first row and after the last row as well as between rows.
        // They are 1 unit thick, where unit 0 is TypedValue.COMPLEX_UNIT_PX.
        val dividerBuilder = requireContext().dividerBuilder()
        dividerBuilder.showFirstDivider()
        dividerBuilder.showLastDivider()
            .size(1, 0)
            .colorRes(R.color.color_D8D8D8).build().addTo(mRvContactPerson)
        initData()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        // Reads from the adapter's own data, so the position matches the shown rows. The callback
        // runs before the dialog is dismissed.
        val bean = mAdapter.data[i]
        listener?.onSelect(bean)
        dismissAllowingStateLoss()
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_erp_user_dept_choose
    }


    /**
     * Only mTvCancel is given this listener, so other ids fall through the when.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvCancel -> {
                listener?.onCancel()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearFindViewCache()
    }

    /**
     * onCancel has an empty default, so callers need implement only onSelect.
     */
    interface ChooseCallback {
        fun onCancel() {}
        fun onSelect(bean: UserErpDeptInfoBean)
    }
}
