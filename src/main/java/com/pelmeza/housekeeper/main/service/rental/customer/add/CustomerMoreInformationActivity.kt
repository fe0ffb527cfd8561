/*
 * Screen where the second set of optional customer preferences is edited on an AddClientBodyParam
 * received in the "param" extra, and then the updated object is returned as the activity result.
 * initView shares that object with AddCustomerViewModel, prefills the form through fillForm and
 * loads the tag grid. Multi-select dialogs write their choices into the object at once. Range
 * fields, remark, property, state and tags are copied in only by collectInput when "next" is
 * tapped. The back button asks for confirmation and then returns the object after clear().
 */
package com.pelmeza.housekeeper.main.service.rental.customer.add

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.base.BaseViewModelActivity
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.blankj.utilcode.util.ActivityUtils
import com.taltatix.baseui.widget.dialog.ComfirmCancelDialog
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.datasource.SimpleSelectListData
import com.pelmeza.housekeeper.entity.request.AddClientBodyParam
import com.pelmeza.housekeeper.main.service.rental.customer.select.DictionarySelectDialog
import com.pelmeza.housekeeper.widget.dictionary.HouseSourcePicker
import com.pelmeza.housekeeper.widget.input.HouseSourceInputView
import com.chad.library.adapter.base.BaseQuickAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Listens to its own dictionary fields and the "next" button; onClick routes each tap by view id.
 */
class CustomerMoreInformationActivity : BaseViewModelActivity(), View.OnClickListener {

    /**
     * Given to the base activity through getViewModel; its clientParam LiveData holds the same
     * object as the clientParam field.
     */
    private val addCustomerViewModel: AddCustomerViewModel by viewModel()

    private val finishFlagLazy by lazy {
        intent?.getBooleanExtra("isFinish", false) == true
    }

    /**
     * Set from the intent in initView. Dialog listeners, collectInput (through the view model) and
     * the result intents all use this one object.
     */
    private var clientParam: AddClientBodyParam? = null

    /**
     * Holds one selectable entry per dictionary client tag; the check flag on each entry is
     * toggled by taps and read by collectInput.
     */
    private val tagAdapter = SelectTagAdapter(arrayListOf())

    override fun getLayoutId(): Int {
        return R.layout.act_customer_information_more
    }

    override fun beforeSetContentView() {
        // ADJUST_PAN pans the window so the focused input is visible, instead of resizing the
        // layout, when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    override fun getViewModel(): BaseViewModel {
        return addCustomerViewModel
    }

    override fun initData() {
        // Each true value from addClientResult closes this screen and the two earlier customer
        // screens; false values are ignored by onFinishEvent.
        addCustomerViewModel.addClientResult.observe(this, Observer { onFinishEvent(it) })
    }

    override fun initView() {
        // The launching screen must pass a "param" extra: the cast is non-null, so a missing extra
        // throws here.
        clientParam = intent?.getSerializableExtra("param") as AddClientBodyParam
        // The LiveData stores a reference, so changes made later through either clientParam or the
        // view model value reach the same object.
        addCustomerViewModel.clientParam.value = clientParam

        findViewById<TextView>(R.id.title).text = addCustomerViewModel.clientParam.value?.name
        findViewById<TextView>(R.id.subTitle).text = addCustomerViewModel.clientParam.value?.type
        bindClickListeners()
        val recyclerView = findViewById<RecyclerView>(R.id.tags)

        // Tags are shown four per row.
        recyclerView.layoutManager = GridLayoutManager(this, 4)
        recyclerView.adapter = tagAdapter
        // A missing dictionary or tag list leaves the grid empty, and the setList call still runs.
        tagAdapter.setList(HouseSourcePicker.dictionary?.clientTags?.map {
            SimpleSelectListData(it)
        } ?: emptyList())
        // Must be set after setList; the click position indexes tagAdapter.data directly.
        tagAdapter.setOnItemClickListener(::onTagItemClick)
        // fillForm runs after setList because it marks tags by searching tagAdapter.data for
        // matching names.
        fillForm(clientParam!!)
    }

