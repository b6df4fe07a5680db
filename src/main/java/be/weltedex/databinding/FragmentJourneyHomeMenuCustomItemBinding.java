/*
 * Gives typed access to the fragment_journey_home_menu_custom_item layout, which exposes no view
 * fields and no bindable variables. The static inflate methods create the views and the binding
 * together. bind attaches a binding to a view already inflated from this layout.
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

public abstract class FragmentJourneyHomeMenuCustomItemBinding extends ViewDataBinding {
  /**
   * Passes the observed field count straight to the base class, and no view is stored.
   */
  protected FragmentJourneyHomeMenuCustomItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentJourneyHomeMenuCustomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_journey_home_menu_custom_item, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentJourneyHomeMenuCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_journey_home_menu_custom_item, null, false, null);
  }

  public static FragmentJourneyHomeMenuCustomItemBinding bind(@NonNull View view) {
    return (FragmentJourneyHomeMenuCustomItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_journey_home_menu_custom_item);
  }
}
