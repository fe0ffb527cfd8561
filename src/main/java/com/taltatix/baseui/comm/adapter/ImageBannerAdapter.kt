/*
 * Adapts a list of image strings for a banner widget. Each page is a single ImageView that fills
 * its parent and centre-crops its picture, and each bind loads the string for that page into it.
 */
package com.taltatix.baseui.comm.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.loadAnyImage
import com.pelmeza.basecore.AppContextHolder
import com.pelmeza.baseui.AppResources
import com.youth.banner.adapter.BannerAdapter

class ImageBannerAdapter(dataList: MutableList<String>) :
    BannerAdapter<String, ImageBannerAdapter.HomeBannerViewHolder>(dataList) {
    override fun onBindView(holder: HomeBannerViewHolder, data: String, position: Int, size: Int) {
        // The image is loaded with the application context, and the same placeholder resource is
        // passed for both drawable arguments.
        loadAnyImage(AppContextHolder.getAppContext(), data, holder.imageView,
            AppResources.BaseUiDrawableRes.image_placeholder,AppResources.BaseUiDrawableRes.image_placeholder)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): HomeBannerViewHolder {
        // The view is built from the application context rather than the parent's context, so the
        // activity theme does not style it.
        val imageView = ImageView(AppContextHolder.getAppContext())
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return HomeBannerViewHolder(imageView)
    }

    /**
     * The holder's root view is the ImageView itself.
     */
    class HomeBannerViewHolder(var imageView: ImageView) :
        RecyclerView.ViewHolder(imageView)

}