    private fun bindClickListeners() {
        findViewById<HouseSourceInputView>(R.id.direction).setOnClickListener(this)
        findViewById<HouseSourceInputView>(R.id.decoration).setOnClickListener(this)
        findViewById<HouseSourceInputView>(R.id.support).setOnClickListener(this)
        findViewById<HouseSourceInputView>(R.id.property).setOnClickListener(this)
        findViewById<HouseSourceInputView>(R.id.building).setOnClickListener(this)
        findViewById<HouseSourceInputView>(R.id.state).setOnClickListener(this)
        findViewById<TextView>(R.id.next).setOnClickListener(this)
    }

    /**
     * Copies saved values into the views so a returning user sees earlier input. A null or empty
     * range bound gets a hint instead of text, so collectInput later reads it as an empty string.
     */
    private fun fillForm(param: AddClientBodyParam) {
        if (param.structure.w?.f.isNullOrEmpty()) {
            findViewById<AppCompatEditText>(R.id.space_min).hint = "最小"
        } else {
            findViewById<AppCompatEditText>(R.id.space_min).setText(param.structure.w?.f ?: "0")
        }
        if (param.structure.w?.t.isNullOrEmpty()) {
            findViewById<AppCompatEditText>(R.id.space_max).hint = "最大"
        } else {
            findViewById<AppCompatEditText>(R.id.space_max).setText(param.structure.w?.t ?: "0")
        }
        if (param.floorRange?.f.isNullOrEmpty()) {
            findViewById<AppCompatEditText>(R.id.floor_min).hint = "最小"
        } else {
            findViewById<AppCompatEditText>(R.id.floor_min).setText(param.floorRange?.f ?: "0")
        }
        if (param.floorRange?.t.isNullOrEmpty()) {
            findViewById<AppCompatEditText>(R.id.floor_max).hint = "最大"
        } else {
            findViewById<AppCompatEditText>(R.id.floor_max).setText(param.floorRange?.t ?: "0")
        }

        if (param.ageRange.f.isNullOrEmpty()) {
            findViewById<AppCompatEditText>(R.id.room_age_min).hint = "最小"
        } else {
            findViewById<AppCompatEditText>(R.id.room_age_min).setText(param.ageRange.f ?: "0")
        }
        if (param.ageRange.t.isNullOrEmpty()) {
            findViewById<AppCompatEditText>(R.id.room_age_max).hint = "最大"
        } else {
            findViewById<AppCompatEditText>(R.id.room_age_max).setText(param.ageRange.t ?: "0")
        }


        // A multi-value list is shown space-joined, the same format the selection dialogs produce
        // in onClick.
        if (param.direction.isNotEmpty()) {
            findViewById<HouseSourceInputView>(R.id.direction).getContentView().text =
                param.direction.joinToString(" ")
        }
        if (param.decorationLevel.isNotEmpty()) {
            findViewById<HouseSourceInputView>(R.id.decoration).getContentView().text =
                param.decorationLevel.joinToString(" ")
        }
        if (param.supporting.isNotEmpty()) {
            findViewById<HouseSourceInputView>(R.id.support).getContentView().text =
                param.supporting.joinToString(" ")
        }

        if (param.archType.isNotEmpty()) {
            findViewById<HouseSourceInputView>(R.id.building).getContentView().text =
                param.archType.joinToString(" ")
        }
        // Property and state are single strings. collectInput reads them back from the view text
        // rather than from clientParam.
        if (param.communityType.isNotEmpty()) {
            findViewById<HouseSourceInputView>(R.id.property).getContentView().text = param.communityType
        }

        if (param.clientStatus.isNotEmpty()) {
            findViewById<HouseSourceInputView>(R.id.state).getContentView().text = param.clientStatus
        }

        if (param.description.isNotEmpty()) {
            findViewById<EditText>(R.id.remark).setText(param.description)
        }

        // Each true flag checks every adapter entry with the matching name. Flags without a
        // matching entry have no effect, and a null clientTags leaves all entries unchecked.
        param.clientTags?.run {
            if (a) {
                tagAdapter.data.filter { it.name == "全款" }.forEach {
                    it.check = true
                }
            }
            if (e) {
                tagAdapter.data.filter { it.name == "学区房" }.forEach {
                    it.check = true
                }
            }
            if (s) {
                tagAdapter.data.filter { it.name == "地铁房" }.forEach {
                    it.check = true
                }
            }
            if (u) {
                tagAdapter.data.filter { it.name == "急切" }.forEach {
                    it.check = true
                }
            }

        }
    }

