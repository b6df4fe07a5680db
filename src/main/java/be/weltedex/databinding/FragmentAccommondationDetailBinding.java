package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.weltedex.R;

public abstract class FragmentAccommondationDetailBinding extends ViewDataBinding {
  protected FragmentAccommondationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAccommondationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_accommondation_detail, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentAccommondationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_accommondation_detail, null, false, null);
  }

  public static FragmentAccommondationDetailBinding bind(@NonNull View view) {
    return (FragmentAccommondationDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_accommondation_detail);
  }
}
