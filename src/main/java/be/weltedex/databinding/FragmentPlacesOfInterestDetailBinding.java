/*
 * Declares the place-of-interest detail binding. It exposes twenty-seven views of the detail
 * layout as public final fields: an image slider, a map view, lists for files and links, text
 * fields for the title, address, content and contacts, section labels, and five plain View fields.
 * Four bindable variables are held in protected fields that the implementing subclass sets and the
 * getters here read: a click listener, two color strings and the place data object. Static
 * factories inflate or bind fragment_places_of_interest_detail through DataBindingUtil and return
 * the implementing subclass.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.weltedex.R;

public abstract class FragmentPlacesOfInterestDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.smarteist.autoimageslider.SliderView imageSlider;

  /**
   * The binding only hands out this MapView and never calls it, so the owner must forward the
   * lifecycle callbacks the map view needs.
   */
  @NonNull
  public final com.google.android.gms.maps.MapView mapView;

  @NonNull
  public final android.widget.LinearLayout placeOfInterestRootFakeToolBar;

  @NonNull
  public final android.widget.LinearLayout placeOfInterestRootMapView;

  /**
   * The binding drives only the visibility of the matching file and link labels, never the
   * contents of these lists.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView placeOfInterestRvFiles;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView placeOfInterestRvLinks;

  @NonNull
  public final android.widget.TextView placeOfInterestTvContact;

  @NonNull
  public final android.widget.TextView placeOfInterestTvPhoneNumber;

  @NonNull
  public final android.widget.TextView placeOfInterestTvWebsite;

  @NonNull
  public final android.widget.ImageView redLineItem;

  @NonNull
  public final android.widget.TextView addressLabel;

  /**
   * The subclass shows this label only when the place has a non-empty phone contact, together with
   * the mobile number view.
   */
  @NonNull
  public final android.widget.TextView contactLabel;

  @NonNull
  public final android.widget.TextView descriptionLabel;

  @NonNull
  public final android.widget.TextView fileLabel;

  @NonNull
  public final android.widget.TextView linkLabel;

  @NonNull
  public final android.widget.LinearLayout placeOfInterestContainer;

  @NonNull
  public final android.widget.LinearLayout placeOfInterestContentContainer;

  @NonNull
  public final android.widget.ImageView placeOfInterestImgBack;

  @NonNull
  public final android.widget.TextView placeOfInterestTvAddress;

  @NonNull
  public final android.widget.TextView placeOfInterestTvContactPersonMobile;

  @NonNull
  public final android.widget.TextView placeOfInterestTvContent;

  @NonNull
  public final android.widget.TextView placeOfInterestTvTitle;

  @NonNull
  public final android.view.View view;

  @NonNull
  public final android.view.View view1;

  @NonNull
  public final android.view.View view2;

  @NonNull
  public final android.view.View view3;

  @NonNull
  public final android.view.View view4;

  /**
   * The subclass attaches this single listener to the back image and to four contact-related text
   * views, so the handler has to tell them apart by the clicked view.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Stored as a raw string. Its setter sets its own dirty bit and schedules a rebind.
   */
  @Bindable
  protected java.lang.String mColorScheme;

  /**
   * Stored as a raw string in the same way, with a separate dirty bit.
   */
  @Bindable
  protected java.lang.String mCollapseIconColor;

  /**
   * When set, the subclass fills the title, address and HTML content from this object and toggles
   * the contact, file and link labels. A null object is treated as empty.
   */
  @Bindable
  protected be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse mData;

  /**
   * The implementation passes 0 for _localFieldCount because none of these variables is
   * observable.
   */
  protected FragmentPlacesOfInterestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.smarteist.autoimageslider.SliderView imageSlider, com.google.android.gms.maps.MapView mapView, android.widget.LinearLayout placeOfInterestRootFakeToolBar, android.widget.LinearLayout placeOfInterestRootMapView, androidx.recyclerview.widget.RecyclerView placeOfInterestRvFiles, androidx.recyclerview.widget.RecyclerView placeOfInterestRvLinks, android.widget.TextView placeOfInterestTvContact, android.widget.TextView placeOfInterestTvPhoneNumber, android.widget.TextView placeOfInterestTvWebsite, android.widget.ImageView redLineItem, android.widget.TextView addressLabel, android.widget.TextView contactLabel, android.widget.TextView descriptionLabel, android.widget.TextView fileLabel, android.widget.TextView linkLabel, android.widget.LinearLayout placeOfInterestContainer, android.widget.LinearLayout placeOfInterestContentContainer, android.widget.ImageView placeOfInterestImgBack, android.widget.TextView placeOfInterestTvAddress, android.widget.TextView placeOfInterestTvContactPersonMobile, android.widget.TextView placeOfInterestTvContent, android.widget.TextView placeOfInterestTvTitle, android.view.View view, android.view.View view1, android.view.View view2, android.view.View view3, android.view.View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSlider = imageSlider;
    this.mapView = mapView;
    this.placeOfInterestRootFakeToolBar = placeOfInterestRootFakeToolBar;
    this.placeOfInterestRootMapView = placeOfInterestRootMapView;
    this.placeOfInterestRvFiles = placeOfInterestRvFiles;
    this.placeOfInterestRvLinks = placeOfInterestRvLinks;
    this.placeOfInterestTvContact = placeOfInterestTvContact;
    this.placeOfInterestTvPhoneNumber = placeOfInterestTvPhoneNumber;
    this.placeOfInterestTvWebsite = placeOfInterestTvWebsite;
    this.redLineItem = redLineItem;
    this.addressLabel = addressLabel;
    this.contactLabel = contactLabel;
    this.descriptionLabel = descriptionLabel;
    this.fileLabel = fileLabel;
    this.linkLabel = linkLabel;
    this.placeOfInterestContainer = placeOfInterestContainer;
    this.placeOfInterestContentContainer = placeOfInterestContentContainer;
    this.placeOfInterestImgBack = placeOfInterestImgBack;
    this.placeOfInterestTvAddress = placeOfInterestTvAddress;
    this.placeOfInterestTvContactPersonMobile = placeOfInterestTvContactPersonMobile;
    this.placeOfInterestTvContent = placeOfInterestTvContent;
    this.placeOfInterestTvTitle = placeOfInterestTvTitle;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setColorScheme(@Nullable java.lang.String colorScheme);

  @Nullable
  public java.lang.String getColorScheme() {
    return mColorScheme;
  }

  public abstract void setCollapseIconColor(@Nullable java.lang.String collapseIconColor);

  @Nullable
  public java.lang.String getCollapseIconColor() {
    return mCollapseIconColor;
  }

  /**
   * Replacing the data object refreshes the whole data group of views, not just the fields that
   * changed.
   */
  public abstract void setData(@Nullable be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse data);

  @Nullable
  public be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse getData() {
    return mData;
  }

  @NonNull
  public static FragmentPlacesOfInterestDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_places_of_interest_detail, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentPlacesOfInterestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_places_of_interest_detail, null, false, null);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static FragmentPlacesOfInterestDetailBinding bind(@NonNull View view) {
    return (FragmentPlacesOfInterestDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_places_of_interest_detail);
  }
}
