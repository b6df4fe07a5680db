/*
 * Binds an accommodation response to a detail screen. The title and address go in as plain text,
 * the content is parsed as HTML, and the first image path is handed to an image loader. Setting
 * the data variable, directly or through setVariable, marks a dirty bit and asks the base binding
 * for a rebind. executeBindings later snapshots and clears the bits under the instance lock and
 * rewrites all four views. The constructor maps the views once, then calls invalidateAll so the
 * first pass always runs.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import be.weltedex.BR;
import be.weltedex.R;

public class FragmentAccommondationDetailBindingImpl extends FragmentAccommondationDetailBinding {
  /**
   * Maps layout view ids to slots in the bindings array that mapBindings fills. Slot 0 is the root
   * layout, so these start at 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.accommodationDetailToolBar, 1);
    sViewsWithIds.put(R.id.accommodationDetail_img, 2);
    sViewsWithIds.put(R.id.accommodationDetail_tv_title, 3);
    sViewsWithIds.put(R.id.accommodationDetail_tv_address, 4);
    sViewsWithIds.put(R.id.accommodationDetail_tv_content, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public FragmentAccommondationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 6 slots: the root at 0 plus the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentAccommondationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.appcompat.widget.Toolbar) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 drops any other pending bits. That is harmless because the 0x3 mask in
      // executeBindings refreshes everything whenever this bit is set.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((be.weltedex.service.model.response.accommodation.AccommodationResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable be.weltedex.service.model.response.accommodation.AccommodationResponse data) {
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    be.weltedex.service.model.response.accommodation.AccommodationResponse data = mData;

    // 0x3 covers the data bit (0x1) and the invalidate bit (0x2). For example, setData leaves 0x1,
    // and 0x1 & 0x3 = 1, so all views are rewritten. A null data clears both texts and passes null
    // to the image loader.
    if ((dirtyFlags & 0x3L) != 0) {
      accommodationDetailTvTitle.setText(data != null ? data.getTitle() : null);
      accommodationDetailTvAddress.setText(data != null ? data.getAddress() : null);
      accommodationDetailTvContent.setText(data != null && data.getContent() != null ? androidx.core.text.HtmlCompat.fromHtml(data.getContent(), 0) : null);
      be.weltedex.utils.extensions.ViewExtensionsKt.loadImage(accommodationDetailImg, data != null && !data.getAllImagePathLst().isEmpty() ? data.getAllImagePathLst().get(0) : null);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
