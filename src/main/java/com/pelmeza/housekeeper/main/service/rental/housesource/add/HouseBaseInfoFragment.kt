/*
 * Inflates R.layout.fragment_housebaseinfo with a plain BaseViewModel; its view setup and teardown
 * add nothing beyond what the base class does.
 */
package com.pelmeza.housekeeper.main.service.rental.housesource.add

import app.base.fragment.BaseVMFragment
import app.base.viewmodel.BaseViewModel
import com.taltatix.guanjia.R

class HouseBaseInfoFragment : BaseVMFragment() {
    override fun getViewModel(): BaseViewModel {
        return BaseViewModel();
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_housebaseinfo
    }

    override fun initView() {
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
