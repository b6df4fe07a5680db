/*
 * Exposes the views of the journey code layout as typed fields and holds one bindable click
 * listener, which the concrete subclass stores and pushes to the views. Instances come from the
 * static inflate or bind methods, all keyed to the fragment_journey_code layout. The constructor
 * only records the five views handed to it by the subclass.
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

public abstract class FragmentJourneyCodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout journeyCodeContainer;

  @NonNull
  public final android.widget.TextView journeyCodeTvWelcome;

  @NonNull
  public final android.widget.EditText journeyCodeEdtCode;

  @NonNull
  public final android.widget.TextView journeyCodeTvGo;

  @NonNull
  public final android.widget.ImageView journeyCodeImgBottom;

  /**
   * Set only through setOnClick in the subclass, which also marks it dirty so the next binding
   * pass applies it; getOnClick reads it back.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  protected FragmentJourneyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout journeyCodeContainer, android.widget.TextView journeyCodeTvWelcome, android.widget.EditText journeyCodeEdtCode, android.widget.TextView journeyCodeTvGo, android.widget.ImageView journeyCodeImgBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.journeyCodeContainer = journeyCodeContainer;
    this.journeyCodeTvWelcome = journeyCodeTvWelcome;
    this.journeyCodeEdtCode = journeyCodeEdtCode;
    this.journeyCodeTvGo = journeyCodeTvGo;
    this.journeyCodeImgBottom = journeyCodeImgBottom;
  }

  /**
   * Implementations store the listener and schedule a rebind; null is allowed and clears the
   * listener on the bound view.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentJourneyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_journey_code, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentJourneyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and attachToRoot false, so the caller adds
    // the root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_journey_code, null, false, null);
  }

  public static FragmentJourneyCodeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the cast holds only when the view comes from this
    // layout.
    return (FragmentJourneyCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_journey_code);
  }
}
