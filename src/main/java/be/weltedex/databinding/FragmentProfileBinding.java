/*
 * Declares the profile layout's views as final fields plus eight bindable inputs: a click
 * listener, a user response and six LiveData holders for the traveller's flags, email, name and
 * language name. Getters return whatever is stored in the protected fields, while every setter is
 * abstract. The Impl subclass implements the setters: each one stores the value, marks a dirty bit
 * and schedules a rebind, and the LiveData setters also start observing the holder. The static
 * inflate and bind methods build an instance from the fragment_profile layout.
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

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout profileContainer;

  @NonNull
  public final android.view.View fakeStatus;

  /**
   * A custom toolbar type; no binding in the Impl writes to it, so callers configure it directly.
   */
  @NonNull
  public final be.weltedex.widget.customview.toolbar.AppToolBar profileToolBar;

  @NonNull
  public final android.widget.TextView profileTvName;

  @NonNull
  public final android.widget.TextView profileTvEmail;

  @NonNull
  public final android.widget.TextView profileTvChangeName;

  @NonNull
  public final android.widget.TextView profileTvChangeEmail;

  /**
   * Both switches take their checked state from LiveData in the Impl and also receive the shared
   * click listener.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat profileSwReceiverEmail;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat profileSwUsingEmail;

  @NonNull
  public final android.widget.ImageView profileIcCaution;

  @NonNull
  public final android.widget.TextView profileTvChangeLanguage;

  @NonNull
  public final android.widget.TextView profileTvLanguageName;

  @NonNull
  public final android.widget.TextView profileTvAgentAdminChangePassword;

  @NonNull
  public final android.widget.TextView profileTvAgentAdminLogout;

  @NonNull
  public final android.widget.TextView profileTvTravelerLogin;

  /**
   * Declared as an ImageView despite the Tv in its name; nothing in the Impl sets an image on it.
   */
  @NonNull
  public final android.widget.ImageView profileTvCompanyLogo;

  @NonNull
  public final android.widget.TextView profileTvCompanyName;

  /**
   * A single listener for all clickable views. The Impl attaches it to nine views, so a handler
   * that must act differently has to check which view it received.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Supplies the shown name and email only while isTravelerAgentLogin holds true; otherwise the
   * Impl ignores it.
   */
  @Bindable
  protected be.weltedex.service.model.response.UserResponse mUser;

  /**
   * Each LiveData holder is observed by the Impl once it is set, so a later value change on the
   * same holder refreshes the views without calling the setter again.
   */
  @Bindable
  protected androidx.lifecycle.MutableLiveData<java.lang.Boolean> mIsTravelerReceiverEmail;

  /**
   * Chooses the source of the name and email and which action rows are visible; in the Impl a null
   * holder or a null value counts as false.
   */
  @Bindable
  protected androidx.lifecycle.MutableLiveData<java.lang.Boolean> mIsTravelerAgentLogin;

  @Bindable
  protected androidx.lifecycle.MutableLiveData<java.lang.Boolean> mIsUsingEmail;

  /**
   * Shown as the email only when the agent flag is not true; the same holds for mTravelName below.
   */
  @Bindable
  protected androidx.lifecycle.MutableLiveData<java.lang.String> mTravelEmail;

  @Bindable
  protected androidx.lifecycle.MutableLiveData<java.lang.String> mTravelName;

  /**
   * Its value is written straight into the language name text, so a null value leaves that text
   * empty.
   */
  @Bindable
  protected androidx.lifecycle.MutableLiveData<java.lang.String> mCurrentLanguageName;

  /**
   * The parameter order must match the casts in the Impl's private constructor, which passes 6 as
   * _localFieldCount, one observer slot for each LiveData field.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout profileContainer, android.view.View fakeStatus, be.weltedex.widget.customview.toolbar.AppToolBar profileToolBar, android.widget.TextView profileTvName, android.widget.TextView profileTvEmail, android.widget.TextView profileTvChangeName, android.widget.TextView profileTvChangeEmail, androidx.appcompat.widget.SwitchCompat profileSwReceiverEmail, androidx.appcompat.widget.SwitchCompat profileSwUsingEmail, android.widget.ImageView profileIcCaution, android.widget.TextView profileTvChangeLanguage, android.widget.TextView profileTvLanguageName, android.widget.TextView profileTvAgentAdminChangePassword, android.widget.TextView profileTvAgentAdminLogout, android.widget.TextView profileTvTravelerLogin, android.widget.ImageView profileTvCompanyLogo, android.widget.TextView profileTvCompanyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileContainer = profileContainer;
    this.fakeStatus = fakeStatus;
    this.profileToolBar = profileToolBar;
    this.profileTvName = profileTvName;
    this.profileTvEmail = profileTvEmail;
    this.profileTvChangeName = profileTvChangeName;
    this.profileTvChangeEmail = profileTvChangeEmail;
    this.profileSwReceiverEmail = profileSwReceiverEmail;
    this.profileSwUsingEmail = profileSwUsingEmail;
    this.profileIcCaution = profileIcCaution;
    this.profileTvChangeLanguage = profileTvChangeLanguage;
    this.profileTvLanguageName = profileTvLanguageName;
    this.profileTvAgentAdminChangePassword = profileTvAgentAdminChangePassword;
    this.profileTvAgentAdminLogout = profileTvAgentAdminLogout;
    this.profileTvTravelerLogin = profileTvTravelerLogin;
    this.profileTvCompanyLogo = profileTvCompanyLogo;
    this.profileTvCompanyName = profileTvCompanyName;
  }

  /**
   * Implemented in the Impl, where passing null removes the click listener from all nine views on
   * the next rebind.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    // Returns the stored field only; the Impl's setter writes this field before it flags the
    // change.
    return mOnClick;
  }

  public abstract void setUser(@Nullable be.weltedex.service.model.response.UserResponse user);

  @Nullable
  public be.weltedex.service.model.response.UserResponse getUser() {
    return mUser;
  }

  public abstract void setIsTravelerReceiverEmail(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> isTravelerReceiverEmail);

  @Nullable
  public androidx.lifecycle.MutableLiveData<java.lang.Boolean> getIsTravelerReceiverEmail() {
    // Returns the holder itself, not its current Boolean, so callers can post new values into it.
    return mIsTravelerReceiverEmail;
  }

  public abstract void setIsTravelerAgentLogin(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> isTravelerAgentLogin);

  @Nullable
  public androidx.lifecycle.MutableLiveData<java.lang.Boolean> getIsTravelerAgentLogin() {
    return mIsTravelerAgentLogin;
  }

  public abstract void setIsUsingEmail(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> isUsingEmail);

  @Nullable
  public androidx.lifecycle.MutableLiveData<java.lang.Boolean> getIsUsingEmail() {
    return mIsUsingEmail;
  }

  public abstract void setTravelEmail(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> travelEmail);

  @Nullable
  public androidx.lifecycle.MutableLiveData<java.lang.String> getTravelEmail() {
    return mTravelEmail;
  }

  public abstract void setTravelName(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> travelName);

  @Nullable
  public androidx.lifecycle.MutableLiveData<java.lang.String> getTravelName() {
    return mTravelName;
  }

  public abstract void setCurrentLanguageName(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> currentLanguageName);

  @Nullable
  public androidx.lifecycle.MutableLiveData<java.lang.String> getCurrentLanguageName() {
    return mCurrentLanguageName;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses no binding component, and attaches the root to the parent only when attachToRoot is
    // true.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_profile, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_profile, null, false, null);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_profile, using the default binding component.
    return (FragmentProfileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_profile);
  }
}
