/*
 * Gives typed access to the home fragment's views and holds the fragment's HomeViewModel. The
 * views run from the app bar, toolbar and refresh layout through the sign, student and record
 * sections to the recycler view. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to the overloads that take one, which inflate or
 * bind R.layout.fragment_home through ViewDataBinding. The view model is stored through the
 * abstract setHomeViewModel and read back with getHomeViewModel.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.home.HomeViewModel;

/**
 * Abstract; a subclass for this layout supplies setHomeViewModel and the view updates driven by
 * the view model.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bannerSettingLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ConstraintLayout homeLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView recordTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView signIcon;

  @NonNull
  public final TextView signLabel;

  @NonNull
  public final ConstraintLayout signLayout;

  @NonNull
  public final TextView signListLabel;

  @NonNull
  public final LinearLayout signListLayout;

  @NonNull
  public final TextView signTitle;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ConstraintLayout studentLayout;

  @NonNull
  public final TextView studentTitle;

  @NonNull
  public final TextView todaySignTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setHomeViewModel runs, so getHomeViewModel may return null.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout bannerSettingLayout, CoordinatorLayout coordinator,
      ConstraintLayout homeLayout, TextView label, TextView recordTitle, RecyclerView recyclerView,
      ImageView signIcon, TextView signLabel, ConstraintLayout signLayout, TextView signListLabel,
      LinearLayout signListLayout, TextView signTitle, SmartRefreshLayout smartRefreshLayout,
      ConstraintLayout studentLayout, TextView studentTitle, TextView todaySignTitle, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, TextView tvTitle) {
    // Each view argument is stored as passed into its public final field; _localFieldCount goes to
    // ViewDataBinding as the number of observables the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bannerSettingLayout = bannerSettingLayout;
    this.coordinator = coordinator;
    this.homeLayout = homeLayout;
    this.label = label;
    this.recordTitle = recordTitle;
    this.recyclerView = recyclerView;
    this.signIcon = signIcon;
    this.signLabel = signLabel;
    this.signLayout = signLayout;
    this.signListLabel = signListLabel;
    this.signListLayout = signListLayout;
    this.signTitle = signTitle;
    this.smartRefreshLayout = smartRefreshLayout;
    this.studentLayout = studentLayout;
    this.studentTitle = studentTitle;
    this.todaySignTitle = todaySignTitle;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvTitle = tvTitle;
  }

  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, the same path the other component-free overloads take.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree stays
    // detached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached and without parent layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of fragment_home instead of inflating a new one; the result is cast
    // to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
