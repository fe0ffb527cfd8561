/*
 * Runs a form screen for adding a customer, which collects name, gender, relation, deal type,
 * source and phone. When the user taps next, the form is checked, the values are copied into the
 * shared param object, and the view model is asked to check the phone number. The screen observes
 * phoneCheckResult, and a true value opens CustomerInformationActivity with param in the extras.
 * Gender is written into param as soon as it is toggled. Every other field is written into param
 * only after the whole form passes validation.
 */
package com.pelmeza.housekeeper.main.service.rental.customer.add

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import app.list.base.BaseViewModelActivity
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.blankj.utilcode.util.KeyboardUtils
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.ViewIds
import com.pelmeza.housekeeper.entity.request.AddClientBodyParam
import com.pelmeza.housekeeper.widget.dictionary.HouseSourcePicker
import com.pelmeza.housekeeper.widget.input.HouseSourceInputView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The activity is its own click listener for six views, and those views are registered in
 * initLayoutViews.
 */
class AddCustomerActivity : BaseViewModelActivity() , View.OnClickListener {
    private val viewModel: AddCustomerViewModel by viewModel()

    /**
     * Common options are requested first, and the male styling is applied before listeners are
     * attached, so the form opens with male already shown as selected.
     */
    override fun initView() {
        viewModel.getCommonOption()
        updateGenderSelection(false)
        initLayoutViews()
    }


