/*
 * Declares the views of the activity_sign_repeat_rule_w1 layout that have ids, plus a bindable
 * SignRepeatRuleViewModel slot, for a subclass to fill and keep updated. The static inflate and
 * bind methods are how instances are obtained. The overloads without a component fetch
 * DataBindingUtil's default component and pass it to the component-taking versions, which use that
 * layout resource. A subclass supplies setSignRepeatRuleViewModel, while the getter returns
 * whatever that setter stored.
 */
package com.daldalio.intelligentschool.face.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySignRepeatRuleW1Binding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton arriveSchoolRadio;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton leaveSchoolRadio;
    @NonNull
    public final android.widget.EditText repeatTimeEditText;
    @NonNull
    public final android.widget.TextView signTypeLabelText;
    @NonNull
    public final android.widget.LinearLayout signTypeLayout;
    @NonNull
    public final android.widget.RadioGroup signTypeRadioGroup;
    @NonNull
    public final android.widget.LinearLayout timeRuleLayout;
    /**
     * Holds the value the subclass setter last stored, and is null until then.
     */
    @Bindable
    @Nullable
    protected com.daldalio.intelligentschool.face.ui.settings.SignRepeatRuleViewModel mSignRepeatRuleViewModel;
    protected ActivitySignRepeatRuleW1Binding(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatRadioButton arriveSchoolRadio
        , androidx.appcompat.widget.AppCompatRadioButton leaveSchoolRadio
        , android.widget.EditText repeatTimeEditText
        , android.widget.TextView signTypeLabelText
        , android.widget.LinearLayout signTypeLayout
        , android.widget.RadioGroup signTypeRadioGroup
        , android.widget.LinearLayout timeRuleLayout
    ) {
        // localFieldCount tells ViewDataBinding how many observables the subclass will track; the
        // views arrive already found and cast by the subclass.
        super(bindingComponent, root, localFieldCount);
        this.arriveSchoolRadio = arriveSchoolRadio;
        this.leaveSchoolRadio = leaveSchoolRadio;
        this.repeatTimeEditText = repeatTimeEditText;
        this.signTypeLabelText = signTypeLabelText;
        this.signTypeLayout = signTypeLayout;
        this.signTypeRadioGroup = signTypeRadioGroup;
        this.timeRuleLayout = timeRuleLayout;
    }
    public abstract void setSignRepeatRuleViewModel(@Nullable com.daldalio.intelligentschool.face.ui.settings.SignRepeatRuleViewModel SignRepeatRuleViewModel);
    @Nullable
    public com.daldalio.intelligentschool.face.ui.settings.SignRepeatRuleViewModel getSignRepeatRuleViewModel() {
        return mSignRepeatRuleViewModel;
    }
    @NonNull
    public static ActivitySignRepeatRuleW1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySignRepeatRuleW1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySignRepeatRuleW1Binding>inflateInternal(inflater, com.daldalio.intelligentschool.face.R.layout.activity_sign_repeat_rule_w1, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySignRepeatRuleW1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySignRepeatRuleW1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySignRepeatRuleW1Binding>inflateInternal(inflater, com.daldalio.intelligentschool.face.R.layout.activity_sign_repeat_rule_w1, null, false, component);
    }
    /**
     * Wraps an already inflated view; the cast in the overload below means the view must come from
     * this layout.
     */
    public static ActivitySignRepeatRuleW1Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySignRepeatRuleW1Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivitySignRepeatRuleW1Binding)bind(component, view, com.daldalio.intelligentschool.face.R.layout.activity_sign_repeat_rule_w1);
    }
}
