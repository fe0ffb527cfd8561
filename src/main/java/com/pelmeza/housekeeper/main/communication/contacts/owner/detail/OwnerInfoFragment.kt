/*
 * Edits one house member's details in a form and turns the form into the request that saves it.
 * The form is filled from the member loaded by the userId argument, from a member picked in the
 * chooser dialog, or from a member found by a phone-number search. initView reads the userId
 * argument and wires the listeners, and initData then requests the member and house data and
 * subscribes to the view models. LiveData callbacks push the results into the views and into
 * memberParam. A host is expected to call validateInput and then buildMemberParam, and the save
 * outcome comes back through updateResult. The fields gender, phoneType, birthdayType, lastPhone
 * and the birthday view's tag hold state between UI events and that final build.
 */
package com.pelmeza.housekeeper.main.communication.contacts.owner.detail

import app.ui.setClickListener
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.taltatix.baseui.widget.dialog.ConfirmDialog2
import com.taltatix.baseui.widget.dialog.ListDialog
import com.taltatix.baseui.widget.dropdown.ValueSelectPopup
import com.taltatix.baseui.widget.wheelpicker.PickerDialogs
import com.taltatix.baseui.widget.wheelpicker.entity.DateEntity
import com.taltatix.guanjia.R
import com.taltatix.house.entity.HouseInfoEvent
import com.taltatix.house.entity.response.HouseInfoDetailV2Bean
import com.taltatix.house.contacts2.HouseDetailViewModel
import com.pelmeza.basecore.config.IntentConstantKey
import com.pelmeza.basecore.entity.GenderEnum
import com.pelmeza.basecore.entity.NameAndCodeBean
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.YMDHMSBean
import com.pelmeza.basecore.event.EventBus
import com.pelmeza.basecore.ext.editTextContent
import com.pelmeza.basecore.ext.editTextValue
import com.pelmeza.basecore.ext.setCompoundDrawables
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.housekeeper.databinding.FragEditOwnerInfoBinding
import com.pelmeza.housekeeper.entity.request.EditHouseMemberV2Param
import com.pelmeza.housekeeper.entity.response.HouseMemberDetailV2Bean
import com.pelmeza.housekeeper.floatview.IdCardHelper
import com.pelmeza.housekeeper.main.communication.contacts.house.EditOwnerInfoViewModel
import com.pelmeza.housekeeper.main.communication.contacts.owner.dialog.ChooseOwnerDialog
import com.pelmeza.housekeeper.main.communication.contacts.owner.dialog.EditPhoneDialog
import com.pelmeza.housekeeper.widget.dictionary.HouseSourcePicker
import app.base.fragment.BaseDataBindingFragment
import app.eventbus.LiveEventBusUtils
import app.ui.StringUtils
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList

/**
 * Acts as the single click handler for every picker row, so onClick dispatches on the clicked
 * view's id. The global focus callback only writes the old and new focus view ids to the log.
 */
