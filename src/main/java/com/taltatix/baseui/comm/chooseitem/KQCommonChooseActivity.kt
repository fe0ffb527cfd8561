/*
 * Provides one shared picker whose content depends on an integer type read from "key_state".
 * getList sets the title for that type and requests the dictionary, and the dictionary observer
 * takes the matching sub-list and converts its items into name/value rows for setDataList.
 * Observers for project and community lists are also registered, and each non-null list they
 * deliver replaces the shown rows. Callers start the page for a result through startPage from an
 * activity or a fragment, and getIntent packs the type, the edit flag and any preselected ids.
 */
package com.taltatix.baseui.comm.chooseitem

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.taltatix.baseui.comm.CommonViewModel
import com.pelmeza.baseui.R
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.ProjectResultBean
import org.koin.androidx.viewmodel.ext.android.viewModel

class KQCommonChooseActivity : BaseChooseItemActivity() {

    private val commonViewModel: CommonViewModel by viewModel()
    // 从启动参数读取选择类型，默认选择条线
    private var chooseType: Lazy<Int?> = lazy {
        intent?.extras?.get("key_state") as? Int ?: CHOOSE_TYPE_LINE
    }
    override fun initView() {
        isEdit = intent?.getBooleanExtra(KEY_IS_EDIT, false) ?: false
        // The title layout is looked up here, before super.initView() runs; getList later calls
        // setTitle on it.
        mCommTitleLayout = findViewById(R.id.mCommTitleLayout)
        super.initView()
    }

    override fun subscribe() {
        commonViewModel.dictionary.observe(this) {
            // Every dictionary emission is filtered by the current type, so only one sub-list is
            // ever shown. If that sub-list is null, the current rows are left unchanged.
            when (chooseType.value) {
                CHOOSE_TYPE_LINE -> {
                    it.SERVICE_QUALITY_LINE?.let { subClass ->
                        setDataList(subClass.items?.map { result ->
                            result.toNameAndValueBean()
                        } as ArrayList<NameAndValueBean>?)
                    }
                }
                CHOOSE_CONSULT_TYPE -> {
                    it.OWNER_COMPLAINT_TYPE?.let { subClass ->
                        setDataList(subClass.items?.map { result ->
                            result.toNameAndValueBean()
                        } as ArrayList<NameAndValueBean>?)
                    }
                }
                CHOOSE_ELEVATOR_REPAIR_TYPE -> {
                    it.TICKET_ELEVATOR_REPAIR_TYPE?.let { subClass ->
                        setDataList(subClass.items?.map { result ->
                            result.toNameAndValueBean()
                        } as ArrayList<NameAndValueBean>?)
                    }
                }
                CHOOSE_DONE_LABEL -> {
                    it.COMPLETE_LABEL?.let { subClass ->
                        setDataList(subClass.items?.map { result ->
                            result.toNameAndValueBean().apply {
                                // Only the done-label rows carry dictionaryItemId, copied into
                                // args1.
                                args1 = result.dictionaryItemId
                            }
                        } as ArrayList<NameAndValueBean>?)
                    }
                }
                else -> {
                }
            }
        }
        commonViewModel.projectCommunityList.observe(this) {
            // A null emission is ignored, and a null communityName is shown as an empty string.
            it?.let { list ->
                val resultList = list.map { result ->
                    NameAndValueBean(result.communityName ?: "", result.communityId)
                } as ArrayList<NameAndValueBean>
                setDataList(resultList)
            }
        }
        commonViewModel.projectList.observe(this) {
            it?.let {
                setDataList(ProjectResultBean.map2NameAndValueList(it))
            }
        }
    }

    /**
     * Overrides initData without calling super, so loading starts only through getList.
     */
    override fun initData() {

        getList()
    }

    override fun getList() {
        // All four known types fetch the same dictionary and differ only in the title. The
        // observer in subscribe picks the slice to show.
        when (chooseType.value) {
            CHOOSE_TYPE_LINE -> {
                mCommTitleLayout.setTitle("请选择专业条线")
                commonViewModel.getDictionary()
            }
            CHOOSE_CONSULT_TYPE -> {
                mCommTitleLayout.setTitle("请选择投诉类型")
                commonViewModel.getDictionary()
            }
            CHOOSE_DONE_LABEL -> {
                mCommTitleLayout.setTitle("请选择完工标签")
                commonViewModel.getDictionary()
            }
            CHOOSE_ELEVATOR_REPAIR_TYPE -> {
                mCommTitleLayout.setTitle("请选择电梯故障类型")
                commonViewModel.getDictionary()
            }
            else -> {

            }
        }

    }

    override fun getViewModel(): CommonViewModel = commonViewModel

    companion object {

        /**
         * Both getList and the dictionary observer in subscribe match against these values, so a
         * new type needs a branch in each.
         */
        const val CHOOSE_TYPE_LINE = 1 // 选择条线
        const val CHOOSE_CONSULT_TYPE = 2 // 选择投诉类型
        const val CHOOSE_DONE_LABEL = 4 // 选择完工标签
        const val CHOOSE_ELEVATOR_REPAIR_TYPE = 5 // 选择电梯故障类型
        const val KEY_IS_EDIT = "key_is_edit"
        fun getIntent(
            act: Activity,
            type: Int,
            chooseId: String? = null,
            chooseIdList: java.util.ArrayList<String>? = null,
            isEdit: Boolean = false
        ): Intent {
            //选择条线页面
            val intent = Intent(act, KQCommonChooseActivity::class.java)
            intent.putExtra("key_state", type)
            intent.putExtra(KEY_IS_EDIT, isEdit)

            if (chooseId != null && !TextUtils.isEmpty(chooseId)) {
                val mChooseIdList = arrayListOf<String>()
                mChooseIdList.add(chooseId)
                intent.putExtra("key_item_list", mChooseIdList)
            }
            // A non-null chooseIdList overwrites the single-id list set just above. For example,
            // chooseId "a" with chooseIdList ["b","c"] sends ["b","c"].
            chooseIdList?.let {
                intent.putExtra("key_item_list", chooseIdList)
            }

            return intent
        }

        fun startPage(
            activity: Activity,
            type: Int,
            requestCode: Int,
            chooseId: String? = null,
            chooseIdList: java.util.ArrayList<String>? = null,
            isEdit: Boolean = false
        ) {
            //选择条线页面
            activity.startActivityForResult(
                getIntent(
                    activity,
                    type,
                    chooseId,
                    chooseIdList,
                    isEdit = isEdit
                ), requestCode
            )
        }

        /**
         * This variant builds the intent from the fragment's host activity but launches from the
         * fragment, so the result comes back to the fragment's onActivityResult.
         */
        fun startPage(
            fragment: Fragment,
            type: Int,
            requestCode: Int,
            mKeyId: String? = null,
            chooseId: String? = null,
            chooseIdList: java.util.ArrayList<String>? = null,
            isEdit: Boolean = false
        ) {
            //选择条线页面
            fragment.startActivityForResult(
                getIntent(
                    fragment.requireActivity(),
                    type,
                    chooseId,
                    chooseIdList,
                    isEdit = isEdit
                ), requestCode
            )
        }
    }

}
