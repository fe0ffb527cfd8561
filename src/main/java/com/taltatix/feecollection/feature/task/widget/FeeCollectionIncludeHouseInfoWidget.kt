/*
 * A compound header view that inflates a house-info layout into itself and shows a house name, a
 * task level name and a colored background. Both bind methods write the same three views.
 * setDataInfo reads the values from a task house bean, and bindHouseInfo takes them as separate
 * arguments.
 */
package com.taltatix.feecollection.feature.task.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.taltatix.feecollection.R
import com.taltatix.feecollection.entity.FeeCollectionTaskHouseInfoBean
import com.taltatix.feecollection.feature.house.util.ColorBackgroundHelper

class FeeCollectionIncludeHouseInfoWidget(context: Context, attr: AttributeSet) : LinearLayout(context, attr) {
    private lateinit var mLLHouseInfo:View
    private lateinit var mTvHouseName:TextView
    private lateinit var mTvTaskLevel:TextView

    init {
        // Inflating in init fills the lateinit fields before any bind call, so neither bind method
        // can touch an unset view.
        initViews()
    }

    /**
     * 初始化视图
     */
    private fun initViews() {
        // With attachToRoot set to true, the layout's views become children of this LinearLayout.
        val root =
            LayoutInflater.from(context).inflate(R.layout.fee_collection_include_task_house_info,this,true)
        mLLHouseInfo=root.findViewById(R.id.mLLHouseInfo)
        mTvHouseName = root.findViewById(R.id.mTvHouseName)
        mTvTaskLevel = root.findViewById(R.id.mTvTaskLevel)
    }

    fun bindHouseInfo(houseName: String, levelName: String, bgColor: String) {
        mTvHouseName.text = houseName
        mTvTaskLevel.text = levelName
        ColorBackgroundHelper.applyColorBackground(mLLHouseInfo, bgColor)
    }

    fun setDataInfo(houseInfoBean:FeeCollectionTaskHouseInfoBean){
        mTvHouseName.text=houseInfoBean.houseName
        mTvTaskLevel.text=houseInfoBean.levelName
        ColorBackgroundHelper.applyColorBackground(mLLHouseInfo,houseInfoBean.levelColor)
    }
}
