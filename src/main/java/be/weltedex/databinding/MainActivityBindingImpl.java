/*
 * Provides the concrete main_activity binding. It finds the screen's views once, by id, into a
 * bindings array and hands them to MainActivityBinding in a fixed order. The layout has no
 * variables or expressions, so the dirty-flag cycle still runs, but a rebind pass only clears the
 * single flag and changes no view.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import be.weltedex.BR;
import be.weltedex.R;

public class MainActivityBindingImpl extends MainActivityBinding {
  /**
   * Maps each id to its slot in the bindings array, and the constructor reads slot 0, for the
   * root, and slots 2 to 27.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainFakeStatus, 2);
    sViewsWithIds.put(R.id.rootToolBar, 3);
    sViewsWithIds.put(R.id.rootToolBarNavigation, 4);
    sViewsWithIds.put(R.id.mainToolBar, 5);
    sViewsWithIds.put(R.id.logoContainer, 6);
    sViewsWithIds.put(R.id.journeyImgLogo, 7);
    sViewsWithIds.put(R.id.journeyImgLogoDescription, 8);
    sViewsWithIds.put(R.id.appLogo, 9);
    sViewsWithIds.put(R.id.main_tv_addNew, 10);
    sViewsWithIds.put(R.id.main_img_setting, 11);
    sViewsWithIds.put(R.id.rootToolBarSettings, 12);
    sViewsWithIds.put(R.id.main_toolBar_cancel, 13);
    sViewsWithIds.put(R.id.main_toolBar_done, 14);
    sViewsWithIds.put(R.id.mainAds, 15);
    sViewsWithIds.put(R.id.mainGoogleAds, 16);
    sViewsWithIds.put(R.id.adsViewSticker, 17);
    sViewsWithIds.put(R.id.main_fragmentContainerView, 18);
    sViewsWithIds.put(R.id.main_bottomBar, 19);
    sViewsWithIds.put(R.id.mainNavigationView, 20);
    sViewsWithIds.put(R.id.main_drawerBlockHeader, 21);
    sViewsWithIds.put(R.id.nav_header_title, 22);
    sViewsWithIds.put(R.id.nav_header_time, 23);
    sViewsWithIds.put(R.id.main_navItemGlobal, 24);
    sViewsWithIds.put(R.id.mainGlobalButton, 25);
    sViewsWithIds.put(R.id.main_rv_drawerMenuItem, 26);
    sViewsWithIds.put(R.id.main_drawerBlockBottom, 27);
  }
  // views
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 28 sizes the array so that slot 27, the highest index in sViewsWithIds, fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
  }

  private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the real view class in the layout, or construction throws a
    // ClassCastException.
    super(bindingComponent, root, 0, (androidx.drawerlayout.widget.DrawerLayout) bindings[0], (android.view.View) bindings[2], (android.widget.RelativeLayout) bindings[3], (android.widget.LinearLayout) bindings[4], (be.weltedex.widget.customview.toolbar.AppToolBar) bindings[5], (android.widget.LinearLayout) bindings[6], (android.widget.ImageView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.ImageView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.ImageView) bindings[11], (android.widget.LinearLayout) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.ImageView) bindings[15], (android.widget.FrameLayout) bindings[16], (android.widget.TextView) bindings[17], (androidx.fragment.app.FragmentContainerView) bindings[18], (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[19], (com.google.android.material.navigation.NavigationView) bindings[20], (android.widget.LinearLayout) bindings[21], (androidx.appcompat.widget.AppCompatTextView) bindings[22], (androidx.appcompat.widget.AppCompatTextView) bindings[23], (android.widget.LinearLayout) bindings[24], (android.widget.ImageView) bindings[25], (androidx.recyclerview.widget.RecyclerView) bindings[26], (android.widget.TextView) bindings[27]);
    // Clears the root's tag after its views are found, and setRootTag then records this binding on
    // the root.
    this.drawerLayout.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag, so this marks the binding dirty and is also the whole value that
      // executeBindings will clear.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction or from invalidateAll until the next executeBindings,
      // because nothing else sets the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // With no layout variables, every id is rejected and false is returned, whatever the value.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, which matches the local field count of 0 given to the
    // parent.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Only resets the flags and writes no view state, so a rebind leaves the screen as the
      // calling code last set it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
  //end
}
