package com.taltatix.feecollection.feature.house.link.dialog

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import app.ui.setClickListener
import app.ui.dialog.BaseBindingBottomDialog
import app.common.util.ScreenUtils
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.KnowDialogBinding
import com.taltatix.house.entity.response.LinkHouseBean
import com.pelmeza.basecore.entity.NameAndValueBean

class LinkHouseDialog(val houseList:List<LinkHouseBean>): BaseBindingBottomDialog<KnowDialogBinding>() {

    private var recreated = false

    /**
     * The system re-creates the dialog through this. The linked houses it was given cannot go into
     * arguments, so bindView closes it at once; the user's next tap asks for them again.
     */
    constructor() : this(emptyList()) { recreated = true }

    private lateinit var mAdapter: LinkHouseAdapter

    /**
     * Width is the screen width minus SizeUtils.dp2px(50f), and the dialog is centred rather than docked to
     * the bottom.
     */
    override fun getWidth() = ScreenUtils.screenWidth - SizeUtils.dp2px(50f)

    override fun getDialogGravity() = Gravity.CENTER

    override fun getLayoutRes(): Int = R.layout.know_dialog

    override fun bindView(v: View) {
        if (recreated) {
            dismissAllowingStateLoss()
            return
        }
        mViewBinding.apply {
            this.tvKnow.setClickListener {
                // Dismissing allowing state loss avoids an exception if the tap arrives after the
                // host has saved its state.
                dismissAllowingStateLoss()
            }
            // Caps the list at half the screen height so long lists scroll inside the dialog.
            recyclerView.maxHeight = ScreenUtils.screenHeight / 2
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            mAdapter = LinkHouseAdapter()
            recyclerView.adapter = mAdapter
            // This must run after mAdapter is assigned, since it is lateinit.
            initData()
        }

    }

    private fun initData() {
        mAdapter.setList(houseList.map {
            // A null relationHouseId becomes an empty value.
            NameAndValueBean(it.fullName, it.relationHouseId ?: "")
        })
    }


}
