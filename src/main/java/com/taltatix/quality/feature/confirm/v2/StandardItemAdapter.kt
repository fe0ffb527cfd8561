/*
 * Binds one standard item row showing the correction user, deadline, description, owning line,
 * requirement and a horizontal strip of pictures or videos. The full convert sets every field and
 * builds a new picture adapter. The payload convert redraws only the user and deadline when it
 * gets payload 1, so the picture strip is left as it is. Clicks on choose_layout are reported as
 * child clicks to the listener that LineItemAdapter installs.
 */
package com.taltatix.quality.feature.confirm.v2

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.quality.R
import com.taltatix.quality.databinding.CorrectUserItemBinding
import com.taltatix.quality.entity.response.QualityTaskStandardItemBean
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.baseui.tag.WorkOrderPicAdapter

class StandardItemAdapter(val act: FragmentActivity) :
    BaseQuickAdapter<QualityTaskStandardItemBean, BaseDataBindingHolder<CorrectUserItemBinding>>(
        R.layout.correct_user_item
    ) {

    init {
        // Makes choose_layout taps reach the listener set by LineItemAdapter, which passes on this
        // row's position.
        addChildClickViewIds(R.id.choose_layout)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<CorrectUserItemBinding>,
        item: QualityTaskStandardItemBean
    ) {
        holder.dataBinding?.let { binding ->
            val correctUser = item.correctUser
            // A null staffName or staffPhone becomes an empty string, so a user with only a name
            // shows that name followed by a trailing space.
            if (correctUser != null) {
                binding.tvUserName.text =
                    "整改人：${correctUser.staffName ?: ""} ${correctUser.staffPhone ?: ""}"
                binding.mTvDate.text = "整改期限：${item.correctLimitDate?.getFullDateTime()}"
                binding.mTvDate.visibility = View.VISIBLE
            } else {
                binding.tvUserName.text = ""
                // GONE, not INVISIBLE, so a row without a user takes up no space for the date.
                binding.mTvDate.visibility = View.GONE
            }

            binding.tvTaskStandardDesc.text = item.standardItemText
            binding.tvLineInfo.text = "问题归属条线：${item.lineName}"
            binding.tvCorrectRequire.text = "整改要求：${item.correctRequired}"

            // Sets a new horizontal layout manager on every bind, because recycled holders keep
            // the old one.
            binding.rvPic.layoutManager =
                LinearLayoutManager(binding.rvPic.context, LinearLayoutManager.HORIZONTAL, false)
            val drawable =
                ContextCompat.getDrawable(binding.rvPic.context, R.drawable.gray_left_arrow)
            drawable?.setTint(ContextCompat.getColor(binding.rvPic.context, R.color.colorPrimary))
            // Turns each path from getPicFile into a WorkOrderPicVideoData marked as video or not
            // by FileUtils.isVideo. The strip is built with showDeleteButton off.
            binding.rvPic.adapter = WorkOrderPicAdapter(act, item.getPicFile().map {
                WorkOrderPicVideoData(
                    it,
                    FileUtils.isVideo(it)
                )
            }.toMutableList(), 9, 1,false,75,65, showDeleteButton = false)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<CorrectUserItemBinding>,
        item: QualityTaskStandardItemBean,
        payloads: List<Any>
    ) {
        // BaseQuickAdapter uses this overload only when the bind carries payloads, and uses the
        // two-argument convert otherwise.
        super.convert(holder, item, payloads)
        holder.dataBinding?.let { binding ->
            payloads.forEach { payload ->
                if (payload == 1) {
                    val correctUser = item.correctUser
                    if (correctUser != null) {
                        binding.tvUserName.text =
                            "整改人：${correctUser.staffName ?: ""} ${correctUser.staffPhone ?: ""}"
                        binding.mTvDate.text = "整改期限：${item.correctLimitDate?.getFullDateTime()}"
                        binding.mTvDate.visibility = View.VISIBLE
                    } else {
                        binding.tvUserName.text = ""
                        binding.mTvDate.visibility = View.GONE
                    }
                }
            }
        }
    }
}
