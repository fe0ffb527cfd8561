/*
 * Abstract data-binding fragment base that makes each concrete subclass implement submit for its
 * form.
 */
package com.taltatix.feecollection.feature.task.apply.add.special

import androidx.databinding.ViewDataBinding
import app.base.fragment.BaseDataBindingFragment

abstract class BaseApplyFragment<DB : ViewDataBinding> : BaseDataBindingFragment<DB>() {

    /**
     * 提交
     */
    abstract fun submit()
}
