/*
 * Declares the view holder for a scheme right-menu entry, with one title text view and two
 * bindable values: a SchemeResponse and a nullable Boolean showing flag. The subclass implements
 * both setters and writes the fields, which the getters return. The static inflate and bind
 * methods create or attach an instance for R.layout.item_scheme_right_menu.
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

public abstract class ItemSchemeRightMenuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView schemeMenuTvTitle;

  /**
   * Supplies the title text in the subclass; may be null.
   */
  @Bindable
  protected be.weltedex.service.model.response.scheme.SchemeResponse mMenuData;

  /**
   * A boxed Boolean, so it can be null; the subclass treats only TRUE as showing.
   */
  @Bindable
  protected java.lang.Boolean mIsShowing;

  protected ItemSchemeRightMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView schemeMenuTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.schemeMenuTvTitle = schemeMenuTvTitle;
  }

  /**
   * Implementations store the menu data and request a rebind of the title text.
   */
  public abstract void setMenuData(@Nullable be.weltedex.service.model.response.scheme.SchemeResponse menuData);

  @Nullable
  public be.weltedex.service.model.response.scheme.SchemeResponse getMenuData() {
    return mMenuData;
  }

  /**
   * Implementations store the flag and request a rebind of the title's alpha.
   */
  public abstract void setIsShowing(@Nullable java.lang.Boolean isShowing);

  @Nullable
  public java.lang.Boolean getIsShowing() {
    return mIsShowing;
  }

  @NonNull
  public static ItemSchemeRightMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.item_scheme_right_menu, root, attachToRoot, null);
  }

  @NonNull
  public static ItemSchemeRightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return DataBindingUtil.inflate(inflater, R.layout.item_scheme_right_menu, null, false, null);
  }

  public static ItemSchemeRightMenuBinding bind(@NonNull View view) {
    // Uses the default component and casts the result to this type.
    return (ItemSchemeRightMenuBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_scheme_right_menu);
  }
}
