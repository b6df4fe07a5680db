package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.weltedex.R;

public abstract class ItemQrLabelDetailBinding extends ViewDataBinding {
  protected ItemQrLabelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemQrLabelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_qr_label_detail, root, attachToRoot, null);
  }

  @NonNull
  public static ItemQrLabelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_qr_label_detail, null, false, null);
  }

  public static ItemQrLabelDetailBinding bind(@NonNull View view) {
    return (ItemQrLabelDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_qr_label_detail);
  }
}
