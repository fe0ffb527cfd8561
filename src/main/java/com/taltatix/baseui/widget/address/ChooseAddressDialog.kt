/*
 * Shows a bottom-sheet picker that walks a province, city and district hierarchy on three
 * ViewFlipper pages, with a tab row above listing the path chosen so far. bindView wires the lists
 * and then calls initData, which observes the view model's LiveData and requests the top level,
 * plus the child lists a prefilled path needs. Picking a province or city records it, flips to the
 * next page and requests its children. Picking a district, or receiving an empty child list, hands
 * selectedPath to the listener, posts it on an event bus and dismisses.
 */
package com.taltatix.baseui.widget.address

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ViewFlipper
import app.ui.dialog.BaseBottomDialog
import app.ui.DialogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.layoutmanager.FullyLinearLayoutManager
import com.pelmeza.basecore.entity.response.AreaBean
import com.pelmeza.baseui.R
import com.xiaojinzi.component.anno.FragmentAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

@FragmentAnno("ChooseAddressDialog")
class ChooseAddressDialog(private var chooseAddressList: List<AreaBean>? = null, private val onConfirmClick: OnConfirmListener? = null) : BaseBottomDialog() {

    private lateinit var mTvChooseProvince: View
    private lateinit var mRvSelectedList: androidx.recyclerview.widget.RecyclerView
    private lateinit var viewFlipper: ViewFlipper
    private lateinit var gv_province: androidx.recyclerview.widget.RecyclerView
    private lateinit var gv_city: androidx.recyclerview.widget.RecyclerView
    private lateinit var gv_district: androidx.recyclerview.widget.RecyclerView
    private lateinit var mIvClose: ImageView
    /**
     * Index of the highlighted tab, -1 when none; onChooseItemClick returns early when given this
     * value, so a call with -1, as from an empty prefilled list, does nothing.
     */
    private var mSelectedLastPosition = -1
    private lateinit var mSelectedAdapter: AreaTabAdapter
    private lateinit var mProvinceAdapter: AreaListAdapter
    private lateinit var mCityAdapter: AreaListAdapter
    private lateinit var mDistrictAdapter: AreaListAdapter
    /**
     * Passed with level 0 to getAreaChildList to load the top-level list.
     */
    private val rootAreaCode = "0"
    private val mViewModel: ChooseAddressViewModel by viewModel()

    /**
     * Runs on each new city or district list. While a prefilled path loads, each result only
     * consumes one pending request so it never auto-confirms; afterwards an empty, non-null list
     * means the chosen area has no children, so the choice is final.
     */
    private fun checkResult(it: List<AreaBean>?) {
        if (chooseAddressList != null && fromDataListRequestCount != 0) {
            fromDataListRequestCount --
            return
        }
        // 最后一级地址
        if (it != null && it.isEmpty()) {
            onConfirmClick()
        }
    }

    /**
     * Example: a three-item prefilled path issues two requests, so the first two city or district
     * results just take this from 2 down to 0.
     */
    private var fromDataListRequestCount = 0

    private fun initData() {
        mViewModel.selectedPath.observe(this) {
            if (it.isEmpty()) {
                mTvChooseProvince.visibility = View.VISIBLE
                mRvSelectedList.visibility = View.GONE
            } else {
                mTvChooseProvince.visibility = View.GONE
                mRvSelectedList.visibility = View.VISIBLE
            }
            mSelectedAdapter.setList(it)
        }
        mViewModel.provinceList.observe(this) {
            mProvinceAdapter.setList(it)
        }
        mViewModel.cityList.observe(this) {
            mCityAdapter.setList(it)
            checkResult(it)
        }
        mViewModel.districtList.observe(this) {
            mDistrictAdapter.setList(it)
            checkResult(it)
        }
        // 回显
        chooseAddressList?.let { list ->
            if (list.size > 2) {
                fromDataListRequestCount ++
                mViewModel.getAreaChildList(list[1].areaCode ?: "", list[1].level)
            }
            if (list.size > 1) {
                fromDataListRequestCount ++
                mViewModel.getAreaChildList(list[0].areaCode ?: "", list[0].level)
            }
            mViewModel.getAreaChildList(rootAreaCode, 0)
            mSelectedAdapter.setList(list)
            mViewModel.selectedPath.value = list.toMutableList()
            // Shows the page and highlights the tab of the deepest prefilled level, e.g. index 2
            // for a three-item path.
            onChooseItemClick(list.size-1)
        } ?: kotlin.run {
            mViewModel.getAreaChildList(rootAreaCode, 0)
        }
    }

