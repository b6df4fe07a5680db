/*
 * Declares the typed view holder for the sheet_member_detail layout. It holds one ImageView and
 * three TextViews, two nullable variables (a QRLabelDetailResponse and a click listener), and
 * static helpers that inflate or bind the layout. The subclass turns the two variables into the
 * views' text, icon and click handlers.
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

public abstract class SheetMemberDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView memberImgStatus;

  @NonNull
  public final android.widget.TextView memberTvName;

  @NonNull
  public final android.widget.TextView tvEmail;

  @NonNull
  public final android.widget.TextView tvPhoneNumber;

  /**
   * Only the subclass's setDetail writes this field, and getDetail returns it unchanged, which is
   * null until it is set.
   */
  @Bindable
  protected be.weltedex.service.model.response.qr.QRLabelDetailResponse mDetail;

  /**
   * Stored separately from mDetail, so changing one of the two marks only its own dirty bit in the
   * subclass.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * The argument order matches slots 1 to 4 as the subclass casts and passes them.
   */
  protected SheetMemberDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView memberImgStatus, android.widget.TextView memberTvName, android.widget.TextView tvEmail, android.widget.TextView tvPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberImgStatus = memberImgStatus;
    this.memberTvName = memberTvName;
    this.tvEmail = tvEmail;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  public abstract void setDetail(@Nullable be.weltedex.service.model.response.qr.QRLabelDetailResponse detail);

  @Nullable
  public be.weltedex.service.model.response.qr.QRLabelDetailResponse getDetail() {
    return mDetail;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static SheetMemberDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.sheet_member_detail, root, attachToRoot, null);
  }

  @NonNull
  public static SheetMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.sheet_member_detail, null, false, null);
  }

  /**
   * The cast assumes the view was inflated from sheet_member_detail.
   */
  public static SheetMemberDetailBinding bind(@NonNull View view) {
    return (SheetMemberDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sheet_member_detail);
  }
}
