/*
 * Declares the view holder for the QR pick status row, with a single name text view and a nullable
 * Pair of String and Integer as its bound variable. The subclass implements setFilterValue and
 * writes mFilterValue, which getFilterValue returns. The static inflate and bind methods build or
 * attach an instance for R.layout.item_pick_qr_code_status through DataBindingUtil.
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

public abstract class ItemPickQrCodeStatusBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView pickStatusTvName;

  /**
   * Written by the subclass setter and read back by getFilterValue; it may be null.
   */
  @Bindable
  protected kotlin.Pair<java.lang.String, java.lang.Integer> mFilterValue;

  protected ItemPickQrCodeStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView pickStatusTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickStatusTvName = pickStatusTvName;
  }

  /**
   * Implementations store the pair and schedule a rebind of the name text.
   */
  public abstract void setFilterValue(@Nullable kotlin.Pair<java.lang.String, java.lang.Integer> filterValue);

  @Nullable
  public kotlin.Pair<java.lang.String, java.lang.Integer> getFilterValue() {
    return mFilterValue;
  }

  @NonNull
  public static ItemPickQrCodeStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return DataBindingUtil.inflate(inflater, R.layout.item_pick_qr_code_status, root, attachToRoot, null);
  }

  @NonNull
  public static ItemPickQrCodeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated view is left detached.
    return DataBindingUtil.inflate(inflater, R.layout.item_pick_qr_code_status, null, false, null);
  }

  public static ItemPickQrCodeStatusBinding bind(@NonNull View view) {
    // Uses the default binding component, and casts the result to this type.
    return (ItemPickQrCodeStatusBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_pick_qr_code_status);
  }
}
