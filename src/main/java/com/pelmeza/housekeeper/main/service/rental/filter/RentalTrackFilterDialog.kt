/*
 * Shows a bottom-sheet filter for rental tracking records with four collapsible sections, three of
 * which hold grids. onViewCreated sets the starting expand flags and registers the dialog as click
 * listener for the headers and the two buttons. It then builds all three grids through
 * setupRecyclerView from one shared resource list. onClick handles only the four section headers;
 * reset and confirm clicks match no branch.
 */
package com.pelmeza.housekeeper.main.service.rental.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.widget.dialog.BaseBottomDialog
import com.pelmeza.housekeeper.widget.picker.RentalFilterAdapter
import kotlinx.android.synthetic.main.dialog_rental_track_filter.*

class RentalTrackFilterDialog : BaseBottomDialog(), View.OnClickListener {


    // Each adapter is whatever setupRecyclerView returns for its grid, kept here after setup.
    private lateinit var trackTypeAdapter: RentalFilterAdapter
    private lateinit var examineStateAdapter: RentalFilterAdapter
    private lateinit var transferStateAdapter: RentalFilterAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_rental_track_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initSectionStates()
        initClickEvent()
        // The same rental_status labels feed all three grids, so each grid shows the same options.
        val list = resources.getStringArray(R.array.rental_status).toList()
        trackTypeAdapter = setupRecyclerView(list, trackTypeGrid)
        examineStateAdapter = setupRecyclerView(list, examineStateGrid)
        transferStateAdapter = setupRecyclerView(list, transferStateGrid)
    }

    private fun initClickEvent() {
        trackTitleTv.setOnClickListener(this)
        examineTitleTv.setOnClickListener(this)
        transferTitleTv.setOnClickListener(this)
        moreTitleTv.setOnClickListener(this)
        resetTv.setOnClickListener(this)
        confirmTv.setOnClickListener(this)
    }

    private fun initSectionStates() {
        // The track type section starts with flag true and the other three with false.
        bindExpandArrow(trackTitleTv, trackTypeGrid, true)

        bindExpandArrow(examineTitleTv, examineStateGrid, false)

        bindExpandArrow(transferTitleTv, transferStateGrid, false)

        // 更多
        bindExpandArrow(moreTitleTv, ll_more, false)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Passes true when the grid is GONE and false otherwise, so each header click flips
            // the flag for its own section.
            R.id.trackTitleTv -> {
                bindExpandArrow(trackTitleTv, trackTypeGrid, trackTypeGrid.visibility == View.GONE)
            }
            R.id.examineTitleTv -> {
                bindExpandArrow(examineTitleTv, examineStateGrid, examineStateGrid.visibility == View.GONE)
            }
            R.id.transferTitleTv -> {
                bindExpandArrow(transferTitleTv, transferStateGrid, transferStateGrid.visibility == View.GONE)
            }
            R.id.moreTitleTv -> {
                // 更多
                bindExpandArrow(moreTitleTv, ll_more, ll_more.visibility == View.GONE)
            }
        }
    }
}
