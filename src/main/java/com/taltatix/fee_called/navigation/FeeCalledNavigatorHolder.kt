/*
 * Process-wide singleton holding one FeeCalledNavigator; navigator stays null until initNavigator
 * or assignNavigator sets it, so readers must handle null.
 */
package com.taltatix.fee_called.navigation

/**
 * 通过 Service Locator + 接口方式调用
 */
object FeeCalledNavigatorHolder {

    var navigator: FeeCalledNavigator? = null
        private set

    /**
     * 初始化接口
     */
    fun initNavigator(initInterface: FeeCalledNavigator) {
        navigator = initInterface
    }


    /**
     * 分配接口
     */
    fun assignNavigator(navigator: FeeCalledNavigator?) {
        // Unlike initNavigator, this accepts null, which clears the held navigator.
        this.navigator = navigator
    }

}
