/*
 * Bottom-sheet dialog for filtering rentals. It inflates a layout with collapsible sections (area,
 * price, department, more, tag), three option grids filled from string arrays, and reset and
 * confirm buttons. onViewCreated first sets which sections start open, then sends every clickable
 * view to this class's onClick, then builds the grids, whose lists and adapters stay in lateinit
 * fields. Title clicks go through onClick to updateTitleArrow, which swaps the title's arrow icon
 * and shows or hides the matching section, while tapping areaTv opens a picker whose chosen item
 * is written back into areaTv.
 */
package com.pelmeza.housekeeper.main.service.rental.filter

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltatix.guanjia.R
import com.pelmeza.basecore.DensityUtil
import com.pelmeza.basecore.ext.animateBetween
import com.pelmeza.housekeeper.widget.dialog.BaseBottomDialog
import com.pelmeza.housekeeper.widget.picker.RentalFilterAdapter
import d.a.a.e.j_2
import app.ui.ToastUtils2

// 出租筛选弹窗
class RentalFilterDialog : BaseBottomDialog(), View.OnClickListener {

    /**
     * Option labels, loaded from string array resources by the init grid methods; being lateinit,
     * reading one before onViewCreated has filled it throws UninitializedPropertyAccessException.
     */
    private lateinit var orientationList: List<String>
    private lateinit var statusList: List<String>
    private lateinit var tagList: List<String>

