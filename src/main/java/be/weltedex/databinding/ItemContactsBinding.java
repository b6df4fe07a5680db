/*
 * Holds the title and subtitle text views of a contact row and the UserResponse shown in it. The
 * subclass implements setData, getData returns the stored value, and the static methods create or
 * attach an instance for the contacts row layout.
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

public abstract class ItemContactsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView rowTvTitle;

  @NonNull
  public final android.widget.TextView rowTvSubtitle;

  /**
   * Null until setData is called. The subclass then blanks both texts.
   */
  @Bindable
  protected be.weltedex.service.model.response.UserResponse mData;

  /**
   * Stores the two views passed in. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemContactsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView rowTvTitle, android.widget.TextView rowTvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowTvTitle = rowTvTitle;
    this.rowTvSubtitle = rowTvSubtitle;
  }

  public abstract void setData(@Nullable be.weltedex.service.model.response.UserResponse data);

  @Nullable
  public be.weltedex.service.model.response.UserResponse getData() {
    return mData;
  }

  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout params, and the row stays detached.
    return DataBindingUtil.inflate(inflater, R.layout.item_contacts, root, attachToRoot, null);
  }

  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_contacts, null, false, null);
  }

  public static ItemContactsBinding bind(@NonNull View view) {
    // Wraps an inflated contacts row with the default component. The cast needs a view from that
    // layout.
    return (ItemContactsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_contacts);
  }
}
