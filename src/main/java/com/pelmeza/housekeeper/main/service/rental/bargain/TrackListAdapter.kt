/*
 * Renders track rows, each with a status background, a date line chosen by deal type, and an
 * expandable section that a "spread" label opens and closes with a height animation. The open
 * state is stored on the item as isOpen, so a recycled row gets the right state back in convert.
 * Each tap flips isOpen as soon as the animation starts. The full height of the expandable section
 * is measured by syncExpandHeight into an IntRef created for each bind. It is measured once after
 * layout and again before every expand.
 */
package com.pelmeza.housekeeper.main.service.rental.bargain

import android.animation.Animator
import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.AnimationUtils2
import com.pelmeza.housekeeper.databinding.ItemTrackBinding
import com.pelmeza.housekeeper.entity.response.TrackListDataResponse
import kotlin.jvm.internal.Ref

class TrackListAdapter(data: MutableList<TrackListDataResponse>) :
    BaseQuickAdapter<TrackListDataResponse, BaseDataBindingHolder<ItemTrackBinding>>(R.layout.item_track, data) {

    /**
     * Measures expandLayout at the parent's exact inner width with unbounded height, which gives
     * its natural content height whatever its current visibility or animated height. Example: a
     * parent 400 wide with 16 padding on each side gives a width of 368. If the parent is not laid
     * out yet, the width clamps to 0.
     */
    private fun syncExpandHeight(expandVh: Ref.IntRef, binding: ItemTrackBinding) {
        val parent = binding.expandLayout.parent as View
        val width = (parent.width - parent.paddingLeft - parent.paddingRight).coerceAtLeast(0)
        binding.expandLayout.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        expandVh.element = binding.expandLayout.measuredHeight
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemTrackBinding>, item: TrackListDataResponse) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.trackListData = item
            // Sets the background drawable's level from the item's status, so the drawable itself
            // decides how each status looks.
            binding.curStatus.background.level = item.getStatusLevel
            // Types containing this text show the closing date, or "--" when closedAt is null; all
            // other types show a start-to-stop date range.
            if (item.type.contains("买卖")) {
                binding.idTransferDate.text = "过户时间"
                binding.transferDate.text = item.closedAt ?: "--"
            } else {
                binding.idTransferDate.text = "出租日期"
                binding.transferDate.text = "${item.startAt()}至${item.stopAt()}"
            }

            // Full height of the expandable area, measured once it has been laid out
            val expandVh = Ref.IntRef()

            // Posting delays the measurement until the parent has a width.
            binding.expandLayout.post {
                syncExpandHeight(expandVh, binding)
            }

            if (item.isOpen) {
                binding.expandLayout.visibility = View.VISIBLE
                binding.spread.text = "收起"
                binding.arrow.rotation = 180f
            } else {
                binding.expandLayout.visibility = View.GONE
                binding.spread.text = context.getString(R.string.string_spread)
                binding.arrow.rotation = 0f
            }

            binding.spread.setOnClickListener {

                if (item.isOpen) {
                    // Collapses from the measured height to 0; if no measurement has happened yet,
                    // it starts at 0.
                    AnimationUtils2.animateHeight(
                        binding.expandLayout,
                        expandVh.element,
                        0
                    ).apply {
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(p0: Animator) {

                            }

                            // The section is hidden and the label reset only when the animation
                            // ends, so the content stays visible while it shrinks.
                            override fun onAnimationEnd(p0: Animator) {
                                binding.expandLayout.visibility = View.GONE
                                binding.spread.text = context.getString(R.string.string_spread)
                                binding.arrow.rotation = 0f
                            }

                            override fun onAnimationCancel(p0: Animator) {
                            }

                            override fun onAnimationRepeat(p0: Animator) {
                            }

                        })
                    }.start()
                    // The state flips at tap time, so a second tap during the animation reads the
                    // new state.
                    item.isOpen = false
                } else {
                    // Measures again before expanding, because measuring ignores visibility and
                    // the earlier value may be 0 or out of date.
                    syncExpandHeight(expandVh, binding)
                    AnimationUtils2.animateHeight(
                        binding.expandLayout,
                        0,
                        expandVh.element
                    )
                        .apply {
                            addListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(p0: Animator) {
                                    // Made visible at the start so the growing height can be seen.
                                    binding.expandLayout.visibility = View.VISIBLE
                                }

                                override fun onAnimationEnd(p0: Animator) {
                                    binding.spread.text = "收起"
                                    binding.arrow.rotation = 180f
                                }

                                override fun onAnimationCancel(p0: Animator) {
                                }

                                override fun onAnimationRepeat(p0: Animator) {
                                }

                            })
                        }
                        .start()
                    item.isOpen = true
                }

            }
        }
    }
}
