/*
 * Shows a paged list of work-order records for one house, whose code arrives through the fragment
 * arguments written by newInstance. createAdapter and loadData override the base list fragment's
 * hooks: loadData passes the current pageIndex and the house code to the view model. Four
 * event-bus channels set pageIndex back to 1 and reload, so changes made on other screens show up
 * here. Tapping a row that has an order id opens the ticket detail page through the router.
 */
package com.pelmeza.housekeeper.main.communication.contacts.house

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.ticket.entity.response.WorkOrderRecordBean
import com.taltatix.ticket.feature.list.WorkOrderRecordAdapter
import com.taltatix.ticket.feature.viewmodel.HouseWorkOrderViewModel
import com.pelmeza.router.RouterApi
import com.xiaojinzi.component.impl.Router
import org.koin.androidx.viewmodel.ext.android.viewModel

class HouseWorkOrderFragment : BaseListFragment<WorkOrderRecordBean>() {
    companion object {
        /**
         * The code is stored under the "houseCode" key, the same key houseCodeLazy reads back. A
         * fragment built without this factory has no code, so loadData then does nothing.
         */
        fun newInstance(houseCode: String): HouseWorkOrderFragment {
            val fragment = HouseWorkOrderFragment()
            val bundle = Bundle()
            bundle.putString("houseCode", houseCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read once, on first access; it stays null when the arguments or the key are missing.
     */
    private val houseCodeLazy by lazy {
        arguments?.getString("houseCode")
    }

    private val getHouseCode get() = houseCodeLazy

    private val viewModelLazy: HouseWorkOrderViewModel by viewModel()

    private val getViewModelInstance get() = viewModelLazy

    /**
     * Assigned only in createAdapter. onItemClick reads it, so a click before createAdapter has
     * run would throw UninitializedPropertyAccessException.
     */
    private lateinit var mWorkOrderListAdapter: WorkOrderRecordAdapter

    override fun getViewModel(): HouseWorkOrderViewModel {
        return getViewModelInstance
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes this adapter's own data list, so the bean belongs to the tapped row.
        val bean = mWorkOrderListAdapter.data[position]
        // Only rows that carry an order id navigate; a tap on any other row is ignored.
        if (bean.orderId != null) {
            Router.withApi(RouterApi::class.java).goTicketOrderDetailPage(requireContext(), bean.orderId ?: "")
        }
    }

    override fun initData() {
        super.initData()
        // Reload the first page whenever a work order changes elsewhere
        LiveEventBus.get("work_order_state_change", String::class.java)
            .observe(this, Observer<String> {
                // Resetting to 1 before loadData makes the request ask for the first page again
                // rather than the page reached by scrolling.
                pageIndex = 1
                loadData()
            })
        LiveEventBus.get("channel_send_work_order_success", String::class.java)
            .observe(this, Observer<String> {
                pageIndex = 1
                loadData()
            })
        LiveEventBus.get("channel_work_order_reserve_success", String::class.java)
            .observe(this, Observer<String> {
                pageIndex = 1
                loadData()
            })
        // This channel carries Any rather than String, so its observer is typed separately; as
        // with the other channels, the payload is ignored.
        LiveEventBus.get("channel_ticket_man_hour_confirm_success", Any::class.java)
            .observe(this, Observer<Any> {
                pageIndex = 1
                loadData()
            })
    }

    override fun createAdapter(): BaseQuickAdapter<WorkOrderRecordBean, *> {
        mWorkOrderListAdapter = WorkOrderRecordAdapter()
        return mWorkOrderListAdapter
    }

    override fun loadData() {
        // Without a house code no request is made, and the list keeps whatever it already shows.
        getHouseCode?.let {
            getViewModelInstance.getList(pageIndex, it)
        }
    }
}
