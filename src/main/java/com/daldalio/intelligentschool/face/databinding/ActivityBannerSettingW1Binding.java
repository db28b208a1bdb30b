/*
 * Abstract base of the data binding for activity_banner_setting_w1. It keeps four views from that
 * layout as final public fields, along with the bindable BannerSettingViewModel that a subclass's
 * setter writes. Static factories either inflate that layout or bind an existing view. The
 * non-deprecated overloads pass DataBindingUtil's default component to their deprecated twins,
 * which call ViewDataBinding with the layout id.
 */
package com.daldalio.intelligentschool.face.databinding;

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

import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.ui.banner.BannerSettingViewModel;
import com.daldalio.intelligentschool.face.widget.SwitchView;

public abstract class ActivityBannerSettingW1Binding extends ViewDataBinding {
  /**
   * Read by getBannerSettingViewModel; written only by a subclass through
   * setBannerSettingViewModel.
   */
  @Bindable
  protected BannerSettingViewModel mBannerSettingViewModel;

  @NonNull
  public final TextView bannerTip;

  @NonNull
  public final TextView noticeReceiverLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchView switchView;

  /**
   * The superclass receives the root and the local field count, while the four views arrive
   * already mapped and are stored once.
   */
  protected ActivityBannerSettingW1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bannerTip, TextView noticeReceiverLabel,
      RecyclerView recyclerView, SwitchView switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerTip = bannerTip;
    this.noticeReceiverLabel = noticeReceiverLabel;
    this.recyclerView = recyclerView;
    this.switchView = switchView;
  }

  /**
   * Abstract; getBannerSettingViewModel returns whatever the implementation stores in
   * mBannerSettingViewModel.
   */
  public abstract void setBannerSettingViewModel(BannerSettingViewModel bannerSettingViewModel);

  public BannerSettingViewModel getBannerSettingViewModel() {
    return mBannerSettingViewModel;
  }

  @NonNull
  public static ActivityBannerSettingW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityBannerSettingW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBannerSettingW1Binding>inflateInternal(inflater, R.layout.activity_banner_setting_w1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBannerSettingW1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityBannerSettingW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached, with no parent.
    return ViewDataBinding.<ActivityBannerSettingW1Binding>inflateInternal(inflater, R.layout.activity_banner_setting_w1, null, false, component);
  }

  public static ActivityBannerSettingW1Binding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component. The view must come from activity_banner_setting_w1
    // for the cast in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityBannerSettingW1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBannerSettingW1Binding)bind(component, view, R.layout.activity_banner_setting_w1);
  }
}
