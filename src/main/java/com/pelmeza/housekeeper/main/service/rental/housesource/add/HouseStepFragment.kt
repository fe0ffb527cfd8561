/*
 * Collects the house part of the add-house-source form: room layout, floor area and purpose. Its
 * view model is scoped to the host activity, so the other steps work on the same param object.
 * Room, hall and toilet counts are written to param as soon as a layout is picked. The displayed
 * layout, area and purpose texts are copied into param in onPause.
 */
package com.pelmeza.housekeeper.main.service.rental.housesource.add

import android.annotation.SuppressLint
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import app.base.fragment.BaseVMFragment
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.blankj.utilcode.util.KeyboardUtils
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.main.service.rental.housesource.viewmodel.AddHouseSourceViewModel
import com.pelmeza.housekeeper.widget.dictionary.HouseSourcePicker
import kotlinx.android.synthetic.main.fragment_rental_add_house_info_step_house.*

class HouseStepFragment : BaseVMFragment() {
    // activityViewModels returns the activity's instance, which every fragment of that activity
    // shares.
    private val houseSourceViewModel: AddHouseSourceViewModel by activityViewModels()

    override fun getLayoutRes() = R.layout.fragment_rental_add_house_info_step_house

    override fun getViewModel(): BaseViewModel = houseSourceViewModel

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Assumes the host is AddHouseSourceInfoActivity; the cast fails in any other activity.
        tvSwitchPage.setOnClickListener {
            (activity as AddHouseSourceInfoActivity).setCurrentPage(1)
        }

        // Pressing Done in the area field hides the keyboard and opens the purpose picker straight
        // away. Returning true for every action consumes all of them, not just Done.
        area.getContentView().setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideSoftInput(area)
                HouseSourcePicker.showDictionaryPicker(
                    activity = requireActivity(),
                    item = purpose
                )
            }
            return@setOnEditorActionListener true
        }

        roomType.setOnClickListener {
            val dialog = HouseSourcePicker.createOptionDialog(requireActivity())
            dialog.setOnOptionSelectedListener { _option1, _option2, _option3 ->
                if (_option1 == "0") {
                    ToastUtils2.showNotice("室 必须大于 0")
                } else {
                    // For options 3, 2 and 1 the field shows 3室2厅1卫.
                    roomType.getContentView().text = "${_option1}室${_option2}厅${_option3}卫"
                    // Skipped without notice if param or its agencyHouse is null.
                    houseSourceViewModel.param.value?.agencyHouse?.let {
                        it.room = _option1
                        it.hall = _option2
                        it.toilet = _option3
                    }
                }
            }
            dialog.show()
        }

        purpose.setOnClickListener {
            KeyboardUtils.hideSoftInput(area.getContentView())
            HouseSourcePicker.showDictionaryPicker(
                requireActivity(),
                purpose
            )
        }
    }

    override fun onPause() {
        super.onPause()
        println("onPause")
        // Read back from the on-screen text, so whatever the views show when the fragment pauses
        // overwrites param. Area is stored as typed, without parsing.
        houseSourceViewModel.param.value?.roomType = roomType.getContentView().text.toString()
        houseSourceViewModel.param.value?.agencyHouse?.let {
            it.archSquare = area.getContentView().text.toString()
            it.communityType = purpose.getContentView().text.toString()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
