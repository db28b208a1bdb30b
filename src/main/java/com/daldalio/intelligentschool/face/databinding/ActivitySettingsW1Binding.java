/*
 * Data-binding base for the settings screen that exposes three views with ids (the sign voice
 * title, the sign voice text and the voice switch) and holds one SettingsViewModel variable. The
 * static inflate and bind methods all resolve to the activity_settings_w1 layout. The abstract
 * setter is left to a subclass, which stores the model and schedules the rebind that pushes its
 * values into the views.
 */
package com.daldalio.intelligentschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.ui.settings.SettingsViewModel;

/**
 * Fields are final and filled once by the constructor, so they keep pointing at the same views for
 * the life of the binding.
 */
public abstract class ActivitySettingsW1Binding extends ViewDataBinding {
  @NonNull
  public final TextView settingSignVoiceText;

  @NonNull
  public final TextView settingSignVoiceTitle;

  @NonNull
  public final Switch settingVoiceSwitch;

  /**
   * Read by executeBindings in the subclass; it is only written through setSettingsViewModel,
   * which also marks the binding dirty.
   */
  @Bindable
  protected SettingsViewModel mSettingsViewModel;

  protected ActivitySettingsW1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView settingSignVoiceText, TextView settingSignVoiceTitle, Switch settingVoiceSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingSignVoiceText = settingSignVoiceText;
    this.settingSignVoiceTitle = settingSignVoiceTitle;
    this.settingVoiceSwitch = settingVoiceSwitch;
  }

  /**
   * The subclass assigns the field, flags it dirty and requests a rebind, so views change on the
   * next binding pass, not inside this call.
   */
  public abstract void setSettingsViewModel(@Nullable SettingsViewModel settingsViewModel);

  @Nullable
  public SettingsViewModel getSettingsViewModel() {
    return mSettingsViewModel;
  }

  @NonNull
  public static ActivitySettingsW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // added to it.
    return ViewDataBinding.<ActivitySettingsW1Binding>inflateInternal(inflater, R.layout.activity_settings_w1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsW1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsW1Binding>inflateInternal(inflater, R.layout.activity_settings_w1, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_settings_w1 instead of inflating a new one.
   */
  public static ActivitySettingsW1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsW1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (ActivitySettingsW1Binding)bind(component, view, R.layout.activity_settings_w1);
  }
}
