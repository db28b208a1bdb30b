/*
 * Holds the views of the sign repeat rule layout and the SignRepeatRuleViewModel bound to it. The
 * constructor receives views already found in the inflated layout and keeps them as public final
 * fields. A subclass supplies the setter that stores the model and triggers rebinding. The static
 * inflate and bind overloads either use the default DataBindingComponent or take one as Object.
 * They build the binding for R.layout.activity_sign_repeat_rule through ViewDataBinding.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.settings.SignRepeatRuleViewModel;
import com.daldalio.cloudschool.face.widget.SwitchView;

/**
 * Abstract base whose concrete subclass fills the view references and writes model values into
 * them.
 */
public abstract class ActivitySignRepeatRuleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton arriveSchoolRadio;

  @NonNull
  public final AppCompatRadioButton leaveSchoolRadio;

  @NonNull
  public final EditText repeatTimeEditText;

  @NonNull
  public final TextView ruleLabelText;

  @NonNull
  public final TextView signTypeLabelText;

  @NonNull
  public final LinearLayout signTypeLayout;

  @NonNull
  public final RadioGroup signTypeRadioGroup;

  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final TextView temperatureCheckLabelText;

  @NonNull
  public final LinearLayout temperatureCheckLayout;

  @NonNull
  public final LinearLayout timeRuleLayout;

  @NonNull
  public final TextView timeRuleTitle;

  @Bindable
  protected SignRepeatRuleViewModel mSignRepeatRuleViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
   * the remaining arguments are assigned to the fields one by one.
   */
  protected ActivitySignRepeatRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton arriveSchoolRadio, AppCompatRadioButton leaveSchoolRadio,
      EditText repeatTimeEditText, TextView ruleLabelText, TextView signTypeLabelText,
      LinearLayout signTypeLayout, RadioGroup signTypeRadioGroup, SwitchView switchView,
      TextView temperatureCheckLabelText, LinearLayout temperatureCheckLayout,
      LinearLayout timeRuleLayout, TextView timeRuleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arriveSchoolRadio = arriveSchoolRadio;
    this.leaveSchoolRadio = leaveSchoolRadio;
    this.repeatTimeEditText = repeatTimeEditText;
    this.ruleLabelText = ruleLabelText;
    this.signTypeLabelText = signTypeLabelText;
    this.signTypeLayout = signTypeLayout;
    this.signTypeRadioGroup = signTypeRadioGroup;
    this.switchView = switchView;
    this.temperatureCheckLabelText = temperatureCheckLabelText;
    this.temperatureCheckLayout = temperatureCheckLayout;
    this.timeRuleLayout = timeRuleLayout;
    this.timeRuleTitle = timeRuleTitle;
  }

  /**
   * Implemented by the concrete binding; it is expected to store the model and schedule a rebind.
   */
  public abstract void setSignRepeatRuleViewModel(@Nullable SignRepeatRuleViewModel signRepeatRuleViewModel);

  @Nullable
  public SignRepeatRuleViewModel getSignRepeatRuleViewModel() {
    // Returns null until a model has been set.
    return mSignRepeatRuleViewModel;
  }

  @NonNull
  public static ActivitySignRepeatRuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySignRepeatRuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches it to root only if attachToRoot is true.
    return ViewDataBinding.<ActivitySignRepeatRuleBinding>inflateInternal(inflater, R.layout.activity_sign_repeat_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignRepeatRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must add the root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySignRepeatRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view unattached.
    return ViewDataBinding.<ActivitySignRepeatRuleBinding>inflateInternal(inflater, R.layout.activity_sign_repeat_rule, null, false, component);
  }

  public static ActivitySignRepeatRuleBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySignRepeatRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_sign_repeat_rule, since that layout id
    // picks the binding class.
    return (ActivitySignRepeatRuleBinding)bind(component, view, R.layout.activity_sign_repeat_rule);
  }
}
