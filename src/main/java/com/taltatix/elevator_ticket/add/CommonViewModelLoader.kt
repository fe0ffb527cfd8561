package com.taltatix.elevator_ticket.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.taltatix.baseui.comm.CommonViewModel
import l.e.b.d.i.a.c_2
import l.e.c.m.a_2

class CommonViewModelLoader(
    val owner: ViewModelStoreOwner,
    val qualifier: a_2?,
    val parameters: (() -> Any?)?
) : Function0<ViewModel>{
    override fun invoke(): ViewModel {
        // Looks up the view model for the owner through the injection container
        return c_2.b(
            owner,
            CommonViewModel::class,
            qualifier,
            parameters
        )
    }
}
