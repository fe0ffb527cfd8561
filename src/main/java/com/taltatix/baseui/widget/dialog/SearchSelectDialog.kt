/*
 * A bottom dialog for picking one or more NameAndValueBean entries, with a text filter or, when a
 * title is given, a title in its place. Selection is stored in the checkState of the caller's own
 * objects. mData holds the same references as list, so taps in the filtered view mutate list
 * directly, and entries sharing the same value are kept in step. In single-choice mode a tap
 * finishes the dialog. In multi-choice mode the confirm button does. Either way
 * DismissListener.onDismiss is called with no arguments, and the caller reads the result from the
 * check states.
 */
package com.taltatix.baseui.widget.dialog

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ToastUtils2
import app.ui.dialog.BaseBottomDialog
import app.common.util.ScreenUtils
import com.taltatix.baseui.widget.dialog.adapter.PatrolStatusAdapter
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.util.setViewImmersive
import com.pelmeza.baseui.AppResources
import com.fondesa.recyclerviewdivider.dividerBuilder

class SearchSelectDialog(
    val list: List<NameAndValueBean>,
    private val singleChoice: Boolean = false,
    private val hint: String? = null,
    private val dismissListener: DismissListener? = null,
    private val title: String? = null,
    private val forbiddenBlocked: Boolean = false, // 是否禁止选择已被屏蔽的选项
    private val toggleable: Boolean = false, // 是否可取消已选
) : BaseBottomDialog() {
     /**
      * Set only in bindView, so filterData and the click handlers depend on bindView having run
      * first.
      */
     private lateinit var mAdapter: PatrolStatusAdapter

    /**
     * Passing an empty list means bindView dismisses the dialog right away.
     */
    constructor() : this(ArrayList(), false, null, null, "", false)

    private lateinit var searchView: EditText
    /**
     * The adapter's backing list; filterData clears and refills this same instance instead of
     * replacing it.
     */
    private lateinit var mData: MutableList<NameAndValueBean>
     override fun getLayoutRes(): Int {
        return AppResources.Layout2.dialog_search_select
    }

    override fun getHeight(): Int {
        return ScreenUtils.dp2px(312f)
    }

     override fun bindView(v: View) {
        if (list.isEmpty()) {
            dismissAllowingStateLoss()
        }
        val btnCancel = v.findViewById<View>(AppResources.Id.mCancel)
        val btnConfirm = v.findViewById<TextView>(AppResources.Id.mTvConfirm)
        val recyclerView = v.findViewById<RecyclerView>(AppResources.Id.mRecyclerView)
        val searchView = v.findViewById<EditText>(AppResources.Id.searchView)
        this.searchView = searchView
        val mTvTitle = v.findViewById<TextView>(AppResources.Id.mTvTitle)
        // In single-choice mode a tap confirms by itself, so the confirm button is hidden and also
        // disabled.
        btnConfirm.visibility = if (singleChoice) View.INVISIBLE else View.VISIBLE
        btnConfirm.isEnabled = !singleChoice

        // A non-empty title replaces the search box. INVISIBLE keeps the box's space, and its
        // listeners stay attached.
        if (!TextUtils.isEmpty(title)) {
            searchView.visibility = View.INVISIBLE
            mTvTitle.visibility = View.VISIBLE
            mTvTitle.text = title
        } else {
            searchView.visibility = View.VISIBLE
            mTvTitle.visibility = View.GONE
        }

        val divider = requireActivity().dividerBuilder()
            .colorRes(AppResources.Colors.search_divider)
            .size(2)
        divider.build().addTo(recyclerView)

        // 布局管理器
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        mData = ArrayList()
        mData.addAll(getValidItems())
        mAdapter = PatrolStatusAdapter(mData)
        recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]

            // A project value with enabledValue set to false blocks selection before any state
            // changes. A null extra value does not block.
            val levelExt = item.projectExtraValue
            if (levelExt?.enabledValue == false) {
                ToastUtils2.showInfo("项目已禁用")
                return@setOnItemClickListener
            }

            if (forbiddenBlocked) {
                if (item.isForbidden) {
                    ToastUtils2.showInfo(getString(AppResources.Strings.item_forbidden_tip))
                    return@setOnItemClickListener
                }
            }

            if (singleChoice) { // 单选
                // 最原始的选中项
                val originalSelectIndex = mAdapter.data.indexOfFirst { it.checkState }

                if (originalSelectIndex >= 0 && originalSelectIndex != position) {
                    // 如果选中项不是当前点击的项，就取消原数据
                    mAdapter.data[originalSelectIndex].checkState = false
                    mAdapter.notifyItemChanged(originalSelectIndex)
                }

                // wasChecked is read before the reset. With toggleable set, tapping the selected
                // row unchecks it and leaves nothing selected.
                val wasChecked = item.checkState
                list.forEach { it.checkState = false }
                if (toggleable) {
                    item.checkState = !wasChecked
                } else {
                    item.checkState = true
                }

                // Entries in list that share the tapped item's value take its state. Example: two
                // beans with value "7" both become checked.
                list.forEach {
                    if (TextUtils.equals(item.value, it.value)) {
                        it.checkState = item.checkState
                    }
                }
                // Confirms straight away, so the dismiss listener sees exactly one checked value,
                // or none after a toggle-off.
                onConfirmClick()
            } else { // 多选
                // The tapped row is redrawn here, and value duplicates are synced below; the
                // dialog stays open until confirm.
                item.checkState = !item.checkState
                mAdapter.notifyItemChanged(position)

                list.forEach {
                    if (TextUtils.equals(item.value, it.value)) {
                        it.checkState = item.checkState
                    }
                }

            }
        }

        if (!TextUtils.isEmpty(hint)) {
            searchView.hint = hint
        }
        // Filtering runs after each edit with trimmed text, so the search action below only
        // repeats the same filter.
        searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                val key = editable.toString().trim()
                filterData(key)
            }
        })
        // Returning true consumes every editor action, not just search.
        searchView.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            val key = searchView.getText().toString().trim()
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                filterData(key)
            }
            true
        }



        btnCancel.setOnClickListener { v ->
            setViewImmersive(searchView)
            dismissAllowingStateLoss()
        }
        btnConfirm.setOnClickListener {
            onConfirmClick()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun filterData(key: String) {
        mData.clear()
        if (TextUtils.isEmpty(key)) {
            mData.addAll(getValidItems())
        } else {
            // Matching is a case-sensitive substring test on name: "ab" matches "cab" but not
            // "AB".
            val filterItems = getValidItems().filter { (it.name ?: "").contains(key) }
            mData.addAll(filterItems)
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Shared by the single-choice tap and the confirm button; the listener runs before the dialog
     * is dismissed.
     */
    private fun onConfirmClick() {
        setViewImmersive(searchView)
        dismissListener?.onDismiss()
        dismissAllowingStateLoss()
    }

    // 过滤一些空数据
    private fun getValidItems(): List<NameAndValueBean> {
        if (list.isNullOrEmpty())
            return arrayListOf()
        val data = mutableListOf<NameAndValueBean>()
        list.forEach {
            if (!TextUtils.isEmpty(it.name)) {
                data.add(it)
            }
        }
        return data
    }

    /**
     * The callback takes no parameters; the selection has to be read from the check states in the
     * list passed in.
     */
    interface DismissListener {
        fun onDismiss();
    }
}
