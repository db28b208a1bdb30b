/*
 * Provides typed access to the views of the list_item_campus_w1 row layout and holds the
 * CampusItemViewModel that feeds them. A concrete subclass implementing setItemViewModel does the
 * binding itself. Instances come from the static inflate and bind methods, which all resolve
 * against this row layout; the overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.daldalio.intelligentschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.ui.campus.CampusItemViewModel;
import com.daldalio.intelligentschool.face.widget.RoundImageView;

public abstract class ListItemCampusW1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameText;

  /**
   * Set through the subclass's setItemViewModel, which also registers for the model's own change
   * notifications and schedules a rebind.
   */
  @Bindable
  protected CampusItemViewModel mItemViewModel;

  /**
   * _localFieldCount gives the number of observable slots the base class keeps for listener
   * registration; the view arguments arrive already resolved by the subclass.
   */
  protected ListItemCampusW1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowView, RoundImageView avatarImage, ConstraintLayout container,
      ImageView iconView, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowView;
    this.avatarImage = avatarImage;
    this.container = container;
    this.iconView = iconView;
    this.nameText = nameText;
  }

  public abstract void setItemViewModel(@Nullable CampusItemViewModel itemViewModel);

  @Nullable
  public CampusItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ListItemCampusW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the row gets root's layout params but is not added to root, leaving
    // the caller to add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCampusW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCampusW1Binding>inflateInternal(inflater, R.layout.list_item_campus_w1, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCampusW1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCampusW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout attributes are not applied against any container.
    return ViewDataBinding.<ListItemCampusW1Binding>inflateInternal(inflater, R.layout.list_item_campus_w1, null, false, component);
  }

  public static ListItemCampusW1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCampusW1Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for a view inflated from list_item_campus_w1.
    return (ListItemCampusW1Binding)bind(component, view, R.layout.list_item_campus_w1);
  }
}
