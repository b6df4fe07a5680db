/*
 * Abstract binding for the journey home menu item layout, exposing its name TextView and a
 * HomeScreenMenuItem data variable. The static inflate and bind helpers all go through
 * DataBindingUtil with the fragment_journey_home_menu_item layout. That yields the concrete
 * subclass, which implements setData and refreshes the view.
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

public abstract class FragmentJourneyHomeMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView homeMenuItemTvName;

  /**
   * Holds the last item passed to setData. getData returns it as is, possibly null.
   */
  @Bindable
  protected be.weltedex.service.model.response.journey.HomeScreenMenuItem mData;

  protected FragmentJourneyHomeMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView homeMenuItemTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeMenuItemTvName = homeMenuItemTvName;
  }

  public abstract void setData(@Nullable be.weltedex.service.model.response.journey.HomeScreenMenuItem data);

  @Nullable
  public be.weltedex.service.model.response.journey.HomeScreenMenuItem getData() {
    return mData;
  }

  @NonNull
  public static FragmentJourneyHomeMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters and the caller adds the view.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_journey_home_menu_item, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentJourneyHomeMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_journey_home_menu_item, null, false, null);
  }

  /**
   * Meant for a view that was already inflated. The cast holds when view is the root of
   * fragment_journey_home_menu_item.
   */
  public static FragmentJourneyHomeMenuItemBinding bind(@NonNull View view) {
    return (FragmentJourneyHomeMenuItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_journey_home_menu_item);
  }
}
