/*
 * Exposes the forgot-password layout's container, email field and sent text, plus one bindable
 * click listener. A caller inflates or binds the fragment_forgot_password layout and sets the
 * listener with setOnClick; the subclass attaches it. No variable binds the email text, so the
 * field is exposed for direct access. getOnClick returns whatever listener was last set.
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

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  /**
   * Also the layout's root view, since the subclass takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final android.widget.LinearLayout forgotPasswordContainer;

  @NonNull
  public final android.widget.EditText forgotPasswordEdtEmail;

  @NonNull
  public final android.widget.TextView forgotPasswordTvSent;

  /**
   * Attached by the subclass to forgotPasswordTvSent, not to the email field.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout forgotPasswordContainer, android.widget.EditText forgotPasswordEdtEmail, android.widget.TextView forgotPasswordTvSent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPasswordContainer = forgotPasswordContainer;
    this.forgotPasswordEdtEmail = forgotPasswordEdtEmail;
    this.forgotPasswordTvSent = forgotPasswordTvSent;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a hierarchy itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, null, false, null);
  }

  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    return (FragmentForgotPasswordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_forgot_password);
  }
}
