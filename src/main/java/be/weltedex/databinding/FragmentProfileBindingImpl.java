/*
 * Binds the profile layout to its eight variables through a long of dirty bits: bits 0 to 7 stand
 * for the variables and bit 8 for a full refresh. Each setter stores its value, ORs in its bit and
 * requests a rebind. The LiveData setters also register the holder in a numbered observer slot, so
 * that a later value change reaches onFieldChange and sets the same bit. executeBindings takes and
 * clears the bits under the lock, then updates only the view groups whose mask meets them; because
 * both the text group and the visibility group read the agent flag, a change to that flag rewrites
 * both groups.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import be.weltedex.BR;
import be.weltedex.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers for views found by id. Slot 0 is not listed here; the private constructor casts
    // it to profileContainer.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fakeStatus, 2);
    sViewsWithIds.put(R.id.profileToolBar, 3);
    sViewsWithIds.put(R.id.profile_tv_name, 4);
    sViewsWithIds.put(R.id.profile_tv_email, 5);
    sViewsWithIds.put(R.id.profile_tv_changeName, 6);
    sViewsWithIds.put(R.id.profile_tv_changeEmail, 7);
    sViewsWithIds.put(R.id.profile_sw_receiverEmail, 8);
    sViewsWithIds.put(R.id.profile_sw_usingEmail, 9);
    sViewsWithIds.put(R.id.profile_ic_caution, 10);
    sViewsWithIds.put(R.id.profile_tv_changeLanguage, 11);
    sViewsWithIds.put(R.id.profile_tv_languageName, 12);
    sViewsWithIds.put(R.id.profile_tv_agentAdminChangePassword, 13);
    sViewsWithIds.put(R.id.profile_tv_agentAdminLogout, 14);
    sViewsWithIds.put(R.id.profile_tv_travelerLogin, 15);
    sViewsWithIds.put(R.id.profile_tv_companyLogo, 16);
    sViewsWithIds.put(R.id.profile_tv_companyName, 17);
  }
  // views
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots, because the highest index in the table is 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 sizes the observer slots that the LiveData setters use, numbered 0 to 5.
    super(bindingComponent, root, 6, (android.widget.LinearLayout) bindings[0], (android.view.View) bindings[2], (be.weltedex.widget.customview.toolbar.AppToolBar) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (androidx.appcompat.widget.SwitchCompat) bindings[8], (androidx.appcompat.widget.SwitchCompat) bindings[9], (android.widget.ImageView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15], (android.widget.ImageView) bindings[16], (android.widget.TextView) bindings[17]);
    // The root container's tag is cleared before setRootTag records this binding on the root view.
    this.profileContainer.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 8, which every mask in executeBindings includes, so the next pass refreshes
      // every view group even though no variable bit is set.
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True as long as any variable bit or the full-refresh bit is still unhandled.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Sends the value to the setter that matches the id and returns true; an unknown id returns
    // false and stores nothing. A value of the wrong class fails the cast, while null passes
    // through.
    if (BR.onClick == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else if (BR.user == variableId) {
      setUser((be.weltedex.service.model.response.UserResponse) variable);
    }
    else if (BR.isTravelerReceiverEmail == variableId) {
      setIsTravelerReceiverEmail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
    }
    else if (BR.isTravelerAgentLogin == variableId) {
      setIsTravelerAgentLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
    }
    else if (BR.isUsingEmail == variableId) {
      setIsUsingEmail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
    }
    else if (BR.travelEmail == variableId) {
      setTravelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
    }
    else if (BR.travelName == variableId) {
      setTravelName((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
    }
    else if (BR.currentLanguageName == variableId) {
      setCurrentLanguageName((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnClick(@Nullable android.view.View.OnClickListener onClick) {
    // A plain listener is not observed, so a replacement reaches the views only through this
    // setter.
    this.mOnClick = onClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged informs the property observers of this binding, while requestRebind
    // schedules the view update; both are needed.
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  public void setUser(@Nullable be.weltedex.service.model.response.UserResponse user) {
    this.mUser = user;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }

  public void setIsTravelerReceiverEmail(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> isTravelerReceiverEmail) {
    // Slot 0 must stay in step with case 0 of onFieldChange. The call stops observing the previous
    // holder and starts observing the new one, and a null holder just empties the slot.
    updateLiveDataRegistration(0, isTravelerReceiverEmail);
    this.mIsTravelerReceiverEmail = isTravelerReceiverEmail;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isTravelerReceiverEmail);
    super.requestRebind();
  }

  public void setIsTravelerAgentLogin(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> isTravelerAgentLogin) {
    // Slot 1 pairs with bit 0x8, the same bit case 1 sets.
    updateLiveDataRegistration(1, isTravelerAgentLogin);
    this.mIsTravelerAgentLogin = isTravelerAgentLogin;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.isTravelerAgentLogin);
    super.requestRebind();
  }

  public void setIsUsingEmail(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> isUsingEmail) {
    // Slot 2 pairs with bit 0x10.
    updateLiveDataRegistration(2, isUsingEmail);
    this.mIsUsingEmail = isUsingEmail;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.isUsingEmail);
    super.requestRebind();
  }

  public void setTravelEmail(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> travelEmail) {
    // Slot 3 pairs with bit 0x20.
    updateLiveDataRegistration(3, travelEmail);
    this.mTravelEmail = travelEmail;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.travelEmail);
    super.requestRebind();
  }

  public void setTravelName(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> travelName) {
    // Slot 4 pairs with bit 0x40.
    updateLiveDataRegistration(4, travelName);
    this.mTravelName = travelName;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.travelName);
    super.requestRebind();
  }

  public void setCurrentLanguageName(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> currentLanguageName) {
    // Slot 5 pairs with bit 0x80.
    updateLiveDataRegistration(5, currentLanguageName);
    this.mCurrentLanguageName = currentLanguageName;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.currentLanguageName);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateLiveDataRegistration, so each case sets the
    // same bit as the matching setter; for example, slot 3 sets 0x20 for travelEmail.
    switch (localFieldId) {
      case 0 :
        // A LiveData change arrives with the all-fields id. Any other fieldId returns false, so no
        // rebind is requested for it.
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
      case 1 :
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
      case 2 :
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x10L;
          }
          return true;
        }
        return false;
      case 3 :
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x20L;
          }
          return true;
        }
        return false;
      case 4 :
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x40L;
          }
          return true;
        }
        return false;
      case 5 :
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x80L;
          }
          return true;
        }
        return false;
    }
    // An unknown slot changes no flags.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and the reset happen together, so a setter running during the bind sets fresh
      // bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every value is read even when its bit is clear; the masks below decide what is written. A
    // null holder yields a null value.
    android.view.View.OnClickListener onClick = mOnClick;
    be.weltedex.service.model.response.UserResponse user = mUser;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> isTravelerReceiverEmailLiveData = mIsTravelerReceiverEmail;
    java.lang.Boolean isTravelerReceiverEmail = isTravelerReceiverEmailLiveData != null ? isTravelerReceiverEmailLiveData.getValue() : null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> isTravelerAgentLoginLiveData = mIsTravelerAgentLogin;
    java.lang.Boolean isTravelerAgentLogin = isTravelerAgentLoginLiveData != null ? isTravelerAgentLoginLiveData.getValue() : null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> isUsingEmailLiveData = mIsUsingEmail;
    java.lang.Boolean isUsingEmail = isUsingEmailLiveData != null ? isUsingEmailLiveData.getValue() : null;
    androidx.lifecycle.MutableLiveData<java.lang.String> travelEmailLiveData = mTravelEmail;
    java.lang.String travelEmail = travelEmailLiveData != null ? travelEmailLiveData.getValue() : null;
    androidx.lifecycle.MutableLiveData<java.lang.String> travelNameLiveData = mTravelName;
    java.lang.String travelName = travelNameLiveData != null ? travelNameLiveData.getValue() : null;
    androidx.lifecycle.MutableLiveData<java.lang.String> currentLanguageNameLiveData = mCurrentLanguageName;
    java.lang.String currentLanguageName = currentLanguageNameLiveData != null ? currentLanguageNameLiveData.getValue() : null;

    // Mask 0x101 means the onClick bit or a full refresh. The same listener goes to all nine
    // clickable views, including the ones that may be hidden.
    if ((dirtyFlags & 0x101L) != 0) {
      profileSwReceiverEmail.setOnClickListener(onClick);
      profileSwUsingEmail.setOnClickListener(onClick);
      profileIcCaution.setOnClickListener(onClick);
      profileTvChangeEmail.setOnClickListener(onClick);
      profileTvChangeName.setOnClickListener(onClick);
      profileTvAgentAdminChangePassword.setOnClickListener(onClick);
      profileTvAgentAdminLogout.setOnClickListener(onClick);
      profileTvTravelerLogin.setOnClickListener(onClick);
      profileTvChangeLanguage.setOnClickListener(onClick);
    }

    // 0x16A is full refresh 0x100, travelName 0x40, travelEmail 0x20, agent flag 0x8 and user 0x2.
    // For example, dirtyFlags 0x20 gives 0x20 & 0x16A = 0x20, so both texts are rewritten even
    // though only the email changed.
    if ((dirtyFlags & 0x16AL) != 0) {
      // An agent's own name and email; a traveller's as they entered them.
      boolean agent = Boolean.TRUE.equals(isTravelerAgentLogin);
      // A null agent flag or holder counts as a traveller. With the agent flag true and a null
      // user, both texts become empty.
      profileTvName.setText(agent ? (user != null ? user.getName() : null) : travelName);
      profileTvEmail.setText(agent ? (user != null ? user.getEmail() : null) : travelEmail);
    }

    if ((dirtyFlags & 0x104L) != 0) {
      // Mask 0x104 is the receiver-email bit or a full refresh; a null value leaves the switch
      // unchecked.
      profileSwReceiverEmail.setChecked(Boolean.TRUE.equals(isTravelerReceiverEmail));
    }

    // Mask 0x108 is the agent bit or a full refresh. When true, the password and logout rows show
    // and the traveller login, change-name and change-email rows hide; false or null does the
    // reverse. For example, dirtyFlags 0x8 runs this block and the text block only.
    if ((dirtyFlags & 0x108L) != 0) {
      boolean agent = Boolean.TRUE.equals(isTravelerAgentLogin);
      profileTvAgentAdminChangePassword.setVisibility(agent ? android.view.View.VISIBLE : android.view.View.GONE);
      profileTvAgentAdminLogout.setVisibility(agent ? android.view.View.VISIBLE : android.view.View.GONE);
      profileTvTravelerLogin.setVisibility(agent ? android.view.View.GONE : android.view.View.VISIBLE);
      profileTvChangeName.setVisibility(agent ? android.view.View.GONE : android.view.View.VISIBLE);
      profileTvChangeEmail.setVisibility(agent ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    if ((dirtyFlags & 0x110L) != 0) {
      // Mask 0x110 is the using-email bit or a full refresh; null counts as unchecked.
      profileSwUsingEmail.setChecked(Boolean.TRUE.equals(isUsingEmail));
    }

    if ((dirtyFlags & 0x180L) != 0) {
      // Mask 0x180 is the language-name bit or a full refresh.
      profileTvLanguageName.setText(currentLanguageName);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClick
      flag 1 (0x2L): user
      flag 2 (0x4L): isTravelerReceiverEmail
      flag 3 (0x8L): isTravelerAgentLogin
      flag 4 (0x10L): isUsingEmail
      flag 5 (0x20L): travelEmail
      flag 6 (0x40L): travelName
      flag 7 (0x80L): currentLanguageName
      flag 8 (0x100L): null
  flag mapping end*/
  //end
}
