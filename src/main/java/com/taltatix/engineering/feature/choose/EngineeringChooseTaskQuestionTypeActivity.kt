/*
 * A question-type picker for tickets. createIntent can carry the currently chosen type as a
 * one-element list under "key_item_list", an extra this class never reads itself. getList asks
 * EngineerManageViewModel for the ticket question list with no arguments. subscribe maps each
 * questionTypes entry to a NameAndValueBean, with the name as the label and the id as the value,
 * and hands the list to setDataList.
 */
package com.taltatix.engineering.feature.choose

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.taltatix.baseui.comm.chooseitem.BaseChooseItemActivity
import com.taltatix.engineering.viewmodel.EngineerManageViewModel
import com.pelmeza.basecore.entity.NameAndValueBean
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 问题类型选择
 */
class EngineeringChooseTaskQuestionTypeActivity :
    BaseChooseItemActivity() {

    companion object IntentLauncher {
        /**
         * currentType defaults to null, and then no "key_item_list" extra is added.
         */
        fun startActivityForResult(activity: Activity, requestCode: Int, currentType: String? = null) {
            activity.startActivityForResult(createIntent(activity, currentType), requestCode)
        }

        fun createIntent(act: Activity, currentType: String? = null): Intent {
            val intent = Intent(act, EngineeringChooseTaskQuestionTypeActivity::class.java)
            // Only a non-empty type is passed on; null or "" leaves the intent without the extra
            // at all.
            if (!currentType.isNullOrEmpty() && !TextUtils.isEmpty(currentType)) {
                // The type is put into an ArrayList so it goes into the intent as a list of
                // strings.
                val list = ArrayList<String>()
                list.add(currentType)
                intent.putExtra("key_item_list", list)
            }
            return intent
        }
    }

    override fun initView() {
        super.initView()
        mCommTitleLayout.setTitle("选择问题类型")
        isEdit = true
    }

    override fun subscribe() {
        super.subscribe()
        with(getViewPager()) {
            questionTypes.observe(this@EngineeringChooseTaskQuestionTypeActivity) {
                // A null emission is ignored, which keeps whatever list is already shown.
                it ?: return@observe
                val list = ArrayList<NameAndValueBean>(it.size)
                it.forEach { item ->
                    val name = item.name ?: ""
                    val value = item.id ?: ""
                    list.add(NameAndValueBean(name, value))
                }
                setDataList(list)
            }
        }
    }

    override fun getViewModel(): EngineerManageViewModel {
        return getViewPager()
    }

    override fun getList() {
        getViewPager().getTicketQuestionList()
    }

    /**
     * The renamed getter keeps this property from clashing with the private getViewPager() method.
     */
    @get:JvmName("viewPagerValue") private val viewPager by viewModel<EngineerManageViewModel>()

    private fun getViewPager(): EngineerManageViewModel {
        return viewPager
    }
}
