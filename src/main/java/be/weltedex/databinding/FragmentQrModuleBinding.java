/*
 * Exposes the QR module layout's label list and toolbar as final fields. Static methods obtain an
 * instance either by inflating fragment_qr_module, with or without a parent, or by binding a view
 * already inflated from that layout.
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

public abstract class FragmentQrModuleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView qrCodeLabels;

  @NonNull
  public final androidx.appcompat.widget.Toolbar qrCodeToolBar;

  /**
   * Receives the views already looked up by the implementing class; _localFieldCount is how many
   * observable fields that class registers.
   */
  protected FragmentQrModuleBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView qrCodeLabels, androidx.appcompat.widget.Toolbar qrCodeToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeLabels = qrCodeLabels;
    this.qrCodeToolBar = qrCodeToolBar;
  }

  @NonNull
  public static FragmentQrModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component argument makes DataBindingUtil use its default binding component.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_qr_module, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentQrModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_qr_module, null, false, null);
  }

  /**
   * Uses the default binding component; the cast assumes view was inflated from
   * fragment_qr_module.
   */
  public static FragmentQrModuleBinding bind(@NonNull View view) {
    return (FragmentQrModuleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_qr_module);
  }
}
