/*
 * Declares the typed binding for the parent edit screen layout. It holds six view references that
 * the concrete subclass passes up through the constructor, a bindable view model slot, and static
 * factories. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads. Those call inflateInternal with
 * R.layout.activity_student_parent_edit, while bind goes through ViewDataBinding.bind. The view
 * model must be supplied through the abstract setter so the subclass can schedule a rebind; the
 * getter only reads the stored field.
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
import com.daldalio.cloudschool.face.ui.student.parent.StudentParentEditViewModel;

public abstract class ActivityStudentParentEditBinding extends ViewDataBinding {
    @NonNull
    public final View dividerLine;
    @NonNull
    public final TextView loginBtn;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final TextView phoneLabel;
    @NonNull
    public final TextView relationshipLabel;
    @NonNull
    public final TextView relationshipText;
    /**
     * Null until a setter call stores a model. The subclass writes it and reads it during binding,
     * and the getter below returns it unchanged.
     */
    @Bindable
    protected StudentParentEditViewModel mStudentParentEditViewModel;

    /**
     * Stores each view in a public final field. _localFieldCount is how many observable slots the
     * subclass tracks, and the subclass passes 2.
     */
    protected ActivityStudentParentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View dividerLine, TextView loginBtn, EditText phoneEdit, TextView phoneLabel,
        TextView relationshipLabel, TextView relationshipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLine = dividerLine;
        this.loginBtn = loginBtn;
        this.phoneEdit = phoneEdit;
        this.phoneLabel = phoneLabel;
        this.relationshipLabel = relationshipLabel;
        this.relationshipText = relationshipText;
    }

    /**
     * Implementations must both store the model and mark it dirty, since views change only during
     * a binding pass.
     */
    public abstract void setStudentParentEditViewModel(
            @Nullable StudentParentEditViewModel studentParentEditViewModel);

    @Nullable
    public StudentParentEditViewModel getStudentParentEditViewModel() {
        return mStudentParentEditViewModel;
    }

    @NonNull
    public static ActivityStudentParentEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStudentParentEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStudentParentEditBinding>inflateInternal(inflater, R.layout.activity_student_parent_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStudentParentEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStudentParentEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
        // view itself.
        return ViewDataBinding.<ActivityStudentParentEditBinding>inflateInternal(inflater, R.layout.activity_student_parent_edit, null, false, component);
    }

    public static ActivityStudentParentEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStudentParentEditBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts whatever binding ViewDataBinding.bind returns for this layout id and the given
        // view.
        return (ActivityStudentParentEditBinding)bind(component, view, R.layout.activity_student_parent_edit);
    }
}
