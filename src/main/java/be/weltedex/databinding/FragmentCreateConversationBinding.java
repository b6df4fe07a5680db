/*
 * Abstract binding for the create-conversation layout. It holds a back button, an image preview,
 * two upload image views, a chat name input and a ButtonTypeA submit button, all fixed at
 * construction, plus one bindable click listener. The subclass implements setOnClick. The static
 * inflate overloads and bind produce instances from fragment_create_conversation through
 * DataBindingUtil with its default component.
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

public abstract class FragmentCreateConversationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView conversationBackButton;

  @NonNull
  public final android.widget.ImageView conversationImagePreview;

  @NonNull
  public final android.widget.ImageView uploadImageCenter;

  @NonNull
  public final android.widget.ImageView uploadImageTopRight;

  @NonNull
  public final android.widget.EditText createConversationChatName;

  @NonNull
  public final be.weltedex.widget.customview.button.ButtonTypeA createConversationSubmitButton;

  /**
   * Listener the subclass attaches to some of the views on rebind. getOnClick returns it, and it
   * may be null.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Each view argument is stored as-is in its final field, in the order the subclass mapped them.
   */
  protected FragmentCreateConversationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView conversationBackButton, android.widget.ImageView conversationImagePreview, android.widget.ImageView uploadImageCenter, android.widget.ImageView uploadImageTopRight, android.widget.EditText createConversationChatName, be.weltedex.widget.customview.button.ButtonTypeA createConversationSubmitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationBackButton = conversationBackButton;
    this.conversationImagePreview = conversationImagePreview;
    this.uploadImageCenter = uploadImageCenter;
    this.uploadImageTopRight = uploadImageTopRight;
    this.createConversationChatName = createConversationChatName;
    this.createConversationSubmitButton = createConversationSubmitButton;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentCreateConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. The returned binding still
    // refers to the inflated layout.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_create_conversation, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentCreateConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_create_conversation, null, false, null);
  }

  public static FragmentCreateConversationBinding bind(@NonNull View view) {
    // Builds the binding for a view already inflated from fragment_create_conversation and casts
    // it to this type.
    return (FragmentCreateConversationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_create_conversation);
  }
}
