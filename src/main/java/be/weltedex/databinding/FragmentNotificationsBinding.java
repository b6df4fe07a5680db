/*
 * Gives typed access to five views of the fragment_notifications layout, reached by ID: a create
 * label, tabs, a list and two frame containers. The layout has no bindable variables. Callers
 * therefore inflate it through the static methods and work with the public view fields directly.
 * Each entry point hands the layout ID to DataBindingUtil, which builds the matching concrete
 * binding.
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

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView notificationsTvCreate;

  @NonNull
  public final com.google.android.material.tabs.TabLayout notificationsTabs;

  @NonNull
  public final android.widget.FrameLayout notificationsLists;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView notificationsRv;

  @NonNull
  public final android.widget.FrameLayout notificationsHistoryContainer;

  /**
   * Arguments must follow the declared order, because two of them share the type FrameLayout and a
   * swap would still compile.
   */
  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView notificationsTvCreate, com.google.android.material.tabs.TabLayout notificationsTabs, android.widget.FrameLayout notificationsLists, androidx.recyclerview.widget.RecyclerView notificationsRv, android.widget.FrameLayout notificationsHistoryContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationsTvCreate = notificationsTvCreate;
    this.notificationsTabs = notificationsTabs;
    this.notificationsLists = notificationsLists;
    this.notificationsRv = notificationsRv;
    this.notificationsHistoryContainer = notificationsHistoryContainer;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no layout params from a container.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, null, false, null);
  }

  public static FragmentNotificationsBinding bind(@NonNull View view) {
    // Builds a binding over a view already inflated from this layout, using the default binding
    // component.
    return (FragmentNotificationsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_notifications);
  }
}
