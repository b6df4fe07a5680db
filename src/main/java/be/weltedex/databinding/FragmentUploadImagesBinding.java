package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.weltedex.R;

public abstract class FragmentUploadImagesBinding extends ViewDataBinding {
  protected FragmentUploadImagesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentUploadImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_upload_images, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentUploadImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_upload_images, null, false, null);
  }

  public static FragmentUploadImagesBinding bind(@NonNull View view) {
    return (FragmentUploadImagesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_upload_images);
  }
}
