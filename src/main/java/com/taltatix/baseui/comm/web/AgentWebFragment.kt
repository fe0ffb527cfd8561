/*
 * Embeds a web page in a fragment built on BaseWebFragment, taking the URL and flags from
 * arguments written by newFragment. initView reads the arguments, sets toolbar visibility and, for
 * a non-empty URL, calls initUrl. initUrl either adds organizationId and runs the base setup at
 * once, or first fetches an auth code through CommonViewModel. setUrl lets the host switch pages
 * later and reuses any auth code already fetched.
 */
package com.taltatix.baseui.comm.web

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.taltatix.baseui.comm.CommonViewModel
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.util.PriceFormatter
import com.pelmeza.baseui.R

class AgentWebFragment : BaseWebFragment() {

    private val commonViewModel by viewModels<CommonViewModel>()

    private var mUrl: String? = null
    private var authCode: String? = null

    private var needAuthCode = false

    companion object {
        const val KEY_NEED_AUTHCODE = "KEY_NEED_AUTHCODE"
        const val KEY_SHOW_TITLE = "KEY_SHOW_TITLE"
        /**
         * showTitle defaults to true here, but initView reads KEY_SHOW_TITLE with a default of
         * false, which only applies when the arguments are missing. The URL is stored under
         * "key_id".
         */
        fun newFragment(
            url: String,
            needAuthCode: Boolean? = false,
            showTitle: Boolean? = true,
        ): AgentWebFragment {
            val fragment = AgentWebFragment()
            val bundle = Bundle()
            bundle.putString("key_id", url)
            bundle.putBoolean(KEY_NEED_AUTHCODE, needAuthCode ?: false)
            bundle.putBoolean(KEY_SHOW_TITLE, showTitle ?: true)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getUrl(): String {
        return mUrl ?: ""
    }

    /**
     * An empty URL skips initUrl, so the base setup does not run from here. A later setUrl then
     * skips loading while mAgentWeb is still null.
     */
    override fun initView() {
        mUrl = arguments?.getString("key_id") ?: ""
        needAuthCode = arguments?.getBoolean(KEY_NEED_AUTHCODE, false) ?: false

        val showTitle = arguments?.getBoolean(KEY_SHOW_TITLE, false) ?: false
        mRootView?.findViewById<View>(R.id.toolbar)?.run {
            visibility = if (!showTitle) View.GONE else View.VISIBLE
        }
        if (!TextUtils.isEmpty(mUrl)) {
            initUrl()
        }
    }

    /**
     * Appends only authCode, not organizationId as initUrl does. authCode stays empty until a
     * fetch in initUrl has completed.
     */
    fun setUrl(url: String) {
        mUrl = url
        if (!TextUtils.isEmpty(authCode)) {
            val params = hashMapOf<String, String>().apply {
                put("authCode", authCode ?: "")
            }
            mUrl = PriceFormatter.appendQueryParams(mUrl ?: "", params)
        }
        mAgentWeb?.urlLoader?.loadUrl(mUrl)
    }

    private fun initUrl() {
        if (!needAuthCode) {
            // These are substring checks on the whole URL, the same as in the activity.
            if ((mUrl ?: "").contains("authCode") &&
                (mUrl ?: "").contains("organizationId").not()
            ) {
                val params = mapOf(
                    "organizationId" to Settings.Account.companyCode
                )
                mUrl = PriceFormatter.appendQueryParams(mUrl ?: "", params)
            }
            super.initView()
            return
        }
        // super.initView runs only when a non-empty code arrives; an empty code leaves the page
        // not set up.
        commonViewModel.getAuthCode {
            authCode = it
            if (!TextUtils.isEmpty(authCode)) {
                val params = hashMapOf<String, String>().apply {
                    put("authCode", authCode ?: "")

                    if ((mUrl ?: "").contains("organizationId").not()) {
                        put("organizationId", Settings.Account.companyCode)
                    }
                }
                mUrl = PriceFormatter.appendQueryParams(mUrl ?: "", params)
                super.initView()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
