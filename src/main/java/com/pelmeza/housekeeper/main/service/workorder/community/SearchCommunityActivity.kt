/*
 * Runs a community search screen: every non-empty edit of the search field asks CommunityViewModel
 * for matches, and the results fill a list shown over a dimmed mask. initData observes two results
 * from the view model: search results go to the adapter or to an empty state, and a successful
 * community switch closes the screen with RESULT_OK. A row tap switches community when logged in,
 * or saves the row and closes at once otherwise. Both observers touch mAdapter, which initView
 * assigns, so results must not arrive before initView has run.
 */
package com.pelmeza.housekeeper.main.service.workorder.community

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.j0
import com.taltatix.guanjia.R
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.base.ui.BaseActivity
import com.pelmeza.housekeeper.databinding.ActivityBinding
import com.pelmeza.housekeeper.utils.TextInputUtils
import com.pelmeza.housekeeper.widget.EmptyStateView

import kotlinx.android.synthetic.main.act_base_search.*

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *功能：小区搜索页面
 */
class SearchCommunityActivity : BaseActivity<ActivityBinding>() {

    /**
     * Supplied by Koin's viewModel delegate and also handed to the base class through
     * getViewModel, so both share one instance.
     */
    private val viewModelLazy: CommunityViewModel by viewModel()

    /**
     * Assigned only in initView; any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: CommunityAdapter

    companion object {
        const val EXTRA_TYPE = "type"
        /**
         * Starts the screen for a result under request code 200, so the caller should match 200
         * together with RESULT_OK; type travels under EXTRA_TYPE and defaults to 0.
         */
        fun start(act: Activity, searchView: View, type: Int = 0) {
            val intent = Intent(act, SearchCommunityActivity::class.java)
            intent.putExtra(EXTRA_TYPE, type)
            // The scene transition links searchView only to a view in this screen whose transition
            // name is "search".
            val b: Bundle? = ActivityOptionsCompat.makeSceneTransitionAnimation(
                act,
                searchView,
                "search"
            ).toBundle()
            act.startActivityForResult(
                intent,
                200,
                b
            )
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.act_base_search
    }

    override fun getViewModel(): CommunityViewModel = viewModelLazy

    override fun initData() {
        super.initData()
        viewModelLazy.getSearchResult().observe(this) {
            // An empty result turns the mask opaque white and gives the adapter an empty-state
            // view with the near-community image and the message "search result is empty".
            if (it.isNotEmpty()) {
                mAdapter.t1(it)
            } else {
                mSearchMask.setBackgroundColor(
                    Color.WHITE
                )
                mSearchMask.alpha = 1f
                mAdapter.w1(null)
                mAdapter.e1(EmptyStateView(this).apply {
                    setEmptyDrawable(R.mipmap.img_empty_near_community)
                    setErrorMsg("搜索结果为空")
                })
            }
        }
        // The emitted value is ignored; this only fires after a logged-in switch requested on a
        // row tap.
        viewModelLazy.getSwitchCommunitySuccess().observe(this) {
            finishWithResultOk()
        }
    }

    private fun finishWithResultOk() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun initView() {
        // A failure to lock portrait is only printed, and the screen carries on.
        try {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val type = intent.getIntExtra(EXTRA_TYPE, 0)

        mSearchMask.setOnClickListener {
            onBackPressed()
        }
        // Deferred by 500 ms on the field's message queue rather than run during initView.
        mEtSearchContent.postDelayed(
            {
                j0.s(mEtSearchContent)
            },
            500
        )
        mEtSearchContent.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Keeps the cursor at the end after every change.
                mEtSearchContent.setSelection(s.toString().length)
                // Empty text sends no search, restores the 60% black mask and hides the list;
                // every other change, each keystroke, sends a new search.
                if (TextUtils.isEmpty(s.toString())) {
                    mSearchMask.setBackgroundColor(
                        Color.parseColor("#000000")
                    )
                    mSearchMask.alpha = 0.6f
                    mRecyclerView.visibility = View.GONE
                } else {
                    mRecyclerView.visibility = View.VISIBLE
                    viewModelLazy.searchCommunity(s.toString())
                }
            }
        })
        mRecyclerView.layoutManager =
            LinearLayoutManager(this)
        mAdapter = CommunityAdapter()
        mRecyclerView.adapter = mAdapter
        // Position indexes mAdapter.data at click time; when not logged in, the screen finishes
        // right after saving, without waiting for any view model result.
        mAdapter.C1 { _, _, position ->
            TextInputUtils.hideSoftInput(mEtSearchContent)
            val isLogin = Settings.Account.isLogin()
            if (isLogin) {
                viewModelLazy.switchCommunity(mAdapter.data[position].communityId)
            } else {
                viewModelLazy.saveCommunity(mAdapter.data[position])
                finishWithResultOk()
            }
        }
    }
}
