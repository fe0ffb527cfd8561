/*
 * Builds a meeting-room filter panel whose three fields (group, equipment, capacity range) open
 * selection dialogs and write the picks into the shared room list parameters. A click on a field
 * either opens its dialog at once or, when the backing list has not arrived yet, starts a load;
 * the LiveData observers set up at bind time then open the dialog once the data lands. The dialogs
 * edit the parameter object in place and the bound text views; confirm hands control back to the
 * caller, and reset clears both.
 */
package com.taltatix.meeting.feature.roomfilter

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.widget.dialog.ContactPickerDialog
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.meeting.R
import com.taltatix.meeting.databinding.EquipmentInfoBinding
import com.taltatix.meeting.feature.MeetingRoomViewModel
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.getValidNameStr
import app.base.fragment.BaseConfirmResetFragment
import app.ui.setClickListener
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The optional listener is invoked only from confirm(), receiving this fragment's root view.
 */
class RoomFilterFragment(val onConfirmClickListener: View.OnClickListener? = null) : BaseConfirmResetFragment<EquipmentInfoBinding>(),
    View.OnClickListener {
    /**
     * Shared with the hosting activity, so the roomListParam edited here is the same object the
     * activity reads when the filter is confirmed.
     */
    private val viewModel: MeetingRoomViewModel by activityViewModels()
    /**
     * Created on first access, which happens in initData() during bindView, and scoped to this
     * fragment rather than the activity.
     */
    private val mCommonViewModel: CommonViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(
            clazz = CommonViewModel::class,
        )
    }

    override fun getLayoutRes(): Int {
        return R.layout.meeting_fragment_meeting_room_filter
    }

    override fun bindView(v: View) {
        super.bindView(v)
        // No-op click handler on the root layout
        mViewBinding.llRootView.setClickListener { }
        mViewBinding.groupTv.setClickListener(this)
        mViewBinding.equipNameTv.setClickListener(this)
        mViewBinding.roomCapacityTv.setClickListener(this)
        // Observers must be registered here so that a load triggered by a first click later opens
        // the matching selector.
        initData()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // Two-step flow: with no loaded value the first tap only requests data, and the observer
        // in initData() shows the dialog when the result arrives.
        when (v.id) {
            R.id.mTvGroup ->
                if (viewModel.groupList.value != null) showGroupSelector()
                else viewModel.loadMeetingGroupList()
            R.id.mTvEquipName ->
                if (viewModel.equipList.value != null) showEquipSelector()
                else viewModel.loadMeetingEquipList()
            R.id.mTvRoomCapacity ->
                if (mCommonViewModel.dictionary.value != null) showCapacitySelector()
                else mCommonViewModel.getDictionary()
        }
    }

    private fun showEquipSelector() {
        val equipList = viewModel.equipList.value ?: return
        val infos = equipList.map {
            val temp = NameAndValueBean(
                name = it.name,
                value = it.equipmentId ?: ""
            )
            // Pre-checks each device whose id is already in the filter; a null roomListParam or id
            // list leaves every item unchecked.
            temp.checkState = viewModel.roomListParam.value?.equipmentIds?.contains(it.equipmentId) == true
            return@map temp
        }
        // An empty device list opens no dialog, so the current selection and text stay untouched.
        if (equipList.isNotEmpty()) {
            SearchSelectDialog(
                infos,
                singleChoice = false,
                hint = "请输入设备名称",
                dismissListener = object : SearchSelectDialog.DismissListener {
                    override fun onDismiss() {
                        val selectUserList = infos.filter { it.checkState }
                        val keys = getValidNameStr(infos)
                        if (selectUserList.isNotEmpty()) {
                            // The list of chosen ids replaces the previous one rather than
                            // merging; if roomListParam holds null the ids are dropped while the
                            // label still updates.
                            viewModel.roomListParam.value?.equipmentIds = selectUserList.map { it.value }
                            mViewBinding.equipNameTv.text = keys
                        } else {
                            viewModel.roomListParam.value?.equipmentIds = null
                            mViewBinding.equipNameTv.text = ""
                        }
                    }
                },
                title = ""
            ).show(childFragmentManager)
        }
    }

    private fun showGroupSelector() {
        val groupList = viewModel.groupList.value
        if (groupList != null && groupList.isNotEmpty()) {
            val infos = groupList.map {
                val temp = NameAndValueBean(
                    name = it.groupName,
                    value = it.groupId ?: ""
                )
                // At most one group matches the stored groupId, which suits the single-choice
                // dialog.
                temp.checkState =
                    TextUtils.equals(it.groupId, viewModel.roomListParam.value?.groupId)
                return@map temp
            }

            SearchSelectDialog(
                infos,
                singleChoice = true,
                hint = "请输入分组名称",
                dismissListener = object : SearchSelectDialog.DismissListener {
                    override fun onDismiss() {
                        val selectUserList = infos.filter { it.checkState }
                        if (selectUserList.isNotEmpty()) {
                            // Single choice, so only the first checked item counts.
                            mViewBinding.groupTv.text =  selectUserList[0].name
                            viewModel.roomListParam.value?.groupId = selectUserList[0].value
                        } else {
                            mViewBinding.groupTv.text = null
                            viewModel.roomListParam.value?.groupId = null
                        }
                    }
                },
                title = ""
            ).show(childFragmentManager)
        }
    }

    private fun showCapacitySelector() {
        val dict = mCommonViewModel.dictionary.value ?: return
        val list = dict.CAPACITY_RANGE?.items ?: return
        if (!list.isNullOrEmpty()) {
            val infos = list.map {
                val temp = it.toNameAndValueBean()
                // Missing bounds become empty strings, so an unset filter compares as "-" against
                // each item value, e.g. min "10" and max "20" checks the item whose value is
                // "10-20".
                val min = viewModel.roomListParam.value?.min ?: ""
                val max = viewModel.roomListParam.value?.max ?: ""
                temp.checkState = TextUtils.equals("$min-$max", it.value)
                return@map temp

            }
            val dialog = ContactPickerDialog(infos.toMutableList(), object : ContactPickerDialog.SelectionListener {
                override fun onItemSelected(user: NameAndValueBean) {
                    mViewBinding.roomCapacityTv.text = user.name
                    val value = user.value
                    if (!TextUtils.isEmpty(value)) {
                        // Splits the item value into bounds: "10-20" gives min "10", max "20";
                        // "50-" gives min "50" and an empty part, which becomes max null; a value
                        // without "-" sets min to the whole string and max null.
                        val valueStrList = value.split("-")
                        viewModel.roomListParam.value?.also { param ->
                            param.min = if (valueStrList.isNotEmpty()) {
                                valueStrList.first()
                            } else null
                            if ( valueStrList.size >= 2) {
                                if (!TextUtils.isEmpty(valueStrList[1])) {
                                    param.max = valueStrList[1]
                                } else param.max = null
                            } else param.max = null
                        }
                    }
                }
            }, false)

            dialog.show(childFragmentManager)
        }
    }

    /**
     * LiveData also delivers an already held value when the observer becomes active, so a selector
     * can open without a click if its data was loaded earlier.
     */
    private fun initData() {
        viewModel.groupList.observe(this) {
            showGroupSelector()
        }
        viewModel.equipList.observe(this) {
            showEquipSelector()
        }
        mCommonViewModel.dictionary.observe(this) {
            showCapacitySelector()
        }
    }

    override fun confirm() {
        onConfirmClickListener?.onClick(view)
    }

    override fun reset() {
        mViewBinding.groupTv.text = ""
        mViewBinding.equipNameTv.text = ""
        mViewBinding.roomCapacityTv.text = ""
        // Clears the shared parameter object in place; the fragment's text fields are emptied
        // separately above since they are not bound to it.
        viewModel.roomListParam.value?.reset()
    }
}
