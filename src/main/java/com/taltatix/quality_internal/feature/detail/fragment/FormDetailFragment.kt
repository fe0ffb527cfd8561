/*
 * Shows a task's guide images, guide files and score details, taken from the view model it shares
 * with the host activity. initView sets up both lists with empty adapters. initData then observes
 * taskDetail, and each non-null value refills the adapters and the score views. fillForm uses the
 * lateinit adapters, so initView must run before the first value is delivered.
 */
package com.taltatix.quality_internal.feature.detail.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.base.fragment.BaseDataBindingFragment
import com.taltatix.quality_internal.AppResources
import com.taltatix.quality_internal.binding.ScoreTipBinding
import com.taltatix.quality_internal.entity.response.QualityInternalTaskLineFormBean
import com.taltatix.quality_internal.feature.detail.QualityInternalTaskDetailViewModel
import com.taltatix.quality_internal.feature.detail.adapter.GuideFileAdapter
import com.taltatix.quality_internal.init.ScoreFormatter
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.FileUtils

class FormDetailFragment : BaseDataBindingFragment<ScoreTipBinding>() {
    override fun getLayoutRes(): Int = AppResources.LayoutIds.formDetail

    /**
     * activityViewModels gives back the host activity's instance, so a detail loaded by the
     * activity or a sibling fragment is what this fragment displays.
     */
    private val taskDetailViewModel: QualityInternalTaskDetailViewModel by activityViewModels()
    private lateinit var pictureAdapter: WorkOrderPicAdapter
    private lateinit var fileAdapter: GuideFileAdapter


    override fun getViewModel(): QualityInternalTaskDetailViewModel {
        return taskDetailViewModel
    }

    override fun initData() {
        super.initData()
        taskDetailViewModel.taskDetail.observe(this) {
            onFormChanged(it)
        }
    }

    private fun onFormChanged(it: QualityInternalTaskLineFormBean?) {
        // A null value is ignored, so the previously filled lists and text stay on screen.
        if (it != null) {
            fillForm()
        }
    }

    private fun fillForm() {
        // This reads the LiveData's current value rather than the value that was passed in. If
        // that current value is null, nothing is changed.
        taskDetailViewModel.taskDetail.value?.let { detail ->

            pictureAdapter.setList(
                (detail.guideImageList ?: mutableListOf()).map {
                    WorkOrderPicVideoData(
                        url = it.fileUrl ?: "",
                        isVideo = FileUtils.isVideo(it.fileUrl),
                    )
                }
            )

            fileAdapter.setList(
                detail.guideFileList
            )

            mDataBind.scoreDescView.text = detail.getScoreDesc()

            // Both views use the same status check on taskId, so the divider and the score tip are
            // always shown or hidden together.
            mDataBind.divideView.visibility = if (ScoreFormatter.isActiveStatus(taskDetailViewModel.taskId)) View.VISIBLE else View.GONE
            mDataBind.scoreTipLayout.visibility = if (ScoreFormatter.isActiveStatus(taskDetailViewModel.taskId)) View.VISIBLE else View.GONE

        }
    }

    override fun initView() {
        // Four image cells per row.
        mDataBind.picRecyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        // The adapter starts with an empty list, and fillForm replaces that list whenever a detail
        // arrives.
        pictureAdapter = WorkOrderPicAdapter(
            requireActivity(),
            ArrayList(),
            9,
            1,
            false,
            60,
            50,
            withSelectVideoImage = false,
            previewEnabled = true,
            defaultText = ""
        )
        mDataBind.picRecyclerView.adapter = pictureAdapter

        mDataBind.fileRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        fileAdapter = GuideFileAdapter(requireActivity())
        mDataBind.fileRecyclerView.adapter = fileAdapter

    }
}
