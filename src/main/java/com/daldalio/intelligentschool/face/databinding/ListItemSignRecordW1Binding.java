/*
 * Provides typed access to the views of the list_item_sign_record_w1 row layout and holds the
 * SignRecordItemViewModel behind them. A concrete subclass implements setItemViewModel and does
 * the binding. The static inflate and bind methods all resolve against this layout id, and those
 * without a component argument fall back to DataBindingUtil's default component.
 */
package com.daldalio.intelligentschool.face.databinding;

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

import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.ui.sign.record.SignRecordItemViewModel;
import com.daldalio.intelligentschool.face.widget.RoundImageView;

public abstract class ListItemSignRecordW1Binding extends ViewDataBinding {
  @NonNull
  public final RoundImageView faceImageView;

  @NonNull
  public final ImageView signTypeImageView;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * Written by the subclass's setter, which schedules the rebind; getItemViewModel only reads it.
   */
  @Bindable
  protected SignRecordItemViewModel mItemViewModel;

  /**
   * The four view arguments arrive already found by the subclass; _localFieldCount sizes the base
   * class's table of observable slots.
   */
  protected ListItemSignRecordW1Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ListItemSignRecordW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the row gets root's layout params but is left for the caller to
    // add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSignRecordW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSignRecordW1Binding>inflateInternal(inflater, R.layout.list_item_sign_record_w1, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSignRecordW1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSignRecordW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root's layout attributes are not resolved against any
    // container.
    return ViewDataBinding.<ListItemSignRecordW1Binding>inflateInternal(inflater, R.layout.list_item_sign_record_w1, null, false, component);
  }

  public static ListItemSignRecordW1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSignRecordW1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from list_item_sign_record_w1, the layout
    // id the lookup is keyed on.
    return (ListItemSignRecordW1Binding)bind(component, view, R.layout.list_item_sign_record_w1);
  }
}
