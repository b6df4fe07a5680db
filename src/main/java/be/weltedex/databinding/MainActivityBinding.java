/*
 * Declares the typed view holder for the main_activity layout. It has one final field for each
 * view that carries an id, each filled once through the constructor, plus static helpers that
 * inflate or bind the layout. It declares no bindable variables, so code that uses it reads and
 * changes the views directly through these fields.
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

public abstract class MainActivityBinding extends ViewDataBinding {
  /**
   * The root of the layout. The subclass passes its bindings slot 0 here and clears that view's
   * tag.
   */
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View mainFakeStatus;

  /**
   * This field and the ones after it, down to mainToolBarDone, are filled from slots 3 to 14 of
   * the subclass's bindings array, in this field order.
   */
  @NonNull
  public final android.widget.RelativeLayout rootToolBar;

  @NonNull
  public final android.widget.LinearLayout rootToolBarNavigation;

  /**
   * Its type is the app's own toolbar class, so the subclass's cast needs the layout to hold that
   * class, or a subclass of it, at this id.
   */
  @NonNull
  public final be.weltedex.widget.customview.toolbar.AppToolBar mainToolBar;

  @NonNull
  public final android.widget.LinearLayout logoContainer;

  @NonNull
  public final android.widget.ImageView journeyImgLogo;

  @NonNull
  public final android.widget.TextView journeyImgLogoDescription;

  @NonNull
  public final android.widget.ImageView appLogo;

  @NonNull
  public final android.widget.TextView mainTvAddNew;

  @NonNull
  public final android.widget.ImageView mainImgSetting;

  @NonNull
  public final android.widget.LinearLayout rootToolBarSettings;

  @NonNull
  public final android.widget.TextView mainToolBarCancel;

  @NonNull
  public final android.widget.TextView mainToolBarDone;

  /**
   * mainAds, mainGoogleAds and adsViewSticker come from slots 15 to 17.
   */
  @NonNull
  public final android.widget.ImageView mainAds;

  @NonNull
  public final android.widget.FrameLayout mainGoogleAds;

  @NonNull
  public final android.widget.TextView adsViewSticker;

  /**
   * A FragmentContainerView, so fragments on this screen are placed through a FragmentManager
   * using this view's id, not by this binding.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView mainFragmentContainerView;

  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView mainBottomBar;

  /**
   * This view and the ones after it come from slots 20 to 27.
   */
  @NonNull
  public final com.google.android.material.navigation.NavigationView mainNavigationView;

  @NonNull
  public final android.widget.LinearLayout mainDrawerBlockHeader;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView navHeaderTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView navHeaderTime;

  @NonNull
  public final android.widget.LinearLayout mainNavItemGlobal;

  @NonNull
  public final android.widget.ImageView mainGlobalButton;

  /**
   * Nothing in this binding sets an adapter, so the list shows no items until the code that uses
   * the binding attaches one.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mainRvDrawerMenuItem;

  @NonNull
  public final android.widget.TextView mainDrawerBlockBottom;

  /**
   * The parameter order must match the positional casts in MainActivityBindingImpl. Swapping two
   * arguments of the same type would still compile but store the wrong views in these fields.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.drawerlayout.widget.DrawerLayout drawerLayout, android.view.View mainFakeStatus, android.widget.RelativeLayout rootToolBar, android.widget.LinearLayout rootToolBarNavigation, be.weltedex.widget.customview.toolbar.AppToolBar mainToolBar, android.widget.LinearLayout logoContainer, android.widget.ImageView journeyImgLogo, android.widget.TextView journeyImgLogoDescription, android.widget.ImageView appLogo, android.widget.TextView mainTvAddNew, android.widget.ImageView mainImgSetting, android.widget.LinearLayout rootToolBarSettings, android.widget.TextView mainToolBarCancel, android.widget.TextView mainToolBarDone, android.widget.ImageView mainAds, android.widget.FrameLayout mainGoogleAds, android.widget.TextView adsViewSticker, androidx.fragment.app.FragmentContainerView mainFragmentContainerView, com.google.android.material.bottomnavigation.BottomNavigationView mainBottomBar, com.google.android.material.navigation.NavigationView mainNavigationView, android.widget.LinearLayout mainDrawerBlockHeader, androidx.appcompat.widget.AppCompatTextView navHeaderTitle, androidx.appcompat.widget.AppCompatTextView navHeaderTime, android.widget.LinearLayout mainNavItemGlobal, android.widget.ImageView mainGlobalButton, androidx.recyclerview.widget.RecyclerView mainRvDrawerMenuItem, android.widget.TextView mainDrawerBlockBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.mainFakeStatus = mainFakeStatus;
    this.rootToolBar = rootToolBar;
    this.rootToolBarNavigation = rootToolBarNavigation;
    this.mainToolBar = mainToolBar;
    this.logoContainer = logoContainer;
    this.journeyImgLogo = journeyImgLogo;
    this.journeyImgLogoDescription = journeyImgLogoDescription;
    this.appLogo = appLogo;
    this.mainTvAddNew = mainTvAddNew;
    this.mainImgSetting = mainImgSetting;
    this.rootToolBarSettings = rootToolBarSettings;
    this.mainToolBarCancel = mainToolBarCancel;
    this.mainToolBarDone = mainToolBarDone;
    this.mainAds = mainAds;
    this.mainGoogleAds = mainGoogleAds;
    this.adsViewSticker = adsViewSticker;
    this.mainFragmentContainerView = mainFragmentContainerView;
    this.mainBottomBar = mainBottomBar;
    this.mainNavigationView = mainNavigationView;
    this.mainDrawerBlockHeader = mainDrawerBlockHeader;
    this.navHeaderTitle = navHeaderTitle;
    this.navHeaderTime = navHeaderTime;
    this.mainNavItemGlobal = mainNavItemGlobal;
    this.mainGlobalButton = mainGlobalButton;
    this.mainRvDrawerMenuItem = mainRvDrawerMenuItem;
    this.mainDrawerBlockBottom = mainDrawerBlockBottom;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go to the layout inflater, and when attachToRoot is false the root
    // only supplies the layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.main_activity, root, attachToRoot, null);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.main_activity, null, false, null);
  }

  /**
   * The cast assumes the view was inflated from main_activity.
   */
  public static MainActivityBinding bind(@NonNull View view) {
    return (MainActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_activity);
  }
}
