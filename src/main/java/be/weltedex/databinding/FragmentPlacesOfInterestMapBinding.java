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
  protected FragmentPlacesOfInterestMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPlacesOfInterestMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_places_of_interest_map, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentPlacesOfInterestMapBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_places_of_interest_map, null, false, null);
  }

  public static FragmentPlacesOfInterestMapBinding bind(@NonNull View view) {
    return (FragmentPlacesOfInterestMapBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_places_of_interest_map);
  }
}
