/*
 * Concrete binding for widget_button_type_a, built from an array of root views. root[0] goes to
 * the superclass as the binding's root, and slot 0 becomes the container. No variables are bound,
 * so setVariable always returns false and executeBindings just clears the dirty flags that
 * invalidateAll sets.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import be.weltedex.R;

public class WidgetButtonTypeABindingImpl extends WidgetButtonTypeABinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers are not field order: btnCancel is slot 1 and btnAction slot 2. This is why the
    // constructor passes bindings[2] as btnAction and bindings[1] as btnCancel.
    sViewsWithIds.put(R.id.btnCancel, 1);
    sViewsWithIds.put(R.id.btnAction, 2);
  }
  // views
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public WidgetButtonTypeABindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private WidgetButtonTypeABindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    super(bindingComponent, root[0], 0, (TextView) bindings[2], (TextView) bindings[1], (LinearLayout) bindings[0]);
    this.container.setTag(null);
    // The whole root array, not just root[0], is tagged with this binding.
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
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
