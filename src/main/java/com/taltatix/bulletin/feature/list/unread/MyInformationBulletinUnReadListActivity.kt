/*
 * Shows a single list of bulletins from getUnreadPage. initView puts a RecyclerView with a
 * MyInformationBulletinAdapter into the frame layout, and initData fills it with the first 20
 * rows. Tapping a row opens its detail screen.
 */
package com.taltatix.bulletin.feature.list.unread

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.base.BindingActivity
import com.taltatix.bulletin.R
import com.taltatix.bulletin.api.BulletinApiHolder
import com.taltatix.bulletin.databinding.ActivityMyInformationBulletinUnReadListBinding
import com.taltatix.bulletin.feature.detail.InformationBulletinDetailActivity
import com.taltatix.bulletin.feature.list.MyInformationBulletinAdapter
import com.taltatix.bulletin.feature.list.MyInformationBulletinListViewModel
import com.xiaojinzi.component.anno.RouterAnno

/**
 * 待阅信息快报列表（report/unread/page）。
 */
@RouterAnno(path = "MyInformationBulletinUnReadListActivity")
class MyInformationBulletinUnReadListActivity : BindingActivity<ActivityMyInformationBulletinUnReadListBinding>() {

    /**
     * Serves as the activity's view model and runs the request; its listParam is not read here.
     */
    private val listViewModel: MyInformationBulletinListViewModel by viewModels()
    private val adapter = MyInformationBulletinAdapter()

    override fun getViewModel() = listViewModel
    override fun getLayoutId() = R.layout.bulletin_activity_my_information_bulletin_un_read_list

    override fun initView() {
        mDataBind.commTitleLayout.setTitle("待阅信息快报")
        mDataBind.frameLayout.addView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@MyInformationBulletinUnReadListActivity)
            // The qualified name selects the activity's adapter field; an unqualified adapter
            // inside apply would be the RecyclerView's own property.
            adapter = this@MyInformationBulletinUnReadListActivity.adapter
        })
        // A row with a null bulletinId opens nothing.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position].bulletinId?.let { InformationBulletinDetailActivity.start(this, it) }
        }
    }

    override fun initData() {
        listViewModel.launch {
            // Requests page 1 with 20 rows and no query parameters. On a failed result, the list
            // stays as it was, empty at first.
            val response = BulletinApiHolder.getApi().getUnreadPage(1, 20)
            if (response.result) adapter.setList(response.data?.rows)
        }
    }
}
