package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.weltedex.R;

public abstract class ChatMessageFragmentBinding extends ViewDataBinding {
  protected ChatMessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChatMessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.chat_message_fragment, root, attachToRoot, null);
  }

  @NonNull
  public static ChatMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.chat_message_fragment, null, false, null);
  }

  public static ChatMessageFragmentBinding bind(@NonNull View view) {
    return (ChatMessageFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_message_fragment);
  }
}
