/*
 * Declares the typed binding for the student QR code screen layout. It holds seven view references
 * handed up by the concrete subclass, a bindable StudentQrCodeViewModel slot, and static
 * factories. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those inflate R.layout.activity_student_qr_code through inflateInternal,
 * or for bind, cast the result of ViewDataBinding.bind. A model takes effect only through the
 * abstract setter, which the subclass uses to schedule a rebind.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.student.qrcode.StudentQrCodeViewModel;
import com.daldalio.cloudschool.face.widget.RoundImageView;

public abstract class ActivityStudentQrCodeBinding extends ViewDataBinding {
    @NonNull
    public final TextView boundListTitle;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final LinearLayout nameLayout;
    @NonNull
    public final View placeHolder;
    @NonNull
    public final TextView qrCodeTip;
    @NonNull
    public final RoundImageView qrCodeView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Null until the subclass setter stores a model. The getter below returns it as stored, and
     * the subclass reads it when binding.
     */
    @Bindable
    protected StudentQrCodeViewModel mStudentQrCodeViewModel;

    /**
     * The subclass passes 3 as _localFieldCount, one slot for each observable field it watches.
     */
    protected ActivityStudentQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView boundListTitle, View dividerLine, LinearLayout nameLayout, View placeHolder,
        TextView qrCodeTip, RoundImageView qrCodeView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boundListTitle = boundListTitle;
        this.dividerLine = dividerLine;
        this.nameLayout = nameLayout;
        this.placeHolder = placeHolder;
        this.qrCodeTip = qrCodeTip;
        this.qrCodeView = qrCodeView;
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations store the model and mark it dirty; the views change only in the binding pass
     * that follows.
     */
    public abstract void setStudentQrCodeViewModel(
            @Nullable StudentQrCodeViewModel studentQrCodeViewModel);

    @Nullable
    public StudentQrCodeViewModel getStudentQrCodeViewModel() {
        return mStudentQrCodeViewModel;
    }

    @NonNull
    public static ActivityStudentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStudentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStudentQrCodeBinding>inflateInternal(inflater, R.layout.activity_student_qr_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStudentQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStudentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller adds the root view.
        return ViewDataBinding.<ActivityStudentQrCodeBinding>inflateInternal(inflater, R.layout.activity_student_qr_code, null, false, component);
    }

    public static ActivityStudentQrCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStudentQrCodeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind returns for this layout id and view.
        return (ActivityStudentQrCodeBinding)bind(component, view, R.layout.activity_student_qr_code);
    }
}
