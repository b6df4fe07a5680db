/*
 * Typed view holder for chat_profile_fragment that exposes five non-null views: the toolbar, the
 * name ExtEditText, save and leave TextViews and the avatar image. The protected constructor
 * receives them from the subclass in argument order; callers use inflate or bind.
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

public abstract class ChatProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar chatProfileToolBar;

  @NonNull
  public final be.weltedex.widget.customview.edittext.ExtEditText chatProfileEdtName;

  @NonNull
  public final android.widget.TextView chatProfileTvSave;

  @NonNull
  public final android.widget.TextView chatProfileTvLeave;

  @NonNull
  public final android.widget.ImageView chatProfileImgAvatar;

  /**
   * Argument order matches the subclass's casts of bindings[1] to bindings[5].
   */
  protected ChatProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar chatProfileToolBar, be.weltedex.widget.customview.edittext.ExtEditText chatProfileEdtName, android.widget.TextView chatProfileTvSave, android.widget.TextView chatProfileTvLeave, android.widget.ImageView chatProfileImgAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatProfileToolBar = chatProfileToolBar;
    this.chatProfileEdtName = chatProfileEdtName;
    this.chatProfileTvSave = chatProfileTvSave;
    this.chatProfileTvLeave = chatProfileTvLeave;
    this.chatProfileImgAvatar = chatProfileImgAvatar;
  }

  /**
   * With attachToRoot false, root only supplies layout params; the null argument means no binding
   * component.
   */
  @NonNull
  public static ChatProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.chat_profile_fragment, root, attachToRoot, null);
  }

  /**
   * With no parent and no attaching, the root's layout_ attributes are ignored.
   */
  @NonNull
  public static ChatProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.chat_profile_fragment, null, false, null);
  }

  /**
   * For a view already inflated from chat_profile_fragment; uses the default component instead of
   * inflate's null.
   */
  public static ChatProfileFragmentBinding bind(@NonNull View view) {
    return (ChatProfileFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_profile_fragment);
  }
}
