/*
 * Hosts the supplier picker: it places a ChooseSupplierFragment in the frame, wires the search box
 * to the view model and returns the picked item to the caller. Typed text goes to
 * viewModel.searchChange. Values coming back on searchInputResultValue are copied into
 * searchContent, and then the fragment reloads from page one. The fragment reads searchContent
 * whenever it loads. The caller gets RESULT_OK with the chosen NameAndValueBean under "key_bean".
 */
package com.taltatix.inventory.feature.asserts.instock.supplier

import com.pelmeza.basecore.ext.textOf

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import app.list.base.BindingActivity
import com.taltatix.inventory.AppResources
import com.taltatix.inventory.databinding.TitleFrameBinding
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.util.observeSearchEvent
import org.koin.androidx.viewmodel.ext.android.getViewModel as koinViewModel

class ChooseSupplierActivity : BindingActivity<TitleFrameBinding>() {

    companion object {

        /**
         * The key is added as the "key_id" extra only when it is non-null; initView reads it back
         * and hands it to the fragment.
         */
        fun newIntent(act: Activity, key: String? = null): Intent {
            val intent = Intent(act, ChooseSupplierActivity::class.java)
            if (key != null)
                intent.putExtra("key_id", key)
            return intent
        }
    }

    /**
     * Assigned in initView; because it is lateinit, any refresh before that assignment throws.
     */
    private lateinit var fragment: ChooseSupplierFragment

    override fun getViewModel(): ChooseSupplierViewModel = viewModel
    @get:JvmName("vm") private val viewModel: ChooseSupplierViewModel by lazy(LazyThreadSafetyMode.NONE) {
        koinViewModel(clazz = ChooseSupplierViewModel::class)
    }

    // Reloads the supplier list from the first page
    private fun isTextChangeSearchEnabled() {
        fragment.refresh()
    }

    override fun getLayoutId() = AppResources.LayoutIds.title_frame

    override fun initData() {
        super.initData()
        viewModel.searchInputResultValue.observe(this, { contents ->
            val oldSearchContent: String? = viewModel.searchContent.value

            // TextUtils.isEmpty counts null as empty, so any mix of null and "" on both sides
            // skips the reload.
            if (TextUtils.isEmpty(contents) && TextUtils.isEmpty(oldSearchContent)) {
                return@observe
            }

            // Only a real change reloads. Old "ab" and new "abc" stores "abc" and refreshes; old
            // "abc" and new "abc" does nothing.
            if (!TextUtils.equals(contents, oldSearchContent)) {
                viewModel.searchContent.value = contents
                isTextChangeSearchEnabled()
            }

        })


    }

    override fun initView() {
        val stringExtra = intent?.getStringExtra("key_id")

        ChooseSupplierFragment.newInstance(stringExtra).apply {
            setOnItemChosenListener(object : ChooseSupplierFragment.OnItemChosenListener {
                override fun onItemChosen(itemBean: NameAndValueBean) {
                    // intent here is the Activity's own starting intent, reused as the result, so
                    // it still carries any "key_id" extra.
                    intent.putExtra("key_bean", itemBean)
                    setResult(RESULT_OK, intent)
                    finish()
                }

            })
            this@ChooseSupplierActivity.fragment = this


        }.let {
            supportFragmentManager
                .beginTransaction()
                .replace(AppResources.ViewIds.mFrameLayout, it)
                .commit()
        }

        // The box is made visible here. Each edit passes its current text to searchChange, and a
        // search event triggers the page-one reload directly.
        val searchView = findViewById<EditText>(AppResources.ViewIds.searchView)
        searchView.visibility = View.VISIBLE
        searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.searchChange(searchView.textOf())
            }
        })

        searchView.observeSearchEvent(action = {
            isTextChangeSearchEnabled()
        })
    }
}
