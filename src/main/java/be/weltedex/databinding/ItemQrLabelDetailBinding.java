/*
 * Declares the view holder for a QR label detail row, with a name text view, an end icon and a
 * nullable QRLabelDetailResponse as its bound data. The subclass implements setData and writes
 * mData, which getData returns. The static inflate and bind methods create or attach an instance
 * for R.layout.item_qr_label_detail through DataBindingUtil.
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

public abstract class ItemQrLabelDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView labelDetailTvName;

  /**
   * Receives the status icon, which the subclass updates from the data's status.
   */
  @NonNull
  public final android.widget.ImageView icEnd;

  /**
   * Written by the subclass setter; may be null.
   */
  @Bindable
  protected be.weltedex.service.model.response.qr.QRLabelDetailResponse mData;

  protected ItemQrLabelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView labelDetailTvName, android.widget.ImageView icEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelDetailTvName = labelDetailTvName;
    this.icEnd = icEnd;
  }

  /**
   * Implementations store the detail, raise a dirty bit and request a rebind.
   */
  public abstract void setData(@Nullable be.weltedex.service.model.response.qr.QRLabelDetailResponse data);

  @Nullable
  public be.weltedex.service.model.response.qr.QRLabelDetailResponse getData() {
    return mData;
  }

  @NonNull
  public static ItemQrLabelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the view is added to root; when false, root only supplies layout
    // parameters.
    return DataBindingUtil.inflate(inflater, R.layout.item_qr_label_detail, root, attachToRoot, null);
  }

  @NonNull
  public static ItemQrLabelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return DataBindingUtil.inflate(inflater, R.layout.item_qr_label_detail, null, false, null);
  }

  public static ItemQrLabelDetailBinding bind(@NonNull View view) {
    // Uses the default component and casts the result to this type.
    return (ItemQrLabelDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_qr_label_detail);
  }
}
