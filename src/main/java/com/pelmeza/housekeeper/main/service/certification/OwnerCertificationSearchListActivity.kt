/*
 * Lists owner certification applications that match a keyword, for one review state and optionally
 * one project. launch puts the state and project id into the intent and starts the page with a
 * shared-element transition on the search view. initView reads them back, and getPageData combines
 * them with the base class's search text and page number into a request to the list view model.
 * Tapping a result opens its detail page.
 */
package com.pelmeza.housekeeper.main.service.certification

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import app.list.base.SearchActivity2
import com.pelmeza.housekeeper.entity.request.GetOwnerCertificationApplyParams
import com.pelmeza.housekeeper.entity.response.OwnerCertificationApplyBean
import com.pelmeza.housekeeper.main.service.certification.adapter.OwnerCertificationAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * description：房屋认证搜索结果页
 *
 */
class OwnerCertificationSearchListActivity :
    SearchActivity2<OwnerCertificationApplyBean>() {

    private lateinit var mState: String

    private var id: String? = null

    private val listViewModel: OwnerCertificationApplyListViewModel by viewModel()

    override fun getViewModel(): OwnerCertificationApplyListViewModel {
        return listViewModel
    }

    override fun getPageData() {
        val params = GetOwnerCertificationApplyParams()
        params.status = mState
        // A project filter is sent only for a non-empty id; otherwise projectIds is left unset.
        if (!TextUtils.isEmpty(id)) {
            params.projectIds = listOf(id.orEmpty())
        }
        params.keyWord = mViewModel.search
        listViewModel.getPageData(params, mPage)
    }

    override fun initAdapter(): BaseQuickAdapter<OwnerCertificationApplyBean, *> {
        return OwnerCertificationAdapter().apply {
            this.setOnItemClickListener { _, _, position ->
                mAdapter.data[position].id?.let {
                    OwnerCertificationApplyDetailActivity.start(this@OwnerCertificationSearchListActivity, it)
                }
            }
        }
    }

    override fun initView() {
        // Read before super.initView so that mState, which is lateinit and used by getPageData, is
        // set before the base setup runs; a missing state falls back to "0".
        mState = intent?.getStringExtra("key_state") ?: "0"
        id = intent?.getStringExtra("key_id")

        super.initView()
    }

    companion object {

        fun launch(act: Activity, searchView: View, state: String, id: String?) {
            val intent = Intent(act, OwnerCertificationSearchListActivity::class.java)
            intent.putExtra("key_state", state)
            // An empty id is not stored, so the target reads null and sends no project filter.
            if (!TextUtils.isEmpty(id)) {
                intent.putExtra("key_id", id)
            }

            // The name "search" must match the transition name of the target's search view for the
            // shared-element animation to link the two.
            val option = ActivityOptionsCompat.makeSceneTransitionAnimation(act, searchView, "search")

            act.startActivity(intent, option.toBundle())
        }
    }

}
