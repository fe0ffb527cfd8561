/*
 * Shows a paged list of houses filtered by a boolean occupancy flag. newInstance stores the flag
 * in the arguments, and getViewModel passes it to OccupancyListViewModel through its factory.
 * loadData asks that view model for the page held in pageIndex. A tap on a whole row or on its
 * status area opens the house detail screen with that row's house id, and a divider is added to
 * the list during view setup.
 */
package com.pelmeza.housekeeper.main.me.dashboard

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.taltatix.guanjia.R
import com.taltatix.house.entity.response.HouseBeanV2
import com.pelmeza.housekeeper.main.communication.contacts.house.HouseInfoDetailActivity
import com.fondesa.recyclerviewdivider.dividerBuilder

class HouseListFragment : BaseListFragment<HouseBeanV2>(), OnItemChildClickListener {

    companion object {
        fun newInstance(type: Boolean = true): HouseListFragment {
            return HouseListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("type", type)
                }
            }
        }
    }

    /**
     * Read lazily on first use; missing arguments or a missing key give true, the same default as
     * newInstance.
     */
    private val typeArg by lazy {
        arguments?.getBoolean("type", true) ?: true
    }

    override fun loadData() {
        getViewModel().getData(pageIndex)
    }

    private fun getTypeArgument() = typeArg

    /**
     * ViewModelProvider keeps one instance per fragment, so the factory and its flag only take
     * effect on the first call; later calls return the stored view model.
     */
    override fun getViewModel(): OccupancyListViewModel {
        return ViewModelProvider(
            this,
            OccupancyListViewModel.OccupancyViewModelFactory(getTypeArgument())
        ).get(OccupancyListViewModel::class.java)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because createAdapter builds a HouseAdapter; a null houseId is passed on
        // as an empty string.
        HouseInfoDetailActivity.start(requireActivity(), (adapter as HouseAdapter).data[position].houseId ?: "")
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        HouseInfoDetailActivity.start(requireActivity(), (adapter as HouseAdapter).data[position].houseId ?: "")
    }

    override fun initView() {
        super.initView()
        getRecyclerView()?.let {
            // If getRecyclerView returns null, no divider is added.
            requireActivity().dividerBuilder().colorRes(R.color.color_f2).size(1).build().addTo(it)
        }
    }

    override fun createAdapter(): BaseQuickAdapter<HouseBeanV2, *> {
        return HouseAdapter().apply {
            // Only the mLLStatus child click needs this listener; whole-item taps reach
            // onItemClick, and both open the same detail screen.
            setOnItemChildClickListener(this@HouseListFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
