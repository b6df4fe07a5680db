/*
 * Gives typed access to the dialog_change_password layout: three EditText fields, cancel and
 * accept text views, and one bindable click listener. No field text is bound, so callers read the
 * entered text straight from the EditText references. The listener is the only variable; it is set
 * through the abstract setOnClick and read back with getOnClick. Instances come from inflate or
 * bind.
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

public abstract class DialogChangePasswordBinding extends ViewDataBinding {
  /**
   * Public and final so that the dialog's owner can read the entered text directly; the binding
   * never copies it anywhere.
   */
  @NonNull
  public final android.widget.EditText nameOrEmailEdtCurrentPassWord;

  @NonNull
  public final android.widget.EditText nameOrEmailEdtNewPassword;

  @NonNull
  public final android.widget.EditText nameOrEmailEdtReTypeNewPassword;

  @NonNull
  public final android.widget.TextView changePasswordTvCancel;

  @NonNull
  public final android.widget.TextView changePasswordTvAccept;

  /**
   * One listener serves both cancel and accept, so it must tell them apart by the View it
   * receives.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  protected DialogChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText nameOrEmailEdtCurrentPassWord, android.widget.EditText nameOrEmailEdtNewPassword, android.widget.EditText nameOrEmailEdtReTypeNewPassword, android.widget.TextView changePasswordTvCancel, android.widget.TextView changePasswordTvAccept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameOrEmailEdtCurrentPassWord = nameOrEmailEdtCurrentPassWord;
    this.nameOrEmailEdtNewPassword = nameOrEmailEdtNewPassword;
    this.nameOrEmailEdtReTypeNewPassword = nameOrEmailEdtReTypeNewPassword;
    this.changePasswordTvCancel = changePasswordTvCancel;
    this.changePasswordTvAccept = changePasswordTvAccept;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * attachToRoot decides whether the tree is added to root or root only supplies layout
   * parameters; no binding component is passed.
   */
  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_change_password, root, attachToRoot, null);
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_change_password, null, false, null);
  }

  /**
   * The cast holds only if the view was inflated from dialog_change_password.
   */
  public static DialogChangePasswordBinding bind(@NonNull View view) {
    return (DialogChangePasswordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_change_password);
  }
}
