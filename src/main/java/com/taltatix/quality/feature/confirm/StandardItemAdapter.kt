/*
 * Binds each QualityTaskStandardItemBean to a card showing its standard text, its rectification
 * requirement, a horizontal strip of pictures or videos, and its rectification user and deadline.
 * The user and deadline shown come from the item's temporary pick first, then its stored value,
 * then the adapter-wide defaults. In editable mode, consecutive items with the same user share one
 * visible user block. Because of that, changing one item's user can change how the following item
 * renders. The four registered child views send their clicks to the adapter's child click
 * listener.
 */
package com.taltatix.quality.feature.confirm

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.quality.R
import com.taltatix.quality.databinding.CorrectUserDetailBinding
import com.taltatix.quality.entity.response.QualityTaskStandardItemBean
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.pelmeza.basecore.entity.YMDHMSBean
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.FileUtils

class StandardItemAdapter(
     val act: FragmentActivity,
    private val allowChangeUser:Boolean = false
) :
    BaseQuickAdapter<QualityTaskStandardItemBean, BaseDataBindingHolder<CorrectUserDetailBinding>>(R.layout.correct_user_detail) {

    /**
     * These are plain fields read inside convert. Changing them does not rebind existing rows, so
     * the caller must refresh the adapter.
     */
    var editable:Boolean = false
    var defaultCorrectUser:WorkOrderHandle? = null
    var defaultLimitDate:YMDHMSBean? = null

    init {
        addChildClickViewIds(R.id.mTvChangeCorrectUser,R.id.mLLCorrectUserItem,R.id.mTvEditItem,R.id.mTvEditGroup)
    }
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<CorrectUserDetailBinding>,
        item: QualityTaskStandardItemBean
    ) {
        // Visibility, colour and text size are reset on every bind because a recycled holder may
        // still carry state from another item.
        holder.dataBinding?.apply {
            mClCorrectUserLayout.visibility = View.GONE
            mTvChangeCorrectUser.setTextColor(ContextCompat.getColor(context,R.color.colorChangeCorrectUser))
            mTvChangeCorrectUser.textSize = 15f
            tvTaskStandardDesc.text = item.standardItemText
            tvCorrectRequire.text = item.correctRequired?:""
            rvPic.layoutManager = LinearLayoutManager(act, RecyclerView.HORIZONTAL,false)
            // Each file path becomes a picture or video entry. A null path becomes an empty string
            // and is still passed to FileUtils.isVideoFile.
            rvPic.adapter = WorkOrderPicAdapter(act, item.getPicFile().map {
                WorkOrderPicVideoData(
                    it ?: "",
                    FileUtils.isVideoFile(it)
                )
            }.toMutableList(),9,1,false)

            var tmpCorrectUser = item.mTempCorrectUser?:item.correctUser?: defaultCorrectUser
            var tmpLimitDate = item.mTempCorrectLimitDate?:item.correctLimitDate?: defaultLimitDate

            // The correct-user block is only shown when the user differs from the previous item's
            var isShowCorrectLayout = true
            // Users are compared by staffId. For example, users A, A, B show the block at
            // positions 0 and 2 and hide it at 1. Two items that both have no user also count as
            // equal, so the second one is hidden.
            if (editable && holder.layoutPosition!=0){
                val lastItem = data[holder.layoutPosition - 1]
                val lastItemUser = lastItem.mTempCorrectUser?:lastItem.correctUser?: defaultCorrectUser
                isShowCorrectLayout = !TextUtils.equals(lastItemUser?.staffId,tmpCorrectUser?.staffId)
            }

            mClCorrectUserLayout.visibility = if (editable && isShowCorrectLayout)  View.VISIBLE else View.GONE

            clRTCorrectUserInfo.setRightText(tmpCorrectUser?.getStaffNameAndPhone())
            clRTCorrectDateLimit.setRightText(tmpLimitDate?.getFullDateTime())

            // This line only ever sets the button VISIBLE. With allowChangeUser false, the button
            // keeps the visibility it had before this bind.
            if (allowChangeUser){
                mTvChangeCorrectUser.visibility = View.VISIBLE
            }

        }
    }

}
