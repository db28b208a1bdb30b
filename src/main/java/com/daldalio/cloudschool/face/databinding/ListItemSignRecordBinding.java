/*
 * Declares the views and the view-model slot of a sign-record list row. It also provides static
 * helpers that either inflate R.layout.list_item_sign_record or bind an existing view of that
 * layout. A subclass supplies the views from its mapped array and implements setItemViewModel.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.sign.record.SignRecordItemViewModel;
import com.daldalio.cloudschool.face.widget.RoundImageView;

public abstract class ListItemSignRecordBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView faceImageView;

  @NonNull
  public final ImageView signTypeImageView;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final LinearLayout textLayout;

  @Bindable
  protected SignRecordItemViewModel mItemViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount is how many observable
   * fields the subclass will register.
   */
  protected ListItemSignRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView faceImageView, ImageView signTypeImageView, TextView temperatureText,
      LinearLayout textLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceImageView = faceImageView;
    this.signTypeImageView = signTypeImageView;
    this.temperatureText = temperatureText;
    this.textLayout = textLayout;
  }

  public abstract void setItemViewModel(@Nullable SignRecordItemViewModel itemViewModel);

  @Nullable
  public SignRecordItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ListItemSignRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSignRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSignRecordBinding>inflateInternal(inflater, R.layout.list_item_sign_record, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSignRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSignRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and never attaches the result.
    return ViewDataBinding.<ListItemSignRecordBinding>inflateInternal(inflater, R.layout.list_item_sign_record, null, false, component);
  }

  @NonNull
  public static ListItemSignRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSignRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from list_item_sign_record instead of inflating a new one.
    return (ListItemSignRecordBinding)bind(component, view, R.layout.list_item_sign_record);
  }
}
