/*
 * Binds each patrol point: a yes/no choice with an error group shown for "no", an answer field for
 * input-type points, the questionType field bound to correctRequired, and a picture grid. Edits
 * flow back into the point bean through text watchers and a picture callback, and each edit then
 * fires pointChangeListener. Text watchers stay attached only while their field has focus. Partial
 * rebinds use payload 1 for the yes/no state and payload 2 to drop the keyboard and focus.
 */
package com.taltatix.idle.feature.patrol.detail

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.hideKeyboardAndClearFocus
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.idle.IdleResIds
import com.taltatix.idle.binding.QuestionInputBinding
import com.taltatix.idle.entity.response.IdleTaskPointBean
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.FileUtils

class PatrolPointAdapter(
    val activity: FragmentActivity,
    val isEditable: Boolean,
    val pointChangeListener: OnPointChangeListener? = null
) : BaseQuickAdapter<IdleTaskPointBean, BaseDataBindingHolder<QuestionInputBinding>>(IdleResIds.Layout2.itemPatrolPoint) {

    init {
        // These ids reach the item-child click listener that PatrolAreaAdapter sets, which handles
        // yesText and noText itself.
        addChildClickViewIds(IdleResIds.Id.editFirstImage, IdleResIds.Id.editSecondImage, IdleResIds.Id.yesText, IdleResIds.Id.noText)
    }


    /*
    * 存在多个点位的问题的编辑框，因为是RecyclerView，所以在出现输入事件的时候需要
    * 使用Watcher跟Item绑定起来，不同恢复会导致问题编辑框内容变化而跟点位错乱
    * */
    override fun convert(
        holder: BaseDataBindingHolder<QuestionInputBinding>,
        item: IdleTaskPointBean
    ) {
        holder.dataBinding?.run {
            areaName.text = item.pointName
            areaName1.text = item.pointName
            input.hint = "请输入${item.pointName}"
            // No watcher from this bind is attached yet, so restoring the saved text here does not
            // fire this item's watcher.
            input.setText(item.text)
            delIcon1.visibility =
                if (item.pointNewAddFlag == true && isEditable) View.VISIBLE else View.GONE
            // delIcon1 shows for any new point in edit mode, while delIcon also requires a
            // non-input point, matching whichever of inputLayout and areaName is visible.
            delIcon.visibility =
                if (item.pointNewAddFlag == true && isEditable && !item.isInput()) View.VISIBLE else View.GONE
            inputLayout.visibility = if (item.isInput()) View.VISIBLE else View.GONE
            areaName.visibility = if (!item.isInput()) View.VISIBLE else View.GONE
            // A null result means unanswered, with neither choice selected and the error group
            // hidden; false selects "no" and shows the error group.
            item.result?.let {
                yesText.isSelected = it
                noText.isSelected = !it
                errorGroup.visibility = if (!it) View.VISIBLE else View.GONE
            } ?: run {
                yesText.isSelected = false
                noText.isSelected = false
                errorGroup.visibility = View.GONE
            }
            questionType.setText(item.correctRequired)
            picRecycler.layoutManager = GridLayoutManager(picRecycler.context, 5)
            // Null paths become empty strings, but the file type is still taken from the raw
            // value.
            val urls = item.getFileList().map { WorkOrderPicVideoData(it ?: "", FileUtils.getFileType(it)) }.toMutableList()
            val picAdapter =
                WorkOrderPicAdapter(
                    activity,
                    urls,
                    9,
                    0,
                    isEditable,
                    65,
                    55,
                    showDefaultPic = false,
                    showDeleteButton = true
                )
            picAdapter.setItemChangeListener(PointPicUploadCallback(item, picAdapter, this@PatrolPointAdapter))
            picRecycler.adapter = picAdapter
            // New watchers are made on every bind, and each focus listener closes over its own
            // watcher, so the instance removed on blur is the one added on focus.
            val pointAnswerWatcher = PointAnswerWatcher(item, this@PatrolPointAdapter)
            /*只在输入框获得焦点时绑定监听对象，失去焦点后解绑，
            * 避免RecyclerView复用时输入内容与点位错乱*/
            input.setOnFocusChangeListener { v, hasFocus ->
                onCorrectFocusChanged(this, pointAnswerWatcher, v, hasFocus)
            }
            val pointQuestionWatcher = PointQuestionWatcher(item, this@PatrolPointAdapter)
            questionType.setOnFocusChangeListener { v, hasFocus ->
                onQuestionFocusChanged(this, pointQuestionWatcher, v, hasFocus)
            }
            // In read-only mode, disabling these views stops them from producing edits.
            input.isEnabled = isEditable
            yesText.isEnabled = isEditable
            noText.isEnabled = isEditable
            questionType.isEnabled = isEditable
        }

    }

    /*录入输入框获取到焦点时，添加监听对象*/
    private fun onCorrectFocusChanged(
        it: QuestionInputBinding,
        textWatcher: PointAnswerWatcher,
        view: View,
        hasFocus: Boolean
    ) {
        // Only the focused field writes into the bean, so setText during rebinds of other rows
        // leaves their data untouched.
        if (hasFocus) {
            it.input.addTextChangedListener(textWatcher)
        } else {
            it.input.removeTextChangedListener(textWatcher)
        }
    }

    /*问题输入框获取到焦点时，添加监听对象*/
    private fun onQuestionFocusChanged(
        it: QuestionInputBinding,
        textWatcher: PointQuestionWatcher,
        view: View,
        hasFocus: Boolean
    ) {
        if (hasFocus) {
            it.questionType.addTextChangedListener(textWatcher)
        } else {
            it.questionType.removeTextChangedListener(textWatcher)
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<QuestionInputBinding>,
        item: IdleTaskPointBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        holder.dataBinding?.run {
            // Each payload is applied in order, and an empty list falls back to the full bind
            // below, which rebuilds the picture adapter and watchers.
            if (payloads.isNotEmpty()) {
                payloads.forEach {
                    when (it) {
                        1 -> {
                            item.result?.let {
                                yesText.isSelected = it
                                noText.isSelected = !it
                                errorGroup.visibility = if (!it) View.VISIBLE else View.GONE
                            } ?: run {
                                yesText.isSelected = false
                                noText.isSelected = false
                                errorGroup.visibility = View.GONE
                            }
                        }
                        // PatrolAreaAdapter sends this before handling any point click.
                        2 -> {
                            /*收起软键盘，并清除焦点*/
                            input.hideKeyboardAndClearFocus()
                            questionType.hideKeyboardAndClearFocus()
                        }
                    }
                }
            } else {
                convert(holder, item)
            }
        }

    }


    /**
     * Fired after a change to a point's result, text, correctRequired or pictures, and to an
     * area's picture list.
     */
    interface OnPointChangeListener {
        fun onPointChanged()
    }

}
