/*
 * Declares the binding type for the about detail layout: one view model slot plus inflate and bind
 * factories that all target R.layout.activity_about_detail. The four inflate overloads funnel into
 * inflateInternal, substituting DataBindingUtil's default component when none is given. bind casts
 * the base result for a view that is already inflated. No views are exposed as fields, and the
 * concrete subclass decides what setAboutDetailViewModel does with the model.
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
import com.daldalio.cloudschool.face.ui.about.AboutDetailViewModel;

public abstract class ActivityAboutDetailBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass stores a model through setAboutDetailViewModel; the getter returns
   * the field directly.
   */
  @Bindable
  protected AboutDetailViewModel mAboutDetailViewModel;

  /**
   * Only the binding component, the root and the tracked field count are forwarded, since this
   * type exposes no views with ids.
   */
  protected ActivityAboutDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAboutDetailViewModel(@Nullable AboutDetailViewModel aboutDetailViewModel);

  @Nullable
  public AboutDetailViewModel getAboutDetailViewModel() {
    return mAboutDetailViewModel;
  }

  @NonNull
  public static ActivityAboutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutDetailBinding>inflateInternal(inflater, R.layout.activity_about_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, which leaves the caller to add the root to a
    // container.
    return ViewDataBinding.<ActivityAboutDetailBinding>inflateInternal(inflater, R.layout.activity_about_detail, null, false, component);
  }

  public static ActivityAboutDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutDetailBinding)bind(component, view, R.layout.activity_about_detail);
  }
}
