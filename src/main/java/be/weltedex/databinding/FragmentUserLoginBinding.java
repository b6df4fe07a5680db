/*
 * Declares the view references and the two bindable variables of the login layout. The setters are
 * abstract, so a subclass decides how a change reaches the views. The constructor only stores the
 * views it is handed. The static inflate and bind methods leave creation to DataBindingUtil, which
 * returns an instance tied to the login layout. The getters return the protected fields that the
 * subclass setters write.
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

public abstract class FragmentUserLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout userLoginContainer;

  @NonNull
  public final android.widget.TextView userLoginTvWelcome;

  @NonNull
  public final be.weltedex.widget.customview.edittext.ExtEditText userLoginEdtUserName;

  @NonNull
  public final be.weltedex.widget.customview.edittext.ExtEditText userLoginEdtUserEmail;

  @NonNull
  public final android.widget.CheckBox eroLawCb;

  @NonNull
  public final android.widget.ImageView icCaution;

  @NonNull
  public final android.widget.TextView userLoginTvLoginGo;

  @NonNull
  public final android.widget.TextView userLoginTvLoginHere;

  @NonNull
  public final android.widget.ImageView loginImgBottomImage;

  /**
   * Written by the subclass's setOnClick and returned unchanged by getOnClick. It is null until
   * set.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Holds the last value passed to setUserViewModel, and getUserViewModel returns it as is. It is
   * null until set.
   */
  @Bindable
  protected be.weltedex.ui.login.viewmodel.UserViewModel mUserViewModel;

  protected FragmentUserLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout userLoginContainer, android.widget.TextView userLoginTvWelcome, be.weltedex.widget.customview.edittext.ExtEditText userLoginEdtUserName, be.weltedex.widget.customview.edittext.ExtEditText userLoginEdtUserEmail, android.widget.CheckBox eroLawCb, android.widget.ImageView icCaution, android.widget.TextView userLoginTvLoginGo, android.widget.TextView userLoginTvLoginHere, android.widget.ImageView loginImgBottomImage) {
    // _localFieldCount is the number of observable fields the binding tracks. It is passed to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.userLoginContainer = userLoginContainer;
    this.userLoginTvWelcome = userLoginTvWelcome;
    this.userLoginEdtUserName = userLoginEdtUserName;
    this.userLoginEdtUserEmail = userLoginEdtUserEmail;
    this.eroLawCb = eroLawCb;
    this.icCaution = icCaution;
    this.userLoginTvLoginGo = userLoginTvLoginGo;
    this.userLoginTvLoginHere = userLoginTvLoginHere;
    this.loginImgBottomImage = loginImgBottomImage;
  }

  /**
   * An implementation must store the value in mOnClick and schedule a rebind, or getOnClick and
   * the views fall out of step.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setUserViewModel(@Nullable be.weltedex.ui.login.viewmodel.UserViewModel userViewModel);

  @Nullable
  public be.weltedex.ui.login.viewmodel.UserViewModel getUserViewModel() {
    return mUserViewModel;
  }

  @NonNull
  public static FragmentUserLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned view is not added
    // to it.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_user_login, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a container.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_user_login, null, false, null);
  }

  public static FragmentUserLoginBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default binding component. The cast relies
    // on the view coming from the login layout.
    return (FragmentUserLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_user_login);
  }
}