    private fun onFinishEvent(finishFlag: Boolean) {
        // Only a true result leaves this screen. Before finishing, the classes of the two earlier
        // customer screens are passed to ActivityUtils.finishActivity.
        if (finishFlag) {
            ActivityUtils.finishActivity(CustomerInformationActivity::class.java)
            ActivityUtils.finishActivity(AddCustomerActivity::class.java)
            finish()
        }
    }

    /**
     * Flips only the tapped entry and redraws that one item. The new state is kept in the adapter
     * until collectInput copies it.
     */
    private fun onTagItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        tagAdapter.data[position].check = tagAdapter.data[position].check.not()
        tagAdapter.notifyItemChanged(position)
    }

    /**
     * Returns false and shows a warning when a filled range is inverted, before anything is
     * written. On success it writes ranges, property, state, remark and tag flags into the shared
     * parameter object and returns true.
     */
    private fun collectInput(): Boolean {
        val minSpace = findViewById<AppCompatEditText>(R.id.space_min).text.toString()
        val maxSpace = findViewById<AppCompatEditText>(R.id.space_max).text.toString()
        val minFloor = findViewById<AppCompatEditText>(R.id.floor_min).text.toString()
        val maxFloor = findViewById<AppCompatEditText>(R.id.floor_max).text.toString()
        val minAge = findViewById<AppCompatEditText>(R.id.room_age_min).text.toString()
        val maxAge = findViewById<AppCompatEditText>(R.id.room_age_max).text.toString()
        val communityType =
            findViewById<HouseSourceInputView>(R.id.property).getContentView().text.toString()
        val clientStatus =
            findViewById<HouseSourceInputView>(R.id.state).getContentView().text.toString()
        val remark =
            findViewById<EditText>(R.id.remark).text.toString()
        // The order check runs only when both bounds are filled, so one empty bound passes. For
        // example, min 5 and max 3 shows the warning and returns false; min 3 and max 5 continues.
        // toInt throws on text that is not a whole number.
        if (!TextUtils.isEmpty(minSpace) && !TextUtils.isEmpty(maxSpace)) {
            if (minSpace.toInt() > maxSpace.toInt()) {
                ToastUtils2.showWarning("卫生间最小值不能大于最大值")
                return false
            }
        }


        if (!TextUtils.isEmpty(minFloor) && !TextUtils.isEmpty(maxFloor)) {
            if (minFloor.toInt() > maxFloor.toInt()) {
                ToastUtils2.showWarning("楼层最小值不能大于最大值")
                return false
            }
        }

        if (!TextUtils.isEmpty(minAge) && !TextUtils.isEmpty(maxAge)) {
            if (minAge.toInt() > maxAge.toInt()) {
                ToastUtils2.showWarning("房龄最小值不能大于最大值")
                return false
            }
        }
        // Set in initView, so it is non-null here and is the same object held by the clientParam
        // field.
        val clientParam = addCustomerViewModel.clientParam.value!!

        // Every range object is rebuilt from the raw strings, so an empty box stores an empty
        // string rather than keeping the earlier value.
        clientParam.run {
            ageRange = AddClientBodyParam.AgeRange(minAge, maxAge)
            floorRange = AddClientBodyParam.FloorRange(minFloor, maxFloor)
            structure.w = AddClientBodyParam.Structure.C(minSpace, maxSpace)
            this.communityType = communityType
            this.clientStatus = clientStatus
            this.description = remark
            // A new ClientTags replaces the old one; the old object is read only as a fallback for
            // positions the adapter lacks.
            this.clientTags = AddClientBodyParam.ClientTags().apply {
                val checkedList = tagAdapter.data
                // Tags are written back by position, not by name, in this order: index 0 to u, 1
                // to a, 2 to e and 3 to s. With fewer entries a missing position keeps its previous
                // flag. fillForm reads the same flags back by tag name (u is "急切", a is "全款", e is
                // "学区房", s is "地铁房").
                this.u = checkedList.getOrNull(0)?.check ?: this@run.clientTags?.u ?: false
                this.a = checkedList.getOrNull(1)?.check ?: this@run.clientTags?.a ?: false
                this.e = checkedList.getOrNull(2)?.check ?: this@run.clientTags?.e ?: false
                this.s = checkedList.getOrNull(3)?.check ?: this@run.clientTags?.s ?: false
            }
        }
        return true
    }


    /**
     * super is not called, so the system back action only leaves after the dialog's confirm button
     * is tapped.
     */
    override fun onBackPressed() {
        ComfirmCancelDialog.Builder(this).setContent("退出后编辑的信息将不被保存，是否继续退出？")
            .setCancelText(getString(R.string.string_cancel))
            .setConfirmText("确定").setConfirmTextColor(R.color.black).setOnConfirmClickListener {
                onBackConfirm(it)
            }.commit()
    }

    /**
     * Also returns RESULT_OK, so the caller can tell this exit from "next" only by the state of
     * the returned object after clear().
     */
    private fun onBackConfirm(v: View) {
        clientParam?.clear()
        val intent = Intent()
        intent.putExtra("param", clientParam)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Multi-select fields open DictionarySelectDialog with a dictionary key. Property and state
     * open HouseSourcePicker bound to their own view. "next" validates, then returns the parameter
     * object.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // All four multi-select dialogs use the same fragment tag; each listener sets both the
            // view text and the matching list on clientParam.
            R.id.direction -> DictionarySelectDialog.newInstance("朝向")
                .apply {
                    setListener(object : DictionarySelectDialog.SelectListener {
                        override fun onSelected(result: List<String>) {
                            val select = result.joinToString(" ")
                            findViewById<HouseSourceInputView>(R.id.direction).getContentView().text =
                                select
                            // The full result list replaces the earlier selection; clientParam is
                            // only null if initView has not run.
                            clientParam?.direction = result
                        }
                    })
                }
                .show(supportFragmentManager, "MultipleDialogFragment")
            R.id.decoration -> DictionarySelectDialog.newInstance("装修")
                .apply {
                    setListener(object : DictionarySelectDialog.SelectListener {
                        override fun onSelected(result: List<String>) {
                            val select = result.joinToString(" ")
                            findViewById<HouseSourceInputView>(R.id.decoration).getContentView().text =
                                select
                            clientParam?.decorationLevel = result
                        }
                    })
                }
                .show(supportFragmentManager, "MultipleDialogFragment")
            R.id.support -> DictionarySelectDialog.newInstance("配套")
                .apply {
                    setListener(object : DictionarySelectDialog.SelectListener {
                        override fun onSelected(result: List<String>) {
                            val select = result.joinToString(" ")
                            findViewById<HouseSourceInputView>(R.id.support).getContentView().text =
                                select
                            clientParam?.supporting = result
                        }
                    })
                }
                .show(supportFragmentManager, "MultipleDialogFragment")
            // The picker gets the HouseSourceInputView itself; collectInput later reads the chosen
            // value from that view's text.
            R.id.property -> {
                findViewById<HouseSourceInputView>(R.id.property).run {
                    HouseSourcePicker.showDictionaryPicker(this@CustomerMoreInformationActivity,
                        this)
                }
            }

            R.id.building -> DictionarySelectDialog.newInstance("建筑类型")
                .apply {
                    setListener(object : DictionarySelectDialog.SelectListener {
                        override fun onSelected(result: List<String>) {
                            val select = result.joinToString(" ")
                            findViewById<HouseSourceInputView>(R.id.building).getContentView().text =
                                select
                            clientParam?.archType = result
                        }
                    })
                }
                .show(supportFragmentManager, "MultipleDialogFragment")
            R.id.state -> {

                findViewById<HouseSourceInputView>(R.id.state).run {
                    HouseSourcePicker.showDictionaryPicker(this@CustomerMoreInformationActivity,
                        this)
                }
            }
            // If collectInput returns false, the screen stays open with the warning shown and no
            // result set.
            R.id.next -> {
                if (collectInput()) {

                    val intent = Intent()
                    // collectInput changed this same object through the view model, so the
                    // returned extra includes the form values.
                    intent.putExtra("param", clientParam)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }
}
