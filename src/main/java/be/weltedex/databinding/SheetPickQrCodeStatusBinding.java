/*
 * Typed view holder for the sheet_pick_qr_code_status layout, exposing its title TextView and
 * options RecyclerView as final fields. The static methods never build the class directly; they
 * ask DataBindingUtil, which returns the concrete subclass. The inflate overloads differ only in
 * parent and attach behaviour, and bind wraps a view that is already inflated.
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

public abstract class SheetPickQrCodeStatusBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView inboxTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView optionsRcv;

  protected SheetPickQrCodeStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView inboxTitle, androidx.recyclerview.widget.RecyclerView optionsRcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inboxTitle = inboxTitle;
    this.optionsRcv = optionsRcv;
  }

  @NonNull
  public static SheetPickQrCodeStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.sheet_pick_qr_code_status, root, attachToRoot, null);
  }

  @NonNull
  public static SheetPickQrCodeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the view comes back detached, and the inflater
    // has no parent to resolve its layout params from.
    return DataBindingUtil.inflate(inflater, R.layout.sheet_pick_qr_code_status, null, false, null);
  }

  public static SheetPickQrCodeStatusBinding bind(@NonNull View view) {
    return (SheetPickQrCodeStatusBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sheet_pick_qr_code_status);
  }
}