    /**
     * One adapter per grid, built over the matching list above and kept for the dialog's life.
     */
    private lateinit var orientationGridAdapter: RentalFilterAdapter
    private lateinit var statusGridAdapter: RentalFilterAdapter
    private lateinit var tagGridAdapter: RentalFilterAdapter
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.dialog_rental_mycustomer_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each helper reads views through requireView(), which works from here on;
        // resetTitleArrows runs first so the dialog opens with only the area section shown.
        resetTitleArrows()
        // Binding listeners before initOrientationGrid causes no problem, since clicks arrive on
        // the main thread only after onViewCreated returns, by which time orientationList is set.
        bindClickListeners()
        initOrientationGrid()
        initStatusGrid()
        initTagGrid()
    }

    /**
     * All ten views share this dialog as their listener, so onClick tells them apart by view id.
     */
    private fun bindClickListeners() {
        requireView().findViewById<TextView>(R.id.areaTv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.priceTv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.departmentTv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.areaTitleTv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.priceTitleTv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.moreTitleTv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tagTitleTv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.departmentTitleTv).setOnClickListener(this)
        requireView().findViewById<View>(R.id.resetTv).setOnClickListener(this)
        requireView().findViewById<View>(R.id.confirmTv).setOnClickListener(this)
    }

    private fun initOrientationGrid() {
        orientationList = resources.getStringArray(R.array.rental_orientation).toList()
        // Only this grid sets its layout manager in code: three columns, so seven labels, for
        // example, fill rows of 3, 3 and 1.
        requireView().findViewById<RecyclerView>(R.id.orientationRecyclerView).layoutManager =
            GridLayoutManager(
                activity,
                3
            )
        orientationGridAdapter = RentalFilterAdapter(orientationList)

        requireView().findViewById<RecyclerView>(R.id.orientationRecyclerView).adapter =
            orientationGridAdapter
        // Tapping an item flips its view's selected flag; the dialog keeps no other record of
        // which items are chosen.
        orientationGridAdapter.setOnItemClickListener { adapter, view, position ->
            run {
                view.isSelected = !view.isSelected
            }
        }
    }

    private fun initStatusGrid() {
        statusList = resources.getStringArray(R.array.rental_status).toList()

        statusGridAdapter = RentalFilterAdapter(statusList)
        requireView().findViewById<RecyclerView>(R.id.statusRecyclerView).adapter =
            statusGridAdapter
        // Same toggle as in the orientation grid.
        statusGridAdapter.setOnItemClickListener { adapter, view, position ->
            run {
                view.isSelected = !view.isSelected
            }
        }
    }

    private fun initTagGrid() {
        tagList = resources.getStringArray(R.array.rental_tag).toList()

        tagGridAdapter = RentalFilterAdapter(tagList)
        requireView().findViewById<RecyclerView>(R.id.tagRecyclerView).adapter = tagGridAdapter
        tagGridAdapter.setOnItemClickListener { adapter, view, position ->
            run {
                view.isSelected = !view.isSelected
            }
        }
    }

    /**
     * Builds a j_2 over the given labels, applies its settings, and passes K0 a lambda that takes
     * an index and an item and writes the item into areaTv in black; A() is then called on the
     * configured instance. The parameter shadows the field of the same name, so the list the
     * caller passes is the one handed to j_2.
     */
    private fun showOptionPicker(orientationList: List<String>) {
        j_2<String>(activity, orientationList).apply {
            this.m(R.style.BottomAnimation)
            this.h().attributes.dimAmount = 0.5f
            this.l0(false)
            this.o0(true)
            this.s(Gravity.BOTTOM)
            this.m0(Color.GRAY)
            this.N(R.string.string_cancel)
            this.T(R.string.string_confirm)
            this.t0(16)
            this.M0(2)
            this.s0(ContextCompat.getColor(getAttachedContext(), R.color.color_FF827F))
            this.u0(Color.BLACK)
            this.K0 { index: Int, item: String ->
                requireView().findViewById<TextView>(R.id.areaTv).setTextColor(Color.BLACK)
                requireView().findViewById<TextView>(R.id.areaTv).text = item
            }
        }.A()
    }

    /**
     * Restores the starting layout: the area section open, and price, department, more and tag
     * closed. It is used both on first display and by the reset button, and it leaves grid
     * selections as they are.
     */
    private fun resetTitleArrows() {
        updateTitleArrow(requireView().findViewById(R.id.areaTitleTv), true)
        updateTitleArrow(requireView().findViewById(R.id.priceTitleTv), false)
        updateTitleArrow(requireView().findViewById(R.id.departmentTitleTv), false)
        updateTitleArrow(requireView().findViewById(R.id.moreTitleTv), false)
        updateTitleArrow(requireView().findViewById(R.id.tagTitleTv), false)
    }

    /**
     * isOpen picks an up arrow and makes the section VISIBLE, or a down arrow and makes it GONE.
     */
    private fun updateTitleArrow(tv: TextView, isOpen: Boolean) {
        val drawable = if (isOpen) {
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_arrow_drop_up_24)
        } else {
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_arrow_drop_down_24)
        }
        drawable?.setTint(Color.BLACK)
        // setCompoundDrawables draws with the drawable's own bounds, so a 14dp square, converted
        // to pixels for the screen density, is set here; with empty bounds the icon would have no
        // size.
        drawable?.setBounds(
            0,
            0,
            DensityUtil.dp2px(context, 14f),
            DensityUtil.dp2px(context, 14f)
        )
        tv.setCompoundDrawables(null, null, drawable, null)

        // tagTitleTv has no branch here, so for it only the arrow changes.
        when (tv.id) {
            R.id.areaTitleTv -> requireView().findViewById<TextView>(R.id.areaTv).visibility =
                if (isOpen) View.VISIBLE else View.GONE
            R.id.departmentTitleTv -> requireView().findViewById<LinearLayout>(R.id.departmentView).visibility =
                if (isOpen) View.VISIBLE else View.GONE
            R.id.priceTitleTv ->
                run {
                    requireView().findViewById<LinearLayout>(R.id.priceView).visibility =
                        if (isOpen) View.VISIBLE else View.GONE
                    // 展开时由 0 动画到 600，收起时反向
                    if (isOpen) {
                        requireView().findViewById<TextView>(R.id.areaTv).animateBetween(0, 600)
                    } else {
                        requireView().findViewById<TextView>(R.id.areaTv).animateBetween(600, 0)
                    }
                }
            R.id.moreTitleTv -> requireView().findViewById<LinearLayout>(R.id.moreView).visibility =
                if (isOpen) View.VISIBLE else View.GONE
        }
    }

    /**
     * Each title click passes "section is currently GONE" as isOpen, so a hidden section opens and
     * a shown one closes. Since updateTitleArrow only ever sets VISIBLE or GONE, this test covers
     * every state it produces.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.areaTitleTv -> run {
                updateTitleArrow(
                    requireView().findViewById(R.id.areaTitleTv),
                    requireView().findViewById<TextView>(R.id.areaTv).visibility == View.GONE
                )
            }
            R.id.priceTitleTv -> run {
                updateTitleArrow(
                    requireView().findViewById(R.id.priceTitleTv),
                    requireView().findViewById<LinearLayout>(R.id.priceView).visibility == View.GONE
                )
            }
            R.id.moreTitleTv -> run {
                updateTitleArrow(
                    requireView().findViewById(R.id.moreTitleTv),
                    requireView().findViewById<LinearLayout>(R.id.moreView).visibility == View.GONE
                )
            }
            R.id.departmentTitleTv -> run {
                updateTitleArrow(
                    requireView().findViewById(R.id.departmentTitleTv),
                    requireView().findViewById<LinearLayout>(R.id.departmentView).visibility == View.GONE
                )
            }
            R.id.resetTv -> resetTitleArrows()
            // The area value opens the picker over orientationList, which initOrientationGrid has
            // already filled.
            R.id.areaTv -> showOptionPicker(orientationList)
            R.id.confirmTv -> run { ToastUtils2.showToast("提交") }
        }
    }
}