    /**
     * The tab position is also the ViewFlipper child index, so it must be below both the tab count
     * and the page count.
     */
    private fun onChooseItemClick(position: Int) {
        if (mSelectedLastPosition == position) {
            return
        }
        viewFlipper.displayedChild = position
        mSelectedAdapter.data[position].selected = true
        mSelectedAdapter.notifyItemChanged(position)
        if (mSelectedLastPosition != -1) {
            mSelectedAdapter.data[mSelectedLastPosition].selected = false
            mSelectedAdapter.notifyItemChanged(mSelectedLastPosition)
        }
        mSelectedLastPosition = position
    }

    /**
     * selectedPath is read with a non-null assertion, so it must be set before confirming; the
     * listener runs before the bus post and the dismissal.
     */
    private fun onConfirmClick() {
        onConfirmClick?.let { onConfirm->
            onConfirm.onConfirm(mViewModel.selectedPath.value!!)
        }
        LiveEventBus.get("channel_choose_city_confirm", List::class.java).post(mViewModel.selectedPath.value)
        dismiss()
    }

    /**
     * Moves the single selected flag to the clicked row and records the area through selectArea
     * with true; callers then request that area's children.
     */
    private fun showNext(adapter: AreaListAdapter, position: Int, areaBean: AreaBean) {
        adapter.data.firstOrNull { it.selected }?.let {
            it.selected = false
        }
        adapter.data[position].selected = true
        adapter.notifyDataSetChanged()
        mViewModel.selectArea(areaBean, true)
        viewFlipper.showNext()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bindView(v: View) {
        mTvChooseProvince = v.findViewById(R.id.mTvChooseProvince)
        mRvSelectedList = v.findViewById(R.id.mRvSelectedList)
        viewFlipper = v.findViewById(R.id.viewFlipper)
        gv_province = v.findViewById(R.id.gv_province)
        gv_city = v.findViewById(R.id.gv_city)
        gv_district = v.findViewById(R.id.gv_district)
        mIvClose = v.findViewById(R.id.mIvClose)

        mRvSelectedList.layoutManager = FullyLinearLayoutManager(requireActivity())
        mSelectedAdapter = AreaTabAdapter()
        mRvSelectedList.adapter = mSelectedAdapter
        mSelectedAdapter.setOnItemClickListener { _, _, position -> onChooseItemClick(position) }

        gv_province.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireActivity())
        mProvinceAdapter = AreaListAdapter()
        gv_province.adapter = mProvinceAdapter

        gv_city.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireActivity())
        mCityAdapter = AreaListAdapter()
        gv_city.adapter = mCityAdapter
        gv_district.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireActivity())
        mDistrictAdapter = AreaListAdapter()
        gv_district.adapter = mDistrictAdapter

        mProvinceAdapter.setOnItemClickListener { _, _, position ->
            val areaBean = mViewModel.provinceList.value!![position]
            showNext(mProvinceAdapter, position, areaBean)
            // Expects selectArea to have left the province at index 0 of selectedPath, then loads
            // its children.
            val areaBean2 = mViewModel.selectedPath.value!![0]
            mViewModel.getAreaChildList(areaBean2.areaCode ?: "", areaBean2.level)
        }
        mCityAdapter.setOnItemClickListener { _, _, position ->
            val areaBean = mViewModel.cityList.value!![position]
            showNext(mCityAdapter, position, areaBean)
            val areaBean2 = mViewModel.selectedPath.value!![1]
            mViewModel.getAreaChildList(areaBean2.areaCode ?: "", areaBean2.level)
        }
        // District is the last page: selectArea gets false instead of true, no page flip follows,
        // and the dialog confirms at once.
        mDistrictAdapter.setOnItemClickListener { _, _, position ->
            mDistrictAdapter.data.firstOrNull { it.selected }?.let {
                it.selected = false
            }
            mDistrictAdapter.data[position].selected = true
            mDistrictAdapter.notifyDataSetChanged()
            mViewModel.selectArea(mViewModel.districtList.value!![position], false)

            onConfirmClick()
        }
        mIvClose.setOnClickListener {
            dismiss()
        }

        initData()
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_choose_address
    }

    /**
     * On each start the window is set to full width and 500 dp converted to pixels, anchored at
     * the bottom.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setWindowAnimations(R.style.BottomDialogAnimation)
                val layoutParams = window.attributes
                layoutParams.dimAmount = getDimAmount()
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams.height = DialogUtils.dp2px(requireContext(), 500f)
                layoutParams.gravity = Gravity.BOTTOM
                window.attributes = layoutParams
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * onConfirmClick calls this with the whole selected path.
     */
    interface OnConfirmListener {
        /**
         * @param data 地址详情，下标0是最大级别，往下是1 2 3
         */
        fun onConfirm(data: List<AreaBean>)
    }
}
