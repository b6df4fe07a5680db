/*
 * Fills a flight row from a FlightDetails: the parent's header and detail text views, plus a
 * LinearLayout shown or hidden by isExpanded and its three text views, kept here. setData or
 * setVariable stores the value and sets dirty bit 0x1, and invalidateAll sets bit 0x2. Once
 * scheduled, executeBindings takes and clears both bits under the lock, then rewrites every view
 * if either bit was set. A null FlightDetails empties all five texts and hides the expandable
 * block, and the line helper builds the three rows of that block.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import be.weltedex.BR;
import be.weltedex.R;

public class ItemFightBindingImpl extends ItemFightBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The two ids take slots 1 and 2; slots 0 and 3 to 6 hold views without listed ids, so
    // mapBindings is given 7.
    sViewsWithIds.put(R.id.itemFlightHeader, 1);
    sViewsWithIds.put(R.id.itemFlight_tv_detail, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ItemFightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ItemFightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 2 go to the parent's public fields; slots 0 and 3 to 6 stay private here.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 alone triggers a full rewrite, because executeBindings tests the mask 0x3, which
      // covers both bits.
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
    // Any other id returns false and leaves mData untouched; the value must be a FlightDetails or
    // null, or the cast throws ClassCastException.
    if (BR.data == variableId) {
      setData((be.weltedex.service.model.response.flight.FlightDetails) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable be.weltedex.service.model.response.flight.FlightDetails data) {
    this.mData = data;
    synchronized(this) {
      // OR keeps bit 0x2 set if a full invalidation is still pending.
      mDirtyFlags |= 0x1L;
    }
    // Observers of BR.data are told before the rebind is scheduled.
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
      // Because clearing happens under the same lock that setData takes, a setData that arrives
      // during this pass sets a fresh bit and schedules another pass, so the change is not lost.
      mDirtyFlags = 0;
    }
    // mData is read after the lock is released, so the views show whatever value is current at
    // this moment.
    be.weltedex.service.model.response.flight.FlightDetails data = mData;

    // Example: after setData alone the flags are 0x1, and 0x1 & 0x3 is non-zero; after the
    // constructor's invalidateAll, 0x2 & 0x3 is also non-zero; with flags of 0 every view is left
    // as is.
    if ((dirtyFlags & 0x3L) != 0) {
      // Airline name and code are joined by one space; string concatenation prints a null getter
      // result as the text "null".
      itemFlightHeader.setText(data != null ? data.getAirlines() + " " + data.getAirlinesCode() : null);
      // From and to codes are joined around a fixed separator, again by plain concatenation.
      itemFlightTvDetail.setText(data != null ? data.getFromCode() + " \u2192 " + data.getToCode() : null);
      // The expanded block: departure, arrival, then the flight number and duration.
      mboundView3.setVisibility(data != null && data.isExpanded() ? android.view.View.VISIBLE : android.view.View.GONE);
      // Departure row: code, location, date, time and gate, in that order; line drops any missing
      // part.
      mboundView4.setText(data != null ? line(data.displayFromCode(), data.displayFromLocation(), data.displayStartCalendar(), data.getFromTime(), data.getFromGate()) : null);
      // Arrival row, built the same way from the destination fields.
      mboundView5.setText(data != null ? line(data.displayToCode(), data.displayToLocation(), data.displayEndCalendar(), data.getToTime(), data.getToGate()) : null);
      // Third row: airline code, then duration.
      mboundView6.setText(data != null ? line(data.displayAirlineCode(), data.displayDuration()) : null);
    }
  }
  /**
   * Joins the non-null, non-empty parts with two spaces and no leading separator; for example
   * "AB", null, "", "12:30" give "AB  12:30". If every part is null or empty, or there are no
   * parts, the result is an empty string, not null.
   */
  private static String line(String... parts) {
    StringBuilder out = new StringBuilder();
    for (String part : parts) if (part != null && !part.isEmpty()) out.append(out.length() == 0 ? "" : "  ").append(part);
    return out.toString();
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
