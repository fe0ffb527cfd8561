/*
 * Hosts the customer-source screen: a title bar, a keyword box, a filter popup and a tab pager
 * holding two CustomerListFragment pages, one per list type. A search copies the filter text and
 * the keyword into a ClientSearchData kept in a Koin scope, then posts a SearchEvent. The list
 * fragments react by fetching page 1 and reading the filters back from that same scope. The scope
 * is created on the first search and closed when this fragment is destroyed, so the filters live
 * exactly as long as the screen.
 */
package com.pelmeza.housekeeper.main.service.rental.customer

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.event.SearchEvent
import com.pelmeza.basecore.search.SearchEventLiveData
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.housekeeper.databinding.FragmentCustomerBinding
import com.pelmeza.housekeeper.fragment.TabPageProvider
import com.pelmeza.housekeeper.main.service.rental.customer.add.AddCustomerActivity
import com.pelmeza.housekeeper.observable.ClientSearchData
import com.pelmeza.housekeeper.widget.dictionary.HouseSourcePicker
import lib.ui.popup.AnchorPopup
import com.fondesa.recyclerviewdivider.BaseDividerItemDecoration
import com.fondesa.recyclerviewdivider.dividerBuilder
import app.base.fragment.BaseDataBindingFragment
import app.base.viewmodel.BaseViewModel
import kotlinx.android.synthetic.main.fragment_customer.*
import org.koin.android.ext.android.getKoin
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

/**
 * desc   : 租赁我的客户
 */
class RentalCustomerFragment : BaseDataBindingFragment<FragmentCustomerBinding>(), TabPageProvider {
    /**
     * Only handed to the base class through getViewModel; the list pages use their own view model
     * instances.
     */
    private val customerViewModel by viewModel<CustomerViewModel>()

    // search filters shared with CustomerListFragment through a Koin scope bound to this fragment's lifecycle
    private val clientSearchData by lazy {
        // The scope id is the one CustomerListFragment.loadPage looks up, and this lazy block
        // first runs inside search(), so the scope appears with the first search.
        val scope = getKoin().getOrCreateScope("myClientSearchScope", named("clientSearch"))
        // Closing on the fragment's onDestroy rather than onDestroyView keeps the filters while
        // only the view is rebuilt, and drops them with the fragment.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = scope.close()
        })
        scope.get<ClientSearchData>()
    }

    override fun getTitle2(): String {
        return "我的客源"
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_customer
    }

    override fun getViewModel(): BaseViewModel {
        return customerViewModel
    }


    override fun initData() {
        add_info_btn.setOnClickListener {
            onAddClick(it)
        }
    }

    override fun initView() {
        initTitleBar()
        setupViewPager()
        search_brain_power.setOnClickListener {
            onSearchClick(it)
        }
        // Search-key presses on the keyboard run the same search as the text watcher below.
        et_search.setOnEditorActionListener { textView: TextView, i: Int, keyEvent: KeyEvent? ->
            onEditorAction(
                textView,
                i,
                keyEvent
            )
        }
        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Emptying the box searches at once, so the lists reload without a keyword; typed text
            // waits for the search key.
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s.toString())) {
                    search()
                }
            }
        })

        // Sends an analytics visit event each time the view is set up.
        EventTracker.onEventNoParam("zs_client_list_visit")
    }


    private fun onAddClick(it: View?) {
        goActivity(AddCustomerActivity::class.java)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Filters are read from the views at call time, so a choice in the popup or a typed keyword
     * takes effect only when this runs.
     */
    fun search() {
        clientSearchData.brainPower = search_brain_power.text.toString()
        clientSearchData.keyWord = et_search.text.toString()
        // The refresh flag set to true makes each observing list reset to page 1 and reload.
        SearchEventLiveData.setValue(SearchEvent(true))
    }

    /**
     * Builds new page instances on each call; each carries its list type in its arguments, and
     * that type is sent with every request it makes.
     */
    override fun getFragments(): MutableList<Fragment> {
        return mutableListOf(
            CustomerListFragment.newInstance("求购"),
            CustomerListFragment.newInstance("求租")
        )
    }

    override fun getTabTitles(): Array<String> {
        return resources.getStringArray(R.array.rental_my_customer_source)
    }

    /**
     * Returning false hides the right-hand toolbar image in initTitleBar.
     */
    override fun isScrollable(): Boolean {
        return false
    }

    private fun initTitleBar() {
        mDataBind.toolbar.back.setOnClickListener {
            onBackClick(it)
        }
        mDataBind.toolbar.titleTextView.text = getTitle2()
        if (isScrollable()) {
            mDataBind.toolbar.imageRight.visibility = View.VISIBLE
        } else {
            mDataBind.toolbar.imageRight.visibility = View.GONE
        }
    }

    //初始化viewpager
    private fun setupViewPager() {
        val pager = view_pager
        pager.adapter =
            TabPagerAdapter(childFragmentManager, getFragments(), getTabTitles())
        tab_layout.setupWithViewPager(view_pager)
    }

    //返回
    private fun onBackClick(it: View) {
        activity?.onBackPressed()
    }

    //搜索
    private fun onSearchClick(it: View) {
        showFilterMenu()
    }

    //搜索按钮click
    private fun onEditorAction(textView: TextView, i: Int, keyEvent: KeyEvent?): Boolean {
        // Every editor action is consumed by returning true, but only the search action starts a
        // search.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            search()
        }
        return true
    }


    //筛选
    private fun showFilterMenu() {

        val view = search_brain_power
        // The anchor is search_brain_power, which the popup constructor casts to TextView.
        val popupMenu = CustomerFilterPopup(view)
        popupMenu.setPopupWidth(144)
        popupMenu.setDimBackground(false)
        popupMenu.setDismissOnOutsideTouch(true)
        popupMenu.show()
    }

    class FilterOptionAdapter(data: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pop_customer_filter, data) {

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.name, item)
        }
    }

    //筛选菜单
    inner class CustomerFilterPopup : AnchorPopup {
        /**
         * Anchors the popup to the given view, which must be a TextView or the cast throws.
         */
        constructor(adapterView: View) : super(
            adapterView as TextView,
            R.layout.pop_customer_filter_menu
        )


        override fun initViews(contentView: View) {
            val listView = contentView.findViewById<RecyclerView>(R.id.recyclerview)
            listView.layoutManager = LinearLayoutManager(requireActivity())
            // Options come from the loaded dictionary; if the dictionary or its list is null, the
            // popup shows an empty list.
            val dictionaryList =
                HouseSourcePicker.dictionary?.clientBrainPower?.toMutableList()
            val adapter = FilterOptionAdapter(dictionaryList ?: mutableListOf())
            listView.adapter = adapter
            val itemDecoration: BaseDividerItemDecoration =
                requireActivity().dividerBuilder().size(1)
                    .colorRes(R.color.color_f2).build()
            itemDecoration.addTo(listView)
            adapter.setOnItemClickListener { _, _, position ->
                onFilterItemSelected(adapter, position)
            }
        }

        private fun onFilterItemSelected(
            adapter: FilterOptionAdapter,
            position: Int
        ) {
            // The chosen option is written into the trigger view, which is where search() reads
            // the filter from.
            search_brain_power.text =
                adapter.data[position]
            // With an empty keyword the choice is only displayed; it is applied by the next
            // search, for example when a keyword is submitted.
            if (!TextUtils.isEmpty(et_search.text.toString())) {
                search()
            }
            // Dismisses on every selection, whether or not a search ran.
            dismiss()
        }
    }
}
