/*
 * Connects the login screen's layout to a LoginViewModel. It keeps typed references to the views
 * and guidelines with ids in R.layout.activity_login, including the phone and code inputs, the
 * get-code and login buttons and the phone delete icon. It also holds the bound view model in a
 * bindable field. Its static factories inflate the layout or attach to an existing view, each
 * returning an instance of this type through ViewDataBinding. Setting the view model is abstract
 * here, and the getter returns whatever the field currently holds.
 */
package com.daldalio.cloudschool.face.databinding;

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

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final View codeEditLine;

  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final TextView getCodeBtn;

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
  public final ImageView phoneDeleteIcon;

  @NonNull
  public final View phoneEditLine;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final View verticalLine;

  /**
   * Starts out null, so getLoginViewModel returns null until something assigns it.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * _localFieldCount is the number of observable slots a concrete binding tracks. The two
   * Guideline arguments are layout guides held here only so they can be reached by field.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View codeEditLine, EditText codeEditText, TextView getCodeBtn,
      Guideline guideLineLeftMargin, Guideline guideLineRightMargin, TextView loginBtn,
      TextView loginLabel, TextView loginTip, ImageView phoneDeleteIcon, View phoneEditLine,
      EditText phoneEditText, View verticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEditLine = codeEditLine;
    this.codeEditText = codeEditText;
    this.getCodeBtn = getCodeBtn;
    this.guideLineLeftMargin = guideLineLeftMargin;
    this.guideLineRightMargin = guideLineRightMargin;
    this.loginBtn = loginBtn;
    this.loginLabel = loginLabel;
    this.loginTip = loginTip;
    this.phoneDeleteIcon = phoneDeleteIcon;
    this.phoneEditLine = phoneEditLine;
    this.phoneEditText = phoneEditText;
    this.verticalLine = verticalLine;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, so callers need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_login through the base class and returns its binding. Whether it is
    // attached to root is decided by attachToRoot.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is detached. The caller must add
    // binding.getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_login. bind returns the binding
    // recorded for that view or creates one.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
