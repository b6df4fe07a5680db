/*
 * Declares the binding for the QR code detail screen. It holds the toolbar, search field, clear
 * and status-filter buttons, reset text, participant list and scan button as final view fields. It
 * also declares three bindable variables: a click listener, a LiveData status filter and a
 * LiveData pair filter value. The setters are abstract so the implementing class can raise dirty
 * flags and observe the LiveData, while the getters return the stored fields. The static inflate
 * and bind methods create or attach an instance for the fragment_qrcode_detail layout.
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

public abstract class FragmentQrcodeDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar qrCodeToolBar;

  @NonNull
  public final android.widget.EditText edtSearchName;

  @NonNull
  public final android.widget.TextView btnClear;

  @NonNull
  public final android.widget.TextView tvStatusFilter;

  @NonNull
  public final android.widget.TextView qrCodeReset;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvParticipants;

  @NonNull
  public final android.widget.TextView btnScanNow;

  /**
   * Held here so getOnClick works on the base type; only the implementing setter assigns it and
   * schedules the rebind.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.String> mFilterStatus;

  /**
   * A String paired with an Integer, wrapped in LiveData so the binding can be told when the pair
   * changes.
   */
  @Bindable
  protected androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.Integer>> mFilterValue;

  /**
   * The views arrive already cast by the implementing class, in the same order as its bindings
   * slots 1 to 7.
   */
  protected FragmentQrcodeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar qrCodeToolBar, android.widget.EditText edtSearchName, android.widget.TextView btnClear, android.widget.TextView tvStatusFilter, android.widget.TextView qrCodeReset, androidx.recyclerview.widget.RecyclerView rvParticipants, android.widget.TextView btnScanNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeToolBar = qrCodeToolBar;
    this.edtSearchName = edtSearchName;
    this.btnClear = btnClear;
    this.tvStatusFilter = tvStatusFilter;
    this.qrCodeReset = qrCodeReset;
    this.rvParticipants = rvParticipants;
    this.btnScanNow = btnScanNow;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * The implementing setter registers filterStatus for change callbacks in observer slot 0 and
   * marks the binding dirty.
   */
  public abstract void setFilterStatus(@Nullable androidx.lifecycle.LiveData<java.lang.String> filterStatus);

  @Nullable
  public androidx.lifecycle.LiveData<java.lang.String> getFilterStatus() {
    return mFilterStatus;
  }

  public abstract void setFilterValue(@Nullable androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.Integer>> filterValue);

  @Nullable
  public androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.Integer>> getFilterValue() {
    return mFilterValue;
  }

  @NonNull
  public static FragmentQrcodeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_qrcode_detail, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentQrcodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_qrcode_detail, null, false, null);
  }

  /**
   * The cast assumes view was inflated from fragment_qrcode_detail; the default binding component
   * is used.
   */
  public static FragmentQrcodeDetailBinding bind(@NonNull View view) {
    return (FragmentQrcodeDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_qrcode_detail);
  }
}
