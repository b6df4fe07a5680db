/*
 * Concrete binding for the destination detail layout: it resolves the views, tracks four inputs in
 * a dirty-flag bitmask and, on each binding pass, applies the click listener and fills title,
 * address, HTML content and media visibility from the current destination value. The data input is
 * a LiveData registered as observed field 0, so a change in its value reaches onFieldChange, which
 * marks the data bit and returns true so another pass can follow. Setters and invalidateAll set
 * bits under the object lock; executeBindings swaps the bitmask to zero under the same lock and
 * then updates only the groups whose bits are set.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import be.weltedex.BR;
import be.weltedex.R;

public class FragmentJourneyDestinationDetailBindingImpl extends FragmentJourneyDestinationDetailBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 29 hold the named views; slot 0 is the root FrameLayout kept below as
    // mboundView0.
    sViewsWithIds.put(R.id.imageSlider, 1);
    sViewsWithIds.put(R.id.mapView, 2);
    sViewsWithIds.put(R.id.addressLabel, 3);
    sViewsWithIds.put(R.id.destinationContainer, 4);
    sViewsWithIds.put(R.id.destinationContentContainer, 5);
    sViewsWithIds.put(R.id.destinationSliderContainer, 6);
    sViewsWithIds.put(R.id.document_root, 7);
    sViewsWithIds.put(R.id.exo_enter_fullscreen, 8);
    sViewsWithIds.put(R.id.exo_exit_fullscreen, 9);
    sViewsWithIds.put(R.id.fileLabel, 10);
    sViewsWithIds.put(R.id.journeyDesDetail_ads, 11);
    sViewsWithIds.put(R.id.journeyDesDetail_adsView, 12);
    sViewsWithIds.put(R.id.journeyDesDetail_adsViewSticker, 13);
    sViewsWithIds.put(R.id.journeyDesDetail_block_map, 14);
    sViewsWithIds.put(R.id.journeyDesDetail_fake_toolbar, 15);
    sViewsWithIds.put(R.id.journeyDesDetail_googleAds, 16);
    sViewsWithIds.put(R.id.journeyDesDetail_img_back, 17);
    sViewsWithIds.put(R.id.journeyDesDetail_root_mapView, 18);
    sViewsWithIds.put(R.id.journeyDesDetail_rv_files, 19);
    sViewsWithIds.put(R.id.journeyDesDetail_rv_players, 20);
    sViewsWithIds.put(R.id.journeyDesDetail_tv_address, 21);
    sViewsWithIds.put(R.id.journeyDesDetail_tv_content, 22);
    sViewsWithIds.put(R.id.journeyDesDetail_tv_title, 23);
    sViewsWithIds.put(R.id.main_media_frame_fake, 24);
    sViewsWithIds.put(R.id.simpleExoPlayerViewNew, 25);
    sViewsWithIds.put(R.id.toolbar, 26);
    sViewsWithIds.put(R.id.videoLabel, 27);
    sViewsWithIds.put(R.id.view, 28);
    sViewsWithIds.put(R.id.view2, 29);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public FragmentJourneyDestinationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirty slots cover index 0 through 29.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
  }

  private FragmentJourneyDestinationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 passed as local field count reserves observed field 0 for the data LiveData.
    super(bindingComponent, root, 1, (com.smarteist.autoimageslider.SliderView) bindings[1], (com.google.android.gms.maps.MapView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[7], (androidx.appcompat.widget.AppCompatImageButton) bindings[8], (androidx.appcompat.widget.AppCompatImageButton) bindings[9], (android.widget.TextView) bindings[10], (android.widget.ImageView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.LinearLayout) bindings[14], (android.widget.FrameLayout) bindings[15], (android.widget.FrameLayout) bindings[16], (android.widget.ImageView) bindings[17], (com.google.android.material.card.MaterialCardView) bindings[18], (androidx.recyclerview.widget.RecyclerView) bindings[19], (be.weltedex.widget.viewpager.adapter.CustomImageSlider) bindings[20], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[23], (android.widget.FrameLayout) bindings[24], (com.google.android.exoplayer2.ui.SimpleExoPlayerView) bindings[25], (be.weltedex.widget.customview.toolbar.AppToolBar) bindings[26], (android.widget.TextView) bindings[27], (android.view.View) bindings[28], (android.view.View) bindings[29]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x10 is the catch-all; both masks in executeBindings (0x11 and 0x12) include it, so
      // listeners, texts and visibilities are all reapplied on the next pass.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.onClick == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else if (BR.data == variableId) {
      // Any value that is not a LiveData throws ClassCastException here.
      setData((androidx.lifecycle.LiveData<be.weltedex.service.model.response.destination.DestinationResponse>) variable);
    }
    else if (BR.colorScheme == variableId) {
      setColorScheme((java.lang.String) variable);
    }
    else if (BR.collapseIconColor == variableId) {
      setCollapseIconColor((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnClick(@Nullable android.view.View.OnClickListener onClick) {
    this.mOnClick = onClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  public void setData(@Nullable androidx.lifecycle.LiveData<be.weltedex.service.model.response.destination.DestinationResponse> data) {
    // Registers an observer on the new LiveData as field 0 and drops the one on any previous
    // value, so later updates from the old LiveData no longer mark this binding dirty.
    updateLiveDataRegistration(0, data);
    this.mData = data;
    synchronized(this) {
      // Example: with flags 0 this gives 0x2, which the 0x12 mask picks up on the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  public void setColorScheme(@Nullable java.lang.String colorScheme) {
    this.mColorScheme = colorScheme;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.colorScheme);
    super.requestRebind();
  }

  public void setCollapseIconColor(@Nullable java.lang.String collapseIconColor) {
    this.mCollapseIconColor = collapseIconColor;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.collapseIconColor);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only a whole-object change counts; LiveData changes arrive with this id, so a new
        // destination sets data bit 0x2 and returns true.
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        // Other field ids on slot 0 are ignored and trigger no pass.
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClick = mOnClick;
    androidx.lifecycle.LiveData<be.weltedex.service.model.response.destination.DestinationResponse> dataLiveData = mData;
    // Reads the current LiveData value even when the data bit is clear; a null LiveData and an
    // unset value both yield null.
    be.weltedex.service.model.response.destination.DestinationResponse data = dataLiveData != null ? dataLiveData.getValue() : null;
    java.lang.String colorScheme = mColorScheme;
    java.lang.String collapseIconColor = mCollapseIconColor;

    if ((dirtyFlags & 0x11L) != 0) {
      // A null listener removes the click handler from all three views.
      exoEnterFullscreen.setOnClickListener(onClick);
      exoExitFullscreen.setOnClickListener(onClick);
      journeyDesDetailImgBack.setOnClickListener(onClick);
    }

    if ((dirtyFlags & 0x12L) != 0) {
      // With null data the title and address become empty text.
      journeyDesDetailTvTitle.setText(data != null ? data.getTitle() : null);
      journeyDesDetailTvAddress.setText(data != null ? data.getAddress() : null);
      // Content is parsed as HTML in legacy mode (flags 0); null content gives empty text instead
      // of passing null to fromHtml.
      journeyDesDetailTvContent.setText(data != null && data.getContent() != null ? androidx.core.text.HtmlCompat.fromHtml(data.getContent(), 0) : null);
      // Example: a null or empty video list gives GONE, a list with one entry gives VISIBLE; the
      // same value drives the three views below.
      int videos = data != null && data.getVideos() != null && !data.getVideos().isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE;
      videoLabel.setVisibility(videos);
      journeyDesDetailRvPlayers.setVisibility(videos);
      exoEnterFullscreen.setVisibility(videos);
      // Same rule for files: only a non-null, non-empty list shows the label.
      fileLabel.setVisibility(data != null && data.getFiles() != null && !data.getFiles().isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClick
      flag 1 (0x2L): data
      flag 2 (0x4L): colorScheme
      flag 3 (0x8L): collapseIconColor
      flag 4 (0x10L): null
  flag mapping end*/
  //end
}
