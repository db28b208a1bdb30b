/*
 * Declares the binding for the banner setting layout: it keeps three labels, a list and a
 * SwitchView from that layout together with the bindable BannerSettingViewModel. Static helpers
 * inflate the layout or attach to an existing view. Each inflate overload ends in inflateInternal
 * with R.layout.activity_banner_setting, and the overloads without a component use the default
 * one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.banner.BannerSettingViewModel;
import com.daldalio.cloudschool.face.widget.SwitchView;

public abstract class ActivityBannerSettingBinding extends ViewDataBinding {
  @Bindable
  protected BannerSettingViewModel mBannerSettingViewModel;

  /**
   * Concrete bindings pass in the views found in the inflated layout; the final fields are set
   * once here.
   */
  protected ActivityBannerSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bannerSettingTipLabel, TextView bannerTip,
      TextView noticeReceiverLabel, RecyclerView recyclerView, SwitchView switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerSettingTipLabel = bannerSettingTipLabel;
    this.bannerTip = bannerTip;
    this.noticeReceiverLabel = noticeReceiverLabel;
    this.recyclerView = recyclerView;
    this.switchView = switchView;
  }

  public final TextView bannerSettingTipLabel;

  public final TextView bannerTip;

  public final TextView noticeReceiverLabel;

  public final RecyclerView recyclerView;

  public final SwitchView switchView;

  /**
   * Left to the concrete binding, which decides how the new model reaches the views.
   */
  public abstract void setBannerSettingViewModel(@Nullable BannerSettingViewModel bannerSettingViewModel);

  @Nullable
  public BannerSettingViewModel getBannerSettingViewModel() {
    return mBannerSettingViewModel;
  }

  @NonNull
  public static ActivityBannerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This form supplies the component currently set as default in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBannerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root.
    return ViewDataBinding.<ActivityBannerSettingBinding>inflateInternal(inflater, R.layout.activity_banner_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBannerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBannerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityBannerSettingBinding>inflateInternal(inflater, R.layout.activity_banner_setting, null, false, component);
  }

  public static ActivityBannerSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBannerSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_banner_setting layout, because the result is
    // cast to this type.
    return (ActivityBannerSettingBinding)bind(component, view, R.layout.activity_banner_setting);
  }
}
