/*
 * Base type for the student face-add screen's binding: it holds typed references to thirteen views
 * of activity_student_face_add and the bound StudentFaceAddViewModel. The static inflate and bind
 * methods all pass that layout to ViewDataBinding. Setting the model is left to a concrete
 * subclass, which stores it in mStudentFaceAddViewModel.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.student.StudentFaceAddViewModel;
import com.daldalio.cloudschool.face.widget.RoundImageView;

public abstract class ActivityStudentFaceAddBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addFaceLayout;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final RoundImageView faceImageView;

  @NonNull
  public final ConstraintLayout facePhotoLayout;

  @NonNull
  public final Guideline guideLineLeftMargin;

  @NonNull
  public final Guideline guideLineLeftMargin1;

  @NonNull
  public final Guideline guideLineRightMargin;

  @NonNull
  public final Guideline guideLineRightMargin1;

  @NonNull
  public final LinearLayout picLayout;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView titleTip;

  @NonNull
  public final TextView uploadLabel;

  /**
   * Written by the subclass's setStudentFaceAddViewModel and returned by
   * getStudentFaceAddViewModel.
   */
  @Bindable
  protected StudentFaceAddViewModel mStudentFaceAddViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views come from
   * the subclass's mapped bindings array.
   */
  protected ActivityStudentFaceAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addFaceLayout, ImageView deleteIcon, RoundImageView faceImageView,
      ConstraintLayout facePhotoLayout, Guideline guideLineLeftMargin,
      Guideline guideLineLeftMargin1, Guideline guideLineRightMargin,
      Guideline guideLineRightMargin1, LinearLayout picLayout, TextView submitText,
      TextView titleLabel, TextView titleTip, TextView uploadLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFaceLayout = addFaceLayout;
    this.deleteIcon = deleteIcon;
    this.faceImageView = faceImageView;
    this.facePhotoLayout = facePhotoLayout;
    this.guideLineLeftMargin = guideLineLeftMargin;
    this.guideLineLeftMargin1 = guideLineLeftMargin1;
    this.guideLineRightMargin = guideLineRightMargin;
    this.guideLineRightMargin1 = guideLineRightMargin1;
    this.picLayout = picLayout;
    this.submitText = submitText;
    this.titleLabel = titleLabel;
    this.titleTip = titleTip;
    this.uploadLabel = uploadLabel;
  }

  public abstract void setStudentFaceAddViewModel(StudentFaceAddViewModel studentFaceAddViewModel);

  public StudentFaceAddViewModel getStudentFaceAddViewModel() {
    return mStudentFaceAddViewModel;
  }

  @NonNull
  public static ActivityStudentFaceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentFaceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the face-add layout into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityStudentFaceAddBinding>inflateInternal(inflater, R.layout.activity_student_face_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentFaceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentFaceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from the XML are not applied.
    return ViewDataBinding.<ActivityStudentFaceAddBinding>inflateInternal(inflater, R.layout.activity_student_face_add, null, false, component);
  }

  @NonNull
  public static ActivityStudentFaceAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentFaceAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views already inflated from activity_student_face_add instead of inflating new ones.
    return (ActivityStudentFaceAddBinding)bind(component, view, R.layout.activity_student_face_add);
  }
}
