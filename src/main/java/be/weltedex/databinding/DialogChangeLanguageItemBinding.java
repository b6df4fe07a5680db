/*
 * Gives typed access to one row of the language list (layout dialog_change_language_item): a name
 * TextView, a selection ImageView and one bindable Language value. The implementing class turns
 * setData into a refresh of both views. getData returns the last value set, or null.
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

public abstract class DialogChangeLanguageItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView languageItemTvName;

  @NonNull
  public final android.widget.ImageView languageItemImgSelected;

  /**
   * Both row views are driven from this one value, so replacing it rewrites the name and the
   * marker together.
   */
  @Bindable
  protected be.weltedex.service.model.response.Language mData;

  protected DialogChangeLanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView languageItemTvName, android.widget.ImageView languageItemImgSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageItemTvName = languageItemTvName;
    this.languageItemImgSelected = languageItemImgSelected;
  }

  public abstract void setData(@Nullable be.weltedex.service.model.response.Language data);

  @Nullable
  public be.weltedex.service.model.response.Language getData() {
    return mData;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the row.
   */
  @NonNull
  public static DialogChangeLanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_change_language_item, root, attachToRoot, null);
  }

  @NonNull
  public static DialogChangeLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_change_language_item, null, false, null);
  }

  /**
   * The cast holds only if the view was inflated from dialog_change_language_item.
   */
  public static DialogChangeLanguageItemBinding bind(@NonNull View view) {
    return (DialogChangeLanguageItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_change_language_item);
  }
}
