package com.pelmeza.basecore.entity

import com.pelmeza.basecore.R

/**
 * State entry with a name, value, count, selection flag and background drawable.
 */
class KQNameCountHStateBean(var stateName: String, var stateValue: String) {
    var count = 0
    var isChoose = false
    var bgRes = R.drawable.bg_state_default
}
