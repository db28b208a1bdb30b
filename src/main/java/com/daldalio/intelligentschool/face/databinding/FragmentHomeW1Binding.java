/*
 * Declares the typed binding for the fragment_home_w1 layout. It holds three view references that
 * the constructor fills, a slot for the home view model, and static factories that either inflate
 * the layout or wrap a view tree that already exists. Every factory passes the fragment_home_w1
 * layout id into data binding's inflateInternal or bind, so callers never use the protected
 * constructor directly. setHomeViewModel is abstract, and the generated subclass supplies it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.ui.home.HomeViewModel;

/**
 * Binding for fragment_home_w1. It exposes the refresh layout, the record list and the collapsing
 * toolbar that carries the greeting.
 */
public abstract class FragmentHomeW1Binding extends ViewDataBinding {
  /**
   * Final and non-null: the constructor fills it once from the mapped view array, and it never
   * changes for the life of the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Holds the last model passed to setHomeViewModel and may be null; getHomeViewModel returns it
   * as it is.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 1, for todaySignCount.
   */
  protected FragmentHomeW1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static FragmentHomeW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so the caller doesn't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home_w1 under root, attaching it only when attachToRoot is true, and
    // returns the binding made for it.
    return ViewDataBinding.<FragmentHomeW1Binding>inflateInternal(inflater, R.layout.fragment_home_w1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeW1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated unattached, so the root view gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentHomeW1Binding>inflateInternal(inflater, R.layout.fragment_home_w1, null, false, component);
  }

  public static FragmentHomeW1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeW1Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_home_w1; the cast assumes the view came from
    // that layout.
    return (FragmentHomeW1Binding)bind(component, view, R.layout.fragment_home_w1);
  }
}
