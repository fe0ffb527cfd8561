/*
 * Empty BaseViewModel subclass; the activity builds a plain BaseViewModel instead.
 */
package com.taltatix.house.feature.house.choose

import app.base.viewmodel.BaseViewModel

class ChooseMyContractsViewModel: BaseViewModel() {
}