class OwnerInfoFragment : BaseDataBindingFragment<FragEditOwnerInfoBinding>(),
    View.OnClickListener,
    ViewTreeObserver.OnGlobalFocusChangeListener {
    /**
     * Read from the arguments in initView rather than lazily. A null or empty value means a new
     * member: the chooser is shown, the phone can be typed directly, and the relation fields are
     * read and written.
     */
    private var userId: String? = null
    /**
     * Resolved from the arguments on first access. When it is non-empty, house info is requested
     * and the relation and validity fields are bound and collected even for an existing member.
     */
    private val houseCode: String? by lazy { arguments?.getString("houseCode") }
    /**
     * Holds the currently highlighted gender. selectGender compares a tap against this value, so
     * tapping the selected option a second time clears it back to UN_KNOWN.
     */
    private var gender = GenderEnum.UN_KNOWN
    /**
     * Set from the loaded member. When true, the base info block, the name and ID number inputs
     * and the phone field are all made non-editable.
     */
    private var verified: Boolean = false
    /**
     * Invoked once from inside initView, so it has to be registered before the view is created to
     * be called at all.
     */
    private var listener: OnReadyListener? = null


    ///为 false 时隐藏房屋名称
    var editable = true

    ///为 false 时回填业户信息不覆盖业户类型、关系和有效期
    var relationEditable = true

    interface OnReadyListener {
        fun onReady()
    }

    /**
     * Only takes effect if it is called before initView runs.
     */
    fun setOnReadyListener(listener: OnReadyListener) {
        this.listener = listener
    }

    ///0：未传入 userId，1：已传入 userId
    var hasUserId = 0
    /**
     * True when the houseCode argument was given and is non-empty.
     */
    private fun isHasHouseCode() = !TextUtils.isEmpty(houseCode)

    /**
     * True for a new member, meaning no userId argument was given.
     */
    private fun isUserIdEmpty() = TextUtils.isEmpty(userId)

    /**
     * The order matters: index 0 is the company option, which hides the personal section, and
     * index 1 is the person default that initView applies. setUserSubjectInternal and the subject
     * dialog both index into this list.
     */
    private val subjectOptions: List<NameAndValueBean> = listOf(
        NameAndValueBean("公司", "company"),
        NameAndValueBean("个人", "person"),
    )

    /**
     * 手机类型：
     *   1-手机
     *   2-座机
     */
    private val phoneTypeOptions: List<NameAndValueBean> = listOf(
        NameAndValueBean("手机", "1"),
        NameAndValueBean("座机", "2")
    )

    /**
     * Decides which validator applies: "1" checks with isMobilePhone, and any other value checks
     * with isHyphenatedNumber. It is reset by bindMemberDetail and by the phone-type popup.
     */
    var phoneType = "1"

    /**
     * With "1" the stored date string is shown as it is, and with "2" it is reformatted for
     * display. buildMemberParam maps "2" to lunarBirth = true.
     */
    private val birthdayTypeOptions: List<NameAndValueBean> = listOf(
        NameAndValueBean("阳历", "1"),
        NameAndValueBean("农历", "2")
    )
    /**
     * The selected calendar type. It must be set before setBirthdayText runs, because that method
     * reads it to choose the display format.
     */
    var birthdayType = "1"

    override fun getLayoutRes(): Int = R.layout.frag_edit_owner_info

    /**
     * Hands the base class the fragment-scoped view model that loads the member and reports the
     * save result.
     */
    override fun getViewModel(): EditOwnerInfoViewModel = contactViewModel

    /**
     * Scoped to the activity, so house info loaded here is shared with the other fragments of the
     * same activity.
     */
    private val houseSharedViewModel by activityViewModels<HouseDetailViewModel>()
    private val contactViewModel by viewModel<EditOwnerInfoViewModel>()
    /**
     * Created once and then changed in place by the subject dialog, onHouseInfoLoaded,
     * bindMemberDetail and buildMemberParam. Any field that buildMemberParam writes only under a
     * condition keeps whatever value it was given earlier.
     */
    val memberParam: EditHouseMemberV2Param by lazy {
        EditHouseMemberV2Param().apply {
            // Starts with the unknown gender value, so the request has a defined gender even
            // before any selection is made.
            gender = GenderEnum.UN_KNOWN.genderValue.toInt()
        }
    }

    companion object {
        /**
         * Null arguments are left out of the bundle. getString then returns null, and the fragment
         * treats itself as handling a new member with no house.
         */
        fun newInstance(userId: String? = null, houseCode: String? = null) =
            OwnerInfoFragment().apply {
                arguments = Bundle().apply {
                    userId?.let { putString("userId", it) }
                    houseCode?.let { putString("houseCode", it) }
                }
            }
    }

    /**
     * Holds the last phone number that was searched or loaded. It stops the phone watcher from
     * searching again for the same number, including when bindMemberDetail sets the text itself.
     */
    private var lastPhone: String = ""
    /**
     * userId is only filled in initView, so the member request is sent only if initView has
     * already run. Observers are attached after both requests have been issued.
     */
    override fun initData() {
        super.initData()
        // Loads an existing member only when a userId was passed in.
        userId?.let { contactViewModel.getCustomerInfo(it, houseCode) }
        houseCode?.let { houseSharedViewModel.getHouseInfo(it) }
        subscribe()

    }

    override fun initView() {
        userId = arguments?.getString("userId")
        // Mirrors userId as 0 or 1 for public readers. The private checks use isUserIdEmpty
        // instead.
        hasUserId = if (TextUtils.isEmpty(userId)) 0 else 1
        // The search-user entry appears only for a new member, where it opens the chooser dialog.
        // For an existing member it is hidden.
        mRootView?.findViewById<TextView?>(R.id.mTvSearchUser)?.apply {
            if (hasUserId == 0) {
                visibility = View.VISIBLE
                setClickListener { view -> showChooseCustomerDialog(view) }
            } else {
                visibility = View.GONE
            }
        }
        bindClickListeners()
        bindSwitchListeners()

        // Fills in the birthday from the ID number, but only while the ID type shows the ID-card
        // option.
        mDataBind.idCardNo.contentView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (mDataBind.idCardType.contentView.text.toString() == "身份证") {
                    val idCardNumber = s?.toString() ?: ""
                    val birthday: String? = when {
                        // A 15-character number must pass the 15-digit check and an 18-character
                        // number must pass the 18-digit check. Any other length, or a failed
                        // check, gives null.
                        idCardNumber.length == 15 && RegexUtils.isIDCard15(idCardNumber) -> IdCardHelper.birthdayOf(
                            idCardNumber
                        )
                        idCardNumber.length == 18 && RegexUtils.isIDCard18(idCardNumber) -> IdCardHelper.birthdayOf(idCardNumber)
                        else -> null
                    }
                    // A null birthday becomes an empty string, and setBirthdayText ignores empty
                    // text. A partial or invalid number therefore leaves the existing birthday as
                    // it was.
                    setBirthdayText(birthday ?: "")
                }
            }
        })

        setupNameFocusListener()

        // Defaults to the person subject, which shows the personal section, until a loaded member
        // overrides it.
        setUserSubjectInternal(subjectOptions[1].value)
        mDataBind.run {
            // Fires before editable is read on the next line, so a listener can change editable or
            // relationEditable inside onReady and have the change apply here.
            listener?.onReady()
            this.houseNameInput.visibility = if (editable) View.VISIBLE else View.GONE
            phoneEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                // Starts a lookup only when the number is valid for the current phoneType and
                // differs from lastPhone. For example, typing an 11-digit mobile number triggers
                // one search, and editing back to the same number does not trigger another.
                override fun afterTextChanged(s: Editable?) {
                    val phone = editTextValue(phoneEditText)
                    val isPhoneValid =
                        if (phoneType == "1") StringUtils.isMobilePhone(phone) else StringUtils.isHyphenatedNumber(
                            phone
                        )

                    // lastPhone is updated before the search starts, so later text changes
                    // carrying the same number are ignored.
                    if (isPhoneValid && !TextUtils.equals(phone, lastPhone)) {
                        lastPhone = phone
                        searchHouseMemberByPhone(phone)
                    }
                }

            })
        }
    }

    /**
     * Every one of these views routes to onClick, which picks the action by view id.
     */
    private fun bindClickListeners() {
        with(mDataBind) {
            maleText.setClickListener(this@OwnerInfoFragment)
            female.setClickListener(this@OwnerInfoFragment)
            birthdayLayout.setClickListener(this@OwnerInfoFragment)
            maritalStatusInput.setClickListener(this@OwnerInfoFragment)
            politicalStatusInput.setClickListener(this@OwnerInfoFragment)
            nationInput.setClickListener(this@OwnerInfoFragment)
            nationalityInput.setClickListener(this@OwnerInfoFragment)
            education.setClickListener(this@OwnerInfoFragment)
            ownerTypeInput.setClickListener(this@OwnerInfoFragment)
            relationInput.setClickListener(this@OwnerInfoFragment)
            startDateInput.setClickListener(this@OwnerInfoFragment)
            endDate.setClickListener(this@OwnerInfoFragment)
            occupationInput.setClickListener(this@OwnerInfoFragment)
            jobLevel.setClickListener(this@OwnerInfoFragment)
            incomeRange.setClickListener(this@OwnerInfoFragment)
            cooperationLevel.setClickListener(this@OwnerInfoFragment)
            redListInput.setClickListener(this@OwnerInfoFragment)
            blackList.setClickListener(this@OwnerInfoFragment)
            phoneEditText.setClickListener(this@OwnerInfoFragment)
            userSubjectInput.setClickListener(this@OwnerInfoFragment)
            contactPhoneLayout.setClickListener(this@OwnerInfoFragment)
            changePhoneTypeLayout.setClickListener(this@OwnerInfoFragment)
            changeBirthdayTypeLayout.setClickListener(this@OwnerInfoFragment)
            idCardType.setClickListener(this@OwnerInfoFragment)
        }
    }

    /**
     * Each switch shows or hides its dependent input. Because bindMemberDetail sets isChecked,
     * loaded data drives this visibility through these listeners.
     */
    private fun bindSwitchListeners() = with(mDataBind) {
        lawSwitchButton.setOnCheckedChangeListener { _, isChecked ->
            lawLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        redSwitchButton.setOnCheckedChangeListener { _, isChecked ->
            redListInput.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        blackSwitchButton.setOnCheckedChangeListener { _, isChecked ->
            blackList.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
    }

    private fun showChooseCustomerDialog(view: View) {
        // An absent houseCode is passed to the chooser as an empty string.
        val dialog = ChooseOwnerDialog(houseCode ?: "")
        dialog.setListener(object : ChooseOwnerDialog.OnOwnerSelectListener {
            override fun onOwnerSelected(bean: HouseMemberDetailV2Bean) = onCustomerChosen(bean)
        })
        dialog.show(childFragmentManager, "ChooseCustomerInfoDialog")
    }

    private fun onCustomerChosen(it: HouseMemberDetailV2Bean) {
        // Passes updateRelation = true, so the chosen member's relation and validity values
        // replace the form's own, subject to the checks in bindMemberDetail.
        bindMemberDetail(it, true)
    }

    /**
     * The observers are tied to the view lifecycle, so they stop when the view is destroyed and
     * are attached again by initData for a new view.
     */
    private fun subscribe() {
        houseSharedViewModel.houseInfoLiveData.observe(viewLifecycleOwner) {
            onHouseInfoLoaded(it)
        }
        contactViewModel.memberDetail.observe(viewLifecycleOwner) {
            onMemberLoaded(it)
        }

        contactViewModel.updateResult.observe(viewLifecycleOwner) {
            onSaveSuccess(it)
        }
    }

    /**
     * An empty value is ignored and the previous subject stays. Any value other than the company
     * option is shown as person.
     */
    private fun setUserSubjectInternal(value: String) {
        if (TextUtils.isEmpty(value)) return
        memberParam.userSubject = value
        if (TextUtils.equals(value, subjectOptions[0].value)) {
            mDataBind.userSubjectInput.setContentText(subjectOptions[0].name)
            mDataBind.personalInfoText.visibility = View.GONE
            mDataBind.personalInfoLayout.visibility = View.GONE
        } else {
            mDataBind.userSubjectInput.setContentText(subjectOptions[1].name)
            mDataBind.personalInfoText.visibility = View.VISIBLE
            mDataBind.personalInfoLayout.visibility = View.VISIBLE
        }

    }

    /**
     * The tag keeps the raw date string, which buildMemberParam saves and the date picker reads,
     * while the visible text may be reformatted. A parse failure is caught after the tag has
     * already been written, so the saved value changes even though the visible text does not.
     */
    private fun setBirthdayText(text: String) {
        try {
            if (TextUtils.isEmpty(text)) return
            mDataBind.birthdayText.tag = text
            if (TextUtils.equals("1", birthdayType)) {
                mDataBind.birthdayText.text = text
            } else {
                val date = DateHelper.parseDate(text, DateHelper.DATE_PATTERN)
                mDataBind.birthdayText.text = DateHelper.formatDate(date, "yyyy年MM月dd日")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Null becomes an empty string, and any other value has its leading and trailing whitespace
     * removed.
     */
    private fun trimString(input: String?): String = input?.trim().orEmpty()

    /**
     * Trims the name input each time it loses focus.
     */
    private fun setupNameFocusListener() {
        (mDataBind.clientNameInput.contentView as? EditText)?.apply {
            setOnFocusChangeListener { view, hasFocus -> onNameFocusChanged(this, view, hasFocus) }
        }
    }

    /**
     * Writes back only when trimming actually changed the text, and then moves the cursor to the
     * end. For example, "  Li " becomes "Li" with the cursor at index 2. The write goes through
     * clientNameInput, so the editText passed in is expected to be that input's content view,
     * which is true for both callers.
     */
    private fun normalizeEditText(editText: EditText) {
        val raw = editText.text?.toString().orEmpty()
        val trimmed = trimString(raw)
        if (raw == trimmed) return
        mDataBind.clientNameInput.setContentText(trimmed)
        val searchIdx = trimmed.length.coerceIn(0, trimmed.length)
        editText.setSelection(searchIdx)
    }

    private fun onNameFocusChanged(editText: EditText, view: View?, hasFocus: Boolean) {
        if (!hasFocus) normalizeEditText(editText)
    }


    /**
     * Labels the phone row from phoneTypeOptions. A value that is not in the list gives a null
     * label and the landline hint.
     */
    private fun updatePhoneHint() {
        val option = phoneTypeOptions.find { TextUtils.equals(it.value, phoneType) }
        mDataBind.searchTypeText.text = option?.name
        if (TextUtils.equals(option?.value, "1")) {
            mDataBind.phoneEditText.hint = "仅支持国内 +86 开头手机号码"
        } else {
            mDataBind.phoneEditText.hint = "如“010-12345678”"
        }
    }

    /**
     * Converts the picker's numeric strings with toInt, so a non-numeric part would throw. The
     * date is then formatted by YMDHMSBean and shown through setBirthdayText.
     */
    private fun onBirthdayPicked(resultYear: String, resultMonth: String, resultDay: String) {
        val year = resultYear.toInt()
        val month = resultMonth.toInt()
        val day = resultDay.toInt()
        val time = YMDHMSBean(year, month, day).getYearMonthDay()
        setBirthdayText(time)
    }

    private fun onDatePickerDismissed(dialog: DialogInterface) {

    }

    /**
     * Works as a toggle. If the gender is MAN, tapping male gives UN_KNOWN with both options grey,
     * while tapping female gives WOMAN with female in bold black and male greyed.
     */
    private fun selectGender(target: GenderEnum) {
        var newGender = target
        if (gender == target) {
            newGender = GenderEnum.UN_KNOWN
        }
        when (newGender) {
            GenderEnum.MAN -> {
                mDataBind.maleText.setTextColor(Color.BLACK)
                mDataBind.maleText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                mDataBind.maleText.setCompoundDrawables(R.mipmap.ic_customer_male)

                mDataBind.female.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_BBB))
                mDataBind.female.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mDataBind.female.setCompoundDrawables(R.mipmap.ic_customer_female_gray)
            }

            GenderEnum.WOMAN -> {
                mDataBind.female.setTextColor(Color.BLACK)
                mDataBind.female.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                mDataBind.female.setCompoundDrawables(R.mipmap.ic_customer_female)

                mDataBind.maleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_BBB))
                mDataBind.maleText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mDataBind.maleText.setCompoundDrawables(R.mipmap.ic_customer_male_gray)
            }

            else -> {
                mDataBind.maleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_BBB))
                mDataBind.maleText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mDataBind.maleText.setCompoundDrawables(R.mipmap.ic_customer_male_gray)

                mDataBind.female.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_BBB))
                mDataBind.female.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mDataBind.female.setCompoundDrawables(R.mipmap.ic_customer_female_gray)
            }
        }
        // Stored only after the styling has been applied, so the state always matches what is
        // shown.
        gender = newGender

    }

    /**
     * updateRelation = false is used when a phone search replaces the member, so the form keeps
     * its own relation and validity values. phoneType is set before the phone text and lastPhone
     * is set before setText, so the watcher checks the loaded number with the right type and does
     * not search again.
     */
    private fun bindMemberDetail(memberDetail: HouseMemberDetailV2Bean, updateRelation: Boolean = true) {
        phoneType = memberDetail.phoneType ?: "1"
        updatePhoneHint()

        verified = memberDetail.verifyFlag()
        setUserSubjectInternal(memberDetail.userSubject ?: "")
        // Cleared first so that selectGender cannot treat the loaded value as a second tap and
        // switch it off.
        gender = GenderEnum.UN_KNOWN
        selectGender(
            when (memberDetail.gender?.value) {
                GenderEnum.MAN.genderValue -> GenderEnum.MAN
                GenderEnum.WOMAN.genderValue -> GenderEnum.WOMAN
                else -> GenderEnum.UN_KNOWN
            }
        )
        mDataBind.clientNameInput.setContentText(trimString(memberDetail.realName))
        // A verified member's base info is locked, and a tip is shown to explain why.
        mDataBind.baseInfoLayout.setNoClick(verified)
        mDataBind.baseInfoEditTip.visibility = if (verified) View.VISIBLE else View.GONE

        if (verified) {
            mDataBind.phoneEditText.apply {
                isFocusable = false
                isFocusableInTouchMode = false
            }
        } else {
            // For an unverified member, the phone can be typed only if the member has no phone or
            // is new. Otherwise a click on the phone opens the phone dialog from onClick.
            val canEditPhone = TextUtils.isEmpty(memberDetail.phone) || isUserIdEmpty()
            mDataBind.phoneEditText.apply {
                isFocusable = canEditPhone
                isFocusableInTouchMode = canEditPhone
            }
        }

        lastPhone = memberDetail.phone ?: ""
        mDataBind.phoneEditText.setText(memberDetail.phone)

        mDataBind.idCardType.setContentText(memberDetail.idCardType?.name)
        mDataBind.idCardNo.setContentText(memberDetail.idCardNumber)

        // A null or false lunarBirth is treated as the solar type. birthdayType is set before
        // setBirthdayText so that the format matches.
        if (memberDetail.lunarBirth == true) {
            mDataBind.birthdayTypeText.text = "农历"
            birthdayType = "2"
        } else {
            mDataBind.birthdayTypeText.text = "阳历"
            birthdayType = "1"
        }

        setBirthdayText(memberDetail.dateOfBirth ?: "")
        mDataBind.nativePlaceInput.setContentText(memberDetail.nativePlace)
        mDataBind.maritalStatusInput.setContentText(memberDetail.maritalStatus?.name)
        mDataBind.politicalStatusInput.setContentText(memberDetail.politicsStatus?.name)
        mDataBind.nationInput.setContentText(memberDetail.ethnicity?.name)
        mDataBind.nationalityInput.setContentText(memberDetail.nationality?.name)
        mDataBind.education.setContentText(memberDetail.education?.name)

        // Relation, owner type and validity dates are overwritten only when a house is given or
        // the member is new, and only when both updateRelation and relationEditable are true.
        if ((isHasHouseCode() || isUserIdEmpty()) && updateRelation && relationEditable) {
            mDataBind.ownerTypeInput.setContentText(memberDetail.relationType?.name)
            mDataBind.relationInput.setContentText(memberDetail.userFamilyType?.name)
            mDataBind.startDateInput.setContentText(memberDetail.createdAt)
            mDataBind.endDate.setContentText(memberDetail.expireAt)
        }
        mDataBind.occupationInput.setContentText(memberDetail.job?.name)
        mDataBind.jobLevel.setContentText(memberDetail.jobLevel?.name)
        mDataBind.incomeRange.setContentText(memberDetail.incomeRange?.name)
        mDataBind.socialResourceInput.setContentText(memberDetail.socialResourceUsable)
        mDataBind.cooperationLevel.setContentText(memberDetail.fitDegree?.name)
        // Setting the switches triggers the switch listeners, which show or hide the red-list,
        // black-list and dispute inputs to match.
        mDataBind.redSwitchButton.isChecked = memberDetail.redList ?: false
        mDataBind.redListInput.setContentText(memberDetail.redListType?.name)
        mDataBind.blackSwitchButton.isChecked = memberDetail.blackList ?: false
        mDataBind.blackList.setContentText(memberDetail.blackListType?.name)
        mDataBind.vipSwitchButton.isChecked = memberDetail.vip ?: false
        mDataBind.lawSwitchButton.isChecked = memberDetail.hasLegalDispute ?: false
        mDataBind.lawDescribe.setText(memberDetail.legalDisputeDescription)
        mDataBind.remarkEditText.setText(memberDetail.pmsRemark)
        mDataBind.hobbyEditText.setText(memberDetail.hobby)

        mDataBind.clientNameInput.setCenterTextCanEdit(!verified)

        mDataBind.idCardNo.setCenterTextCanEdit(!verified)

        // Writes to the request after setUserSubjectInternal has run. A null subject falls back to
        // the person value here, while setUserSubjectInternal had ignored it.
        memberParam.userSubject = memberDetail.userSubject ?: subjectOptions[1].value
    }

    /**
     * A null house is ignored. Otherwise the house name is shown, and the community and house ids
     * are stored for the save request.
     */
    private fun onHouseInfoLoaded(houseInfo: HouseInfoDetailV2Bean?) {
        houseInfo?.let {
            mDataBind.houseNameInput.setContentText(it.fullName)
            memberParam.communityId = it.communityId
            memberParam.oldHouseId = it.houseId
        }
    }

    /**
     * A member without a userId is not bound to the form.
     */
    private fun onMemberLoaded(memberDetail: HouseMemberDetailV2Bean) {
        memberDetail.userId?.let {
            bindMemberDetail(memberDetail, true)
        }
    }

    /**
     * A false result does nothing. A true result shows a toast, notifies both event buses and
     * reports RESULT_OK to the target fragment if one is set.
     */
    private fun onSaveSuccess(result: Boolean) {
        if (result) {
            ToastUtils2.showToast("成功")
            EventBus.dispatch(HouseInfoEvent(2))
            LiveEventBusUtils.post(IntentConstantKey.CHANNEL_HOUSE_MEMBER_EDIT_SUCCESS)
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
        }
    }

    /**
     * Reads the current form into memberParam and returns that same shared instance, so
     * validateInput is expected to be called first. Relation, red list, black list and dispute
     * fields are written only under their conditions and otherwise keep their earlier values.
     */
    fun buildMemberParam(): EditHouseMemberV2Param {
        commitNameInput()
        memberParam.realName = trimString(getNameInput())
        memberParam.houseId = houseCode
        // Always written, so UN_KNOWN resets the field to the value it had at creation.
        memberParam.gender = gender.genderValue.toInt()
        memberParam.nativePlace = mDataBind.nativePlaceInput.getContentTextOrNull()
        memberParam.phoneType = phoneType
        memberParam.phone = editTextContent(mDataBind.phoneEditText)
        memberParam.idCardType = mDataBind.idCardType.getContentTextOrNull()
        memberParam.idCardNumber = mDataBind.idCardNo.getContentTextOrNull()
        // Taken from the tag rather than the visible text, so the raw date is sent whichever
        // calendar display is active. It is null if no birthday was ever set.
        memberParam.dateOfBirth = mDataBind.birthdayText.tag?.toString()
        memberParam.maritalStatus = mDataBind.maritalStatusInput.getContentTextOrNull()
        memberParam.politicsStatus = mDataBind.politicalStatusInput.getContentTextOrNull()
        memberParam.ethnicity = mDataBind.nationInput.getContentTextOrNull()
        memberParam.lunarBirth = TextUtils.equals(birthdayType, "2")
        memberParam.nationality = mDataBind.nationalityInput.getContentTextOrNull()
        memberParam.education = mDataBind.education.getContentTextOrNull()
        if (isHasHouseCode() || isUserIdEmpty()) {
            val relationText = mDataBind.ownerTypeInput.contentView.text.toString()
            if (!TextUtils.isEmpty(relationText)) {
                // The visible owner-type name is matched against the PMS_CUSTOMER_TYPE dictionary
                // entries. If the dictionary is unavailable or no name matches, relationType keeps
                // its previous value.
                val relationType =
                    HouseSourcePicker.getAppDictionary()?.PMS_CUSTOMER_TYPE?.items?.find {
                        TextUtils.equals(it.name, relationText)
                    }
                if (relationType != null) {
                    memberParam.relationType = NameAndCodeBean(relationType.name, relationType.value)
                }
            }
            memberParam.userFamilyType = mDataBind.relationInput.getContentTextOrNull()
            memberParam.createdAt = mDataBind.startDateInput.getContentTextOrNull()
            memberParam.expireAt = mDataBind.endDate.getContentTextOrNull()
        }
        memberParam.job = mDataBind.occupationInput.getContentTextOrNull()
        memberParam.jobLevel = mDataBind.jobLevel.getContentTextOrNull()
        memberParam.incomeRange = mDataBind.incomeRange.getContentTextOrNull()
        memberParam.socialResourceUsable = mDataBind.socialResourceInput.getContentTextOrNull()
        memberParam.fitDegree = mDataBind.cooperationLevel.getContentTextOrNull()
        memberParam.redList = mDataBind.redSwitchButton.isChecked
        // The type is only collected while the switch is on.
        if (memberParam.redList == true) {
            memberParam.redListType = mDataBind.redListInput.getContentTextOrNull()
        }
        memberParam.blackList = mDataBind.blackSwitchButton.isChecked
        if (memberParam.blackList == true) {
            memberParam.blackListType = mDataBind.blackList.getContentTextOrNull()
        }
        memberParam.vip = mDataBind.vipSwitchButton.isChecked
        memberParam.hasLegalDispute = mDataBind.lawSwitchButton.isChecked
        // The description is read only while the dispute switch is on.
        if (memberParam.hasLegalDispute == true) {
            memberParam.legalDisputeDescription = mDataBind.lawDescribe.text.toString()
        }
        memberParam.hobby = mDataBind.hobbyEditText.text.toString()
        memberParam.pmsRemark = mDataBind.remarkEditText.text.toString()

        // Stays null for a new member.
        memberParam.userId = userId
        return memberParam
    }

    /**
     * Runs the checks in a fixed order and returns false at the first failure, after showing its
     * message. The start and end dates are required in every case, while the owner type is
     * required only when a house is given or the member is new.
     */
    fun validateInput(): Boolean {
        commitNameInput()
        if ((isHasHouseCode() || isUserIdEmpty()) && TextUtils.isEmpty(mDataBind.ownerTypeInput.contentView.text.toString())) {
            ToastUtils2.showInfo("请选择业户类型")
            return false
        }
        if (TextUtils.isEmpty(mDataBind.startDateInput.contentViewText)) {
            ToastUtils2.showInfo("请选择有效期开始日期")
            return false
        }
        if (TextUtils.isEmpty(mDataBind.endDate.contentViewText)) {
            ToastUtils2.showInfo("请选择有效期截止日期")
            return false
        }
        if (TextUtils.isEmpty(mDataBind.userSubjectInput.contentViewText)) {
            ToastUtils2.showInfo("请选择主体")
            return false
        }
        if (TextUtils.isEmpty(trimString(getNameInput()))) {
            ToastUtils2.showInfo("请输入业主姓名")
            return false
        }
        val phone = editTextValue(mDataBind.phoneEditText)
        if (TextUtils.isEmpty(phone)) {
            ToastUtils2.showInfo("请输入业主联系方式")
            return false
        }
        // Uses the same validator split as the phone watcher: mobile rules for type "1",
        // hyphenated landline rules otherwise.
        if (phoneType == "1") {
            if (!StringUtils.isMobilePhone(phone)) {
                ToastUtils2.showInfo("请输入正确的手机号码")
                return false
            }
        } else {
            if (!StringUtils.isHyphenatedNumber(phone)) {
                ToastUtils2.showInfo("请输入正确的座机号码")
                return false
            }
        }
        return true
    }

    private fun getNameInput(): String = mDataBind.clientNameInput.contentView.text?.toString().orEmpty()

    /**
     * Trims the name even if its input never lost focus, so validation and the request both see
     * the trimmed value.
     */
    private fun commitNameInput() {
        (mDataBind.clientNameInput.contentView as? EditText)?.let { normalizeEditText(it) }
    }

    /**
     * Dictionary fields open HouseSourcePicker with their current text as the preselected value,
     * and the two validity-date fields open its date picker.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.blackList -> HouseSourcePicker.showDictionaryOptions(
                requireActivity(), mDataBind.blackList, mDataBind.blackList.contentViewText
            )
            R.id.cooperationLevel -> HouseSourcePicker.showDictionaryOptions(
                requireActivity(), mDataBind.cooperationLevel, mDataBind.cooperationLevel.contentViewText
            )
            R.id.education -> HouseSourcePicker.showDictionaryOptions(
                requireActivity(), mDataBind.education, mDataBind.education.contentViewText
            )
            R.id.endDate -> HouseSourcePicker.showDateByView(
                requireActivity(), mDataBind.endDate
            )
            R.id.female -> selectGender(GenderEnum.WOMAN)
            R.id.idCardType -> HouseSourcePicker.showDictionaryOptions(
                requireActivity(), mDataBind.idCardType, mDataBind.idCardType.contentViewText
            )
            R.id.incomeRange -> HouseSourcePicker.showDictionaryOptions(
                requireActivity(), mDataBind.incomeRange, mDataBind.incomeRange.contentViewText
            )
            R.id.jobLevel -> HouseSourcePicker.showDictionaryOptions(
                requireActivity(), mDataBind.jobLevel, mDataBind.jobLevel.contentViewText
            )
            // For an existing member, the phone is changed through a dialog. For a new member
            // nothing happens here, because the field is typed into directly.
            R.id.mEtPhone, R.id.mLLContactPhone -> if (!isUserIdEmpty()) showPhoneDialog()
            R.id.mLLBirthday -> {
                // Preselects the stored birthday from the tag. If there is no tag or it cannot be
                // parsed, the picker starts at today. The range runs from 150 years back up to
                // today.
                var selectDate = DateEntity.today()
                val date = mDataBind.birthdayText.tag
                if (date != null) {
                    try {
                        val temp = DateHelper.parseDate(
                            date.toString(),
                            DateHelper.DATE_PATTERN
                        )
                        selectDate = DateEntity.target(
                            DateHelper.getYear(temp),
                            DateHelper.getMonth(temp),
                            DateHelper.getDayOfMonth(temp)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                PickerDialogs.showDatePickerFull(
                    requireActivity(),
                    "出生日期",
                    DateEntity.yearOnFuture(-150),
                    DateEntity.today(),
                    selectDate,
                    0,
                    true,
                    ::onDatePickerDismissed,
                    ::onBirthdayPicked
                )
            }
            R.id.mLLChangeBirthdayType -> showBirthdayTypePicker()
            R.id.mLLChangePhoneType -> showPhoneTypePicker()
            // The chosen index maps straight into subjectOptions. setUserSubjectInternal then also
            // toggles the personal section.
            R.id.mUserSubject -> {
                val list = subjectOptions.map { it.name.orEmpty() }
                val dialog = ListDialog(
                    "请选择主体",
                    ArrayList(list),
                    object : ListDialog.ItemSelectListener {
                        override fun onItemSelected(which: Int, content: String) {
                            mDataBind.userSubjectInput.setContentText(subjectOptions[which].name)
                            memberParam.userSubject = subjectOptions[which].value
                            setUserSubjectInternal(subjectOptions[which].value)
                        }

                    })
                dialog.show(childFragmentManager)
            }
            R.id.male -> selectGender(GenderEnum.MAN)
            R.id.maritalStatus -> HouseSourcePicker.showDictionaryOptions(
                requireActivity(),
                mDataBind.maritalStatusInput,
                mDataBind.maritalStatusInput.contentViewText
            )
            R.id.nation -> HouseSourcePicker.showDictionaryOptions(
                requireActivity(),
                mDataBind.nationInput,
                mDataBind.nationInput.contentViewText
            )
            R.id.nationality -> HouseSourcePicker.showDictionaryOptions(
                requireActivity(),
                mDataBind.nationalityInput,
                mDataBind.nationalityInput.contentViewText
            )
            R.id.occupation -> HouseSourcePicker.showDictionaryOptions(
                requireActivity(), mDataBind.occupationInput, mDataBind.occupationInput.contentViewText
            )
            // An existing member whose loaded relation type value is "1" cannot have the owner
            // type changed. A toast is shown and the handler returns early.
            R.id.ownerType -> {
                if (!isUserIdEmpty()) {
                    val memberType = contactViewModel.memberDetail.value?.relationType?.value
                    if (TextUtils.equals(memberType, "1")) {
                        ToastUtils2.showInfo("业户类型是业主，不允许修改")
                        return
                    }
                }
                HouseSourcePicker.showDictionaryOptions(
                    requireActivity(),
                    mDataBind.ownerTypeInput,
                    mDataBind.ownerTypeInput.contentViewText
                )
            }
            R.id.politicalStatus -> HouseSourcePicker.showDictionaryOptions(
                requireActivity(), mDataBind.politicalStatusInput, mDataBind.politicalStatusInput.contentViewText
            )
            R.id.redList -> HouseSourcePicker.showDictionaryOptions(
                requireActivity(), mDataBind.redListInput, mDataBind.redListInput.contentViewText
            )
            R.id.relation -> HouseSourcePicker.showDictionaryOptions(
                requireActivity(), mDataBind.relationInput, mDataBind.relationInput.contentViewText
            )
            R.id.startDate -> HouseSourcePicker.showDateByView(
                requireActivity(), mDataBind.startDateInput
            )
        }
    }

    /**
     * The arrow is turned while the popup is open and turned back on dismiss. Picking the same
     * type does nothing.
     */
    private fun showBirthdayTypePicker() {
        val dialog = ValueSelectPopup(
            requireActivity(),
            mDataBind.changeBirthdayTypeLayout,
            birthdayTypeOptions,
            birthdayType,
            object : ValueSelectPopup.SelectionListener {
                override fun onItemSelected(item: NameAndValueBean) {
                    if (TextUtils.equals(birthdayType, item.value)) return
                    mDataBind.birthdayTypeText.text = item.name
                    birthdayType = item.value
                    // A null tag means there is no birthday yet. Otherwise the stored date is
                    // shown again in the newly chosen format.
                    mDataBind.birthdayText.tag?.let {
                        try {
                            setBirthdayText(it.toString())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onDismiss() {
                    mDataBind.birthdayTypeImage.rotation = 0f
                }
            })
        dialog.show(0)
        mDataBind.birthdayTypeImage.rotation = 180f
    }

    /**
     * Changing the type clears the phone so an old number is not judged by the new type's rules.
     * The cleared text fails validation, so the watcher does not search.
     */
    private fun showPhoneTypePicker() {
        val dialog = ValueSelectPopup(
            requireActivity(),
            mDataBind.changePhoneTypeLayout,
            phoneTypeOptions,
            phoneType,
            object : ValueSelectPopup.SelectionListener {
                override fun onItemSelected(item: NameAndValueBean) {
                    if (TextUtils.equals(phoneType, item.value)) return
                    mDataBind.searchTypeText.text = item.name
                    phoneType = item.value
                    mDataBind.phoneEditText.setText("")
                    updatePhoneHint()
                }

                override fun onDismiss() {
                    mDataBind.arrowImage.rotation = 0f
                }
            })
        dialog.show(0)
        mDataBind.arrowImage.rotation = 180f
    }

    /**
     * A confirmed number goes through searchHouseMemberByPhone, which either offers to replace the
     * member or writes the number into the phone field.
     */
    private fun showPhoneDialog() {
        val dialog = EditPhoneDialog(phoneType, object : EditPhoneDialog.OnPhoneConfirmListener {
            @SuppressLint("SetTextI18n")
            override fun onConfirm(phone: String) {
                searchHouseMemberByPhone(phone)
            }

            override fun onDismiss() {
                KeyboardUtils.hideSoftInput(requireActivity())
            }

        })
        dialog.show(childFragmentManager)
    }

    /**
     * 通过新手机号码查找业户详情
     */
    private fun searchHouseMemberByPhone(phone: String) {
        // If a member is found, the user is asked to confirm, and confirming binds that member
        // with updateRelation = false. Otherwise the number is written into the phone field and
        // the cursor is moved to the end.
        contactViewModel.getUserDetailByPhone(phone) {
            if (it != null) {
                val content =
                    "新业户信息：\n姓名：${it.realName ?: ""}\n手机号：${it.phone ?: ""}\n证件类型：${it.idCardType?.name ?: ""}\n证件号码：${it.idCardNumber ?: ""}"
                val dialog = ConfirmDialog2(
                    title = "新手机号在系统已存在业户，请确认是否替换为该新业户信息？",
                    content = content,
                    textGravity = Gravity.START
                ) { _ ->
                    bindMemberDetail(it, false)
                }
                dialog.show(childFragmentManager)
            } else {
                mDataBind.phoneEditText.apply {
                    setText(phone)
                    setSelection(text.toString().length)
                }
            }
        }
    }

    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        LogUtils.e("oldFocus = " + oldFocus?.id)
        LogUtils.e("newFocus = " + newFocus?.id)
    }
}
