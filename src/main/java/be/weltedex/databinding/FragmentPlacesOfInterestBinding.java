/*
 * Declares the places-of-interest binding. It has nine public view references and two bindable
 * variables: a click listener, and a LiveData of Boolean that governs the ads image. Both
 * variables have getters and abstract setters. Static factories work over
 * fragment_places_of_interest. The photo page variables are plain fields, but this LiveData
 * variable is observed by the implementing subclass. Later value changes therefore reach the views
 * without another setter call.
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

public abstract class FragmentPlacesOfInterestBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView placesOfInterestAds;

  @NonNull
  public final android.widget.TextView placesOfInterestAdsViewSticker;

  @NonNull
  public final android.widget.FrameLayout placesOfInterestGoogleAds;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout placesOfInterestRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView placesOfInterestRv;

  @NonNull
  public final android.widget.TextView placesOfInterestTvShowMap;

  @NonNull
  public final android.widget.LinearLayout placeOfInterestContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView placeOfInterestImgCollapseExpand;

  @NonNull
  public final android.widget.LinearLayout placeOfInterestRootChild;

  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Holds the LiveData itself, not its value. The subclass reads getValue() at bind time, and a
   * null LiveData or a null value both leave the ads image hidden.
   */
  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.Boolean> mIsExistAds;

  /**
   * The implementation passes 1 for _localFieldCount, which reserves observer slot 0 for the
   * LiveData variable.
   */
  protected FragmentPlacesOfInterestBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView placesOfInterestAds, android.widget.TextView placesOfInterestAdsViewSticker, android.widget.FrameLayout placesOfInterestGoogleAds, androidx.swiperefreshlayout.widget.SwipeRefreshLayout placesOfInterestRefresh, androidx.recyclerview.widget.RecyclerView placesOfInterestRv, android.widget.TextView placesOfInterestTvShowMap, android.widget.LinearLayout placeOfInterestContainer, androidx.appcompat.widget.AppCompatImageView placeOfInterestImgCollapseExpand, android.widget.LinearLayout placeOfInterestRootChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placesOfInterestAds = placesOfInterestAds;
    this.placesOfInterestAdsViewSticker = placesOfInterestAdsViewSticker;
    this.placesOfInterestGoogleAds = placesOfInterestGoogleAds;
    this.placesOfInterestRefresh = placesOfInterestRefresh;
    this.placesOfInterestRv = placesOfInterestRv;
    this.placesOfInterestTvShowMap = placesOfInterestTvShowMap;
    this.placeOfInterestContainer = placeOfInterestContainer;
    this.placeOfInterestImgCollapseExpand = placeOfInterestImgCollapseExpand;
    this.placeOfInterestRootChild = placeOfInterestRootChild;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Setting a new LiveData replaces the one observed before it, and passing null stops the
   * observation.
   */
  public abstract void setIsExistAds(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> isExistAds);

  @Nullable
  public androidx.lifecycle.LiveData<java.lang.Boolean> getIsExistAds() {
    return mIsExistAds;
  }

  @NonNull
  public static FragmentPlacesOfInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_places_of_interest, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentPlacesOfInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_places_of_interest, null, false, null);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static FragmentPlacesOfInterestBinding bind(@NonNull View view) {
    return (FragmentPlacesOfInterestBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_places_of_interest);
  }
}
