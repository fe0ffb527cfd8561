/*
 * Shows a bottom-sheet list of organizations and reports the user's pick. bindView fills a
 * RecyclerView from the constructor list through an OrganizationAdapter. A tap sets chooseFlag on
 * that entry only, redraws the list, forwards the tap to the optional listener and closes the
 * dialog. The adapter is created in bindView, so click handling relies on bindView having run, and
 * an empty list closes the dialog before anything is built.
 */
package com.pelmeza.housekeeper.dialog2

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.dialog.BaseBindingBottomDialog
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.DdLoginChooseOrganizationBinding as DialogDdLoginChooseOrganizationBinding
import com.pelmeza.housekeeper.entity.response.OrganizationBean
import com.pelmeza.housekeeper.login.adapter.OrganizationAdapter

class OrganizationChooseDialog(private val orgList: MutableList<OrganizationBean> = mutableListOf(),private val listener: OnItemClickListener?= null) :
    BaseBindingBottomDialog<DialogDdLoginChooseOrganizationBinding>() {


    private lateinit var mAdapter: OrganizationAdapter


    private fun onOrganizationClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Flags are cleared on both the constructor list and the adapter's data, so at most one
        // entry stays chosen whether or not the two are the same list.
        orgList.forEach {
            it.chooseFlag = false
        }

        this.mAdapter.data.forEach {
            it.chooseFlag = false
        }

        this.mAdapter.data[position].chooseFlag = true
        this.mAdapter.notifyDataSetChanged()

        listener?.onItemClick(adapter, view, position)
        dismissAllowingStateLoss()
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun bindView(v: View) {

        if (orgList.isNullOrEmpty()){
            dismissAllowingStateLoss()
            return
        }

        with(mViewBinding) {
            // Here orgList is the binding's view, not the constructor list, because the receiver
            // of with is searched before the class. This is why the list is later named through
            // this@OrganizationChooseDialog.
            orgList.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = OrganizationAdapter().apply {
                    this@OrganizationChooseDialog.mAdapter = this
                    this.setOnItemClickListener { adapter, view, position ->
                        onOrganizationClick(adapter, view, position)
                    }
                }
            }
            mAdapter.setList(this@OrganizationChooseDialog.orgList)
        }
    }

    override fun getHeight(): Int {
        return SizeUtils.dp2px(431F)
    }

    override fun getDimAmount(): Float {
        return 0.55F
    }



    override fun getLayoutRes(): Int {
        return R.layout.dialog_dd_login_choose_organization
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
