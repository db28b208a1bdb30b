/*
 * Abstract binding for the activity_main_w1 layout, holding a divider view, a CommonTabLayout, a
 * ViewPager and a bindable MainViewModel. The static inflate and bind methods all resolve to that
 * one layout id, either inflating it or wrapping an existing view. They return a binding whose
 * concrete class fills the view fields and supplies setMainViewModel.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.ui.main.MainViewModel;

public abstract class ActivityMainW1Binding extends ViewDataBinding {
  @NonNull
  public final View dividerLine;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stored by the concrete setMainViewModel and returned by getMainViewModel; null until set.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * _localFieldCount is the number of observables the concrete binding registers; the three views
   * are assigned once here and never change.
   */
  protected ActivityMainW1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerLine, CommonTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * Uses the application-wide default binding component; with attachToRoot true, the inflated
   * layout is added to root.
   */
  @NonNull
  public static ActivityMainW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id and the given component straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityMainW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainW1Binding>inflateInternal(inflater, R.layout.activity_main_w1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout params in the root XML element are
   * not resolved against a parent.
   */
  @NonNull
  public static ActivityMainW1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainW1Binding>inflateInternal(inflater, R.layout.activity_main_w1, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityMainW1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainW1Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id to this binding type.
    return (ActivityMainW1Binding)bind(component, view, R.layout.activity_main_w1);
  }
}
