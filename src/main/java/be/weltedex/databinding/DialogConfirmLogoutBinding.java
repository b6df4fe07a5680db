/*
 * Abstract binding for the dialog_confirm_logout layout: it exposes a title, a cancel view and an
 * accept view, all text views, plus a bindable title string and one click listener. The static
 * inflate and bind methods return an instance for this layout id through DataBindingUtil.
 * DialogConfirmLogoutBindingImpl implements setTitle and setOnClick and applies their values to
 * the views.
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

public abstract class DialogConfirmLogoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView confirmLogoutTvTitle;

  @NonNull
  public final android.widget.TextView confirmLogoutTvCancel;

  @NonNull
  public final android.widget.TextView confirmLogoutTvAccept;

  /**
   * Holds the last value given to setTitle; getTitle returns it even before the view has been
   * updated.
   */
  @Bindable
  protected java.lang.String mTitle;

  /**
   * Shared by the cancel and accept views, so one handler decides between them using the clicked
   * View.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * The subclass supplies the three views found by id, and 0 as the local field count because
   * nothing is observed.
   */
  protected DialogConfirmLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView confirmLogoutTvTitle, android.widget.TextView confirmLogoutTvCancel, android.widget.TextView confirmLogoutTvAccept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmLogoutTvTitle = confirmLogoutTvTitle;
    this.confirmLogoutTvCancel = confirmLogoutTvCancel;
    this.confirmLogoutTvAccept = confirmLogoutTvAccept;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * If attachToRoot is false, root is used only for layout params and the returned root view is
   * left unattached.
   */
  @NonNull
  public static DialogConfirmLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_confirm_logout, root, attachToRoot, null);
  }

  /**
   * Inflates without a parent view; the caller is responsible for placing the result.
   */
  @NonNull
  public static DialogConfirmLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_confirm_logout, null, false, null);
  }

  /**
   * Creates the binding over an existing view that came from dialog_confirm_logout, using the
   * default binding component.
   */
  public static DialogConfirmLogoutBinding bind(@NonNull View view) {
    return (DialogConfirmLogoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_confirm_logout);
  }
}
