/*
 * Exposes the views of the fragment_places_of_interest_map layout as final fields: a back button
 * image, the map container, two content layouts and the snippet title and action texts. Instances
 * come only from the static inflate and bind methods, which hand back the concrete subclass that
 * fills these fields. No variables are declared, so callers only read the fields and attach their
 * own behaviour to the views.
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

public abstract class FragmentPlacesOfInterestMapBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView mapViewBack;

  @NonNull
  public final be.weltedex.widget.customview.map.MapWrapperLayout rootGoogleMap;

  @NonNull
  public final android.widget.LinearLayout mapViewContent;

  @NonNull
  public final android.widget.LinearLayout snippetContent;

  @NonNull
  public final android.widget.TextView snippetTitle;

  @NonNull
  public final android.widget.TextView snippetViewMore;

  @NonNull
  public final android.widget.TextView snippetViewRoute;

  /**
   * Receives views that the subclass has already located and cast, in this exact parameter order.
   * _localFieldCount goes to the base class, which sizes its observer slots from it.
   */
  protected FragmentPlacesOfInterestMapBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView mapViewBack, be.weltedex.widget.customview.map.MapWrapperLayout rootGoogleMap, android.widget.LinearLayout mapViewContent, android.widget.LinearLayout snippetContent, android.widget.TextView snippetTitle, android.widget.TextView snippetViewMore, android.widget.TextView snippetViewRoute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapViewBack = mapViewBack;
    this.rootGoogleMap = rootGoogleMap;
    this.mapViewContent = mapViewContent;
    this.snippetContent = snippetContent;
    this.snippetTitle = snippetTitle;
    this.snippetViewMore = snippetViewMore;
    this.snippetViewRoute = snippetViewRoute;
  }

  @NonNull
  public static FragmentPlacesOfInterestMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_places_of_interest_map, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentPlacesOfInterestMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_places_of_interest_map, null, false, null);
  }

  public static FragmentPlacesOfInterestMapBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default binding component.
    return (FragmentPlacesOfInterestMapBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_places_of_interest_map);
  }
}
