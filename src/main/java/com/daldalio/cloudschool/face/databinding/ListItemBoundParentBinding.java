/*
 * Declares the avatar and name view handles of the bound parent list item and the slot holding its
 * BoundParentItemViewModel, plus static factories that inflate list_item_bound_parent or attach to
 * an existing view. ViewDataBinding builds the concrete subclass, which implements
 * setItemViewModel and fills the two views from the model.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.student.parent.BoundParentItemViewModel;
import com.daldalio.cloudschool.face.widget.RoundImageView;

public abstract class ListItemBoundParentBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final TextView nameText;

  /**
   * Last view model given to setItemViewModel, null until one is set; the getter hands it back as
   * is.
   */
  @Bindable
  protected BoundParentItemViewModel mItemViewModel;

  /**
   * Receives the two views already found by the subclass and the number of observable slots it
   * will track.
   */
  protected ListItemBoundParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatarImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

  public abstract void setItemViewModel(@Nullable BoundParentItemViewModel itemViewModel);

  @Nullable
  public BoundParentItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * Uses the default binding component; root only provides layout parameters unless attachToRoot
   * is true.
   */
  @NonNull
  public static ListItemBoundParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBoundParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBoundParentBinding>inflateInternal(inflater, R.layout.list_item_bound_parent, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the returned root view must be added to a hierarchy by the caller.
   */
  @NonNull
  public static ListItemBoundParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBoundParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemBoundParentBinding>inflateInternal(inflater, R.layout.list_item_bound_parent, null, false, component);
  }

  /**
   * Attaches to a view already inflated from list_item_bound_parent; the cast relies on the view
   * coming from that layout.
   */
  @NonNull
  public static ListItemBoundParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBoundParentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemBoundParentBinding)bind(component, view, R.layout.list_item_bound_parent);
  }
}
