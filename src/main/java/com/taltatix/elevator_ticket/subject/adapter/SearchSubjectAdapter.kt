/*
 * Shows subject search results, each row with its name, its man-hours and a path of up to two
 * ancestor names looked up in level lists the caller supplies. setLevel1Data and setLevel2Data
 * only store references and do not refresh rows, so they should be called before setSearchContent,
 * which stores the keyword and then replaces the list.
 */
package com.taltatix.elevator_ticket.subject.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import app.common.util.StringHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.elevator_ticket.R
import com.pelmeza.basecore.entity.response.SubjectBean
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 *@description 搜索结果列表 适配器
 */
class SearchSubjectAdapter(val list : MutableList<SubjectBean>) : BaseQuickAdapter<SubjectBean, BaseViewHolder>(R.layout.item_search_subject, list) {

    private var searchKeyword: String? = null
    /**
     * Candidate grandparents, matched by id against the parentId of the level-2 match.
     */
    private var level1Data: MutableList<SubjectBean>? = null
    /**
     * Candidate parents, matched by id against each result's parentId.
     */
    private var level2Data: MutableList<SubjectBean>? = null

    private fun setKeyWordColor(content: String, keyword: String): SpannableString? {
        val string = SpannableString(content)
        val p: Pattern = Pattern.compile(keyword)
        val m: Matcher = p.matcher(string)
        while (m.find()) {
            val start: Int = m.start()
            val end: Int = m.end()
            //创建ForegroundColorSpan对象
            val span = ForegroundColorSpan(Color.parseColor("#FF6464"))
            string.setSpan(span, start, end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return string
    }

    fun setLevel1Data(data: MutableList<SubjectBean>?) {
        level1Data = data
    }

    fun setLevel2Data(data: MutableList<SubjectBean>?) {
        level2Data = data
    }

    fun setSearchContent(keyword: String, searchData: MutableList<SubjectBean>?) {
        // The keyword is assigned before setList so that rows rebound for the new list already use
        // it.
        searchKeyword = keyword
        setList(searchData)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: SubjectBean) {
        val tvParentName: TextView = helper.getView(R.id.tvParentName)
        val tvName: TextView = helper.getView(R.id.tvName)
        val tvTimesValue: TextView = helper.getView(R.id.tvTimesValue)

        var level1Name = ""
        var level2Name = ""
        var level2Parent = ""

        // Each bind does a linear find through the lists. If no level-2 entry matches,
        // level2Parent stays empty, the level-1 lookup is skipped and the path stays blank.
        if (level2Data != null && level2Data!!.isNotEmpty()) {
            val find = level2Data!!.find { TextUtils.equals(it.id, item.parentId) }
            if (find != null) {
                level2Parent = find.parentId
                level2Name = find.name
            }
        }
        if (level1Data != null && level1Data!!.isNotEmpty() && !TextUtils.isEmpty(level2Parent)) {
            val find = level1Data!!.find { TextUtils.equals(it.id, level2Parent) }
            if (find != null) {
                level1Name = find.name
            }
        }

        // For example, take an item whose parentId matches a level-2 entry named "Door", and that
        // entry's parentId matches a level-1 entry named "Safety". The path becomes "Safety > Door
        // > ", and the trailing separator is kept.
        val sb = StringBuilder()
        if (!TextUtils.isEmpty(level1Name)) {
            sb.append("$level1Name > ")
        }
        if (!TextUtils.isEmpty(level2Name)) {
            sb.append("$level2Name > ")
        }

        tvParentName.text = sb.toString()

        val keyword = searchKeyword
        // A null keyword and an empty keyword both fall back to the plain name without
        // highlighting.
        if (keyword != null) {
            if (!TextUtils.isEmpty(keyword)) {
                tvName.text = StringHelper.highlightKeyword(item.name,keyword,Color.parseColor("#FF6464"))
            } else {
                tvName.text = item.name
            }
        } else {
            tvName.text = item.name
        }

        // The label text is built by joining a fixed prefix to manHourShow(), whose formatting
        // comes from SubjectBean.
        tvTimesValue.text = "工时：${item.manHourShow()}"
    }
}
