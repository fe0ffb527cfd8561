/*
 * Empty view-model that adds no state or behavior to BaseViewModel.
 */
package com.taltatix.fee_called.feature.provisional

import app.base.viewmodel.BaseViewModel

class ProvisionalViewModel : BaseViewModel() {

}
