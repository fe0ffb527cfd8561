/*
 * A centered dialog for picking a house owner from a searchable, paged list. Pressing search on
 * the keyboard with non-empty text resets pageNo to 1 and asks ChooseCustomerInfoViewModel for
 * that page, and load more asks for the next page. One observer of customerList uses pageNo to
 * decide whether a result replaces the list or is appended. Pages of fewer than 10 items end
 * paging. Tapping a row passes its bean to ownerSelectListener and closes the dialog.
 */
package com.pelmeza.housekeeper.main.communication.contacts.owner.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.taltatix.guanjia.R
import com.pelmeza.basecore.DensityUtil
import com.pelmeza.housekeeper.entity.response.HouseMemberDetailV2Bean
import com.pelmeza.housekeeper.main.communication.contacts.owner.adapter.ChooseOwnerInfoAdapter
import com.pelmeza.housekeeper.main.communication.contacts.owner.viewmodel.ChooseCustomerInfoViewModel
import com.fondesa.recyclerviewdivider.dividerBuilder
import kotlinx.android.synthetic.main.dialog_choose_owner_info.*

/**
 * 选择业主弹框
 */
class ChooseOwnerDialog(
    val houseId: String
) :
    DialogFragment() {

    private val viewModel by viewModels<ChooseCustomerInfoViewModel>()

    private val adapter by lazy {
        ChooseOwnerInfoAdapter()
    }

    // Page to request next. It is shared by the search and load-more triggers and by the observer,
    // which treats page 1 as a fresh result.
    private var pageNo = 1


    var ownerSelectListener: OnOwnerSelectListener? = null
        // Outside code can read the listener but can set it only through setListener.
        private set

    interface OnOwnerSelectListener {

        fun onOwnerSelected(bean: HouseMemberDetailV2Bean)
    }

    fun setListener(ownerSelectListener: OnOwnerSelectListener?) {
        this.ownerSelectListener = ownerSelectListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_choose_owner_info, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window is expected to exist once the fragment has started, so the `!!` fails
        // fast if it does not.
        val window = dialog?.window!!
        dialog?.setCanceledOnTouchOutside(true)
        window.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val window = dialog?.window!!
        val dm = DensityUtil.getScreenSize(window)
        // The width is 80% of the first screen-size value and the height is four thirds of the
        // width. For example, 1080 gives a width of 864 and a height of 1152.
        val width = (0.8 * dm[0]).toInt()
        val height = width * 4f / 3
        window.attributes.width = width
        window.attributes.height = height.toInt()
        window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        // Applies the computed size to the window, which now has a transparent background.
        window.setLayout(window.attributes.width, window.attributes.height)

        //键盘搜索
        searchView.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A search with empty text does nothing. The listener returns true for every
                // editor action, so the action is always consumed.
                if (!TextUtils.isEmpty(searchView.text.toString())) {
                    // Restarting at page 1 makes the observer replace the current rows instead of
                    // appending to them.
                    pageNo = 1
                    loadData()
                    KeyboardUtils.hideSoftInput(searchView)
                }
            }
            true
        }

        searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon is shown only while the field has text.
                img_clear.visibility = if (TextUtils.isEmpty(s.toString())) View.GONE else View.VISIBLE
            }

        })

        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position] as HouseMemberDetailV2Bean
            ownerSelectListener?.onOwnerSelected(bean)
            dismiss()
        }

        requireActivity().dividerBuilder()
            .size(10)
            .colorRes(R.color.color_f2)
            .build().addTo(recyclerView)

        //删除
        img_clear.setOnClickListener {
            searchView.setText("")
        }

        srl_refresh.setEnableRefresh(false)
        srl_refresh.setEnableLoadMore(true)
        srl_refresh.setEnableLoadMoreWhenContentNotFull(false)
        // Load more only moves the page forward. It reuses whatever text is in the search field at
        // that moment.
        srl_refresh.setOnLoadMoreListener {
            pageNo++
            loadData()
        }


        viewModel.customerList.observe(this, { list ->

            if (pageNo == 1) {

                // When the first page is empty, the rows are cleared, the empty layout is shown,
                // and load more is closed off.
                if (list.isNullOrEmpty()) {
                    adapter.setNewInstance(null)
                    adapter.setEmptyView(R.layout.inflater_empty_view)
                    srl_refresh.finishLoadMoreWithNoMoreData()

                } else {
                    recyclerView?.isVisible = true
                    adapter.setList(list)
                    // A page of 10 rows is taken to be full. For example, a first page of 7 rows
                    // ends paging, while 10 rows leaves load more open.
                    if (list.size < 10) {
                        srl_refresh.finishLoadMoreWithNoMoreData()
                    } else {
                        srl_refresh.finishLoadMore()
                        // Clears any no-more-data state left by an earlier search, so a new full
                        // first page can page again.
                        srl_refresh.setNoMoreData(false)
                    }
                }
            } else {
                // Later pages are appended. A short page, or an empty one, ends paging.
                adapter.addData(list)
                if (list.size < 10) {
                    srl_refresh.finishLoadMoreWithNoMoreData()
                } else {
                    srl_refresh.finishLoadMore()
                }
            }
        })
    }


    private fun loadData() {
        // Sends the current search text and page number. Results come back only through the
        // customerList observer.
        viewModel.getCustomerInfo(searchView.text.toString(), pageNo)
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }
}
