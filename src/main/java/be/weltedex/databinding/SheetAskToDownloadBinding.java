/*
 * Declares the typed view holder for the sheet_ask_to_download layout. It exposes the accept and
 * cancel TextViews, stores one nullable click listener, and offers static helpers that inflate or
 * bind the layout. Attaching the listener to the views is left to the subclass's setOnClick and
 * its rebind pass.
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

public abstract class SheetAskToDownloadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnAccept;

  @NonNull
  public final android.widget.TextView btnCancel;

  /**
   * Only setOnClick in the subclass writes this field, and getOnClick returns the stored
   * reference, which is null until it is set.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * The argument order is accept, then cancel, which matches slots 1 and 2 as the subclass passes
   * them.
   */
  protected SheetAskToDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnAccept, android.widget.TextView btnCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static SheetAskToDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.sheet_ask_to_download, root, attachToRoot, null);
  }

  @NonNull
  public static SheetAskToDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.sheet_ask_to_download, null, false, null);
  }

  /**
   * The cast assumes the view was inflated from sheet_ask_to_download.
   */
  public static SheetAskToDownloadBinding bind(@NonNull View view) {
    return (SheetAskToDownloadBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sheet_ask_to_download);
  }
}
