/*
 * Declares typed references to the destination detail screen's views, among them an image slider,
 * a map view, media player controls, ad containers and file and player lists. It also holds four
 * bindable inputs: a click listener, a LiveData of the destination response, and two strings. The
 * subclass implements the setters, so callers set inputs through this type and the subclass
 * decides which views each one updates. Views are assigned once in the constructor from the array
 * the subclass builds. Callers get an instance for the fragment_journey_destination_detail layout
 * from the static inflate and bind methods.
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

public abstract class FragmentJourneyDestinationDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.smarteist.autoimageslider.SliderView imageSlider;

  @NonNull
  public final com.google.android.gms.maps.MapView mapView;

  @NonNull
  public final android.widget.TextView addressLabel;

  @NonNull
  public final android.widget.LinearLayout destinationContainer;

  @NonNull
  public final android.widget.LinearLayout destinationContentContainer;

  @NonNull
  public final android.widget.LinearLayout destinationSliderContainer;

  @NonNull
  public final android.widget.LinearLayout documentRoot;

  /**
   * Receives the onClick listener, and in the subclass it is shown only when the destination has
   * videos.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton exoEnterFullscreen;

  /**
   * Receives the same onClick listener as the enter button; the binding never changes its
   * visibility.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton exoExitFullscreen;

  /**
   * Shown only when the response has a non-empty file list, otherwise GONE.
   */
  @NonNull
  public final android.widget.TextView fileLabel;

  @NonNull
  public final android.widget.ImageView journeyDesDetailAds;

  @NonNull
  public final android.widget.TextView journeyDesDetailAdsView;

  @NonNull
  public final android.widget.TextView journeyDesDetailAdsViewSticker;

  @NonNull
  public final android.widget.LinearLayout journeyDesDetailBlockMap;

  @NonNull
  public final android.widget.FrameLayout journeyDesDetailFakeToolbar;

  @NonNull
  public final android.widget.FrameLayout journeyDesDetailGoogleAds;

  /**
   * Shares the single onClick listener with the two fullscreen buttons; the listener receives the
   * clicked view and can tell the three apart by it.
   */
  @NonNull
  public final android.widget.ImageView journeyDesDetailImgBack;

  @NonNull
  public final com.google.android.material.card.MaterialCardView journeyDesDetailRootMapView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView journeyDesDetailRvFiles;

  /**
   * Shown or hidden together with videoLabel and exoEnterFullscreen, all from one video visibility
   * value.
   */
  @NonNull
  public final be.weltedex.widget.viewpager.adapter.CustomImageSlider journeyDesDetailRvPlayers;

  /**
   * Set from the response address; becomes empty when there is no current value.
   */
  @NonNull
  public final android.widget.TextView journeyDesDetailTvAddress;

  /**
   * Filled with the response content parsed as HTML rather than as plain text.
   */
  @NonNull
  public final android.widget.TextView journeyDesDetailTvContent;

  /**
   * Set from the response title; becomes empty when there is no current value.
   */
  @NonNull
  public final android.widget.TextView journeyDesDetailTvTitle;

  @NonNull
  public final android.widget.FrameLayout mainMediaFrameFake;

  @NonNull
  public final com.google.android.exoplayer2.ui.SimpleExoPlayerView simpleExoPlayerViewNew;

  @NonNull
  public final be.weltedex.widget.customview.toolbar.AppToolBar toolbar;

  @NonNull
  public final android.widget.TextView videoLabel;

  @NonNull
  public final android.view.View view;

  @NonNull
  public final android.view.View view2;

  /**
   * One listener for the three clickable views, set through setOnClick.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Held as LiveData so the subclass can observe it: once a lifecycle owner is set on the binding,
   * a new value posted to it marks the data bit dirty and rebinds without another setData call.
   */
  @Bindable
  protected androidx.lifecycle.LiveData<be.weltedex.service.model.response.destination.DestinationResponse> mData;

  /**
   * Stored and returned by getColorScheme; setting it marks bit 0x4 in the subclass.
   */
  @Bindable
  protected java.lang.String mColorScheme;

  /**
   * Stored and returned by getCollapseIconColor; setting it marks bit 0x8 in the subclass.
   */
  @Bindable
  protected java.lang.String mCollapseIconColor;

  /**
   * Only assigns the views; _localFieldCount tells the base class how many observed inputs it may
   * register, and the subclass passes 1 for the LiveData.
   */
  protected FragmentJourneyDestinationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.smarteist.autoimageslider.SliderView imageSlider, com.google.android.gms.maps.MapView mapView, android.widget.TextView addressLabel, android.widget.LinearLayout destinationContainer, android.widget.LinearLayout destinationContentContainer, android.widget.LinearLayout destinationSliderContainer, android.widget.LinearLayout documentRoot, androidx.appcompat.widget.AppCompatImageButton exoEnterFullscreen, androidx.appcompat.widget.AppCompatImageButton exoExitFullscreen, android.widget.TextView fileLabel, android.widget.ImageView journeyDesDetailAds, android.widget.TextView journeyDesDetailAdsView, android.widget.TextView journeyDesDetailAdsViewSticker, android.widget.LinearLayout journeyDesDetailBlockMap, android.widget.FrameLayout journeyDesDetailFakeToolbar, android.widget.FrameLayout journeyDesDetailGoogleAds, android.widget.ImageView journeyDesDetailImgBack, com.google.android.material.card.MaterialCardView journeyDesDetailRootMapView, androidx.recyclerview.widget.RecyclerView journeyDesDetailRvFiles, be.weltedex.widget.viewpager.adapter.CustomImageSlider journeyDesDetailRvPlayers, android.widget.TextView journeyDesDetailTvAddress, android.widget.TextView journeyDesDetailTvContent, android.widget.TextView journeyDesDetailTvTitle, android.widget.FrameLayout mainMediaFrameFake, com.google.android.exoplayer2.ui.SimpleExoPlayerView simpleExoPlayerViewNew, be.weltedex.widget.customview.toolbar.AppToolBar toolbar, android.widget.TextView videoLabel, android.view.View view, android.view.View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSlider = imageSlider;
    this.mapView = mapView;
    this.addressLabel = addressLabel;
    this.destinationContainer = destinationContainer;
    this.destinationContentContainer = destinationContentContainer;
    this.destinationSliderContainer = destinationSliderContainer;
    this.documentRoot = documentRoot;
    this.exoEnterFullscreen = exoEnterFullscreen;
    this.exoExitFullscreen = exoExitFullscreen;
    this.fileLabel = fileLabel;
    this.journeyDesDetailAds = journeyDesDetailAds;
    this.journeyDesDetailAdsView = journeyDesDetailAdsView;
    this.journeyDesDetailAdsViewSticker = journeyDesDetailAdsViewSticker;
    this.journeyDesDetailBlockMap = journeyDesDetailBlockMap;
    this.journeyDesDetailFakeToolbar = journeyDesDetailFakeToolbar;
    this.journeyDesDetailGoogleAds = journeyDesDetailGoogleAds;
    this.journeyDesDetailImgBack = journeyDesDetailImgBack;
    this.journeyDesDetailRootMapView = journeyDesDetailRootMapView;
    this.journeyDesDetailRvFiles = journeyDesDetailRvFiles;
    this.journeyDesDetailRvPlayers = journeyDesDetailRvPlayers;
    this.journeyDesDetailTvAddress = journeyDesDetailTvAddress;
    this.journeyDesDetailTvContent = journeyDesDetailTvContent;
    this.journeyDesDetailTvTitle = journeyDesDetailTvTitle;
    this.mainMediaFrameFake = mainMediaFrameFake;
    this.simpleExoPlayerViewNew = simpleExoPlayerViewNew;
    this.toolbar = toolbar;
    this.videoLabel = videoLabel;
    this.view = view;
    this.view2 = view2;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Replacing the LiveData drops the observer on the earlier one; passing null leaves title,
   * address and content empty.
   */
  public abstract void setData(@Nullable androidx.lifecycle.LiveData<be.weltedex.service.model.response.destination.DestinationResponse> data);

  /**
   * Returns the LiveData itself, not its current value.
   */
  @Nullable
  public androidx.lifecycle.LiveData<be.weltedex.service.model.response.destination.DestinationResponse> getData() {
    return mData;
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

  @NonNull
  public static FragmentJourneyDestinationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the destination detail layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_journey_destination_detail, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentJourneyDestinationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_journey_destination_detail, null, false, null);
  }

  public static FragmentJourneyDestinationDetailBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the cast holds only when the view comes from this
    // layout.
    return (FragmentJourneyDestinationDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_journey_destination_detail);
  }
}
