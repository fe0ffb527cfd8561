/*
 * Renders a list of template form fields. Each row's layout is chosen by the bean's item type and
 * bound as a text or number input, a single- or multi-choice option list, an image strip, a single
 * file slot or a date picker. Each bind helper copies the bean's fieldValue or mLocalFileList into
 * the row's views. When the user changes something, it writes the new value back into that same
 * bean and, for most field kinds, calls listener.onConfirm so the owner can react. The editable
 * flag given at construction gates input in every row: views are disabled or hidden, and tap
 * handlers do nothing. Opening a file may first download it into the app's download directory,
 * after a storage permission request.
 */
package com.taltatix.task_supervision.feature.detail.collect.add.field

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.task_supervision.R
import com.taltatix.task_supervision.entity.response.TaskSupervisionTemplateFieldBean
import com.taltatix.task_supervision.feature.detail.collect.add.ActionCallback
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.setDrawable
import com.pelmeza.basecore.util.CollectionUtil
import com.pelmeza.basecore.util.EmptyTextWatcher
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import app.common.util.FileDownloader
import app.common.util.requestStorage
import app.ui.DatePickerUtils
import app.ui.setClickListener
import app.ui.showInfo
import java.io.File

/**
 * Beans must report one of the item types registered in init; convert dispatches on the same
 * numbers, so a new field kind needs both a layout registration and a branch in convert.
 */
