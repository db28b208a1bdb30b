/*
 * Abstract base of the data binding for the activity_about_detail_w1 layout: it holds the bindable
 * AboutDetailViewModel variable and offers static factories that either inflate that layout or
 * bind an already inflated view. The non-deprecated overloads fill in DataBindingUtil's default
 * component and delegate to their deprecated twins. Those twins call
 * ViewDataBinding.inflateInternal or bind with the layout id, and the concrete subclass supplies
 * the setter.
 */
package com.daldalio.intelligentschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.ui.about.AboutDetailViewModel;

public abstract class ActivityAboutDetailW1Binding extends ViewDataBinding {
  /**
   * Read by getAboutDetailViewModel; only the subclass's setter writes it.
   */
  @Bindable
  protected AboutDetailViewModel mAboutDetailViewModel;

  protected ActivityAboutDetailW1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAboutDetailViewModel(AboutDetailViewModel aboutDetailViewModel);

  public AboutDetailViewModel getAboutDetailViewModel() {
    return mAboutDetailViewModel;
  }

  @NonNull
  public static ActivityAboutDetailW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the inflated view to root, false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityAboutDetailW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutDetailW1Binding>inflateInternal(inflater, R.layout.activity_about_detail_w1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutDetailW1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityAboutDetailW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityAboutDetailW1Binding>inflateInternal(inflater, R.layout.activity_about_detail_w1, null, false, component);
  }

  public static ActivityAboutDetailW1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityAboutDetailW1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_about_detail_w1, since bind
    // resolves the binding class by that layout id.
    return (ActivityAboutDetailW1Binding)bind(component, view, R.layout.activity_about_detail_w1);
  }
}
