/*
 * Implements the detail binding. The constructor walks the tree into a twenty-eight-slot array,
 * hands twenty-seven views to the parent, keeps the root and requests a full first bind. Each of
 * the four variables owns a dirty bit (listener 0x1, color scheme 0x2, collapse icon color 0x4,
 * data 0x8), and 0x10 marks a full refresh. executeBindings takes and clears the bits under the
 * lock and then runs two groups. One assigns the listener to five clickable views; the other makes
 * the data-driven text and visibility updates.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import be.weltedex.BR;
import be.weltedex.R;

public class FragmentPlacesOfInterestDetailBindingImpl extends FragmentPlacesOfInterestDetailBinding {
  /**
   * Slots 1 to 27 must line up with the casts in the private constructor. If an ID's slot changes
   * without the matching cast, the wrong view lands in a field or a ClassCastException is thrown.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageSlider, 1);
    sViewsWithIds.put(R.id.mapView, 2);
    sViewsWithIds.put(R.id.placeOfInterestRootFakeToolBar, 3);
    sViewsWithIds.put(R.id.placeOfInterestRootMapView, 4);
    sViewsWithIds.put(R.id.placeOfInterest_rv_files, 5);
    sViewsWithIds.put(R.id.placeOfInterest_rv_links, 6);
    sViewsWithIds.put(R.id.placeOfInterestTvContact, 7);
    sViewsWithIds.put(R.id.placeOfInterestTvPhoneNumber, 8);
    sViewsWithIds.put(R.id.placeOfInterestTvWebsite, 9);
    sViewsWithIds.put(R.id.redLineItem, 10);
    sViewsWithIds.put(R.id.addressLabel, 11);
    sViewsWithIds.put(R.id.contactLabel, 12);
    sViewsWithIds.put(R.id.descriptionLabel, 13);
    sViewsWithIds.put(R.id.fileLabel, 14);
    sViewsWithIds.put(R.id.linkLabel, 15);
    sViewsWithIds.put(R.id.placeOfInterestContainer, 16);
    sViewsWithIds.put(R.id.placeOfInterestContentContainer, 17);
    sViewsWithIds.put(R.id.placeOfInterest_img_back, 18);
    sViewsWithIds.put(R.id.placeOfInterest_tv_address, 19);
    sViewsWithIds.put(R.id.placeOfInterest_tv_contactPersonMobile, 20);
    sViewsWithIds.put(R.id.placeOfInterest_tv_content, 21);
    sViewsWithIds.put(R.id.placeOfInterest_tv_title, 22);
    sViewsWithIds.put(R.id.view, 23);
    sViewsWithIds.put(R.id.view1, 24);
    sViewsWithIds.put(R.id.view2, 25);
    sViewsWithIds.put(R.id.view3, 26);
    sViewsWithIds.put(R.id.view4, 27);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public FragmentPlacesOfInterestDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
  }

  private FragmentPlacesOfInterestDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.smarteist.autoimageslider.SliderView) bindings[1], (com.google.android.gms.maps.MapView) bindings[2], (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.ImageView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15], (android.widget.LinearLayout) bindings[16], (android.widget.LinearLayout) bindings[17], (android.widget.ImageView) bindings[18], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[22], (android.view.View) bindings[23], (android.view.View) bindings[24], (android.view.View) bindings[25], (android.view.View) bindings[26], (android.view.View) bindings[27]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 appears in both masks (0x11 and 0x18). The first pass therefore sets the listeners
      // and runs the data group even while data is still null, which hides the optional rows.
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
    else if (BR.colorScheme == variableId) {
      setColorScheme((java.lang.String) variable);
    }
    else if (BR.collapseIconColor == variableId) {
      setCollapseIconColor((java.lang.String) variable);
    }
    else if (BR.data == variableId) {
      setData((be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse) variable);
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

  public void setColorScheme(@Nullable java.lang.String colorScheme) {
    this.mColorScheme = colorScheme;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.colorScheme);
    super.requestRebind();
  }

  public void setCollapseIconColor(@Nullable java.lang.String collapseIconColor) {
    this.mCollapseIconColor = collapseIconColor;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.collapseIconColor);
    super.requestRebind();
  }

  public void setData(@Nullable be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse data) {
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    java.lang.String colorScheme = mColorScheme;
    java.lang.String collapseIconColor = mCollapseIconColor;
    be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse data = mData;

    // 0x11 is the listener bit 0x1 plus the full-refresh bit 0x10. Setting only data (0x8) gives
    // 0x8 & 0x11 = 0, so the listeners are not reapplied.
    if ((dirtyFlags & 0x11L) != 0) {
      placeOfInterestTvContact.setOnClickListener(onClick);
      placeOfInterestTvPhoneNumber.setOnClickListener(onClick);
      placeOfInterestTvWebsite.setOnClickListener(onClick);
      placeOfInterestImgBack.setOnClickListener(onClick);
      placeOfInterestTvContactPersonMobile.setOnClickListener(onClick);
    }

    // 0x18 is the data bit 0x8 plus the full-refresh bit 0x10. Setting only a color string (0x2 or
    // 0x4) runs neither group, and a null data object clears the title, address and content.
    if ((dirtyFlags & 0x18L) != 0) {
      placeOfInterestTvTitle.setText(data != null ? data.getTitle() : null);
      placeOfInterestTvAddress.setText(data != null ? data.getAddress() : null);
      // The content is parsed as HTML with flag 0, the legacy mode. Null content sets null text
      // rather than calling fromHtml.
      placeOfInterestTvContent.setText(data != null && data.getContent() != null ? androidx.core.text.HtmlCompat.fromHtml(data.getContent(), 0) : null);
      // For example, a phone contact of "" gives hasPhone false, so the number text is cleared and
      // both the number and its label are GONE. A non-empty value shows both.
      boolean hasPhone = data != null && data.getPhoneContact() != null && !data.getPhoneContact().isEmpty();
      placeOfInterestTvContactPersonMobile.setText(hasPhone ? data.getPhoneContact() : null);
      placeOfInterestTvContactPersonMobile.setVisibility(hasPhone ? android.view.View.VISIBLE : android.view.View.GONE);
      contactLabel.setVisibility(hasPhone ? android.view.View.VISIBLE : android.view.View.GONE);
      // Each label shows only when its list is non-null and non-empty. If files are present but
      // links are empty, fileLabel shows and linkLabel is hidden.
      fileLabel.setVisibility(data != null && data.getFiles() != null && !data.getFiles().isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
      linkLabel.setVisibility(data != null && data.getLinks() != null && !data.getLinks().isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClick
      flag 1 (0x2L): colorScheme
      flag 2 (0x4L): collapseIconColor
      flag 3 (0x8L): data
      flag 4 (0x10L): null
  flag mapping end*/
  //end
}
