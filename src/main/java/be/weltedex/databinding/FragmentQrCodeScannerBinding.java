/*
 * Exposes the QR scanner layout's views as final fields: a toolbar, a background layout, check-in
 * and check-out button texts and a barcode scanner view. It also declares one bindable click
 * listener. Its getter reads the stored field, while setOnClick is abstract and must be
 * implemented by a subclass. The static inflate and bind methods build an instance from the
 * fragment_qr_code_scanner layout.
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

public abstract class FragmentQrCodeScannerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar qrCodeToolBar;

  @NonNull
  public final android.widget.LinearLayout statusButtonBg;

  @NonNull
  public final android.widget.TextView btnCheckIn;

  @NonNull
  public final android.widget.TextView btnCheckOut;

  /**
   * A third-party barcode scanner view; nothing in this class starts or stops scanning.
   */
  @NonNull
  public final com.journeyapps.barcodescanner.DecoratedBarcodeView zxingBarcodeScanner;

  /**
   * Holds the listener last stored by the subclass's setOnClick; until then it is null.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Views arrive already cast by the subclass in this parameter order; _localFieldCount sizes the
   * base class's observer slots.
   */
  protected FragmentQrCodeScannerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar qrCodeToolBar, android.widget.LinearLayout statusButtonBg, android.widget.TextView btnCheckIn, android.widget.TextView btnCheckOut, com.journeyapps.barcodescanner.DecoratedBarcodeView zxingBarcodeScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeToolBar = qrCodeToolBar;
    this.statusButtonBg = statusButtonBg;
    this.btnCheckIn = btnCheckIn;
    this.btnCheckOut = btnCheckOut;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentQrCodeScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses no binding component, and attaches the root to the parent only when attachToRoot is
    // true.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_qr_code_scanner, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentQrCodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_qr_code_scanner, null, false, null);
  }

  public static FragmentQrCodeScannerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default binding component.
    return (FragmentQrCodeScannerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_qr_code_scanner);
  }
}
