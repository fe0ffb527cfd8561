/*
 * Declares an empty view model that adds nothing to its base class.
 */
package com.taltatix.fee_called.feature.advances_charge

import app.base.viewmodel.BaseViewModel

class AdvancesChargeViewModel : BaseViewModel() {

}
