/*
 * Holds typed references to the about screen's views and its view model slot, and builds instances
 * from the about layout. Every inflate overload ends in inflateInternal with
 * R.layout.activity_about, filling in DataBindingUtil's default component when the caller passes
 * none. The bind methods attach to a view tree that was already inflated from that layout. A
 * subclass hands the concrete views to the constructor and implements setAboutViewModel, which is
 * the path that fills mAboutViewModel and triggers a rebind.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.about.AboutViewModel;
import com.daldalio.cloudschool.face.widget.RoundImageView;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final RoundImageView iconImage;

  @NonNull
  public final FrameLayout shadowContainer;

  @NonNull
  public final ImageView txtImage;

  @NonNull
  public final TextView versionText;

  /**
   * Set only through setAboutViewModel in a subclass; getAboutViewModel returns the field as is,
   * so it stays null until a model is set.
   */
  @Bindable
  protected AboutViewModel mAboutViewModel;

  /**
   * The view arguments arrive already resolved from the inflated layout, so each final field
   * refers to a view inside _root; _localFieldCount tells the base class how many observable
   * fields it may track.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutLayout, LinearLayout contactLayout, RoundImageView iconImage,
      FrameLayout shadowContainer, ImageView txtImage, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutLayout = aboutLayout;
    this.contactLayout = contactLayout;
    this.iconImage = iconImage;
    this.shadowContainer = shadowContainer;
    this.txtImage = txtImage;
    this.versionText = versionText;
  }

  public abstract void setAboutViewModel(@Nullable AboutViewModel aboutViewModel);

  @Nullable
  public AboutViewModel getAboutViewModel() {
    return mAboutViewModel;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root gets no layout params from a container
    // and the caller must attach it.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a tree inflated from the about
    // layout.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
