/*
 * Gives typed access to the dialog_change_name_or_email layout. Its title, input hint and initial
 * input text come from three bindable strings, and one click listener serves both cancel and
 * accept. The setters are abstract so that the implementing class can mark which value changed and
 * refresh only the matching view. Getters return the last stored value, or null. Instances come
 * from inflate or from bind on a view already inflated from this layout.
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

public abstract class DialogChangeNameOrEmailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView changeNameOrEmailTvTitle;

  /**
   * Custom edit text whose hint and text are pushed from mInputHint and mInputValue. What the user
   * types is never written back to mInputValue, so read it from this view.
   */
  @NonNull
  public final be.weltedex.widget.customview.edittext.ExtEditText nameOrEmailEdtInput;

  @NonNull
  public final android.widget.TextView changeNameOrEmailTvCancel;

  @NonNull
  public final android.widget.TextView changeNameOrEmailTvAccept;

  @Bindable
  protected java.lang.String mTitle;

  @Bindable
  protected java.lang.String mInputHint;

  /**
   * Initial text only: each rebind of this value, including one after invalidateAll, overwrites
   * whatever the user has typed.
   */
  @Bindable
  protected java.lang.String mInputValue;

  /**
   * Shared by cancel and accept, so the listener must tell them apart by the View it receives.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  protected DialogChangeNameOrEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView changeNameOrEmailTvTitle, be.weltedex.widget.customview.edittext.ExtEditText nameOrEmailEdtInput, android.widget.TextView changeNameOrEmailTvCancel, android.widget.TextView changeNameOrEmailTvAccept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeNameOrEmailTvTitle = changeNameOrEmailTvTitle;
    this.nameOrEmailEdtInput = nameOrEmailEdtInput;
    this.changeNameOrEmailTvCancel = changeNameOrEmailTvCancel;
    this.changeNameOrEmailTvAccept = changeNameOrEmailTvAccept;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setInputHint(@Nullable java.lang.String inputHint);

  @Nullable
  public java.lang.String getInputHint() {
    return mInputHint;
  }

  public abstract void setInputValue(@Nullable java.lang.String inputValue);

  @Nullable
  public java.lang.String getInputValue() {
    return mInputValue;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * attachToRoot decides whether the tree is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogChangeNameOrEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_change_name_or_email, root, attachToRoot, null);
  }

  @NonNull
  public static DialogChangeNameOrEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_change_name_or_email, null, false, null);
  }

  /**
   * The cast holds only if the view was inflated from dialog_change_name_or_email.
   */
  public static DialogChangeNameOrEmailBinding bind(@NonNull View view) {
    return (DialogChangeNameOrEmailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_change_name_or_email);
  }
}
