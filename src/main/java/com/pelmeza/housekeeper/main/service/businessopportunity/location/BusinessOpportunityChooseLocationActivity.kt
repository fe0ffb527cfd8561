/*
 * Lets the user pick a location on a Baidu map and returns it as a BusinessLocationPoiBean under
 * "key_bean" in the result intent. The location can come from a keyword POI search, a tap on a
 * built-in map POI, a preselected bean from the launching intent, or the device location. initView
 * wires the search box, result list and map, then starts location. onGetLocation stores the fix
 * whose city searchPoi needs, and a lazily built PoiSearch fills or extends the result list
 * depending on pageNum. Business opportunities loaded by the view model are drawn as markers that
 * open an info window. selectedPoi is the shared selection written by list taps, map POI taps and
 * the confirm button.
 */
package com.pelmeza.housekeeper.main.service.businessopportunity.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.LogoPosition
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.blankj.utilcode.util.j0
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.textString
import com.pelmeza.housekeeper.base.activity.BaseMvvmActivity
import com.pelmeza.housekeeper.databinding.ActivityChooseLocationBinding
import com.pelmeza.housekeeper.entity.datasource.BusinessLocationPoiBean
import com.pelmeza.housekeeper.entity.response.BusinessOpportunityLocationBean
import com.pelmeza.housekeeper.ext.toast
import com.pelmeza.housekeeper.main.service.businessopportunity.detail.BusinessOpportunityDetailActivity
import com.pelmeza.housekeeper.permission.requestLocationPermission
import com.pelmeza.housekeeper.utils.location.KQLocationClient
import com.pelmeza.housekeeper.utils.location.bd.BaiduLocationClient
import e.h.a.i_2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 商机选择地址
 */
