/*
 * Declares the view handles of the campus list item, namely an avatar, a container, an edit
 * layout, an icon and three texts, with a slot for its CampusItemViewModel. Static factories
 * inflate list_item_campus or wrap an already inflated view through ViewDataBinding, which builds
 * the concrete subclass. That subclass implements setItemViewModel; the getter only returns the
 * stored model.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.campus.CampusItemViewModel;
import com.daldalio.cloudschool.face.widget.RoundImageView;

public abstract class ListItemCampusBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sourceText;

  /**
   * Stores the model passed to setItemViewModel and is null until then; the subclass reads it when
   * filling the views.
   */
  @Bindable
  protected CampusItemViewModel mItemViewModel;

  /**
   * The subclass finds these seven views in the inflated layout and passes them in, together with
   * how many observable slots it listens to.
   */
  protected ListItemCampusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatarImage, ConstraintLayout container, LinearLayout editLayout,
      ImageView iconView, TextView inviteText, TextView nameText, TextView sourceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.container = container;
    this.editLayout = editLayout;
    this.iconView = iconView;
    this.inviteText = inviteText;
    this.nameText = nameText;
    this.sourceText = sourceText;
  }

  public abstract void setItemViewModel(@Nullable CampusItemViewModel itemViewModel);

  @Nullable
  public CampusItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * Uses the default binding component; the new view joins root only when attachToRoot is true,
   * otherwise root just supplies layout parameters.
   */
  @NonNull
  public static ListItemCampusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCampusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCampusBinding>inflateInternal(inflater, R.layout.list_item_campus, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller is responsible for placing the
   * returned root view.
   */
  @NonNull
  public static ListItemCampusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCampusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCampusBinding>inflateInternal(inflater, R.layout.list_item_campus, null, false, component);
  }

  /**
   * Wraps a view already inflated from list_item_campus, using the default binding component.
   */
  @NonNull
  public static ListItemCampusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only when the view was inflated from list_item_campus.
   */
  @Deprecated
  @NonNull
  public static ListItemCampusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemCampusBinding)bind(component, view, R.layout.list_item_campus);
  }
}
