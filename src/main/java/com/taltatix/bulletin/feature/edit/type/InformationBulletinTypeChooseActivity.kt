/*
 * Lets the user pick a category from a two-level list and hands the choice back to the calling
 * activity. The view model loads the categories. When they arrive, the first top-level category is
 * marked chosen and its children fill the second list. Tapping a top-level row moves the chosen
 * mark and swaps in that row's children. Tapping a second-level row records its position on the
 * chosen parent, returns that parent as a RESULT_OK extra and closes the screen. The isChoose
 * flags on the top-level beans are the only selection state, and both click handlers share them.
 */
package com.taltatix.bulletin.feature.edit.type

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import app.list.base.PreBindingActivity
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.taltatix.bulletin.R
import com.taltatix.bulletin.databinding.BulletinTitleListBinding
import com.taltatix.bulletin.entity.response.InformationBulletinCategoryBean
import com.taltatix.bulletin.feature.edit.EditInformationBulletinViewModel
import com.taltatix.bulletin.feature.edit.type.adapter.FirstTypeAdapter
import com.taltatix.bulletin.feature.edit.type.adapter.SecondTypeAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class InformationBulletinTypeChooseActivity : PreBindingActivity<BulletinTitleListBinding>() {
    private val editViewModel: EditInformationBulletinViewModel by viewModel()

    private lateinit var mFirstTypeAdapter: FirstTypeAdapter
    private lateinit var mSecondTypeAdapter: SecondTypeAdapter

    companion object {
        /**
         * The answer comes back to the caller's onActivityResult under this requestCode, with the
         * bean stored under RESULT_DATA_KEY.
         */
        fun start(act: Activity, requestCode: Int) {
            act.startActivityForResult(Intent(act, InformationBulletinTypeChooseActivity::class.java), requestCode)
        }

        const val RESULT_DATA_KEY = "key_result_data"
    }

    override fun getLayoutId(): Int {
        return R.layout.bulletin_title_list
    }

    override fun initData() {
        super.initData()
        // The list arrives asynchronously through categoryList, which subscribe observes.
        editViewModel.getInformationCategoryList()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        mDataBind.run {
            typeOneRecycler.layoutManager = LinearLayoutManager(this@InformationBulletinTypeChooseActivity)
            // Both adapters start empty and stay empty until onCategoriesLoaded gets a non-empty
            // list.
            mFirstTypeAdapter = FirstTypeAdapter(arrayListOf())
            mFirstTypeAdapter.setOnItemClickListener { adapter, binding, position ->
                onFirstTypeClick(adapter, binding, position)
            }
            typeOneRecycler.adapter = mFirstTypeAdapter

            typeTwoRecycler.layoutManager = LinearLayoutManager(this@InformationBulletinTypeChooseActivity)
            // Only the second-level list gets dividers: size 1, in the divider_line colour.
            this@InformationBulletinTypeChooseActivity.dividerBuilder()
                    .colorRes(R.color.divider_line)
                    .size(1)
                    .build()
                    .addTo(typeTwoRecycler)
            mSecondTypeAdapter = SecondTypeAdapter(arrayListOf())
            mSecondTypeAdapter.setOnItemClickListener { adapter, binding, position ->
                onSecondTypeClick(adapter, binding, position)
            }
            typeTwoRecycler.adapter = mSecondTypeAdapter
        }
    }

    override fun getViewModel(): EditInformationBulletinViewModel = editViewModel

    override fun subscribe() {
        super.subscribe()
        editViewModel.categoryList.observe(this) { onCategoriesLoaded(it) }
    }

    private fun onFirstTypeClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every flag is cleared before one is set, so at most one parent is chosen, which
        // onSecondTypeClick relies on; the whole list is refreshed because both the old and the
        // new row change.
        mFirstTypeAdapter.data.forEach {
            it.isChoose = false
        }
        mFirstTypeAdapter.data[position].isChoose = true
        mFirstTypeAdapter.notifyDataSetChanged()
        val result: InformationBulletinCategoryBean = mFirstTypeAdapter.data[position]
        // For example, tapping index 2 shows data[2].children in the second list.
        mSecondTypeAdapter.setList(result.children)
    }

    private fun onSecondTypeClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The result is the chosen parent, not the tapped child; the caller finds the child
        // through childChoosePosition within its children.
        val result = mFirstTypeAdapter.data.firstOrNull { it.isChoose }
        // If no parent is chosen, result is null and a null extra is still returned with
        // RESULT_OK.
        result?.childChoosePosition = position
        val intent = Intent().apply {
            putExtra(RESULT_DATA_KEY, result)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun onCategoriesLoaded(list: List<InformationBulletinCategoryBean>?) {
        // A null or empty list leaves both lists as they were.
        if (!list.isNullOrEmpty()) {
            // The first category is chosen by default so the second list has content as soon as
            // data arrives.
            val child = list[0]
            child.isChoose = true
            mFirstTypeAdapter.setList(list)
            mSecondTypeAdapter.setList(child.children)
        }
    }
}
