/*
 * Gives typed access to the fragment_notifications_history layout's SwipeRefreshLayout and
 * RecyclerView, with no bindable variables. The static inflate overloads and bind hand the layout
 * ID to DataBindingUtil, which builds the concrete binding. Callers then drive the refresh control
 * and list through the public fields.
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

public abstract class FragmentNotificationsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout notificationHistoryRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView notificationHistoryRv;

  /**
   * Stores the two views located by the subclass; the fields are final, so they are fixed for the
   * binding's lifetime.
   */
  protected FragmentNotificationsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.swiperefreshlayout.widget.SwipeRefreshLayout notificationHistoryRefresh, androidx.recyclerview.widget.RecyclerView notificationHistoryRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationHistoryRefresh = notificationHistoryRefresh;
    this.notificationHistoryRv = notificationHistoryRv;
  }

  @NonNull
  public static FragmentNotificationsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given with attachToRoot false, root supplies layout params only and the view is
    // not added.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_notifications_history, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentNotificationsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_notifications_history, null, false, null);
  }

  public static FragmentNotificationsHistoryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default binding component.
    return (FragmentNotificationsHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_notifications_history);
  }
}
