/*
 * Binds SubjectBean search results, showing above each name a path of up to two ancestors and
 * highlighting the search keyword in the name. The ancestors are found in two steps: the item's
 * parentId is looked up in level2List, and that match's parentId is then looked up in level1List.
 * Both level lists should be set before setSearchContent, because only setSearchContent rebinds
 * the rows through setList; later changes to the level lists show only when rows are bound again.
 */
package com.taltatix.baseui.comm.subject.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import app.common.util.StringHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmeza.basecore.entity.response.SubjectBean
import com.pelmeza.baseui.AppResources
import java.util.regex.Matcher
import java.util.regex.Pattern

//选择专项项目字典
class ChooseWorkOrderProjectSearchAdapter(val list: MutableList<SubjectBean>) : BaseQuickAdapter<SubjectBean, BaseViewHolder>(AppResources.Layout2.item_choose_work_order_project_search, list) {
    private var level2List: List<SubjectBean>? = null
    private var level1List: List<SubjectBean>? = null
    private var searchContent: String? = null

    /**
     * 设置字符串中关键字高亮
     *
     * @param keyWord
     * @param content
     */
    private fun setKeyWordColor(content: String, keyWord: String): SpannableString {
        // Every match of keyWord, compiled as a regular expression, gets a red foreground span.
        val string = SpannableString(content)
        val p: Pattern = Pattern.compile(keyWord)
        val m: Matcher = p.matcher(string)
        while (m.find()) {
            val start: Int = m.start()
            val end: Int = m.end()
            string.setSpan(ForegroundColorSpan(Color.parseColor("#FF6464")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return string
    }

    fun setLevel1Data(list: MutableList<SubjectBean>?) {
        this.level1List = list
    }

    fun setLevel2Data(list: MutableList<SubjectBean>?) {
        this.level2List = list
    }

    /**
     * The key is stored before setList so that the rows bound by setList already use it.
     */
    fun setSearchContent(key: String, list: MutableList<SubjectBean>?) {
        this.searchContent = key
        setList(list)
    }


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SubjectBean) {
        val tvChooseWork = holder.getView<TextView>(AppResources.Id.tv_choose_work)
        val tvFindItemChildName = holder.getView<TextView>(AppResources.Id.tv_name)
        val tvWorkTime = holder.getView<TextView>(AppResources.Id.tv_work_time)
        var level2Name: String? = ""
        var level2Id: String? = ""
        var level1Name: String? = ""
        // The level-two parent is the entry whose id equals item.parentId; its own parentId leads
        // to the level-one entry.
        if (level2List.isNullOrEmpty().not()) {
            val isLevel2 = level2List!!.find {
                TextUtils.equals(it.id, item.parentId)
            }
            if (isLevel2 != null) {
                level2Id = isLevel2.parentId
                level2Name = isLevel2.name
            }
        }

        // The level-one lookup is skipped when no level-two parent was found, because level2Id
        // then stays empty.
        if (level1List.isNullOrEmpty().not() && TextUtils.isEmpty(level2Id).not()) {
            val isLevel1 = level1List!!.find {
                TextUtils.equals(it.id, level2Id)
            }
            if (isLevel1 != null) {
                level1Name = isLevel1.name
            }
        }

        // Example: level-one "A" and level-two "B" give "A > B > "; with only "B" found it is "B >
        // "; with neither, the text is empty.
        val sb = StringBuilder()
        if (level1Name.isNullOrEmpty().not()) {
            sb.append("$level1Name > ")
        }
        if (level2Name.isNullOrEmpty().not()) {
            sb.append("$level2Name > ")
        }
        tvChooseWork.text = sb.toString()

        // A local copy lets the null check smart-cast; a null or empty key shows the plain name.
        val searchContent = this.searchContent
        if (searchContent != null) {
            if (!TextUtils.isEmpty(searchContent)) {
                tvFindItemChildName.text = StringHelper.highlightKeyword(item.name, searchContent, Color.parseColor("#FF6464"))
            } else {
                tvFindItemChildName.text = item.name
            }
        } else {
            tvFindItemChildName.text = item.name
        }
        tvWorkTime.text = "工时：" + item.manHourShow()

    }
}
