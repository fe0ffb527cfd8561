/*
 * Compound view that inflates a picture list with an optional hint and passes all picture work to
 * a WorkOrderPicAdapter. The constructor reads the hint, select count, maximum count and
 * add-button flag from XML attributes. setupPicAdapter must run next, because until then
 * picAdapter is null: the setters do nothing and the getters return empty lists.
 */
package com.taltatix.baseui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmeza.baseui.R
import com.pelmeza.baseui.tag.WorkOrderPicAdapter

class WorkOrderPicChooseWidget : ConstraintLayout {

    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()
    private var hintText: String = ""
    private var selectMode: Int = 1
    private var maxCount: Int = 3
    private var showAddButton: Boolean = true

    /**
     * Replaced on every setupPicAdapter call; it can be read from outside but only this class sets
     * it.
     */
    var picAdapter: WorkOrderPicAdapter? = null
        private set
    private lateinit var mRvPic: RecyclerView

    /**
     * This widget can only be built with an AttributeSet. Missing attributes default to select
     * count 0, max count 3 and a visible add button. The typed array is recycled before the views
     * are inflated.
     */
    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        val array = context.obtainStyledAttributes(attr, R.styleable.WorkOrderPicChooseWidget)
        hintText = array.getString(R.styleable.WorkOrderPicChooseWidget_wow_hint_text) ?: ""
        selectMode = array.getInt(R.styleable.WorkOrderPicChooseWidget_wow_select_count, 0)
        maxCount = array.getInt(R.styleable.WorkOrderPicChooseWidget_wow_max_count, 3)
        showAddButton = array.getBoolean(R.styleable.WorkOrderPicChooseWidget_wow_show_add_button, true)
        array.recycle()
        initViews()
    }

    private fun initViews() {
        // Inflates with attachToRoot, so the list and hint become children of this widget.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_work_order_pic, this, true)
        mRvPic = view.findViewById(R.id.mRvPic)
        val hintView: TextView = view.findViewById(R.id.pic_hint)
        // An empty or missing hint keeps the text the layout already has.
        if (!TextUtils.isEmpty(hintText)) {
            hintView.text = hintText
        }
    }

    fun setupPicAdapter(
        act: FragmentActivity, defaultDrawable: Int = R.mipmap.base_ui_holder_image,
        enable: Boolean = false, useGridLayout: Boolean = false, playIcon: Boolean = true
    ) {
        // Grid mode uses four columns; otherwise pictures scroll in one horizontal row.
        mRvPic.layoutManager = if (useGridLayout) GridLayoutManager(mRvPic.context, 4) else LinearLayoutManager(mRvPic.context, RecyclerView.HORIZONTAL, false)
        // Each call builds a new adapter on an empty list, so pictures and listeners given to an
        // earlier adapter are lost. The attribute values read in the constructor are passed in
        // here.
        picAdapter = WorkOrderPicAdapter(
            act, ArrayList(), maxCount, selectMode,
            showAddItem = showAddButton, defaultPicRes = defaultDrawable
        ).also { it.setCanEditPic(enable) }
        mRvPic.adapter = picAdapter
    }

    /**
     * Keeps entries that don't start with http, which also drops https ones, so a local path such
     * as /storage/a.jpg stays.
     */
    fun getValidLocalPic(): List<String> = picAdapter?.getPicUrls()?.filter { !it.startsWith("http") } ?: mutableListOf()
    fun getValidPic(): List<String> = picAdapter?.getPicUrls() ?: mutableListOf()

    private fun clearPics() {
        picAdapter?.clearPlaceholders()
    }

    fun setChoosePic(list: MutableList<String>) {
        clearPics()
        picAdapter?.setPicUrls(list)
    }

    fun setEnableFlag(enableFlag: Boolean) {
        picAdapter?.setEditable(enableFlag)
    }

    /**
     * Attaches the listener to the current adapter only, so call it after setupPicAdapter and
     * again after any later setup.
     */
    fun setOnPicChangeListener(listener: WorkOrderPicAdapter.OnPicItemChangeListener) {
        picAdapter?.setItemChangeListener(listener)
    }

    fun reset() {}

    fun findCachedViewById(idRes: Int): View? {
        // Caches only hits, so a missing id is searched again on each call.
        var view = viewCache[idRes]
        if (view == null) {
            view = findViewById<View>(idRes)
            if (view != null) {
                viewCache[idRes] = view
            }
        }
        return view
    }

    fun clearCachedViews() {
        viewCache.clear()
    }
}