    override fun initData() {
        // 手机号校验通过后进入客户信息页
        viewModel.phoneCheckResult.observe(this) {
            if (it) {
                val intent = Intent(this, CustomerInformationActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("param", param)
                startActivity(intent.putExtras(bundle))
                // Consumed, so a recreated screen that observes again does not open the next page.
                viewModel.phoneCheckResult.value = false
            }
        }
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.act_add_customer
    }
    /**
     * Created with the activity and reused for every submit, so a later successful validation
     * overwrites the earlier field values on the same instance.
     */
    private var param =AddClientBodyParam()
    init {
        // Runs after the property initializer above, so param is never null here.
        param.gender = "m"  //initial value
    }
    /**
     * The keyboard is hidden on every handled click before the click is routed, so a picker or
     * toast is not covered by the soft input.
     */
    override fun onClick(v: View) {
        KeyboardUtils.hideSoftInput(this)
        when (v.id) {
            R.id.male -> {
                updateGenderSelection(false)
            }
            R.id.female -> {
                updateGenderSelection(true)
            }
            R.id.relation -> {
                // The picker is bound to the tapped input view, and its chosen text is what
                // validateInput later reads through getContentView.
                HouseSourcePicker.showDictionaryPicker(this, findViewById(ViewIds.id.relation))
            }
            R.id.deal -> {
                HouseSourcePicker.showDictionaryPicker(this, findViewById(ViewIds.id.deal))
            }
            R.id.source -> {
                HouseSourcePicker.showDictionaryPicker(this, findViewById(ViewIds.id.source))
            }
            R.id.next -> {
                    setupViewPager()
            }
        }
    }

    /**
     * Does nothing beyond the warning toast when validation fails, so checkPhone runs only with a
     * complete form.
     */
    fun setupViewPager() {
        if (validateInput()) {

            // Reads the phone text again, and this value matches the param.phone that
            // validateInput has just set.
            val phone =findViewById<HouseSourceInputView>(ViewIds.id.phone).getContentView().text.toString()
            viewModel.checkPhone(phone)
        }
    }
    /**
     * Gives the selected option black bold text and a coloured icon, and gives the other option
     * normal grey text and a grey icon.
     */
    private fun updateGenderSelection(isFemale: Boolean) {
        if (!isFemale) {
            findViewById<TextView>(ViewIds.id.male).setTextColor(Color.BLACK)
            findViewById<TextView>(ViewIds.id.male).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            val drawableChecked = ContextCompat.getDrawable(this, R.mipmap.ic_customer_male)
            if (drawableChecked != null) {
                // setCompoundDrawables draws nothing without bounds. The height is taken from
                // minimumHeight, which is normally the intrinsic height for bitmap resources.
                drawableChecked.setBounds(0, 0, drawableChecked.intrinsicWidth, drawableChecked.minimumHeight)
            }
            findViewById<TextView>(ViewIds.id.male).setCompoundDrawables(drawableChecked, null, null, null)

            findViewById<TextView>(ViewIds.id.female).setTextColor(ContextCompat.getColor(this, R.color.color_BBB))
            findViewById<TextView>(ViewIds.id.female).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            val drawableUnChecked = ContextCompat.getDrawable(this, R.mipmap.ic_customer_female_gray)
            if (drawableUnChecked != null) {
                drawableUnChecked.setBounds(0, 0, drawableUnChecked.intrinsicWidth, drawableUnChecked.minimumHeight)
            }
            findViewById<TextView>(ViewIds.id.female).setCompoundDrawables(drawableUnChecked, null, null, null)
        } else {
            findViewById<TextView>(ViewIds.id.female).setTextColor(Color.BLACK)
            findViewById<TextView>(ViewIds.id.female).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            val drawableChecked = ContextCompat.getDrawable(this, R.mipmap.ic_customer_female)
            if (drawableChecked != null) {
                drawableChecked.setBounds(0, 0, drawableChecked.intrinsicWidth, drawableChecked.minimumHeight)
            }
            findViewById<TextView>(ViewIds.id.female).setCompoundDrawables(drawableChecked, null, null, null)

            findViewById<TextView>(ViewIds.id.male).setTextColor(ContextCompat.getColor(this, R.color.color_BBB))
            findViewById<TextView>(ViewIds.id.male).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            val drawableUnChecked = ContextCompat.getDrawable(this, R.mipmap.ic_customer_male_gray)
            if (drawableUnChecked != null) {
                drawableUnChecked.setBounds(0, 0, drawableUnChecked.intrinsicWidth, drawableUnChecked.minimumHeight)
            }
            findViewById<TextView>(ViewIds.id.male).setCompoundDrawables(drawableUnChecked, null, null, null)
        }
        // For example, tapping female stores "f", and tapping male or first opening the screen
        // stores "m".
        param.gender = if (isFemale) "f" else "m"
    }

    private fun initLayoutViews() {
        findViewById<HouseSourceInputView>(ViewIds.id.relation).setOnClickListener(this)
        findViewById<HouseSourceInputView>(ViewIds.id.deal).setOnClickListener(this)
        findViewById<HouseSourceInputView>(ViewIds.id.source).setOnClickListener(this)
        findViewById<TextView>(ViewIds.id.male).setOnClickListener(this)
        findViewById<TextView>(ViewIds.id.female).setOnClickListener(this)
        findViewById<TextView>(ViewIds.id.next).setOnClickListener(this)
    }

    /**
     * Fields are checked in a fixed order: name, relation, deal, source, phone. The first empty
     * field shows its warning and returns false. Only an exactly empty string fails, so a name of
     * a single space passes.
     */
    private fun validateInput(): Boolean {
        val name = findViewById<AppCompatEditText>(ViewIds.id.customerName).text.toString()
        if (name.isEmpty()) {
            ToastUtils2.showWarning("请输入客户姓名")
            return false
        }
        val relation = findViewById<HouseSourceInputView>(ViewIds.id.relation).getContentView().text.toString()
        if (relation.isEmpty()) {
            ToastUtils2.showWarning("请选择与本人关系")
            return false
        }

        val deal = findViewById<HouseSourceInputView>(ViewIds.id.deal).getContentView().text.toString()
        if (deal.isEmpty()) {
            ToastUtils2.showWarning("请选择交易类型")
            return false
        }
        val source = findViewById<HouseSourceInputView>(ViewIds.id.source).getContentView().text.toString()
        if (source.isEmpty()) {
            ToastUtils2.showWarning("请选择来源")
            return false
        }

        val phone = findViewById<HouseSourceInputView>(ViewIds.id.phone).getContentView().text.toString()
        if (TextUtils.isEmpty(phone)) {
            ToastUtils2.showWarning("请输入电话")
            return false
        }

        // Assignment happens only after every check passes, so a failed attempt leaves param with
        // its previous values.
        param.name = name
        param.phoneAttr = relation
        param.type = deal
        param.comeFrom = source
        param.phone = phone
        return true
    }


}
