/*
 * Binds a rental track detail record onto a layout that also includes a toolbar binding.
 * setBargainInfo stores a view model. executeBindings then reads that model's trackDetailData
 * LiveData, observes it as local field 0, and copies the current record's agreement, price, client
 * and property values into the inherited text views. When the LiveData emits, onFieldChange raises
 * bit 0x1 and the base class schedules another pass, so the screen follows the data without
 * further calls. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also act
 * on the included toolbar binding, which keeps the two in step.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.pelmeza.baseui.binding.ToolbarBinding;

public class RentalTrackDetailBinding extends TrackBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Child binding for the included titlebar; this binding forwards invalidation, pending-work
   * checks, lifecycle and execution to it.
   */
  @Nullable
  private final ToolbarBinding includedLayout;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bits: 0x1 means the observed track data changed, 0x2 means a new view model was set, and 0x4
   * means a full invalidate. The initial -1 is replaced by 0x4 in the constructor.
   */
  private long mDirtyFlags = -1l;

  static {
    // 53 slots cover every referenced view; the root at index 0 includes the titlebar layout, and
    // its binding is placed in slot 17.
    sIncludes = new ViewDataBinding.IncludedLayouts(53);
    sIncludes.setIncludes(0, new String[] {"include_login_titlebar"}, new int[] {17},
        new int[] {com.taltatix.guanjia.R.layout.include_login_titlebar});
    // Ids map to slots 18 to 52; slots 1 to 16 are filled from views carrying binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.taltatix.guanjia.R.id.line, 18);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.id_no, 19);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.id_sign_up_date, 20);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.id_transaction_type, 21);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.id_deal_price, 22);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.id_rental_date, 23);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.rentalDate, 24);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.id_transfer_date, 25);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.transferDate, 26);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.id_receivable, 27);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.id_expected, 28);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.expected, 29);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.id_state, 30);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.houseline, 31);
    sViewsWithIds.put(com.mobile.auth.R.id.image, 32);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.iv_person_go, 33);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.scroll_source, 34);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.clientline, 35);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.imagehouse, 36);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.iv_client_go, 37);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.client_mobile_see, 38);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.client_mobile_call, 39);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.scroll_client, 40);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.remarkLine, 41);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.remarkLl, 42);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.grid_table_photo, 43);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.rl_perfermance, 44);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.distribution1, 45);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.line_perfermance, 46);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.distribution2, 47);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.scroll2, 48);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.totalpropotion, 49);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.totoalperfermance, 50);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.distribution3, 51);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.scroll3, 52);
  }

  public RentalTrackDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the 53-slot array from the view tree before the private constructor hands
    // its entries out.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
  }
  private RentalTrackDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reserves one observable slot, which the trackDetailData LiveData uses; views reach the
    // parent by slot index, so the order here must match the parent constructor's parameters.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[15]
      , (android.widget.ImageView) bindings[39]
      , (android.widget.ImageView) bindings[38]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[14]
      , (android.widget.RelativeLayout) bindings[35]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[45]
      , (android.widget.TextView) bindings[47]
      , (android.widget.TextView) bindings[51]
      , (android.widget.TextView) bindings[29]
      , (androidx.recyclerview.widget.RecyclerView) bindings[43]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[11]
      , (android.widget.RelativeLayout) bindings[31]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[27]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[30]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[25]
      , (android.widget.ImageView) bindings[32]
      , (android.widget.ImageView) bindings[36]
      , (android.widget.ImageView) bindings[37]
      , (android.widget.ImageView) bindings[33]
      , (android.view.View) bindings[18]
      , (android.widget.LinearLayout) bindings[46]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
      , (android.widget.TextView) bindings[7]
      , (android.view.View) bindings[41]
      , (android.widget.LinearLayout) bindings[42]
      , (android.widget.TextView) bindings[24]
      , (android.widget.RelativeLayout) bindings[44]
      , (androidx.recyclerview.widget.RecyclerView) bindings[48]
      , (androidx.recyclerview.widget.RecyclerView) bindings[52]
      , (androidx.recyclerview.widget.RecyclerView) bindings[40]
      , (androidx.recyclerview.widget.RecyclerView) bindings[34]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[49]
      , (android.widget.TextView) bindings[50]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[26]
      );
    // Drops the binding tags mapBindings used to find the text views.
    this.cellName.setTag(null);
    this.clientFrom.setTag(null);
    this.clientName.setTag(null);
    this.clientNum.setTag(null);
    this.clientPhone.setTag(null);
    this.contractNo.setTag(null);
    this.curStatus.setTag(null);
    this.dealPrice.setTag(null);
    this.houseNum.setTag(null);
    this.houseTitle.setTag(null);
    this.housearea.setTag(null);
    // The included layout is bound as its own binding; setContainedBinding links it to this one as
    // its parent.
    this.includedLayout = (com.pelmeza.baseui.binding.ToolbarBinding) bindings[17];
    setContainedBinding(this.includedLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.note.setTag(null);
    this.receivable.setTag(null);
    this.signUpDate.setTag(null);
    this.state.setTag(null);
    this.transactionType.setTag(null);
    setRootTag(root);
    // Runs last, once every field is assigned, so the first pass sees all views and the toolbar
    // binding in place.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with 0x4, which alone still passes the 0x7 test, so every text view
        // is rebound.
        mDirtyFlags = 0x4l;
    }
    // Also invalidates the toolbar binding so it is refreshed on the next pass as well.
    includedLayout.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work when either this binding or the toolbar binding has some, so one
    // executePendingBindings call covers both.
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the toolbar binding, so any LiveData it observes follows the same
    // lifecycle.
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the LiveData registered in executeBindings, is watched; any other id
    // returns false and causes no rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelTrackData((androidx.lifecycle.MutableLiveData<com.pelmeza.housekeeper.entity.response.TrackDetailResponse>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTrackData(androidx.lifecycle.MutableLiveData<com.pelmeza.housekeeper.entity.response.TrackDetailResponse> ViewModelTrackData, int fieldId) {
    // LiveData changes arrive with field id 0. Raising 0x1 and returning true tells the base class
    // to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1l;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshot and reset happen under one lock, so bits raised by a concurrent setter or LiveData
    // change land in the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTrackDataClientMobileMobile = null;
    // Reads the model stored by setBargainInfo; when it is null, every value derived below stays
    // null.
    com.pelmeza.housekeeper.main.service.rental.bargain.BargainViewModel viewModel = bargainInfo;
    java.lang.String viewModelTrackDataBenifit = null;
    com.pelmeza.housekeeper.entity.response.TrackDetailResponse.Source viewModelTrackDataSource = null;
    java.lang.String viewModelTrackDataClientUuid = null;
    java.lang.String viewModelTrackDataClientClientName = null;
    java.lang.String viewModelTrackDataDescription = null;
    java.lang.String viewModelTrackDataClientComeFrom = null;
    java.lang.String viewModelTrackDataStatus = null;
    com.pelmeza.housekeeper.entity.response.TrackDetailResponse.Client.Mobile viewModelTrackDataClientMobile = null;
    com.pelmeza.housekeeper.entity.response.TrackDetailResponse viewModelTrackDataValue = null;
    com.pelmeza.housekeeper.entity.response.TrackDetailResponse.Client viewModelTrackDataClient = null;
    java.lang.String viewModelTrackDataAgreementNo = null;
    java.lang.String viewModelTrackDataFixturedAt = null;
    java.lang.String viewModelTrackDataPrice = null;
    java.lang.String viewModelTrackDataOrgName = null;
    java.lang.String viewModelTrackDataPass = null;
    java.lang.String viewModelTrackDataType = null;
    androidx.lifecycle.LiveData<com.pelmeza.housekeeper.entity.response.TrackDetailResponse> viewModelTrackData = null;
    java.lang.String viewModelTrackDataSourceTitle = null;
    java.lang.String viewModelTrackDataSourceUuid = null;
    java.lang.String viewModelTrackDataSourceSourceArea = null;
    java.lang.String viewModelTrackDataBenifitJava1000MobileJavaLangStringViewModelTrackDataBenifit = null;
    java.lang.String viewModelTrackDataSourceSourceAreaJava1000SquareMJavaLangStringViewModelTrackDataSourceSourceArea = null;

    // Any of the three bits re-reads the whole chain, because each text depends on the view model,
    // its LiveData and the current record.
    if ((dirtyFlags & 0x7l) != 0) {



        if (viewModel != null) {
            // read viewModel.trackDetailData
            viewModelTrackData = viewModel.getTrackDetailData();
        }
        // Called even with null, so the observer moves to the current model's LiveData and any
        // earlier one is dropped; after a model swap, emits from the old LiveData no longer
        // trigger passes.
        updateLiveDataRegistration(0, viewModelTrackData);


        // getValue returns the current record at once; before the first value is set it is null,
        // and the texts stay null until the LiveData changes.
        if (viewModelTrackData != null) {
            // read viewModel.trackDetailData.getValue()
            viewModelTrackDataValue = viewModelTrackData.getValue();
        }


        // Reads the record's flat fields; client and source are objects whose fields are read
        // further down.
        if (viewModelTrackDataValue != null) {
            // read viewModel.trackDetailData.getValue().client
            viewModelTrackDataClient = viewModelTrackDataValue.getClient();
            // read viewModel.trackDetailData.getValue().agreementNo
            viewModelTrackDataAgreementNo = viewModelTrackDataValue.getAgreementNo();
            // read viewModel.trackDetailData.getValue().benifit
            viewModelTrackDataBenifit = viewModelTrackDataValue.getBenifit();
            // read viewModel.trackDetailData.getValue().fixturedAt
            viewModelTrackDataFixturedAt = viewModelTrackDataValue.getFixturedAt();
            // read viewModel.trackDetailData.getValue().price
            viewModelTrackDataPrice = viewModelTrackDataValue.getPrice();
            // read viewModel.trackDetailData.getValue().orgName
            viewModelTrackDataOrgName = viewModelTrackDataValue.getOrgName();
            // read viewModel.trackDetailData.getValue().type
            viewModelTrackDataType = viewModelTrackDataValue.getType();
            // read viewModel.trackDetailData.getValue().description
            viewModelTrackDataDescription = viewModelTrackDataValue.getDescription();
            // read viewModel.trackDetailData.getValue().pass
            viewModelTrackDataPass = viewModelTrackDataValue.getPass();
            // read viewModel.trackDetailData.getValue().source
            viewModelTrackDataSource = viewModelTrackDataValue.getSource();
            // read viewModel.trackDetailData.getValue().status
            viewModelTrackDataStatus = viewModelTrackDataValue.getStatus();
        }


        // Each nested object is read only when its parent is non-null, so a missing client, source
        // or mobile leaves only its own texts null.
        if (viewModelTrackDataClient != null) {
            // read viewModel.trackDetailData.getValue().client.comeFrom
            viewModelTrackDataClientComeFrom = viewModelTrackDataClient.getComeFrom();
            // read viewModel.trackDetailData.getValue().client.clientName
            viewModelTrackDataClientClientName = viewModelTrackDataClient.getClientName();
            // read viewModel.trackDetailData.getValue().client.uuid
            viewModelTrackDataClientUuid = viewModelTrackDataClient.getUuid();
            // read viewModel.trackDetailData.getValue().client.mobile
            viewModelTrackDataClientMobile = viewModelTrackDataClient.getMobile();
        }


        // read viewModel.trackDetailData.getValue().benifit + "元"
        viewModelTrackDataBenifitJava1000MobileJavaLangStringViewModelTrackDataBenifit = viewModelTrackDataBenifit + "元";


        // The receivable text just built is the benefit plus a unit suffix: 1200 gives 1200元, and
        // a null benefit gives null元 because Java string concatenation prints null.
        if (viewModelTrackDataSource != null) {
            // read viewModel.trackDetailData.getValue().source.title
            viewModelTrackDataSourceTitle = viewModelTrackDataSource.getTitle();
            // read viewModel.trackDetailData.getValue().source.sourceArea
            viewModelTrackDataSourceSourceArea = viewModelTrackDataSource.getSourceArea();
            // read viewModel.trackDetailData.getValue().source.uuid
            viewModelTrackDataSourceUuid = viewModelTrackDataSource.getUuid();
        }


        // The phone number sits one level deeper, under client and then mobile, so both must be
        // non-null to read it.
        if (viewModelTrackDataClientMobile != null) {
            // read viewModel.trackDetailData.getValue().client.mobile.mobile
            viewModelTrackDataClientMobileMobile = viewModelTrackDataClientMobile.getMobile();
        }


        // read viewModel.trackDetailData.getValue().source.sourceArea + "㎡"
        viewModelTrackDataSourceSourceAreaJava1000SquareMJavaLangStringViewModelTrackDataSourceSourceArea = viewModelTrackDataSourceSourceArea + "㎡";
    }
    // Same mask as the read block, so every value read there is written here in one batch; setText
    // receives null wherever a level of the chain was missing.
    if ((dirtyFlags & 0x7l) != 0) {

        TextViewBindingAdapter.setText(this.cellName, viewModelTrackDataOrgName);
        TextViewBindingAdapter.setText(this.clientFrom, viewModelTrackDataClientComeFrom);
        TextViewBindingAdapter.setText(this.clientName, viewModelTrackDataClientClientName);
        TextViewBindingAdapter.setText(this.clientNum, viewModelTrackDataClientUuid);
        TextViewBindingAdapter.setText(this.clientPhone, viewModelTrackDataClientMobileMobile);
        TextViewBindingAdapter.setText(this.contractNo, viewModelTrackDataAgreementNo);
        TextViewBindingAdapter.setText(this.curStatus, viewModelTrackDataStatus);
        TextViewBindingAdapter.setText(this.dealPrice, viewModelTrackDataPrice);
        TextViewBindingAdapter.setText(this.houseNum, viewModelTrackDataSourceUuid);
        TextViewBindingAdapter.setText(this.houseTitle, viewModelTrackDataSourceTitle);
        // Shows the area with the square-metre sign: 85 becomes 85㎡, and a null area gives null㎡.
        TextViewBindingAdapter.setText(this.housearea, viewModelTrackDataSourceSourceAreaJava1000SquareMJavaLangStringViewModelTrackDataSourceSourceArea);
        TextViewBindingAdapter.setText(this.note, viewModelTrackDataDescription);
        TextViewBindingAdapter.setText(this.receivable, viewModelTrackDataBenifitJava1000MobileJavaLangStringViewModelTrackDataBenifit);
        TextViewBindingAdapter.setText(this.signUpDate, viewModelTrackDataFixturedAt);
        TextViewBindingAdapter.setText(this.state, viewModelTrackDataPass);
        TextViewBindingAdapter.setText(this.transactionType, viewModelTrackDataType);
    }
    // Sits outside the flag checks, so the toolbar binding runs its own pending bindings on every
    // pass of this one.
    ViewDataBinding.executeBindingsOn(includedLayout);
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 17 is accepted; other ids leave state unchanged and return false.
    if (17 == variableId) {
      setBargainInfo((com.pelmeza.housekeeper.main.service.rental.bargain.BargainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBargainInfo(@Nullable com.pelmeza.housekeeper.main.service.rental.bargain.BargainViewModel BargainInfo) {
    // Stores the model before raising 0x2; the next pass re-reads trackDetailData from it and
    // moves the LiveData observer over.
    this.bargainInfo = BargainInfo;
    synchronized(this) {
        mDirtyFlags |= 0x2l;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
}
