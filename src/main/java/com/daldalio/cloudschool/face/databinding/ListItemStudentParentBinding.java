/*
 * Binds one row of the list_item_student_parent layout to a StudentParentItemViewModel. It exposes
 * typed references to seven views in that row (three images, two frames and two text fields) and
 * holds the current item view model, which subclasses set through the abstract setter. The static
 * inflate and bind factories either inflate the layout or attach to an already inflated view
 * through ViewDataBinding. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads that take one.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.student.parent.StudentParentItemViewModel;

public abstract class ListItemStudentParentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView boundImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final FrameLayout dividerLayout;

  @NonNull
  public final FrameLayout iconLayout;

  @NonNull
  public final ImageView oftenContactCheckImage;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView relationshipText;

  /**
   * Only the subclass setter assigns this field, and getItemViewModel returns it unchanged; it is
   * null until a view model is set or after null is set.
   */
  @Bindable
  protected StudentParentItemViewModel mItemViewModel;

  /**
   * The subclass finds the views in the inflated layout and passes them in; _localFieldCount is
   * the number of observable slots the base class tracks for change listeners.
   */
  protected ListItemStudentParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView boundImage, ImageView deleteImage, FrameLayout dividerLayout,
      FrameLayout iconLayout, ImageView oftenContactCheckImage, TextView phoneText,
      TextView relationshipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boundImage = boundImage;
    this.deleteImage = deleteImage;
    this.dividerLayout = dividerLayout;
    this.iconLayout = iconLayout;
    this.oftenContactCheckImage = oftenContactCheckImage;
    this.phoneText = phoneText;
    this.relationshipText = relationshipText;
  }

  /**
   * Implementations must store the value in mItemViewModel, listen for its changes and schedule a
   * rebind so the views reflect it.
   */
  public abstract void setItemViewModel(@Nullable StudentParentItemViewModel itemViewModel);

  @Nullable
  public StudentParentItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ListItemStudentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStudentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ListItemStudentParentBinding>inflateInternal(inflater, R.layout.list_item_student_parent, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemStudentParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStudentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the row with no parent, so no parent layout
    // parameters are applied to it.
    return ViewDataBinding.<ListItemStudentParentBinding>inflateInternal(inflater, R.layout.list_item_student_parent, null, false, component);
  }

  public static ListItemStudentParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStudentParentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated list_item_student_parent layout, because binding is
    // looked up by that layout id.
    return (ListItemStudentParentBinding)bind(component, view, R.layout.list_item_student_parent);
  }
}
