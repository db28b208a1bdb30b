/*
 * Declares the typed holder for the activity_profile_w1 layout. It exposes the avatarImage
 * RoundImageView and the profileLayout LinearLayout, and it holds a nullable ProfileViewModel.
 * Every inflate and bind overload resolves through ViewDataBinding with that layout id, and the
 * shorter ones use DataBindingUtil.getDefaultComponent(). Setting the model is abstract so that
 * the subclass can flag and rebind its views.
 */
package com.daldalio.intelligentschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.ui.profile.ProfileViewModel;
import com.daldalio.intelligentschool.face.widget.RoundImageView;

public abstract class ActivityProfileW1Binding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final LinearLayout profileLayout;

  /**
   * Null until setProfileViewModel runs. The subclass then reads its avatarUrl, nameText and
   * phoneText.
   */
  @Bindable
  protected ProfileViewModel mProfileViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers.
   */
  protected ActivityProfileW1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatarImage, LinearLayout profileLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.profileLayout = profileLayout;
  }

  public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

  @Nullable
  public ProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  @NonNull
  public static ActivityProfileW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileW1Binding>inflateInternal(inflater, R.layout.activity_profile_w1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileW1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityProfileW1Binding>inflateInternal(inflater, R.layout.activity_profile_w1, null, false, component);
  }

  public static ActivityProfileW1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileW1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of activity_profile_w1.
    return (ActivityProfileW1Binding)bind(component, view, R.layout.activity_profile_w1);
  }
}
