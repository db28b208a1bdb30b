/*
 * Holds typed references to eleven views of the activity_student_add layout, among them a
 * RecyclerView, a RoundImageView and several labels and containers, together with a
 * StudentAddViewModel for a subclass to bind. Every static factory ends in a ViewDataBinding call
 * with the activity_student_add layout id: the inflate forms create a new view tree, while bind
 * wraps one that already exists. The constructor assigns each view field once. The view model is
 * supplied later through the abstract setter and may be null, so getStudentAddViewModel can return
 * null.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.student.StudentAddViewModel;
import com.daldalio.cloudschool.face.widget.RoundImageView;

public abstract class ActivityStudentAddBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout addFaceLayout;

    @NonNull
    public final TextView contactInsertLabel;

    @NonNull
    public final TextView contactInsertTip;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final RoundImageView faceImageView;

    @NonNull
    public final TextView facePhotoLabel;

    @NonNull
    public final ConstraintLayout facePhotoLayout;

    @NonNull
    public final TextView facePhotoTip;

    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView saveBtn;

    /**
     * Written by the subclass setter and null until a model is supplied.
     */
    @Bindable
    protected StudentAddViewModel mStudentAddViewModel;

    /**
     * Receives views already found in the inflated tree and only stores them, so the argument
     * order must match the order in which the subclass passes them.
     */
    protected ActivityStudentAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout addFaceLayout, TextView contactInsertLabel, TextView contactInsertTip,
        ImageView deleteIcon, RoundImageView faceImageView, TextView facePhotoLabel,
        ConstraintLayout facePhotoLayout, TextView facePhotoTip, LinearLayout nameLayout,
        RecyclerView recyclerView, TextView saveBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFaceLayout = addFaceLayout;
        this.contactInsertLabel = contactInsertLabel;
        this.contactInsertTip = contactInsertTip;
        this.deleteIcon = deleteIcon;
        this.faceImageView = faceImageView;
        this.facePhotoLabel = facePhotoLabel;
        this.facePhotoLayout = facePhotoLayout;
        this.facePhotoTip = facePhotoTip;
        this.nameLayout = nameLayout;
        this.recyclerView = recyclerView;
        this.saveBtn = saveBtn;
    }

    /**
     * Left abstract so the subclass decides how a new or null model reaches the views.
     */
    public abstract void setStudentAddViewModel(@Nullable StudentAddViewModel studentAddViewModel);

    @Nullable
    public StudentAddViewModel getStudentAddViewModel() {
        return mStudentAddViewModel;
    }

    @NonNull
    public static ActivityStudentAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, as the other non-deprecated entry points do.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStudentAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_student_add under root and attaches it only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityStudentAddBinding>inflateInternal(inflater, R.layout.activity_student_add, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStudentAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStudentAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, so the caller is responsible for placing the returned root
        // view.
        return ViewDataBinding.<ActivityStudentAddBinding>inflateInternal(inflater, R.layout.activity_student_add, null, false, component);
    }

    public static ActivityStudentAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStudentAddBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that is already inflated; the cast assumes it is the root
        // of an activity_student_add layout.
        return (ActivityStudentAddBinding)bind(component, view, R.layout.activity_student_add);
    }
}