class TemplateFieldAdapter(val act: FragmentActivity, val editable: Boolean, val listener: ActionCallback? = null) :
    BaseMultiItemQuickAdapter<TaskSupervisionTemplateFieldBean, BaseViewHolder>(ArrayList()) {

    init {
        // 1 文本 2 数字 3 单选 4 多选 5 图片 6 文件 7 日期
        addItemType(1, R.layout.item_template_field_input)
        // Types 1 and 2 share one layout and differ only in the isDecimal flag that convert passes
        // to bindEditText.
        addItemType(2, R.layout.item_template_field_input)
        // Types 3 and 4 share one layout and differ only in the isSingle flag that convert passes
        // to bindOptions.
        addItemType(3, R.layout.item_template_field_option)
        addItemType(4, R.layout.item_template_field_option)
        addItemType(5, R.layout.item_template_field_image)
        addItemType(6, R.layout.item_template_field_file)
        addItemType(7, R.layout.item_template_field_date)
        // Taps on mViewAddFile in file rows go to the adapter's child-click listener set by the
        // owner; this class does not handle them.
        addChildClickViewIds(R.id.mViewAddFile)
    }

    /**
     * The same download directory is the target in openFile, so a file already downloaded is found
     * here and opened without a second download.
     */
    private fun getDownloadFile(context: Context, fileName: String?): File {
        return File(FileUtils.getDownloadDir(context), FileUtils.getFileName(fileName))
    }

    /**
     * Binds types 1 and 2; edits are written into itemBean.fieldValue as the user types.
     */
    private fun bindEditText(itemBean: TaskSupervisionTemplateFieldBean, holder: BaseViewHolder, isDecimal: Boolean) {
        val editText = holder.getView<AppCompatEditText>(R.id.mEtInput)

        // 设置输入类型
        if (isDecimal) {
            // The signed and decimal flags let the keyboard accept values such as "-3.5".
            editText.inputType =
                InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_CLASS_NUMBER
        } else {
            editText.inputType = InputType.TYPE_CLASS_TEXT
        }

        // 设置可编辑状态
        editText.isEnabled = editable

        // 设置显示的文本
        editText.setText(itemBean.fieldValue)

        val textWatcher: EmptyTextWatcher =
            object : EmptyTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    val text = s?.toString().orEmpty()
                    // Skips the write and the callback when the text already equals the stored
                    // value, so no change is reported without a real edit.
                    if (!TextUtils.equals(text, itemBean.fieldValue)) {
                        itemBean.fieldValue = text
                        listener?.onConfirm()
                    }

                }
            }
        // The watcher is attached only while the field has focus, so the setText above, run on
        // every rebind of a recycled holder, does not write into the bean. The focus listener is
        // replaced on each bind, so each bind attaches its own watcher.
        editText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                editText.addTextChangedListener(textWatcher)
            } else {
                editText.removeTextChangedListener(textWatcher)
            }
        }
    }

    /**
     * Blank names return at once, which also covers the empty string bindFile passes for a null
     * entry.
     */
    private fun openFile(fileName: String) {
        if (TextUtils.isEmpty(fileName)) {
            return
        }
        // A local path is opened directly. A URL is looked for in the download directory and
        // reused if it is there. Otherwise it is downloaded after storage permission is granted
        // and opened on success.
        if (FileUtils.isUrl(fileName)) {
            FileUtils.openFile(act, fileName)
        } else {
            val tempFile = getDownloadFile(context, fileName)
            if (tempFile.exists()) {
                FileUtils.openFile(act, tempFile.absolutePath)
            } else {
                // The download starts only inside the permission callback, so nothing is fetched
                // unless storage access is granted.
                requestStorage(act, "下载文件需要存储卡权限", true) {
                    FileDownloader.download(
                        fileName, FileUtils.getDownloadDir(act).absolutePath,
                        object : FileDownloader.UiCallback() {
                            @SuppressLint("NotifyDataSetChanged")
                            override fun onUiSuccess(file: File?) {
                                // A null file on success is ignored, and nothing is opened.
                                file?.run {
                                    FileUtils.openFile(act, absolutePath)
                                }
                            }

                            @SuppressLint("NotifyDataSetChanged")
                            override fun onUiFail() {
                                super.onUiFail()
                                showInfo("下载失败，请稍后重试")
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * The picked date is stored as "year-month-day" with no zero padding. Unlike the other fields,
     * this path does not call listener.onConfirm.
     */
    private fun bindDate(itemBean: TaskSupervisionTemplateFieldBean, holder: BaseViewHolder) {
        holder.getView<TextView>(R.id.mTvDate).run tv@{
            text = itemBean.fieldValue
            isEnabled = editable
            setClickListener {
                // The handler repeats the editable check in addition to the isEnabled setting
                // above.
                if (editable) {
                    DatePickerUtils.showDatePicker(act, this@tv) { year, month, day ->
                        val splice = "$year-$month-$day"
                        itemBean.fieldValue = splice
                        this@tv.text = splice
                    }
                }
            }
        }
    }

    /**
     * Only the first entry of mLocalFileList is shown and opened, so the row represents a single
     * file.
     */
    private fun bindFile(itemBean: TaskSupervisionTemplateFieldBean, holder: BaseViewHolder) {
        val fileNameView = holder.getView<TextView>(R.id.mTvFileName)
        val deleteView = holder.getView<ImageView>(R.id.mIvDelFile)
        val addView = holder.getView<View>(R.id.mViewAddFile)

        addView.isVisible = editable

        // A null or empty list hides both the name and the delete icon; the add view depends only
        // on editable.
        if (itemBean.mLocalFileList.isNullOrEmpty()) {
            fileNameView.isVisible = false
            deleteView.isVisible = false
        } else {
            fileNameView.isVisible = true
            // The delete icon appears only in editable mode, even when a file is present.
            deleteView.isVisible = editable
            try {
                fileNameView.text = FileUtils.getFileName(itemBean.mLocalFileList?.get(0))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        fileNameView.setClickListener {
            if (itemBean.mLocalFileList.isNullOrEmpty().not()) {
                try {

                    // A null first entry becomes an empty string, which openFile rejects without
                    // doing anything.
                    openFile(itemBean.mLocalFileList?.get(0).orEmpty())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Clears both the value and the file list, then hides the views directly without a rebind
        // before notifying the owner.
        deleteView.setClickListener {
            fileNameView.isVisible = false
            deleteView.isVisible = false
            itemBean.fieldValue = null
            itemBean.mLocalFileList = null
            listener?.onConfirm()
        }
    }

    /**
     * A fresh inner adapter and list are created on every bind, seeded from mLocalFileList.
     */
    private fun bindImageList(itemBean: TaskSupervisionTemplateFieldBean, holder: BaseViewHolder) {
        val recyclerView = holder.getView<RecyclerView>(R.id.mRvImage)
        val layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        val picVideoList = ArrayList<WorkOrderPicVideoData>()
        // A null fileMaxCount limits the field to one picture.
        val maxPicCount = itemBean.fileMaxCount ?: 1
        val picAdapter = WorkOrderPicAdapter(
            act, picVideoList, maxPicCount, 0, editable,
            cellSize = 55, defaultPicRes = R.mipmap.icon_add_image
        )
        recyclerView.adapter = picAdapter
        picAdapter.setItemChangeListener(object : WorkOrderPicAdapter.OnPicItemChangeListener {
            override fun onPicDeleted(url: String) {
            }

            override fun onAddClicked() {
            }

            override fun onPicListChanged() {
                // The element comparison keeps an unchanged picture list from being written back
                // or reported.
                if (!CollectionUtil.haveSameElements(picAdapter.getPicUrls().toList(), itemBean.mLocalFileList)) {
                    itemBean.mLocalFileList = picAdapter.getPicUrls()
                    listener?.onConfirm()
                }
            }

        })
        // A null file list is passed as an empty list.
        picAdapter.setPicUrls(itemBean.mLocalFileList ?: ArrayList())
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindOptions(itemBean: TaskSupervisionTemplateFieldBean, holder: BaseViewHolder, isSingle: Boolean) {
        val recyclerView = holder.getView<RecyclerView>(R.id.mRvOption)
        // optionValue is split on commas, and each piece is both name and value. An option is
        // checked when its value appears in the comma-split fieldValue. For example, options
        // "A,B,C" with value "A,C" check A and C.
        val showList = itemBean.optionValue?.split(",")?.map {
            NameAndValueBean(it, it)
        }?.toList() ?: ArrayList()
        showList.forEach {
            it.checkState = itemBean.fieldValue?.split(",")?.contains(it.value) ?: false
        }
        // The list is hidden when optionValue is null.
        recyclerView.isVisible = showList.isNotEmpty()
        val layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.layoutManager = layoutManager
        val optionAdapter = NameValueAdapter()
        recyclerView.adapter = optionAdapter
        optionAdapter.setList(showList)
        optionAdapter.setOnItemClickListener { _, _, position ->
            if (editable) {
                // Single choice clears every option and checks the tapped one, so tapping the
                // checked option keeps it checked.
                if (isSingle) {
                    optionAdapter.data.forEach { item ->
                        item.checkState = false
                    }
                    optionAdapter.data[position].checkState = true
                    optionAdapter.notifyDataSetChanged()
                } else {
                    // Multiple choice toggles only the tapped option and refreshes just that row.
                    optionAdapter.data[position].checkState = !optionAdapter.data[position].checkState
                    optionAdapter.notifyItemChanged(position)
                }
                // The value is rebuilt from showList in option order, not tap order. Checking C
                // and then A gives "A,C", and unchecking everything gives an empty string. This
                // works because showList holds the same beans whose checkState was just changed.
                itemBean.fieldValue = ArrayList<NameAndValueBean>().run {
                    showList.forEach { item ->
                        if (item.checkState) {
                            add(item)
                        }
                    }
                    map { it.value }.joinToString(",")
                }
                listener?.onConfirm()
            }

        }
    }

    /**
     * Binds the shared title and placeholder first, then hands the row to the helper for its type.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: TaskSupervisionTemplateFieldBean) {
        val title = holder.getView<TextView>(R.id.mTvTitle)
        val textInput = holder.getViewOrNull<TextView>(R.id.mTvPlaceholder)
        if (item.isMust) {
            title.setDrawable(R.mipmap.icon_required)
        } else {
            // The icon is cleared explicitly because a recycled holder may still show the required
            // marker from an earlier item.
            title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        // Fields are numbered from one by layout position; for example, the third row reads "3、"
        // followed by its title.
        title.text = "${holder.layoutPosition + 1}、${item.fieldTitle}"
        // Not every layout contains the placeholder view, so it is looked up as nullable and
        // hidden when the placeholder is empty.
        textInput?.isVisible = !TextUtils.isEmpty(item.placeholder)
        textInput?.text = item.placeholder
        // An unregistered type gets only its title and placeholder bound.
        when (holder.itemViewType) {
            1 -> bindEditText(item, holder, false)
            2 -> bindEditText(item, holder, true)
            3 -> bindOptions(item, holder, true)
            4 -> bindOptions(item, holder, false)
            5 -> bindImageList(item, holder)
            6 -> bindFile(item, holder)
            7 -> bindDate(item, holder)
        }
    }
}
