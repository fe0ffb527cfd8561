package com.taltatix.bulletin.feature.list

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import com.taltatix.bulletin.entity.request.InformationBulletinListParam

/**
 * Activity-scoped state of the bulletin list: the query that the filter panel edits in place.
 */
class MyInformationBulletinListViewModel : BaseViewModel() {
    val listParam = MutableLiveData(InformationBulletinListParam())
}
