package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.weltedex.R;

public abstract class FragmentSchemeDayItemBinding extends ViewDataBinding {
  protected FragmentSchemeDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSchemeDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_scheme_day_item, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentSchemeDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_scheme_day_item, null, false, null);
  }

  public static FragmentSchemeDayItemBinding bind(@NonNull View view) {
    return (FragmentSchemeDayItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_scheme_day_item);
  }
}
