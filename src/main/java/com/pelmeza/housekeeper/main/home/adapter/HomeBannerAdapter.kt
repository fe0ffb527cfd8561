/*
 * Feeds the home banner carousel. Each page is a plain ImageView created in code and filled from
 * the banner item's image URL. No layout is inflated.
 */
package com.pelmeza.housekeeper.main.home.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.taltatix.guanjia.R
import com.pelmeza.basecore.AppContextHolder
import com.pelmeza.housekeeper.entity.response.HomeBannerListResponseV2
import com.youth.banner.adapter.BannerAdapter
import app.ui.loadAnyImage

class HomeBannerAdapter(dataList: List<HomeBannerListResponseV2>) : BannerAdapter<HomeBannerListResponseV2, HomeBannerAdapter.BannerViewHolder>(
    dataList) {

    override fun onBindView(
        holder: BannerViewHolder,
        data: HomeBannerListResponseV2,
        position: Int,
        size: Int
    ) {
        // Both image arguments are the banner placeholder resource, and the load uses the
        // application context rather than the holder's view.
        loadAnyImage(AppContextHolder.getAppContext(),
            data.url,holder.imageView, R.mipmap.placeholder_banner, R.mipmap.placeholder_banner)
    }

    override fun onCreateHolder(group: ViewGroup?, i: Int): BannerViewHolder {
        // The page view uses the application context and fills its parent. CENTER_CROP scales the
        // image to cover the whole page and crops any overflow.
        val imageView = ImageView(AppContextHolder.getAppContext())
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
