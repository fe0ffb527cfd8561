/*
 * Activity shell that binds the fragment_bs layout and hands its base class a CommServiceViewModel
 * from ViewModelProvider, while initView sets nothing up.
 */
package com.pelmeza.housekeeper.main.service.repair

import androidx.lifecycle.ViewModelProvider
import app.base.viewmodel.BaseViewModel
import app.list.base.BaseViewModelActivity
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.main.service.commservice.CommServiceViewModel

class RepairFragment : BaseViewModelActivity() {
    override fun getViewModel(): BaseViewModel = ViewModelProvider(this).get(CommServiceViewModel::class.java)

    override fun getLayoutId() = R.layout.fragment_bs

    override fun initView() {

    }
}
