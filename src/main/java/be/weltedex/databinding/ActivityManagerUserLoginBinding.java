/*
 * Typed view holder for activity_manager_user_login that exposes seven non-null views: two typed
 * only as plain View, plus the LoginToolBar, two ImageViews, a FrameLayout and a TextView. The
 * subclass finds them and passes them to the protected constructor; callers use inflate or bind.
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

public abstract class ActivityManagerUserLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View mainFakeStatus;

  @NonNull
  public final be.weltedex.widget.customview.toolbar.LoginToolBar manageLoginToolBar;

  @NonNull
  public final android.widget.ImageView loginImgLogo;

  @NonNull
  public final android.view.View loginFrameLayout;

  @NonNull
  public final android.widget.ImageView loginAds;

  @NonNull
  public final android.widget.FrameLayout loginGoogleAds;

  @NonNull
  public final android.widget.TextView loginAdsViewSticker;

  /**
   * Argument order must match the subclass's casts of bindings[1] to bindings[7], one slot per
   * view.
   */
  protected ActivityManagerUserLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View mainFakeStatus, be.weltedex.widget.customview.toolbar.LoginToolBar manageLoginToolBar, android.widget.ImageView loginImgLogo, android.view.View loginFrameLayout, android.widget.ImageView loginAds, android.widget.FrameLayout loginGoogleAds, android.widget.TextView loginAdsViewSticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFakeStatus = mainFakeStatus;
    this.manageLoginToolBar = manageLoginToolBar;
    this.loginImgLogo = loginImgLogo;
    this.loginFrameLayout = loginFrameLayout;
    this.loginAds = loginAds;
    this.loginGoogleAds = loginGoogleAds;
    this.loginAdsViewSticker = loginAdsViewSticker;
  }

  /**
   * A non-null root with attachToRoot false only lends layout params to the inflated root.
   */
  @NonNull
  public static ActivityManagerUserLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_manager_user_login, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and without attaching; no binding component is supplied.
   */
  @NonNull
  public static ActivityManagerUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_manager_user_login, null, false, null);
  }

  /**
   * For a view already inflated from this layout; uses the default component, which stays null
   * unless one was set.
   */
  public static ActivityManagerUserLoginBinding bind(@NonNull View view) {
    return (ActivityManagerUserLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_manager_user_login);
  }
}
