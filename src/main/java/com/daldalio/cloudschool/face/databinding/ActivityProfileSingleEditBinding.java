/*
 * Declares the typed binding for the single-field profile edit layout. It holds the bound
 * ProfileNameEditViewModel and offers static entry points to create the binding. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.activity_profile_single_edit, and
 * bind looks the binding up by the same layout id. The concrete subclass supplies the setter and
 * all view updates.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.profile.ProfileNameEditViewModel;

/**
 * Base binding for R.layout.activity_profile_single_edit. It exposes no views with ids, only the
 * view model variable.
 */
public abstract class ActivityProfileSingleEditBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to the setter. It stays null until a model is set, and the
   * subclass reads it again on every binding pass.
   */
  @Bindable
  protected ProfileNameEditViewModel mProfileNameEditViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for the subclass's
   * change listeners.
   */
  protected ActivityProfileSingleEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProfileNameEditViewModel(
      @Nullable ProfileNameEditViewModel profileNameEditViewModel);

  @Nullable
  public ProfileNameEditViewModel getProfileNameEditViewModel() {
    return mProfileNameEditViewModel;
  }

  /**
   * Uses the default binding component. When root is null, nothing is attached, whatever
   * attachToRoot says.
   */
  @NonNull
  public static ActivityProfileSingleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileSingleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileSingleEditBinding>inflateInternal(inflater, R.layout.activity_profile_single_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied.
   */
  @NonNull
  public static ActivityProfileSingleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileSingleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileSingleEditBinding>inflateInternal(inflater, R.layout.activity_profile_single_edit, null, false, component);
  }

  /**
   * The lookup goes by this layout id, so the view must be the root of an
   * activity_profile_single_edit inflation for the cast to hold.
   */
  public static ActivityProfileSingleEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileSingleEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityProfileSingleEditBinding)bind(component, view, R.layout.activity_profile_single_edit);
  }
}
