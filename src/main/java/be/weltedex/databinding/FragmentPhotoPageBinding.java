package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.weltedex.R;

public abstract class FragmentPhotoPageBinding extends ViewDataBinding {
  protected FragmentPhotoPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPhotoPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_photo_page, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentPhotoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_photo_page, null, false, null);
  }

  public static FragmentPhotoPageBinding bind(@NonNull View view) {
    return (FragmentPhotoPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_photo_page);
  }
}
