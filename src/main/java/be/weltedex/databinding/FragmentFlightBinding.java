/*
 * Exposes the flight screen's views (an image slider, a toolbar, a back image, a header text and a
 * list) along with two bindable inputs: a page count and a click listener. Callers inflate or bind
 * the fragment_flight layout, then call setPageCount and setOnClick. The subclass applies these to
 * the slider's visibility and to the back image. The getters only return the last values set.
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

public abstract class FragmentFlightBinding extends ViewDataBinding {
  @NonNull
  public final com.smarteist.autoimageslider.SliderView imageSlider;

  @NonNull
  public final androidx.appcompat.widget.Toolbar fakeToolbar;

  @NonNull
  public final android.widget.ImageView imgFlightBack;

  @NonNull
  public final android.widget.TextView itemFlightHeader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvFlight;

  /**
   * Nullable boxed Integer; the subclass treats null the same as zero when deciding the slider's
   * visibility.
   */
  @Bindable
  protected java.lang.Integer mPageCount;

  /**
   * Attached to imgFlightBack by the subclass; null removes any listener set earlier.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  protected FragmentFlightBinding(Object _bindingComponent, View _root, int _localFieldCount, com.smarteist.autoimageslider.SliderView imageSlider, androidx.appcompat.widget.Toolbar fakeToolbar, android.widget.ImageView imgFlightBack, android.widget.TextView itemFlightHeader, androidx.recyclerview.widget.RecyclerView rcvFlight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSlider = imageSlider;
    this.fakeToolbar = fakeToolbar;
    this.imgFlightBack = imgFlightBack;
    this.itemFlightHeader = itemFlightHeader;
    this.rcvFlight = rcvFlight;
  }

  public abstract void setPageCount(@Nullable java.lang.Integer pageCount);

  @Nullable
  public java.lang.Integer getPageCount() {
    return mPageCount;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_flight, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_flight, null, false, null);
  }

  public static FragmentFlightBinding bind(@NonNull View view) {
    // The cast assumes the view is the root of a fragment_flight tree.
    return (FragmentFlightBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_flight);
  }
}
