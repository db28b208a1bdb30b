/*
 * Gives typed access to the views of the list_item_student_contact row and to the
 * StudentContactItemViewModel bound to it. The static inflate methods build the row through
 * ViewDataBinding.inflateInternal, and bind wraps a view tree that already exists. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass locates the
 * views, hands them to the constructor, and implements setItemViewModel, so each view field is
 * fixed after construction.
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
import com.daldalio.cloudschool.face.ui.student.StudentContactItemViewModel;
import com.daldalio.cloudschool.face.widget.RoundImageView;

public abstract class ListItemStudentContactBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView iconUnBind;

  @NonNull
  public final ImageView iconUnCollection;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView qrCodeIcon;

  @NonNull
  public final TextView sourceText;

  /**
   * Written only by the subclass's setItemViewModel, and read by getItemViewModel. It is null
   * until a model is set, or after null is set.
   */
  @Bindable
  protected StudentContactItemViewModel mItemViewModel;

  /**
   * The views come already located by the subclass. _localFieldCount passes unchanged to
   * ViewDataBinding as the number of observable listener slots.
   */
  protected ListItemStudentContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView avatarImage, View dividerLine, ImageView iconUnBind,
      ImageView iconUnCollection, TextView nameText, ImageView qrCodeIcon, TextView sourceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.dividerLine = dividerLine;
    this.iconUnBind = iconUnBind;
    this.iconUnCollection = iconUnCollection;
    this.nameText = nameText;
    this.qrCodeIcon = qrCodeIcon;
    this.sourceText = sourceText;
  }

  public abstract void setItemViewModel(@Nullable StudentContactItemViewModel itemViewModel);

  @Nullable
  public StudentContactItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * Same as the four-argument form, using the default binding component.
   */
  @NonNull
  public static ListItemStudentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStudentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemStudentContactBinding>inflateInternal(inflater, R.layout.list_item_student_contact, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a parent.
   */
  @NonNull
  public static ListItemStudentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStudentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemStudentContactBinding>inflateInternal(inflater, R.layout.list_item_student_contact, null, false, component);
  }

  /**
   * view should be the root of an inflated list_item_student_contact tree. The result is cast to
   * this type.
   */
  @NonNull
  public static ListItemStudentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStudentContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemStudentContactBinding)bind(component, view, R.layout.list_item_student_contact);
  }
}
