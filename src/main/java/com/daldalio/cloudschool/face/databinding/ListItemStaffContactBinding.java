/*
 * Gives typed access to the views of the list_item_staff_contact row and to the
 * StaffContactItemViewModel bound to it. The static inflate methods build the row through
 * ViewDataBinding.inflateInternal, and bind wraps a view tree that already exists. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass finds the
 * views, passes them to the constructor, and implements setItemViewModel, so every view field is
 * set once and keeps that value.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.staff.StaffContactItemViewModel;
import com.daldalio.cloudschool.face.widget.RoundImageView;

public abstract class ListItemStaffContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView activationText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView joinTimeText;

  @NonNull
  public final TextView joinTypeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  /**
   * Written only by the subclass's setItemViewModel, and read back by getItemViewModel. It is null
   * until a model is set, and null again after null is set.
   */
  @Bindable
  protected StaffContactItemViewModel mItemViewModel;

  /**
   * The views arrive already located by the subclass. _localFieldCount goes unchanged to
   * ViewDataBinding as the number of observable listener slots the subclass uses.
   */
  protected ListItemStaffContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activationText, ImageView arrowImage, RoundImageView avatarImage, View dividerLine,
      TextView joinTimeText, TextView joinTypeText, TextView nameText, TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activationText = activationText;
    this.arrowImage = arrowImage;
    this.avatarImage = avatarImage;
    this.dividerLine = dividerLine;
    this.joinTimeText = joinTimeText;
    this.joinTypeText = joinTypeText;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }

  public abstract void setItemViewModel(@Nullable StaffContactItemViewModel itemViewModel);

  @Nullable
  public StaffContactItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * Same as the four-argument form, using the default binding component. root may be null, as the
   * annotation allows.
   */
  @NonNull
  public static ListItemStaffContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStaffContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemStaffContactBinding>inflateInternal(inflater, R.layout.list_item_staff_contact, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a parent itself.
   */
  @NonNull
  public static ListItemStaffContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStaffContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemStaffContactBinding>inflateInternal(inflater, R.layout.list_item_staff_contact, null, false, component);
  }

  /**
   * view should be the root of an inflated list_item_staff_contact tree. The result is cast to
   * this type.
   */
  @NonNull
  public static ListItemStaffContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStaffContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemStaffContactBinding)bind(component, view, R.layout.list_item_staff_contact);
  }
}
