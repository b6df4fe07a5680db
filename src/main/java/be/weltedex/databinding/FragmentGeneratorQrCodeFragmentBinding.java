/*
 * Exposes the QR code layout's toolbar and image view and one bindable input: a LiveData that
 * supplies the bitmap to show. A caller inflates or binds fragment_generator_qr_code_fragment and
 * passes the LiveData with setBitmap. The subclass registers it for change notices, which take
 * effect once a lifecycle owner is set on the binding. getBitmap returns the LiveData itself, not
 * its current bitmap.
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

public abstract class FragmentGeneratorQrCodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar qrCodeToolBar;

  @NonNull
  public final android.widget.ImageView qrCodeImage;

  /**
   * Holds the LiveData wrapper, which may be null; its value is read only during a binding pass.
   */
  @Bindable
  protected androidx.lifecycle.LiveData<android.graphics.Bitmap> mBitmap;

  protected FragmentGeneratorQrCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar qrCodeToolBar, android.widget.ImageView qrCodeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeToolBar = qrCodeToolBar;
    this.qrCodeImage = qrCodeImage;
  }

  public abstract void setBitmap(@Nullable androidx.lifecycle.LiveData<android.graphics.Bitmap> bitmap);

  @Nullable
  public androidx.lifecycle.LiveData<android.graphics.Bitmap> getBitmap() {
    return mBitmap;
  }

  @NonNull
  public static FragmentGeneratorQrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_generator_qr_code_fragment, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentGeneratorQrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent; the caller attaches getRoot() itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_generator_qr_code_fragment, null, false, null);
  }

  public static FragmentGeneratorQrCodeFragmentBinding bind(@NonNull View view) {
    return (FragmentGeneratorQrCodeFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_generator_qr_code_fragment);
  }
}
