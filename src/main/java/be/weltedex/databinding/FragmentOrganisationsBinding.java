package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.weltedex.R;

public abstract class FragmentOrganisationsBinding extends ViewDataBinding {
  protected FragmentOrganisationsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentOrganisationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_organisations, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentOrganisationsBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_organisations, null, false, null);
  }

  public static FragmentOrganisationsBinding bind(@NonNull View view) {
    return (FragmentOrganisationsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_organisations);
  }
}
