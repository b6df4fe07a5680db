/*
 * Typed view holder for access_chat_fragment that keeps its title text, name edit field, join text
 * and avatar image as non-null fields. Instances come from inflate or bind, since the constructor
 * is protected.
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

public abstract class AccessChatFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView accessChatTvTitle;

  @NonNull
  public final be.weltedex.widget.customview.edittext.ExtEditText accessChatEdtName;

  @NonNull
  public final android.widget.TextView accessChatTvJoin;

  @NonNull
  public final android.widget.ImageView accessChatImgAvatar;

  protected AccessChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView accessChatTvTitle, be.weltedex.widget.customview.edittext.ExtEditText accessChatEdtName, android.widget.TextView accessChatTvJoin, android.widget.ImageView accessChatImgAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessChatTvTitle = accessChatTvTitle;
    this.accessChatEdtName = accessChatEdtName;
    this.accessChatTvJoin = accessChatTvJoin;
    this.accessChatImgAvatar = accessChatImgAvatar;
  }

  /**
   * With attachToRoot false, root only lends layout params; the null last argument means no
   * binding component is used.
   */
  @NonNull
  public static AccessChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.access_chat_fragment, root, attachToRoot, null);
  }

  /**
   * With no parent, layout_ attributes on the root view are dropped and the view is left
   * unattached.
   */
  @NonNull
  public static AccessChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.access_chat_fragment, null, false, null);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component instead of
   * inflate's null.
   */
  public static AccessChatFragmentBinding bind(@NonNull View view) {
    return (AccessChatFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.access_chat_fragment);
  }
}
