/*
 * Abstract base of the data binding for activity_about_w1. It exposes six views from that layout
 * as final public fields, handed to the constructor by the concrete subclass, and holds the
 * bindable AboutViewModel that the subclass's setter writes. Static inflate and bind factories
 * create or attach a binding for that layout id. The non-deprecated overloads supply
 * DataBindingUtil's default component.
 */
package com.daldalio.intelligentschool.face.databinding;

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

import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.ui.about.AboutViewModel;
import com.daldalio.intelligentschool.face.widget.RoundImageView;

public abstract class ActivityAboutW1Binding extends ViewDataBinding {
  /**
   * Returned by getAboutViewModel; written only through the subclass's setAboutViewModel.
   */
  @Bindable
  protected AboutViewModel mAboutViewModel;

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

  /**
   * Shows the view model's versionInfo text once bindings execute.
   */
  @NonNull
  public final TextView versionText;

  /**
   * Each view is assigned once here and the fields are final, so the references stay the same for
   * the binding's lifetime.
   */
  protected ActivityAboutW1Binding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setAboutViewModel(AboutViewModel aboutViewModel);

  public AboutViewModel getAboutViewModel() {
    return mAboutViewModel;
  }

  @NonNull
  public static ActivityAboutW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated overload. That overload
    // inflates activity_about_w1 and attaches it to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityAboutW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutW1Binding>inflateInternal(inflater, R.layout.activity_about_w1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutW1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityAboutW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the returned root view.
    return ViewDataBinding.<ActivityAboutW1Binding>inflateInternal(inflater, R.layout.activity_about_w1, null, false, component);
  }

  public static ActivityAboutW1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityAboutW1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_about_w1.
    return (ActivityAboutW1Binding)bind(component, view, R.layout.activity_about_w1);
  }
}
