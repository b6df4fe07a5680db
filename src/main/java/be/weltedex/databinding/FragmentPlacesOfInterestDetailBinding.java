package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.weltedex.R;

public abstract class FragmentPlacesOfInterestDetailBinding extends ViewDataBinding {
  protected FragmentPlacesOfInterestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPlacesOfInterestDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_places_of_interest_detail, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentPlacesOfInterestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_places_of_interest_detail, null, false, null);
  }

  public static FragmentPlacesOfInterestDetailBinding bind(@NonNull View view) {
    return (FragmentPlacesOfInterestDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_places_of_interest_detail);
  }
}
