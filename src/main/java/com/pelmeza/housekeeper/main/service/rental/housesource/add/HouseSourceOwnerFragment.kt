/*
 * Gives BaseVMFragment the house owner page layout and a new BaseViewModel, and does no setup of
 * its own when the view is initialised.
 */
package com.pelmeza.housekeeper.main.service.rental.housesource.add

import app.base.fragment.BaseVMFragment
import app.base.viewmodel.BaseViewModel
import com.taltatix.guanjia.R

class HouseSourceOwnerFragment : BaseVMFragment() {
    override fun getViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_housesource_owner
    }

    override fun initView() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
