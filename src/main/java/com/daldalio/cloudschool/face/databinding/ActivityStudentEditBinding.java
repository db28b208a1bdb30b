/*
 * Declares the typed view fields and the studentEditViewModel variable for the
 * activity_student_edit layout, with static factories that build a binding by inflating that
 * layout or by binding a view that already exists. The constructor only stores the views it is
 * given; a subclass supplies setStudentEditViewModel. Only the overloads without a component are
 * not deprecated, and each passes the default DataBindingUtil component to a deprecated overload.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.daldalio.cloudschool.face.ui.student.StudentEditViewModel;
import com.daldalio.cloudschool.face.widget.RoundImageView;

public abstract class ActivityStudentEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactInsertLabel;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final RoundImageView faceImageView;

  @NonNull
  public final ConstraintLayout facePhotoLayout;

  @NonNull
  public final FrameLayout facePicLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final RoundImageView qrCodeView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read through getStudentEditViewModel; it is stored only by a subclass through
   * setStudentEditViewModel.
   */
  @Bindable
  protected StudentEditViewModel mStudentEditViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, and the views arrive already located by the
   * subclass.
   */
  protected ActivityStudentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactInsertLabel, ImageView deleteIcon, View dividerLine,
      RoundImageView faceImageView, ConstraintLayout facePhotoLayout, FrameLayout facePicLayout,
      LinearLayout nameLayout, RoundImageView qrCodeView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactInsertLabel = contactInsertLabel;
    this.deleteIcon = deleteIcon;
    this.dividerLine = dividerLine;
    this.faceImageView = faceImageView;
    this.facePhotoLayout = facePhotoLayout;
    this.facePicLayout = facePicLayout;
    this.nameLayout = nameLayout;
    this.qrCodeView = qrCodeView;
    this.recyclerView = recyclerView;
  }

  public abstract void setStudentEditViewModel(StudentEditViewModel studentEditViewModel);

  public StudentEditViewModel getStudentEditViewModel() {
    return mStudentEditViewModel;
  }

  @NonNull
  public static ActivityStudentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ActivityStudentEditBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root when attachToRoot is true and returns the binding for its root
    // view.
    return ViewDataBinding.<ActivityStudentEditBinding>inflateInternal(inflater, R.layout.activity_student_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root is not added to any view group.
    return ViewDataBinding.<ActivityStudentEditBinding>inflateInternal(inflater, R.layout.activity_student_edit, null, false, component);
  }

  public static ActivityStudentEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view to this layout id, so the view is expected to have been inflated from
    // activity_student_edit.
    return (ActivityStudentEditBinding)bind(component, view, R.layout.activity_student_edit);
  }
}
