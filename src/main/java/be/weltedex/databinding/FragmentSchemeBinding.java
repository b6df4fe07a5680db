/*
 * Declares the binding for the scheme screen. The root is a drawer layout holding a toolbar with a
 * right menu icon, a tab layout, an ad image, sticker text, an ad frame, a swipe-to-refresh view
 * pager and a right-hand menu list, all exposed as final fields. The one bindable variable is a
 * LiveData Boolean, isExistAds, whose setter is abstract so the implementing class can observe it;
 * the getter returns the stored LiveData. Static inflate and bind methods create or attach an
 * instance for the fragment_scheme layout.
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

public abstract class FragmentSchemeBinding extends ViewDataBinding {
  /**
   * The layout's root view; the implementing class passes bindings[0] here instead of keeping a
   * separate root field.
   */
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout schemeDrawerLayout;

  @NonNull
  public final android.widget.LinearLayout schemeContainer;

  @NonNull
  public final androidx.appcompat.widget.Toolbar schemeToolBar;

  @NonNull
  public final android.widget.ImageView schemeRightMenuIcon;

  /**
   * A tab layout type from this app's own widget package, not a platform class.
   */
  @NonNull
  public final be.weltedex.widget.customview.tablayout.SchemeTabLayout schemeTabLayout;

  @NonNull
  public final android.widget.ImageView schemeAds;

  @NonNull
  public final android.widget.TextView schemeAdsViewSticker;

  @NonNull
  public final android.widget.FrameLayout schemeGoogleAds;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout schemeRefresh;

  @NonNull
  public final androidx.viewpager.widget.ViewPager schemeViewPager;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView schemeRightMenu;

  /**
   * The implementing class reads this to decide whether schemeAds is shown; a null LiveData or a
   * null value hides the image.
   */
  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.Boolean> mIsExistAds;

  /**
   * The implementation passes 1 for _localFieldCount, the single slot that observes isExistAds.
   */
  protected FragmentSchemeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.drawerlayout.widget.DrawerLayout schemeDrawerLayout, android.widget.LinearLayout schemeContainer, androidx.appcompat.widget.Toolbar schemeToolBar, android.widget.ImageView schemeRightMenuIcon, be.weltedex.widget.customview.tablayout.SchemeTabLayout schemeTabLayout, android.widget.ImageView schemeAds, android.widget.TextView schemeAdsViewSticker, android.widget.FrameLayout schemeGoogleAds, androidx.swiperefreshlayout.widget.SwipeRefreshLayout schemeRefresh, androidx.viewpager.widget.ViewPager schemeViewPager, androidx.recyclerview.widget.RecyclerView schemeRightMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.schemeDrawerLayout = schemeDrawerLayout;
    this.schemeContainer = schemeContainer;
    this.schemeToolBar = schemeToolBar;
    this.schemeRightMenuIcon = schemeRightMenuIcon;
    this.schemeTabLayout = schemeTabLayout;
    this.schemeAds = schemeAds;
    this.schemeAdsViewSticker = schemeAdsViewSticker;
    this.schemeGoogleAds = schemeGoogleAds;
    this.schemeRefresh = schemeRefresh;
    this.schemeViewPager = schemeViewPager;
    this.schemeRightMenu = schemeRightMenu;
  }

  public abstract void setIsExistAds(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> isExistAds);

  @Nullable
  public androidx.lifecycle.LiveData<java.lang.Boolean> getIsExistAds() {
    return mIsExistAds;
  }

  @NonNull
  public static FragmentSchemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_scheme, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_scheme, null, false, null);
  }

  /**
   * The cast assumes view came from fragment_scheme; the default binding component is used.
   */
  public static FragmentSchemeBinding bind(@NonNull View view) {
    return (FragmentSchemeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_scheme);
  }
}
