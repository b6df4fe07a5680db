/*
 * Exposes the single text view of the forgot-password success layout and one bindable click
 * listener that the subclass attaches to it. A caller inflates or binds
 * fragment_forgot_password_success, then calls setOnClick. getOnClick returns the last listener
 * set, or null before any.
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

public abstract class FragmentForgotPasswordSuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView forgotPasswordSuccessTvForgotPassword;

  /**
   * Kept here for getOnClick; only the subclass's setOnClick writes it and marks it dirty.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  protected FragmentForgotPasswordSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView forgotPasswordSuccessTvForgotPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPasswordSuccessTvForgotPassword = forgotPasswordSuccessTvForgotPassword;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated top view; attachToRoot decides whether that
    // view is also added to root.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password_success, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password_success, null, false, null);
  }

  public static FragmentForgotPasswordSuccessBinding bind(@NonNull View view) {
    // The cast assumes the view is the root of a fragment_forgot_password_success tree.
    return (FragmentForgotPasswordSuccessBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_forgot_password_success);
  }
}
