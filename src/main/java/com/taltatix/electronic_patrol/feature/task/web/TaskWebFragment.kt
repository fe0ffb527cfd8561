/*
 * Shows a web page whose URL comes from the "key_id" argument set by newInstance. initView reads
 * that argument before calling super.initView, so getUrl already returns it, and it also hides the
 * logo view.
 */
package com.taltatix.electronic_patrol.feature.task.web

import android.os.Bundle
import android.view.View
import com.taltatix.baseui.comm.web.BaseWebFragment
import com.taltatix.electronic_patrol.PatrolResources

class TaskWebFragment: BaseWebFragment() {

    private var keyId: String? = null

    override fun getUrl(): String = keyId ?: ""

    override fun initView() {
        arguments?.apply {
            keyId = getString("key_id")
        }
        // A missing argument becomes an empty URL.
        keyId = keyId.orEmpty()

        val logo = mRootView?.findViewById<View>(PatrolResources.Id.logo)
        logo?.visibility = View.GONE

        super.initView()
    }

    companion object{
        fun newInstance(url:String):TaskWebFragment{
            return TaskWebFragment().apply {
                arguments = Bundle().apply {
                    putString("key_id", url)
                }
            }
        }
    }

}
