/*
 * Feeds floor-plan pictures into a Banner carousel. The base BannerAdapter asks onCreateHolder for
 * a FloorPlanHolder for each page. onBindView then loads that page's picture url into the holder's
 * image view through the shared resized-image loader.
 */
package com.pelmeza.housekeeper.main.service.rental.housesource.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.loadImageResized
import com.taltatix.guanjia.R
import com.pelmeza.basecore.AppContextHolder
import com.pelmeza.housekeeper.entity.response.RentalHouseDetailResponse.EditPic
import com.youth.banner.adapter.BannerAdapter

class FloorPlanBannerAdapter (data: MutableList<EditPic.Pic>) :
    BannerAdapter<EditPic.Pic, FloorPlanBannerAdapter.FloorPlanHolder>(data) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): FloorPlanHolder {
        // Inflates with the application context from AppContextHolder, not the parent's context.
        // attachToRoot is false because the banner's RecyclerView attaches the page itself.
        val view = LayoutInflater.from(AppContextHolder.getAppContext())
            .inflate(R.layout.item_rental_house_detail_floor_plans, parent, false)
        return FloorPlanHolder(view)
    }

    class FloorPlanHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up with findViewById on every read and not cached, so each bind runs one view
         * search.
         */
        val imageView: AppCompatImageView
            get() = itemView.findViewById(R.id.iv)
    }

    override fun onBindView(
        holder: FloorPlanHolder,
        data: EditPic.Pic?,
        position: Int,
        size: Int
    ) {
        // data is nullable here, and a null item passes a null url on to the loader.
        AppContextHolder.getAppContext().loadImageResized(data?.url, holder.imageView)
    }
}
