/*
 * Declares the view holder for the empty places-of-interest item, exposing a background image and
 * three text views: title, country name and video count. No bindable variable is declared, so
 * callers set these views directly. The static inflate and bind methods create or attach an
 * instance for R.layout.item_places_of_interest_none through DataBindingUtil.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.weltedex.R;

public abstract class ItemPlacesOfInterestNoneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView journeyListImgBackground;

  @NonNull
  public final android.widget.TextView journeyListTvTitle;

  @NonNull
  public final android.widget.TextView journeyListTvCountryName;

  @NonNull
  public final android.widget.TextView journeyListTvVideoCount;

  /**
   * Keeps the four views in the order the subclass passes them, from bindings slots 1 to 4.
   */
  protected ItemPlacesOfInterestNoneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView journeyListImgBackground, android.widget.TextView journeyListTvTitle, android.widget.TextView journeyListTvCountryName, android.widget.TextView journeyListTvVideoCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.journeyListImgBackground = journeyListImgBackground;
    this.journeyListTvTitle = journeyListTvTitle;
    this.journeyListTvCountryName = journeyListTvCountryName;
    this.journeyListTvVideoCount = journeyListTvVideoCount;
  }

  @NonNull
  public static ItemPlacesOfInterestNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; when false, root only
    // supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.item_places_of_interest_none, root, attachToRoot, null);
  }

  @NonNull
  public static ItemPlacesOfInterestNoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return DataBindingUtil.inflate(inflater, R.layout.item_places_of_interest_none, null, false, null);
  }

  public static ItemPlacesOfInterestNoneBinding bind(@NonNull View view) {
    // Binds an existing view with the default component and casts the result to this type.
    return (ItemPlacesOfInterestNoneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_places_of_interest_none);
  }
}
