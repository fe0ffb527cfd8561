/*
 * Keeps one shared InitComponentProvider in a singleton; it starts null, so getInitInterface
 * returns null until a setter runs.
 */
package com.taltatix.quality_internal.init

object InitInterfaceHolder {

    private var initInterface: InitComponentProvider?=null

    fun getInitInterface(): InitComponentProvider?{
        return initInterface
    }

    fun setInitInterface(initInterface: InitComponentProvider){
        this.initInterface = initInterface
    }

    /**
     * Accepts null, which clears the stored provider.
     */
    fun setInitInterfaceNullable(initInterface: InitComponentProvider?){
        this.initInterface = initInterface
    }

}
