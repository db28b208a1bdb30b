/*
 * Gives the login activity typed access to its layout. The constructor receives every view that
 * has an id and stores it in a final field, the subclass implements setLoginViewModel, and the
 * static inflate and bind methods produce instances for activity_login_w1. Callers reach the
 * inputs, icons and button through these fields instead of looking the views up.
 */
package com.daldalio.intelligentschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.ui.login.LoginViewModel;

/**
 * Binding for activity_login_w1: the user name and password inputs with their delete icons, the
 * login button and the static labels and lines that carry ids.
 */
public abstract class ActivityLoginW1Binding extends ViewDataBinding {
  /**
   * All view fields are final and set only by the constructor, so they refer to the views of the
   * one layout instance this binding was made for.
   */
  @NonNull
  public final View codeEditLine;

  @NonNull
  public final Guideline guideLineLeftMargin;

  @NonNull
  public final Guideline guideLineRightMargin;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView loginLabel;

  @NonNull
  public final TextView loginTip;

  @NonNull
  public final ImageView passwordDeleteIcon;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final View phoneEditLine;

  @NonNull
  public final ImageView userNameDeleteIcon;

  @NonNull
  public final EditText userNameEditText;

  /**
   * Protected so that the subclass setter can assign it. getLoginViewModel returns it as stored,
   * which is null until it is set.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  protected ActivityLoginW1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View codeEditLine, Guideline guideLineLeftMargin, Guideline guideLineRightMargin,
      TextView loginBtn, TextView loginLabel, TextView loginTip, ImageView passwordDeleteIcon,
      EditText passwordEditText, View phoneEditLine, ImageView userNameDeleteIcon,
      EditText userNameEditText) {
    // The constructor takes the views in the same alphabetical order as the fields, so a subclass
    // must pass each view in its matching position.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEditLine = codeEditLine;
    this.guideLineLeftMargin = guideLineLeftMargin;
    this.guideLineRightMargin = guideLineRightMargin;
    this.loginBtn = loginBtn;
    this.loginLabel = loginLabel;
    this.loginTip = loginTip;
    this.passwordDeleteIcon = passwordDeleteIcon;
    this.passwordEditText = passwordEditText;
    this.phoneEditLine = phoneEditLine;
    this.userNameDeleteIcon = userNameDeleteIcon;
    this.userNameEditText = userNameEditText;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static ActivityLoginW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout against root. With attachToRoot false, the new view takes its layout
    // params from root but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with R.layout.activity_login_w1, so each
    // instance is built for that layout.
    return ViewDataBinding.<ActivityLoginW1Binding>inflateInternal(inflater, R.layout.activity_login_w1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginW1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes a null parent and false, so the returned root view has no parent and no
    // layout params from one.
    return ViewDataBinding.<ActivityLoginW1Binding>inflateInternal(inflater, R.layout.activity_login_w1, null, false, component);
  }

  public static ActivityLoginW1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginW1Binding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps an existing view instead of inflating one. The cast to ActivityLoginW1Binding
    // holds only when the view came from this layout.
    return (ActivityLoginW1Binding)bind(component, view, R.layout.activity_login_w1);
  }
}
