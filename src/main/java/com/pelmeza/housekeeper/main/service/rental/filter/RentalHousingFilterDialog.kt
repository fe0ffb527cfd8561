/*
 * Builds a bottom-sheet filter dialog for rental listings with four collapsible sections (area,
 * house info, business info, more) and four selectable grids filled from string-array resources.
 * onViewCreated sets the starting expand flags, registers the dialog as the one click listener,
 * then fills each grid. The area row's click reads orientationList, which is assigned only in a
 * later init call, so that click depends on the whole onViewCreated sequence finishing first. Grid
 * item clicks flip the clicked cell view's selected flag, and no selection is kept in the list
 * fields or adapters.
 */
package com.pelmeza.housekeeper.main.service.rental.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.ToastUtils2
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.widget.dialog.BaseBottomDialog
import com.pelmeza.housekeeper.widget.picker.RentalFilterAdapter
import kotlinx.android.synthetic.main.dialog_rental_myhousingsource_filter.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements View.OnClickListener itself, so every clickable header and button goes through a
 * single onClick that branches on view id.
 */
class RentalHousingFilterDialog : BaseBottomDialog(), View.OnClickListener {

    /**
     * Each adapter is stored after being attached to its grid and holds its own mutable copy of
     * the matching label list below.
     */
    private lateinit var orientationGridAdapter: RentalFilterAdapter
    private lateinit var statusGridAdapter: RentalFilterAdapter
    private lateinit var typeGridAdapter: RentalFilterAdapter
    private lateinit var tagGridAdapter: RentalFilterAdapter


    /**
     * Labels read from string-array resources in the init methods; reading one before
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var orientationList: List<String>
    private lateinit var statusList: List<String>
    private lateinit var typeList: List<String>
    private lateinit var tagList: List<String>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_rental_myhousingsource_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Area starts with flag true and the other three sections with false; the reset button
        // replays this same call.
        initSectionStates()
        initClickEvent()
        initOrientationRecyclerView()
        initStatusRecyclerView()
        initTypeRecyclerView()
        initTagRecyclerView()
    }


    /**
     * 绑定4块标签
     */
    private fun initSectionStates() {
        // 面积
        bindExpandArrow(areaTitleTv, areaTv, true)

        // 房源信息
        bindExpandArrow(houseTitleTv, ll_house, false)

        // 业务信息
        bindExpandArrow(businessTitleTv, ll_business, false)

        // 更多
        bindExpandArrow(moreTitleTv, ll_more, false)
    }

    /**
     * 绑定点击事件
     */
    private fun initClickEvent() {
        // areaTv is both the area section body and a click target that passes orientationList to
        // showPicker.
        areaTv.setOnClickListener(this)

        // 重置
        resetTv.setOnClickListener(this)

        // 提交
        confirmTv.setOnClickListener(this)

        // 面积
        areaTitleTv.setOnClickListener(this)

        // 房源信息
        houseTitleTv.setOnClickListener(this)

        // 更多
        moreTitleTv.setOnClickListener(this)

        // 业务信息
        businessTitleTv.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.resetTv -> {
                // Reset re-applies only the starting section flags; grid cells keep their selected
                // state because that state lives on the item views.
                initSectionStates()
            }

            R.id.confirmTv -> {
                ToastUtils2.showToast("提交")
            }

            // Each header passes true when its section is GONE and false otherwise, so a hidden
            // section gets true on one click and false on the next.
            R.id.areaTitleTv -> {
                // 面积
                bindExpandArrow(areaTitleTv, areaTv, areaTv.visibility == View.GONE)
            }

            R.id.houseTitleTv -> {
                // 房源信息
                bindExpandArrow(houseTitleTv, ll_house, ll_house.visibility == View.GONE)
            }

            R.id.businessTitleTv -> {
                // 业务信息
                bindExpandArrow(businessTitleTv, ll_business, ll_business.visibility == View.GONE)
            }

            R.id.moreTitleTv -> {
                // 更多
                bindExpandArrow(moreTitleTv, ll_more, ll_more.visibility == View.GONE)
            }

            R.id.areaTv -> {
                showPicker(orientationList, areaTv)
            }
        }
    }

    /**
     * 房屋朝向的那个表格
     */
    private fun initOrientationRecyclerView() {
        // toMutableList makes a new list, so changes made through the adapter do not show up in
        // orientationList.
        orientationList = resources.getStringArray(R.array.rental_orientation).toList()
        // Three columns; for example, seven labels take three rows, with one cell in the last.
        orientationGrid.layoutManager = GridLayoutManager(activity, 3)
        orientationGridAdapter = RentalFilterAdapter(orientationList.toMutableList())
        orientationGrid.adapter = orientationGridAdapter

        // The selection is stored only on the clicked item view, not in the adapter's data; two
        // clicks on a cell return it to unselected.
        orientationGridAdapter.setOnItemClickListener { adapter, view, position ->
            val viewSelected = view.isSelected
            view.isSelected = viewSelected.not()
        }
    }

    /**
     * 状态
     */
    private fun initStatusRecyclerView() {
        // The status, type and tag grids follow the same pattern as orientation, each reading its
        // own string array.
        statusList = resources.getStringArray(R.array.rental_status).toList()

        statusGridAdapter = RentalFilterAdapter(statusList.toMutableList())
        statusGrid.adapter = statusGridAdapter

        // Same toggle as the orientation grid: each click flips the cell view's selected flag.
        statusGridAdapter.setOnItemClickListener { adapter, view, position ->
            val viewSelected = view.isSelected
            view.isSelected = viewSelected.not()
        }
    }

    /**
     * 类型
     */
    private fun initTypeRecyclerView() {
        typeList = resources.getStringArray(R.array.rental_type).toList()

        typeGridAdapter = RentalFilterAdapter(typeList.toMutableList())
        typeGrid.adapter = typeGridAdapter

        typeGridAdapter.setOnItemClickListener { adapter, view, position ->
            val viewSelected = view.isSelected
            view.isSelected = viewSelected.not()
        }
    }

    /**
     * 标签
     */
    private fun initTagRecyclerView() {
        tagList = resources.getStringArray(R.array.rental_tag).toList()

        tagGridAdapter = RentalFilterAdapter(tagList.toMutableList())
        tagGrid.adapter = tagGridAdapter

        tagGridAdapter.setOnItemClickListener { adapter, view, position ->
            val viewSelected = view.isSelected
            view.isSelected = viewSelected.not()
        }
    }

    /**
     * 地址选择器
     */
    private fun showAddressPicker() {
        lifecycleScope.launch(Dispatchers.Main) {

        }
    }
}
