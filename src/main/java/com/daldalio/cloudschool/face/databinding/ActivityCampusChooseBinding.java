/*
 * Abstract binding for the campus selection layout that holds final references to two guidelines,
 * a recycler view and two text views, plus a bindable CampusChooseViewModel whose setter the
 * subclass supplies. All the static inflate and bind methods end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_campus_choose, using
 * DataBindingUtil's default component when the caller passes none.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.campus.CampusChooseViewModel;

public abstract class ActivityCampusChooseBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLineLeftMargin;

  @NonNull
  public final Guideline guideLineRightMargin;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView titleTip;

  /**
   * Read by getCampusChooseViewModel; only the subclass setter writes it.
   */
  @Bindable
  protected CampusChooseViewModel mCampusChooseViewModel;

  protected ActivityCampusChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideLineLeftMargin, Guideline guideLineRightMargin, RecyclerView recyclerView,
      TextView titleLabel, TextView titleTip) {
    // _localFieldCount sets how many observable listener slots the base class keeps; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLineLeftMargin = guideLineLeftMargin;
    this.guideLineRightMargin = guideLineRightMargin;
    this.recyclerView = recyclerView;
    this.titleLabel = titleLabel;
    this.titleTip = titleTip;
  }

  public abstract void setCampusChooseViewModel(@Nullable CampusChooseViewModel campusChooseViewModel);

  @Nullable
  public CampusChooseViewModel getCampusChooseViewModel() {
    return mCampusChooseViewModel;
  }

  @NonNull
  public static ActivityCampusChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root is only used
    // for the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCampusChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCampusChooseBinding>inflateInternal(inflater, R.layout.activity_campus_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCampusChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCampusChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityCampusChooseBinding>inflateInternal(inflater, R.layout.activity_campus_choose, null, false, component);
  }

  public static ActivityCampusChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCampusChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_campus_choose; the cast depends on the binding
    // returned for that layout id.
    return (ActivityCampusChooseBinding)bind(component, view, R.layout.activity_campus_choose);
  }
}
