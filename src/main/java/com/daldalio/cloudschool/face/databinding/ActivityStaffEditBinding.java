/*
 * Gives typed access to the views of the activity_staff_edit layout and holds the
 * StaffEditViewModel that a subclass binds to them. Callers get an instance from one of the static
 * inflate or bind methods, and each of these ends in a ViewDataBinding factory call with the
 * activity_staff_edit layout id. They then supply a view model through setStaffEditViewModel. The
 * constructor fills the view fields once and never reassigns them, while the view model reference
 * can change at any time and may be null.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.staff.StaffEditViewModel;

public abstract class ActivityStaffEditBinding extends ViewDataBinding {

    @NonNull
    public final View dividerLine;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final TextView phoneLabel;

    @NonNull
    public final TextView tipText;

    /**
     * Written by the subclass setter and null until a model is supplied, so code that reads it
     * must handle null.
     */
    @Bindable
    protected StaffEditViewModel mStaffEditViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size the set of
     * observable sources the subclass can track by local field id.
     */
    protected ActivityStaffEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View dividerLine, EditText nameEdit, TextView nameLabel, EditText phoneEdit,
        TextView phoneLabel, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLine = dividerLine;
        this.nameEdit = nameEdit;
        this.nameLabel = nameLabel;
        this.phoneEdit = phoneEdit;
        this.phoneLabel = phoneLabel;
        this.tipText = tipText;
    }

    /**
     * Left abstract so the subclass decides how a new or null model reaches the views.
     */
    public abstract void setStaffEditViewModel(@Nullable StaffEditViewModel staffEditViewModel);

    @Nullable
    public StaffEditViewModel getStaffEditViewModel() {
        // Returns the last model set, which may be null.
        return mStaffEditViewModel;
    }

    @NonNull
    public static ActivityStaffEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so it behaves like the deprecated overload
        // called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStaffEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStaffEditBinding>inflateInternal(inflater, R.layout.activity_staff_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStaffEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStaffEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return ViewDataBinding.<ActivityStaffEditBinding>inflateInternal(inflater, R.layout.activity_staff_edit, null, false, component);
    }

    public static ActivityStaffEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStaffEditBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view is the root of an
        // activity_staff_edit layout.
        return (ActivityStaffEditBinding)bind(component, view, R.layout.activity_staff_edit);
    }
}
