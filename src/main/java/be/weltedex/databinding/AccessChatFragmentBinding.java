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
  protected AccessChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AccessChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.access_chat_fragment, root, attachToRoot, null);
  }

  @NonNull
  public static AccessChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.access_chat_fragment, null, false, null);
  }

  public static AccessChatFragmentBinding bind(@NonNull View view) {
    return (AccessChatFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.access_chat_fragment);
  }
}
