/*
 * Abstract binding for the journey member screen layout. It holds eight views with ids (filter
 * icon, ad image and sticker, ad FrameLayout, swipe-refresh container, RecyclerView, toolbar and
 * member container) and three bindable variables. The variables are an ad-availability LiveData, a
 * Boolean for showing the filter icon and a click listener. Each setter is abstract and left to
 * the concrete subclass, while the getters return the stored fields. Inflation and binding go
 * through DataBindingUtil with the fragment_journey_member layout.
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

public abstract class FragmentJourneyMemberBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView filterIcon;

  @NonNull
  public final android.widget.ImageView journeyMemberAds;

  @NonNull
  public final android.widget.TextView journeyMemberAdsViewSticker;

  @NonNull
  public final android.widget.FrameLayout journeyMemberGoogleAds;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout journeyMemberRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView journeyMemberRv;

  @NonNull
  public final be.weltedex.widget.customview.toolbar.AppToolBar toolbar;

  @NonNull
  public final android.widget.LinearLayout memberContainer;

  /**
   * A LiveData rather than a plain value, so the subclass can observe it and rebind when its value
   * changes. Data binding only observes LiveData once a lifecycle owner is set on the binding.
   */
  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.Boolean> mIsExistAds;

  /**
   * Boxed Boolean. The subclass treats null like false when choosing the filter icon's visibility.
   */
  @Bindable
  protected java.lang.Boolean mShowFilterParticipants;

  /**
   * Stored as given; the subclass sets it on the filter icon.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * The views arrive already found by the subclass, in the order of its id table. _localFieldCount
   * tells the base class how many observable fields it may register.
   */
  protected FragmentJourneyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView filterIcon, android.widget.ImageView journeyMemberAds, android.widget.TextView journeyMemberAdsViewSticker, android.widget.FrameLayout journeyMemberGoogleAds, androidx.swiperefreshlayout.widget.SwipeRefreshLayout journeyMemberRefresh, androidx.recyclerview.widget.RecyclerView journeyMemberRv, be.weltedex.widget.customview.toolbar.AppToolBar toolbar, android.widget.LinearLayout memberContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterIcon = filterIcon;
    this.journeyMemberAds = journeyMemberAds;
    this.journeyMemberAdsViewSticker = journeyMemberAdsViewSticker;
    this.journeyMemberGoogleAds = journeyMemberGoogleAds;
    this.journeyMemberRefresh = journeyMemberRefresh;
    this.journeyMemberRv = journeyMemberRv;
    this.toolbar = toolbar;
    this.memberContainer = memberContainer;
  }

  public abstract void setIsExistAds(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> isExistAds);

  @Nullable
  public androidx.lifecycle.LiveData<java.lang.Boolean> getIsExistAds() {
    return mIsExistAds;
  }

  public abstract void setShowFilterParticipants(@Nullable java.lang.Boolean showFilterParticipants);

  @Nullable
  public java.lang.Boolean getShowFilterParticipants() {
    return mShowFilterParticipants;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentJourneyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root. When it is false, root only
    // supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_journey_member, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentJourneyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_journey_member, null, false, null);
  }

  public static FragmentJourneyMemberBinding bind(@NonNull View view) {
    // Used when the layout is already inflated. The cast holds when view is the root of
    // fragment_journey_member.
    return (FragmentJourneyMemberBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_journey_member);
  }
}
