/*
 * Holds only the current search keyword, shared between the search host and its list tabs.
 */
package com.pelmeza.housekeeper.main.service.verification

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel

class VerificationSearchViewModel : BaseViewModel() {
     val keywordLiveData = MutableLiveData<String>()
}
