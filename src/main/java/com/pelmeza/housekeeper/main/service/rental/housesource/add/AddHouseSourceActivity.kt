/*
 * Runs the first step of adding a house source, where the user picks a community, a room, a gender
 * and a relation before moving on to a second screen. Typing in the community field opens a
 * results panel and starts a delayed search on the view model. The view model's communities
 * LiveData then refills the list adapter. Picking a list item stores communityId and
 * communityName, closes the panel and opens the room picker dialog. Form state is split between
 * these two fields and the view model's param and text; clearing the form or switching community
 * resets the room part of that state.
 */
package com.pelmeza.housekeeper.main.service.rental.housesource.add

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.base.BindingActivity
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.blankj.utilcode.util.KeyboardUtils
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.setCompoundDrawable
import com.pelmeza.housekeeper.ViewIds
import com.pelmeza.housekeeper.databinding.ActAddHousingSourceBinding
import com.pelmeza.housekeeper.entity.request.AddHouseSourceParam
import com.pelmeza.housekeeper.entity.response.RentalCommunityResponse
import com.pelmeza.housekeeper.main.service.rental.housesource.viewmodel.AddHouseSourceViewModel
import com.pelmeza.housekeeper.widget.dictionary.HouseSourcePicker
import com.fondesa.recyclerviewdivider.dividerBuilder
import java.io.Serializable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddHouseSourceActivity : BindingActivity<ActAddHousingSourceBinding>(), View.OnClickListener {

    private val viewModel by viewModel<AddHouseSourceViewModel>()

    private lateinit var mAdapter: RentalCommunityAdapter
    /**
     * Title of the last selected community; closing the panel writes it back into the search
     * field, so text typed but never selected is dropped.
     */
    private var communityName: String = ""
    /**
     * Null until a community is picked, while clearForm sets it to an empty string;
     * showBuildingInfoDialog treats both the same through isNullOrEmpty.
     */
    private var communityId: String? = null
    /**
     * The pending delayed search; each keystroke cancels it, so only text left unchanged for 300
     * ms reaches the view model.
     */
    private var searchJob: Job? = null


    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.act_addhousingsource
    }

    override fun initView() {
        mDataBind.viewModel = viewModel
        viewModel.loadCommonOption()

        findViewById<AppCompatEditText>(R.id.et_community).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The panel opens only for non-empty text, and emptying the field does not close
                // it.
                if (findViewById<Group>(R.id.communityGroup).visibility != View.VISIBLE && !TextUtils.isEmpty(
                        s.toString()
                    )
                ) {
                    showCommunityPanel()
                }

                // 延迟 300ms 后按输入内容搜索，新的输入会取消上一次搜索
                searchJob?.cancel()
                searchJob = lifecycleScope.launch {
                    delay(300)
                    // Reads the field again after the delay rather than using s, so the search
                    // uses the current text; for empty text no search runs and the old results
                    // stay.
                    val searchName = findViewById<AppCompatEditText>(R.id.et_community).text.toString()
                    if (!TextUtils.isEmpty(searchName)) {
                        viewModel.loadCommunities(searchName)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 绑定点击监听
        bindClickListeners()
        // 初始化社区列表
        initCommunityList()
        // 监听社区搜索结果
        observeCommunities()

        setGender(false)

    }

    private fun clearForm() {
        findViewById<AppCompatEditText>(R.id.et_community).setText("")
        communityId = ""
        communityName = ""
        // Replacing agencyHouse with a fresh instance discards any chosen room; if param holds no
        // value, nothing is reset.
        viewModel.param.value?.agencyHouse = AddHouseSourceParam.AgencyHouse()
        viewModel.text.value = ""
        findViewById<TextView>(R.id.tv_buildinginfo).text = ""
    }

    override fun onBackPressed() {
        // While the results panel is open, back only closes it and the activity stays.
        if (findViewById<Group>(R.id.communityGroup).visibility == View.VISIBLE) {
            isTextChangeSearchEnabled()
            return
        }
        super.onBackPressed()
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.male -> {
                setGender(false)
            }
            R.id.female -> {
                setGender(true)
            }
            R.id.clear -> {
                clearForm()
            }
            R.id.close -> { // 关闭搜索
                isTextChangeSearchEnabled()
            }
            R.id.tv_buildinginfo -> { // 弹门牌号
               showBuildingInfoDialog()
            }
            R.id.next -> {
                // prefectBaseInfo returns a message; a null or empty message counts as passing and
                // opens the next screen, otherwise the message is shown as a warning.
                val info = viewModel.param.value?.prefectBaseInfo()
                if (info.isNullOrEmpty()) {
                    val intent =
                        Intent(this@AddHouseSourceActivity, AddHouseSourceInfoActivity::class.java)
                    // The selected id travels under the key "communityCode", and param is passed
                    // as a Serializable extra.
                    intent.putExtra("communityName", communityName)
                        .putExtra("communityCode", communityId)
                        .putExtra(
                            "houseInfo",
                            viewModel.text.value
                        )
                        .putExtra("param", viewModel.param.value as Serializable?)
                    startActivity(intent)
                } else {
                    ToastUtils2.showWarning(info)
                }
            }
            R.id.et_relation -> {
                // Hides the keyboard through the contact field before the relation picker fills
                // the et_relation view.
                KeyboardUtils.hideSoftInput(findViewById<View>(R.id.et_contact))
                HouseSourcePicker.showRelationPicker(
                    this,
                    findViewById(R.id.et_relation)
                )
            }
        }
    }


    private fun updateCommunities(it: MutableList<RentalCommunityResponse>) {
        // An empty result leaves the previous items in the list instead of clearing it.
        if (it.isNotEmpty()) {
            mAdapter.data.clear()
            mAdapter.addData(it)
        }
    }

    private fun showCommunityPanel() {
        findViewById<Group>(R.id.communityGroup).visibility = View.VISIBLE
    }

    /**
     * Closes the results panel. setText runs while the panel is still visible, so the text watcher
     * does not reopen it. The watcher still schedules a search for communityName, which fills the
     * hidden list about 300 ms later.
     */
    private fun isTextChangeSearchEnabled() {
        findViewById<AppCompatEditText>(R.id.et_community).setText(communityName)
        findViewById<Group>(R.id.communityGroup).visibility = View.GONE
        mAdapter.data.clear()

        //隐藏键盘
        hideInput()
    }

    private fun setGender(isFemale: Boolean) {
        if (!isFemale) {
            //男性为默认选中
            findViewById<TextView>(R.id.male).also {
                // The selected option is shown in black bold with a coloured icon, and the other
                // in grey normal weight with a grey icon.
                it.setTextColor(Color.BLACK)
                it.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                it.setCompoundDrawable(R.mipmap.ic_customer_male)
            }

            findViewById<TextView>(R.id.female).also {
                it.setTextColor(ContextCompat.getColor(this, R.color.color_BBB))
                it.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                it.setCompoundDrawable(R.mipmap.ic_customer_female_gray)
            }
        } else {
            findViewById<TextView>(R.id.female).also {
                it.setTextColor(Color.BLACK)
                it.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                it.setCompoundDrawable(R.mipmap.ic_customer_female)
            }
            findViewById<TextView>(R.id.male).also {
                it.setTextColor(ContextCompat.getColor(this, R.color.color_BBB))
                it.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                it.setCompoundDrawable(R.mipmap.ic_customer_male_gray)
            }
        }

        // Stores sex as the display strings "女士" or "先生"; initView calls setGender(false), so "先生"
        // is the default once param has a value.
        viewModel.param.value?.sex = if (isFemale) "女士" else "先生"
    }

    private fun bindClickListeners() {
        findViewById<TextView>(ViewIds.next).setOnClickListener(this)
        findViewById<AppCompatEditText>(R.id.et_community).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_buildinginfo).setOnClickListener(this)
        findViewById<View>(R.id.et_relation).setOnClickListener(this)
        findViewById<View>(R.id.close).setOnClickListener(this)
        findViewById<Group>(R.id.communityGroup).setOnClickListener(this)
        findViewById<TextView>(R.id.male).setOnClickListener(this)
        findViewById<TextView>(R.id.female).setOnClickListener(this)
        findViewById<ImageView>(R.id.clear).setOnClickListener(this)
    }

    private fun initCommunityList() {
        val mRecyclerView = findViewById<RecyclerView>(R.id.communityList)
        mRecyclerView.layoutManager = LinearLayoutManager(this)

        // Draws a 1-pixel divider in color_f2 between community rows.
        val itemDecoration = this.dividerBuilder()
            .colorRes(R.color.color_f2).size(1)
            .build()

        itemDecoration.addTo(mRecyclerView)

        mAdapter = RentalCommunityAdapter(mutableListOf())
        mRecyclerView.adapter = mAdapter

        // position indexes mAdapter.data, which updateCommunities replaces on each non-empty
        // search result.
        mAdapter.setOnItemClickListener { _, _, position ->
            onCommunitySelected(position)
        }
    }

    private fun onCommunitySelected(position: Int) {
        val item = mAdapter.data[position]

        // Picking a different community wipes the room text and agencyHouse. For example, after
        // choosing a room in community A, picking B clears it, while picking A again keeps the
        // room.
        if (item.title != communityName) {
            viewModel.text.value = ""
            viewModel.param.value?.agencyHouse = AddHouseSourceParam.AgencyHouse()
            findViewById<TextView>(R.id.tv_buildinginfo).text = ""
        }
        communityId = item.id
        communityName = item.title

        // communityId is kept both here and in param, which the next screen receives.
        viewModel.param.value?.communityId = item.id

        // Runs after communityName is updated, so the search field shows the new title once the
        // panel closes.
        isTextChangeSearchEnabled()
        // Opens the room picker straight away, since a room belongs to the community just chosen.
        showBuildingInfoDialog()
    }

    private fun showBuildingInfoDialog() { // 弹门牌号
        // Both the building-info click and a list selection go through this guard; without a
        // community the user only gets a notice.
        if (communityId.isNullOrEmpty()) {
            ToastUtils2.showNotice("请先选择组团")
            return
        }
        val roomDialog = RoomPickerDialog.newInstance(communityId!!, communityName)
        roomDialog.show(supportFragmentManager, roomDialog.javaClass.simpleName)
    }

    private fun hideInput() {
        val inputManager: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // peekDecorView returns null while the window has no decor view yet, and in that case the
        // keyboard is left as it is.
        val v: View? = window.peekDecorView()
        if (null != v) {
            inputManager.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }


    private fun observeCommunities() {
        viewModel.communities.observe(this) {
            // Copies the LiveData list so the adapter gets its own mutable list.
            updateCommunities(it.toMutableList())
        }
    }


}
