package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.weltedex.R;

public abstract class SheetAskToDownloadBinding extends ViewDataBinding {
  protected SheetAskToDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SheetAskToDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.sheet_ask_to_download, root, attachToRoot, null);
  }

  @NonNull
  public static SheetAskToDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.sheet_ask_to_download, null, false, null);
  }

  public static SheetAskToDownloadBinding bind(@NonNull View view) {
    return (SheetAskToDownloadBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sheet_ask_to_download);
  }
}
