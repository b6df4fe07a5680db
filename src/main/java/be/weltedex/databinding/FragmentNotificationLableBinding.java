/*
 * Gives typed access to the views of the fragment_notification_lable layout, a RecyclerView and an
 * ImageView, and holds one bindable click listener. The static inflate and bind methods hand the
 * layout ID to DataBindingUtil, which builds the concrete binding for that layout. Callers then
 * read the public view fields and supply a listener through setOnClick, which subclasses implement
 * and getOnClick reads back.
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

public abstract class FragmentNotificationLableBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView notificationLabelRv;

  @NonNull
  public final android.widget.ImageView completeButton;

  /**
   * Holds the last listener passed to setOnClick and is null until one is set; getOnClick returns
   * it as is.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Receives views the subclass has already located; both view fields are final, so they stay
   * fixed for the life of the binding.
   */
  protected FragmentNotificationLableBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView notificationLabelRv, android.widget.ImageView completeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationLabelRv = notificationLabelRv;
    this.completeButton = completeButton;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentNotificationLableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_notification_lable, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentNotificationLableBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_notification_lable, null, false, null);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static FragmentNotificationLableBinding bind(@NonNull View view) {
    return (FragmentNotificationLableBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_notification_lable);
  }
}
