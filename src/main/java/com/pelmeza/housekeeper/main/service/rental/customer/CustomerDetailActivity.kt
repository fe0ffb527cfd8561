/*
 * Shows one customer's detail screen: the customer id comes from the launching intent,
 * CustomerViewModel loads the detail, and the views are filled when its detail LiveData emits.
 * Each emitted response refills the assigner list, sets the four stage icons, the type icon and
 * the intention title, and rewires the track and contact rows. Tapping a phone button on an
 * assigner row opens a call dialog for that row's mobile number. initView wires the list and its
 * click listener, then starts observing, then logs a visit event.
 */
package com.pelmeza.housekeeper.main.service.rental.customer

import android.content.Intent
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.base.BindingActivity
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.housekeeper.ViewIds
import com.pelmeza.housekeeper.databinding.CustomerDetailBinding
import com.pelmeza.housekeeper.entity.response.CustomerDetailResponse
import com.pelmeza.housekeeper.entity.response.RentalHouseDetailResponse
import com.pelmeza.housekeeper.main.service.rental.TrackListActivity
import com.pelmeza.housekeeper.main.service.rental.housesource.ContactDialogFragment
import com.pelmeza.housekeeper.main.service.rental.housesource.adapter.RoleProviderAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerDetailActivity : BindingActivity<CustomerDetailBinding>() {

    /**
     * Koin supplies this instance; getViewModel returns it, so customerViewModel and this field
     * are the same object.
     */
    private val viewModelDelegate: CustomerViewModel by viewModel()
    /**
     * Starts empty and is filled through setList on each detail emission.
     */
    private val adapter = RoleProviderAdapter(ArrayList())

    /**
     * Replaced in initView by the intent extra, which can be null; when it is null, no detail
     * request is made.
     */
    private var customerId: String? = ""

    private val customerViewModel: CustomerViewModel
        get() = getViewModel()

    private fun setIcon(imageView:ImageView,isDone:Boolean){
        imageView.setImageResource(if(isDone) R.mipmap.ic_rental_customer_detail_step_sel
                                    else R.mipmap.ic_rental_customer_detail_step_unsel)
    }

    private fun getIconImage(type:String):Int{
        // Only an exact match with this literal picks the first icon; any other type, including an
        // empty one, gets the second icon.
        return if(type=="求购"){
            R.mipmap.ic_rental_customer_detail_gou
        }else{
            R.mipmap.ic_rental_customer_detail_zu
        }
    }


    /**
     * Expects one stage for each of the four types; first throws NoSuchElementException if any of
     * them is missing, and only the first match of each type is used.
     */
    private fun bindScheduleView(nodeData:List<CustomerDetailResponse.Stage>){
        setIcon(findViewById<ImageView>(ViewIds.yy),nodeData.first { it.type=="预约" }.isDone)
        setIcon(findViewById<ImageView>(ViewIds.dk),nodeData.first { it.type=="带看" }.isDone)
        setIcon(findViewById<ImageView>(ViewIds.yxj),nodeData.first { it.type=="意向金" }.isDone)
        setIcon(findViewById<ImageView>(ViewIds.cj),nodeData.first { it.type=="成交" }.isDone)
    }

    /**
     * 点击打电话
     */
    private fun initListener() {
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.phone -> {
                    // Items in this adapter are assumed to be Assigner; any other item type fails
                    // here.
                    val dataUnit = adapter.data[position]
                    val phone = dataUnit.mobile
                    // A null or empty mobile number opens no dialog.
                    if (!TextUtils.isEmpty(phone)) {
                        PhoneCallDialog.newInstance(phone).show(supportFragmentManager, "CallPhoneDialog")
                    }
                }
            }
        }
    }


    private fun bindLiveData() {
        // Observed with the activity as lifecycle owner. LiveData sends its latest value to a
        // newly active observer, so a result that arrives before this call still reaches the
        // views.
        customerViewModel.getCustomerDetailLiveData().observe(this, {
            adapter.setList(it.assigners)
            bindScheduleView(it.stages)
            findViewById<ImageView>(ViewIds.typeIcon).setImageResource(getIconImage(it.type))
            findViewById<TextView>(ViewIds.intentionTitle).text = if(it.type=="求购"){"购房意向"}else{"租房意向"}
            // The click listeners are set again on every emission, so they always use the uuid of
            // the latest response.
            findViewById<LinearLayout>(ViewIds.trackLayout).setOnClickListener{view->
                startActivity(Intent(this,TrackListActivity::class.java).putExtra("id",it.uuid).putExtra("type","client"))
            }
            findViewById<LinearLayout>(ViewIds.contactLayout).setOnClickListener{view->
                ContactDialogFragment().show(supportFragmentManager, ContactDialogFragment::class.simpleName)
            }
        })

    }

    override fun getLayoutId(): Int = R.layout.act_customer_detail

    override fun initView() {
        customerId = intent?.getStringExtra("id")

        // The data binding only gets the view model when an id was passed in.
        customerId?.let {
            customerViewModel.getCustomerDetail(it)
            mDataBind.customer = customerViewModel
        }

        findViewById<RecyclerView>(ViewIds.assignerList).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(ViewIds.assignerList).adapter = adapter
        initListener()

        bindLiveData()

        // A missing id is logged as an empty string.
        EventTracker.onEvent("zs_client_detail_visit", hashMapOf<String, Any>("id" to (customerId ?: "")))

    }

    override fun getViewModel(): CustomerViewModel = viewModelDelegate

}
