/*
 * Abstract binding for the journeys list layout, giving direct access to a title TextView and a
 * RecyclerView. It declares no variables, so callers fill these views themselves. The static
 * helpers inflate or bind fragment_journeys_list through DataBindingUtil.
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

public abstract class FragmentJourneysListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView myJourneyTvTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView myJourneyRv;

  /**
   * Both views are supplied by the subclass from its id table, the title in slot 1 and the list in
   * slot 2.
   */
  protected FragmentJourneysListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView myJourneyTvTitle, androidx.recyclerview.widget.RecyclerView myJourneyRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myJourneyTvTitle = myJourneyTvTitle;
    this.myJourneyRv = myJourneyRv;
  }

  @NonNull
  public static FragmentJourneysListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_journeys_list, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentJourneysListBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_journeys_list, null, false, null);
  }

  public static FragmentJourneysListBinding bind(@NonNull View view) {
    return (FragmentJourneysListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_journeys_list);
  }
}