class BusinessOpportunityChooseLocationActivity :
    BaseMvvmActivity<ActivityChooseLocationBinding>(),
    KQLocationClient.LocationListener,
    View.OnClickListener {
    /**
     * Assigned in initView, inside the try block, and used by requestLocation.
     */
    private lateinit var locationClient: BaiduLocationClient
    private var mapView: MapView? = null
    private var baiduMap: BaiduMap? = null
    private var poiSearch: PoiSearch? = null
    /**
     * Latest fix from onGetLocation. It stays null until the first callback, and while it is null
     * searchPoi sends no query. At confirm time it also supplies fallback coordinates.
     */
    private var currentLocation: KQLocationClient.LocationResult? = null
    /**
     * Zero-based page index passed to searchInCity. 0 marks a fresh search whose results replace
     * the list, and higher values mark load-more pages that are appended.
     */
    private var pageNum: Int = 0
    private var pageCapacity: Int = 20
    private lateinit var poiAdapter: PoiAdapter
    /**
     * The location that will be returned. It may be preset from the launching intent and is then
     * replaced by result-row taps or map POI taps.
     */
    private var selectedPoi: BusinessLocationPoiBean? = null
    private var mapMovedByUser = false

    companion object {
        /**
         * The extra is added only when bean is non-null. Without it, initView leaves selectedPoi
         * null and the first fix centers the map on the device. The answer arrives through
         * setResult, so launch this intent for a result.
         */
        fun createIntent(act: Activity, bean: BusinessLocationPoiBean? = null): Intent {
            return Intent(act, BusinessOpportunityChooseLocationActivity::class.java)
                .apply {
                    if (bean != null) {
                        putExtra("key_bean", bean)
                    }
                }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_business_opportunity_choose_location
    }

    override fun getViewModel(): BusinessLocationViewModel {
        return obtainViewModel()
    }

    /**
     * Koin view model, resolved on first access. getViewModel and obtainViewModel both return this
     * one instance.
     */
    private val viewModelLazy: Lazy<BusinessLocationViewModel> = viewModel()

    fun obtainViewModel(): BusinessLocationViewModel = viewModelLazy.value

    override fun initData() {
        super.initData()
        // Markers are not drawn here; they are drawn when businessLocations emits, in subscribe.
        obtainViewModel().loadBusinessLocations()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        intent?.apply {
            if (hasExtra("key_bean")) {
                // The nullable cast turns a null extra into null, but an extra of another type
                // throws ClassCastException.
                selectedPoi = getSerializableExtra("key_bean") as BusinessLocationPoiBean?
            }
        }

        mDataBind.apply {
            searchView.setOnEditorActionListener { view, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val key = searchView.text.toString()
                    // Pressing search always restarts from the first page. An empty key clears the
                    // list instead of querying.
                    pageNum = 0
                    if (!TextUtils.isEmpty(key)) {
                        searchPoi(key)
                        j0.k(searchView)
                    } else {
                        poiAdapter.data.clear()
                        poiAdapter.notifyDataSetChanged()
                    }
                }
                // The action is consumed for every action id, not just IME_ACTION_SEARCH.
                return@setOnEditorActionListener true
            }
            searchView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    mIvClear.visibility = if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
                    // Every edit is forwarded to the view model, and its searchKeyword emission,
                    // observed in subscribe, runs the search. Both typing and the keyboard action
                    // therefore query.
                    obtainViewModel().onSearchTextChanged(s.toString())
                }

            })
            mIvClear.setOnClickListener {
                // Clearing goes through afterTextChanged, so the clear icon hides and the view
                // model sees the empty text.
                searchView.setText("")
            }
            refreshLayout.U { layout ->
                layout.Y()
                // Load-more asks for the next page of the current text, and the result callback
                // appends it.
                pageNum++
                searchPoi(searchView.textString())
            }
            val recyclerView = this@BusinessOpportunityChooseLocationActivity.mDataBind.recyclerView
            recyclerView.layoutManager = LinearLayoutManager(this@BusinessOpportunityChooseLocationActivity)
            poiAdapter = PoiAdapter()
            i_2.b(this@BusinessOpportunityChooseLocationActivity).t(1, 0).d(R.color.color_f2).b().a(recyclerView)
            recyclerView.adapter = poiAdapter
            // A tapped result becomes the selection and is shown on the map with its info window,
            // after which the result panel is hidden.
            poiAdapter.C1 { _, _, position ->
                poiAdapter.data[position].let {
                    selectedPoi = it
                    showPoiMarker(selectedPoi!!)
                }

                poiAdapter.t1(arrayListOf())
                refreshLayout.visibility = View.GONE
            }
        }
        initMap()

        // Set before the location client below is constructed.
        LocationClient.setAgreePrivacy(true)
        try {
            locationClient = BaiduLocationClient(this, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Ties the location client to this activity's lifecycle.
        lifecycle.addObserver(locationClient)
        // Location is requested at startup so that currentLocation is ready before the first
        // search.
        requestLocation()
    }

    /**
     * Sets the my-location data to this point as well as moving the camera. The location flag
     * configured in initMap therefore follows a chosen POI, not only the device. The camera
     * animates to zoom 18, centered on the point.
     */
    private fun moveMapTo(lng: LatLng) {
        val locData = MyLocationData.Builder()
            .direction(0f)
            .latitude(lng.latitude)
            .longitude(lng.longitude)
            .build()
        baiduMap?.setMyLocationData(locData)
        val latLng = LatLng(lng.latitude, lng.longitude)
        val builder = MapStatus.Builder()
        builder.target(latLng)
            .zoom(18.0f)
        baiduMap?.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
    }

    /**
     * Every fix replaces currentLocation. The map centers on the current selection if there is
     * one, otherwise on the fix, so a later fix does not pull the view away from a chosen place.
     */
    override fun onGetLocation(resultBean: KQLocationClient.LocationResult) {
        currentLocation = resultBean

        selectedPoi?.apply {
            moveMapTo(LatLng(selectedPoi!!.latitude, selectedPoi!!.longitude))
        } ?: run {
            moveMapTo(LatLng(resultBean.latitude, resultBean.longitude))
        }
    }

    private fun requestLocation() {
        // startLocation runs only in the permission callback; if that never fires, currentLocation
        // stays null and searches are not sent.
        requestLocationPermission(this) {
            locationClient.startLocation()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun searchPoi(key: String) {
        // Also covers load-more with an empty box: the list is cleared and no query is sent.
        if (TextUtils.isEmpty(key)) {
            poiAdapter.data.clear()
            poiAdapter.notifyDataSetChanged()
            return
        }
        // Creates the search instance and its result listener on first use only.
        initPoiSearch()
        // The last fix's city scopes the query, and cityLimit(false) lets results outside it
        // through. showLoading is called only when a query is actually issued; onGetPoiResult
        // hides it.
        val searched = currentLocation?.let { location ->
            showLoading()
            poiSearch?.searchInCity(
                PoiCitySearchOption()
                    .city(location.city)
                    .keyword(key)
                    .cityLimit(false)
                    .pageNum(pageNum)
                    .pageCapacity(pageCapacity)
                    .scope(2)
            )
        }
        // No location yet or no search instance: ask for the location again
        if (searched == null) {
            requestLocation()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // With nothing selected, the current fix is used with an empty name, or 0.0/0.0 if
            // there is no fix yet. The result uses the same "key_bean" key as createIntent, so a
            // returned bean can be passed back as the preselection.
            R.id.mTvBtn -> {
                if (selectedPoi == null) {
                    selectedPoi = if (currentLocation != null) BusinessLocationPoiBean("", currentLocation!!.latitude, currentLocation!!.longitude) else BusinessLocationPoiBean("", 0.0, 0.0)
                }
                selectedPoi?.apply {
                    val intent = Intent()
                    intent.putExtra("key_bean", this)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } ?: run {
                    toast("请选择地点")
                }

            }
            else -> {

            }
        }
    }

    override fun onBackPressed() {
        // The first back press hides a visible result panel, and only the next one leaves the
        // screen.
        if (mDataBind.refreshLayout.visibility == View.VISIBLE) {
            mDataBind.refreshLayout.visibility = View.GONE
        } else {
            super.onBackPressed()
        }

    }

    @SuppressLint("SetTextI18n", "InflateParams")
    private fun showPoiMarker(bean: BusinessLocationPoiBean) {
        val markerView = layoutInflater.inflate(
            R.layout.layout_business_opprotinity_location_marker,
            null,
            false
        )
        val mTvAddressName: TextView = markerView.findViewById(R.id.mTvAddressName)
        val mTvAddressLatlng: TextView = markerView.findViewById(R.id.mTvAddressLatlng)
        mTvAddressName.text = bean.addressName
        mTvAddressLatlng.text = bean.latLngShow()
        val infoWindow = InfoWindow(markerView, LatLng(bean.latitude, bean.longitude), 0)
        baiduMap?.showInfoWindow(infoWindow)
        moveMapTo(LatLng(bean.latitude, bean.longitude))

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the search instance, turns off the my-location layer, then destroys the map
        // view. Nulling mapView turns any later onResume or onPause forwarding into a no-op.
        poiSearch?.destroy()
        // 地图定位关闭
        baiduMap?.isMyLocationEnabled = false
        // 地图视图关闭
        mapView?.onDestroy()
        mapView = null
    }

    override fun onResume() {
        super.onResume()
        // MapView needs the host's resume and pause forwarded to it.
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun subscribe() {
        super.subscribe()
        // Each emission restarts at page 0 and searches the box's current text rather than the
        // emitted value.
        obtainViewModel().searchKeyword.observe(this) {
            pageNum = 0
            searchPoi(mDataBind.searchView.textString())
        }

        // The emitted list is not used; addBusinessMarkers reads the LiveData's current value
        // instead.
        obtainViewModel().businessLocations.observe(this) { list ->
            addBusinessMarkers()
        }
    }

    @SuppressLint("InflateParams")
    private fun addBusinessMarker(bean: BusinessOpportunityLocationBean) {
        val view = LayoutInflater.from(this).inflate(
            R.layout.layout_business_location_marker,
            null
        )
        val mRootView = view.findViewById<View>(R.id.mRootView)
        mRootView.setOnClickListener {
            BusinessOpportunityDetailActivity.start(this, bean.opportunityId)
        }
        val mTvBusinessName = view.findViewById<TextView>(R.id.mTvBusinessName)
        mTvBusinessName.text = bean.opportunityName
        val bitmapDis = BitmapDescriptorFactory.fromView(view)
        val option = MarkerOptions()
            .position(LatLng(bean.latitude!!, bean.longitude!!))
            .icon(bitmapDis)
        val bunld = Bundle()
        bunld.putSerializable("key_bean", bean)
        baiduMap?.addOverlay(
            option.extraInfo(bunld)
                .isJoinCollision(true)
                .isForceDisPlay(true)
                .priority(9)
        )
    }

    /**
     * Entries missing latitude or longitude are dropped before addBusinessMarker dereferences
     * them. A null LiveData value adds nothing.
     */
    private fun addBusinessMarkers() {
        obtainViewModel().businessLocations.value?.let { data ->
            val listPoints = data.filter {
                it.latitude != null && it.longitude != null
            }
            listPoints.forEach {
                addBusinessMarker(it)
            }
        }
    }

    /**
     * If the layout lacks mMapView, mapView and baiduMap stay null, and every map call in this
     * class is skipped through ?.
     */
    private fun initMap() {
        mapView = findViewById<MapView>(R.id.mMapView)?.apply {
            setLogoPosition(LogoPosition.logoPostionleftTop)
            showScaleControl(false)
        }
        baiduMap = mapView?.map
        baiduMap?.mapType = BaiduMap.MAP_TYPE_NORMAL
        baiduMap?.isMyLocationEnabled = true
        baiduMap?.showMapPoi(true)
        baiduMap?.showOperateLayer(true)
        val mLocationMarker = BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_flag_red)
        val mRegeocodeConfig = MyLocationConfiguration(
            MyLocationConfiguration.LocationMode.NORMAL,
            true, mLocationMarker
        )
        // Only markers whose extra bundle holds a BusinessOpportunityLocationBean open the
        // business info window. Returning false leaves the map's default click handling in place.
        baiduMap?.setOnMarkerClickListener {
            val extraInfo = it.extraInfo
            if (extraInfo != null) {
                extraInfo.getSerializable("key_bean")?.let { serializable ->
                    if (serializable is BusinessOpportunityLocationBean) {
                        showBusinessInfoWindow(serializable)
                    }
                }
            }

            return@setOnMarkerClickListener false
        }
        baiduMap?.setMyLocationConfiguration(mRegeocodeConfig)
        baiduMap?.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            override fun onMapClick(latLng: LatLng?) {

            }

            // Tapping a built-in map POI shows it and makes it the selection. Taps with a null POI
            // or a null position are ignored.
            override fun onMapPoiClick(poi: MapPoi?) {
                poi?.let { mapPoi ->
                    mapPoi.position?.let { position ->
                        showPoiMarker(
                            BusinessLocationPoiBean(
                                mapPoi.name,
                                position.latitude,
                                position.longitude
                            )
                        )
                        selectedPoi = BusinessLocationPoiBean(
                            mapPoi.name,
                            position.latitude,
                            position.longitude
                        )

                    }

                }
            }

        })

        baiduMap?.setOnMapStatusChangeListener(object : BaiduMap.OnMapStatusChangeListener {
            override fun onMapStatusChangeStart(status: MapStatus?) {

            }

            override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {
                if (reason == 1) {
                    mapMovedByUser = true
                }
            }

            override fun onMapStatusChange(status: MapStatus?) {

            }

            override fun onMapStatusChangeFinish(status: MapStatus?) {

            }

        })
    }

    @SuppressLint("SetTextI18n", "InflateParams")
    private fun showBusinessInfoWindow(bean: BusinessOpportunityLocationBean) {
        val markerView = layoutInflater.inflate(
            R.layout.layout_business_opprotinity_location_marker,
            null,
            false
        )
        markerView.setOnClickListener {
            BusinessOpportunityDetailActivity.start(this, bean.opportunityId)
        }
        val mTvAddressName: TextView = markerView.findViewById(R.id.mTvAddressName)
        val mTvAddressLatlng: TextView = markerView.findViewById(R.id.mTvAddressLatlng)
        val mTvTipInfo = markerView.findViewById<View>(R.id.mTvTipInfo)
        mTvTipInfo.visibility = View.VISIBLE
        mTvAddressName.text = bean.opportunityName
        mTvAddressLatlng.text = "报备人：${bean.reportStaffName}"
        // Reached only from markers added by addBusinessMarkers, which filtered out null
        // coordinates.
        val latlng = LatLng(bean.latitude!!, bean.longitude!!)
        val infoWindow = InfoWindow(markerView, latlng, 0)
        baiduMap?.showInfoWindow(infoWindow)
    }

    /**
     * The instance and its listener are created once and reused by every later search until
     * onDestroy destroys it.
     */
    private fun initPoiSearch() {
        if (poiSearch == null) {
            poiSearch = PoiSearch.newInstance()
            poiSearch?.setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
                override fun onGetPoiResult(result: PoiResult) {
                    // Runs on every result, including an empty one, so the panel appears and
                    // loading ends either way.
                    mDataBind.refreshLayout.visibility = View.VISIBLE
                    hideLoading()
                    // allPoi may be null; the safe call then leaves poiList empty, and that is
                    // handled as no results below.
                    val list = result.allPoi
                    val poiList: MutableList<BusinessLocationPoiBean> = ArrayList()
                    list?.forEach {
                        val poiBean = BusinessLocationPoiBean(
                            it.name,
                            it.location?.latitude ?: 0.0,
                            it.location?.longitude ?: 0.0
                        ).apply {
                            province = it.province
                            city = it.city
                            area = it.area
                            // Removes every occurrence of the province, city and area text from
                            // the full address. For example, "Province A City B District C Road 1"
                            // becomes "Road 1" once "Province A", "City B" and "District C" are
                            // removed, apart from leftover spaces.
                            streetInfo = it.address.replace(it.province, "")
                                .replace(it.city, "")
                                .replace(it.area, "")
                        }

                        poiList.add(poiBean)
                    }
                    // Page 0 is a fresh search from the keyboard or a keyword change, and any
                    // later page comes from load-more. An empty first page empties the list and
                    // shows a toast.
                    if (pageNum == 0) {
                        if (poiList.isEmpty()) {
                            toast("未搜索到相关内容")
                        }
                        poiAdapter.t1(poiList)
                    } else {
                        if (poiList.isEmpty()) {
                            toast("无更多数据")
                            // An empty later page leaves the existing list untouched and returns
                            // early.
                            mDataBind.refreshLayout.j0()
                            return
                        } else {
                            poiAdapter.m(poiList)
                        }
                    }

                }

                override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult) {

                }

                override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult) {

                }

                override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult) {

                }
            })
        }
    }

}
