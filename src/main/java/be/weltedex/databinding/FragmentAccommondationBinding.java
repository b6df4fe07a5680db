/*
 * Abstract binding for fragment_accommondation, exposing an ads image view and a RecyclerView,
 * plus a bindable LiveData<Boolean> that controls the ads image. Callers create it with inflate or
 * bind, which delegate to DataBindingUtil for this layout id. FragmentAccommondationBindingImpl
 * observes the LiveData and shows or hides the ads image from its value; the RecyclerView is only
 * exposed, not bound.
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

public abstract class FragmentAccommondationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView accommodationAds;

  /**
   * Not driven by any variable; adapter and layout manager must be set on it by the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView journeyBlockRv;

  /**
   * Holds the LiveData itself, not its value; the subclass reads getValue() at each binding pass.
   */
  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.Boolean> mIsExistAds;

  /**
   * The subclass passes 1 local field, the slot used to observe the isExistAds LiveData.
   */
  protected FragmentAccommondationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView accommodationAds, androidx.recyclerview.widget.RecyclerView journeyBlockRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accommodationAds = accommodationAds;
    this.journeyBlockRv = journeyBlockRv;
  }

  public abstract void setIsExistAds(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> isExistAds);

  @Nullable
  public androidx.lifecycle.LiveData<java.lang.Boolean> getIsExistAds() {
    return mIsExistAds;
  }

  /**
   * If attachToRoot is false, root only supplies layout params.
   */
  @NonNull
  public static FragmentAccommondationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_accommondation, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent; the caller attaches the returned root.
   */
  @NonNull
  public static FragmentAccommondationBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_accommondation, null, false, null);
  }

  /**
   * Binds an existing view from fragment_accommondation using the default component.
   */
  public static FragmentAccommondationBinding bind(@NonNull View view) {
    return (FragmentAccommondationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_accommondation);
  }
}
