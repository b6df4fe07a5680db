/*
 * Exposes the icon and two text views of R.layout.item_drawer_menu as public final fields, and
 * offers static factories that inflate that layout or attach to a view already built from it
 * through DataBindingUtil. There is no bindable variable, so callers set the views' content
 * themselves through these fields.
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

public abstract class ItemDrawerMenuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView drawerMenuImgIcon;

  @NonNull
  public final android.widget.TextView drawerMenuTvName;

  @NonNull
  public final android.widget.TextView drawerMenuTvUnread;

  /**
   * Takes views the subclass has already looked up; the fields are final, so the same views stay
   * attached for the life of the binding.
   */
  protected ItemDrawerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView drawerMenuImgIcon, android.widget.TextView drawerMenuTvName, android.widget.TextView drawerMenuTvUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerMenuImgIcon = drawerMenuImgIcon;
    this.drawerMenuTvName = drawerMenuTvName;
    this.drawerMenuTvUnread = drawerMenuTvUnread;
  }

  @NonNull
  public static ItemDrawerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; root also supplies the layout
    // params the new view is given.
    return DataBindingUtil.inflate(inflater, R.layout.item_drawer_menu, root, attachToRoot, null);
  }

  @NonNull
  public static ItemDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and false, so the view gets no parent layout params and is not attached
    // anywhere.
    return DataBindingUtil.inflate(inflater, R.layout.item_drawer_menu, null, false, null);
  }

  public static ItemDrawerMenuBinding bind(@NonNull View view) {
    // Meant for a view inflated from R.layout.item_drawer_menu; the result is cast to this type.
    return (ItemDrawerMenuBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_drawer_menu);
  }
}
