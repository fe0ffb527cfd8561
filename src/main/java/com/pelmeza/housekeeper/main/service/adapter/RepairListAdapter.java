/*
 * Binds each repair-list row to an item layout: ID, type name, contact, time and state text. The
 * state code drives the state badge's drawable level, and the page type picks the title texts, the
 * icon drawable and, for two page types, the icon's level. The page type is fixed per adapter
 * instance through the constructor.
 */
package com.pelmeza.housekeeper.main.service.adapter;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.RepairListResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RepairListAdapter extends BaseQuickAdapter<RepairListResponse.Data.Row, BaseViewHolder> {
    String pageType;
    String listType;


    /**
     * Every row uses the item_bslist layout. A null data list is accepted as the base adapter
     * allows.
     */
    public RepairListAdapter(String pageType, String listType,@Nullable List<RepairListResponse.Data.Row> data) {
        super(R.layout.item_bslist, data);
        this.pageType=pageType;
        this.listType=listType;
    }



    @Override
    protected void convert(@NonNull BaseViewHolder helper, RepairListResponse.Data.Row data) {
        helper.setText(R.id.orderNo,data.getId());
        helper.setText(R.id.reportType,data.getTypeName());
        helper.setText(R.id.contacts,data.getName());
        helper.setText(R.id.date,data.timeStr());
        helper.setText(R.id.state,data.getState().getName());
        ((TextView) helper.getView(R.id.state)).getBackground().setLevel(Integer.parseInt(data.getState().getCode()));
        AppCompatImageView iv=(AppCompatImageView) helper.getView(R.id.itemTypeIcon);
        // pageType must be non-null, since switching on a null String throws. Any value other than
        // the three cases leaves the title texts and icon unchanged.
        switch(pageType){
            case "REPAIR":
                helper.setText(R.id.id_type,"报修");
                helper.setText(R.id.id_type1,"报修类型：");
                // A fresh drawable is fetched and set on each bind, so the level set next applies
                // to this row's icon.
                iv.setBackgroundDrawable(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.report_listitem_bx_level_iv, null));
                // For repair pages, state code "2" or "3" gives level 1; any other code, such as
                // "1", gives level 0.
                iv.getBackground().setLevel(data.getState().getCode().equals("2")||data.getState().getCode().equals("3")?1:0);
                break;
            case "REPORT":
                helper.setText(R.id.id_type,"报事");
                helper.setText(R.id.id_type1,"报事类型：");
                iv.setBackgroundDrawable(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.report_listitem_bs_level_iv, null));
                // For report pages, the level-1 codes are "5" and "6" instead.
                iv.getBackground().setLevel(data.getState().getCode().equals("5")||data.getState().getCode().equals("6")?1:0);
                break;
            case "COMPLAIN":
                helper.setText(R.id.id_type,"投诉");
                helper.setText(R.id.id_type1,"投诉类型：");
                // Complaint pages set the icon drawable but no level.
                iv.setBackgroundDrawable(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.report_listitem_ts_level_iv, null));
                break;
        }
    }



}
