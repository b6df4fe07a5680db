/*
 * Gives typed access to the dialog_change_language layout: a RecyclerView, cancel and accept text
 * views, and one bindable click listener. The implementing class supplies the setter for that
 * listener. Instances come from inflate, which builds a new tree, or bind, which wraps an existing
 * one. The getter returns the last listener set, or null.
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

public abstract class DialogChangeLanguageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView changeLanguageRv;

  @NonNull
  public final android.widget.TextView changeLanguageTvCancel;

  @NonNull
  public final android.widget.TextView changeLanguageTvAccept;

  /**
   * A single listener serves both cancel and accept, so it must tell them apart by the View it
   * receives.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  protected DialogChangeLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView changeLanguageRv, android.widget.TextView changeLanguageTvCancel, android.widget.TextView changeLanguageTvAccept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeLanguageRv = changeLanguageRv;
    this.changeLanguageTvCancel = changeLanguageTvCancel;
    this.changeLanguageTvAccept = changeLanguageTvAccept;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * attachToRoot decides whether the new tree is added to root or root only supplies layout
   * parameters; no binding component is passed.
   */
  @NonNull
  public static DialogChangeLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_change_language, root, attachToRoot, null);
  }

  @NonNull
  public static DialogChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_change_language, null, false, null);
  }

  /**
   * The cast holds only if the view was inflated from dialog_change_language.
   */
  public static DialogChangeLanguageBinding bind(@NonNull View view) {
    return (DialogChangeLanguageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_change_language);
  }
}
