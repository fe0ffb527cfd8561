/*
 * A pager bar with previous and next labels, a current-page number and a "/total" label. Clicking
 * a label does not change the page: it asks the listener to load a page, passing 1 for previous or
 * 2 for next. The host then calls nextPage or previousPage to move the page, and those calls
 * refresh the text and colors and report onPageChanged. setTotalCount resets the page to 1, or to
 * 0 when there are no pages, and the label colors are recomputed after every change.
 */
package com.taltatix.task_supervision.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.setClickListener
import com.taltatix.task_supervision.ResourceIds

class TaskAddCollectDataPageOperatorWidget constructor(
    context: Context,
    attr: AttributeSet
) : LinearLayout(context, attr) {

    private var prevButton: TextView? = null
    private var nextButton: TextView? = null
    private var pageText: TextView? = null
    private var totalText: TextView? = null
    /**
     * This is 1-based while totalCount > 0, and 0 otherwise.
     */
    private var currentPage: Int = 0
    private var totalCount: Int = 0
    private var pageChangeListener: OnPageChangeListener? = null
    /**
     * Both colors are overwritten in initView from color resources.
     */
    private var activeColor: Int = Color.BLACK
    private var inactiveColor: Int = Color.BLACK

    init {
        initView()
    }

    private fun initView() {
        val view = LayoutInflater.from(context).inflate(ResourceIds.Layout2.widget_task_add_collect_data_page_operator, this, true)
        prevButton = view.findViewById(ResourceIds.Id.tv_previous_page)
        nextButton = view.findViewById(ResourceIds.Id.tv_next_page)
        pageText = view.findViewById(ResourceIds.Id.tv_current_page)
        totalText = view.findViewById(ResourceIds.Id.tv_total_page)

        activeColor = ContextCompat.getColor(context, ResourceIds.ResColor.page_operator_active)
        inactiveColor = ContextCompat.getColor(context, ResourceIds.ResColor.page_operator_inactive)

        prevButton?.setClickListener { handlePrevClick(it) }

        nextButton?.setClickListener { handleNextClick(it) }

        // Shows "/0" and page "0" and greys out both labels before any count is set.
        setTotalCount(0)
    }

    private fun handlePrevClick(view: View) {
        // Uses the same guard as previousPage, so a load request is only sent when a move would
        // succeed; currentPage is left unchanged here.
        if (totalCount > 0 && currentPage > 1) {
            pageChangeListener?.onLoadPage(1, currentPage)
        }
    }

    private fun handleNextClick(view: View) {
        // Mirrors previousPage's guard, so on the last page, or with no pages, no request is sent.
        if (totalCount > 0 && currentPage < totalCount) {
            pageChangeListener?.onLoadPage(2, currentPage)
        }
    }

    private fun updateButtons() {
        // Only the text colors change, and both labels stay clickable, so the click handlers keep
        // their own guards. Example: with total 3 and page 3, previous is active and next is
        // inactive.
        if (totalCount <= 0 || currentPage < 1) {
            setButtonActive(prevButton, false)
            setButtonActive(nextButton, false)
        } else if (currentPage == 1) {
            setButtonActive(prevButton, false)
            if (totalCount > 1) {
                setButtonActive(nextButton, true)
            } else {
                setButtonActive(nextButton, false)
            }
        } else {
            setButtonActive(prevButton, true)
            if (currentPage < totalCount) {
                setButtonActive(nextButton, true)
            } else {
                setButtonActive(nextButton, false)
            }
        }
    }

    private fun setButtonActive(view: TextView?, isActive: Boolean) {
        if (isActive) {
            view?.setTextColor(activeColor)
        } else {
            view?.setTextColor(inactiveColor)
        }
    }

    fun nextPage(): Int {
        if (totalCount > 0 && currentPage < totalCount) {
            val oldPage = currentPage
            currentPage++
            setCurrentPage(currentPage)
            updateButtons()
            // onPageChanged fires only when the page actually moved; otherwise the unchanged page
            // is returned and nothing is reported.
            pageChangeListener?.onPageChanged(currentPage, oldPage)
        }
        return currentPage
    }

    fun previousPage(): Int {
        // The lower bound is page 1, so on the first page, or with no pages, nothing happens.
        if (totalCount > 0 && currentPage > 1) {
            val oldPage = currentPage
            currentPage--
            setCurrentPage(currentPage)
            updateButtons()
            pageChangeListener?.onPageChanged(currentPage, oldPage)
        }
        return currentPage
    }

    fun setCurrentPage(page: Int) {
        // Out-of-range values are clamped. With total 5, setCurrentPage(9) shows 5 and
        // setCurrentPage(0) shows 1. The listener is not notified here.
        if (totalCount > 0) {
            currentPage = page
            if (currentPage < 1) {
                currentPage = 1
            }
            if (currentPage > totalCount) {
                currentPage = totalCount
            }
            pageText?.text = "$currentPage"
        } else {
            pageText?.text = "0"
        }
        updateButtons()
    }

    fun setOnPageChangeListener(listener: OnPageChangeListener) {
        pageChangeListener = listener
    }

    @SuppressLint("SetTextI18n")
    fun setTotalCount(count: Int) {
        // Negative counts are stored as 0.
        totalCount = if (count >= 0) count else 0
        totalText?.text = "/$totalCount"
        // Any new total resets the view to page 1, even when the old page is still in range, and
        // the listener is not notified.
        if (totalCount > 0) {
            setCurrentPage(1)
        } else {
            setCurrentPage(0)
        }
        updateButtons()
    }

    interface OnPageChangeListener {
        fun onPageChanged(newPage: Int, oldPage: Int)

        /** [pageIndex]：1 为上一页，2 为下一页。 */
        fun onLoadPage(pageIndex: Int, currentPage: Int)
    }
}
