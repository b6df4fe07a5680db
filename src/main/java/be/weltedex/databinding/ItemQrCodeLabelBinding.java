/*
 * Declares the view holder for a QR code label row, with one name text view and a nullable
 * QRLabelResponse as its bound data. The subclass implements setData and writes mData, and getData
 * returns it. The static inflate and bind methods create or attach an instance for
 * R.layout.item_qr_code_label.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.weltedex.R;

public abstract class ItemQrCodeLabelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemQrLabelTvName;

  /**
   * Set by the subclass setData and read during executeBindings; may be null.
   */
  @Bindable
  protected be.weltedex.service.model.response.qr.QRLabelResponse mData;

  protected ItemQrCodeLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemQrLabelTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemQrLabelTvName = itemQrLabelTvName;
  }

  /**
   * Implementations store the label and schedule a rebind of the name text.
   */
  public abstract void setData(@Nullable be.weltedex.service.model.response.qr.QRLabelResponse data);

  @Nullable
  public be.weltedex.service.model.response.qr.QRLabelResponse getData() {
    return mData;
  }

  @NonNull
  public static ItemQrCodeLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.item_qr_code_label, root, attachToRoot, null);
  }

  @NonNull
  public static ItemQrCodeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view is returned detached.
    return DataBindingUtil.inflate(inflater, R.layout.item_qr_code_label, null, false, null);
  }

  public static ItemQrCodeLabelBinding bind(@NonNull View view) {
    // Uses the default component and casts the result to this type.
    return (ItemQrCodeLabelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_qr_code_label);
  }
}
