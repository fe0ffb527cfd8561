/*
 * Shows one car's details passed in the launching Intent. start() stores the record under
 * "key_bean", initView reads it back into carInfo, and initData writes the plate, plate type,
 * brand, series and colour into labelled rows. initData only reads carInfo, so it shows values
 * only if initView has already run.
 */
package com.pelmeza.housekeeper.main.service.carport.detail

import android.app.Activity
import android.content.Intent
import app.list.base.BindingActivity
import app.base.viewmodel.BaseViewModel
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.CarDetailBinding
import com.pelmeza.housekeeper.entity.car.response.CarPortCarInfoBean

class CarPortCarDetailActivity : BindingActivity<CarDetailBinding>() {
    private var carInfo: CarPortCarInfoBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_car_port_car_detail
    }

    override fun getViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initView() {
        // The cast is to a nullable type, so a missing extra leaves carInfo null and the rows
        // below are passed null values instead of failing here.
        carInfo = intent?.getSerializableExtra("key_bean") as CarPortCarInfoBean?
    }

    override fun initData() {
        super.initData()
        mDataBind.apply {
            srlCarNumber.setSecondText(carInfo?.licencePlate)
            srlCarType.setSecondText(carInfo?.licencePlateType)
            srlCarBrand.setSecondText(carInfo?.carBrand)
            srlCarSeries.setSecondText(carInfo?.carSeries)
            srlCarColor.setSecondText(carInfo?.carColor)
        }
    }

    companion object {
        fun start(act: Activity, carInfoBean: CarPortCarInfoBean) {
            // The bean is sent as an extra and read back with getSerializableExtra, so both ends
            // must agree on the "key_bean" key.
            act.startActivity(Intent(act, CarPortCarDetailActivity::class.java).also {
                it.putExtra("key_bean", carInfoBean)
            })
        }
    }
}
