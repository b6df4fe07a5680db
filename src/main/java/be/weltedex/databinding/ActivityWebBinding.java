/*
 * Typed view holder for activity_web that holds a non-null appcompat Toolbar and a WebView. The
 * subclass sets them through the protected constructor, and callers reach them through inflate or
 * bind.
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

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar webToolBar;

  @NonNull
  public final android.webkit.WebView webView;

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar webToolBar, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webToolBar = webToolBar;
    this.webView = webView;
  }

  /**
   * With attachToRoot false, root only lends layout params; no binding component is given.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_web, root, attachToRoot, null);
  }

  /**
   * With no parent, the root's layout_ attributes are dropped.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_web, null, false, null);
  }

  /**
   * For a view already inflated from activity_web, using the default component.
   */
  public static ActivityWebBinding bind(@NonNull View view) {
    return (ActivityWebBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_web);
  }
}
