/*
 * Keeps a student-add screen in step with a StudentAddViewModel: visibility ints, two texts, a
 * photo URL and five click commands go from the model onto views, and text typed into the name
 * EditText is written back into the model's nameText. All state sits in mDirtyFlags, where bits
 * 0–6 mark a changed observable field, bit 7 (0x80) a replaced view model and bit 8 (0x100) a full
 * rebind. Observer callbacks, setStudentAddViewModel and invalidateAll only set bits and request a
 * rebind. executeBindings later takes and clears the bits, re-reads just the affected model
 * fields, moves listeners onto them and applies the values to views.
 */
package com.daldalio.cloudschool.face.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;

public class ActivityStudentAddBindingImpl extends ActivityStudentAddBinding {

    /**
     * Null, so mapBindings is given no included layouts to map for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 11–14 of the bindings array; mapBindings puts the views with
        // these ids there, and the constructor passes them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameLayout, 11);
        sViewsWithIds.put(R.id.contactInsertLabel, 12);
        sViewsWithIds.put(R.id.contactInsertTip, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mStudentAddViewModel.nameText.get()
            //         is mStudentAddViewModel.nameText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // mStudentAddViewModel.nameText != null
            boolean mStudentAddViewModelNameTextJavaLangObjectNull = false;
            // mStudentAddViewModel.nameText
            androidx.databinding.ObservableField<java.lang.String> mStudentAddViewModelNameText = null;
            // mStudentAddViewModel
            com.daldalio.cloudschool.face.ui.student.StudentAddViewModel mStudentAddViewModel = ActivityStudentAddBindingImpl.this.mStudentAddViewModel;



            // One boolean is reused for both null checks: first the model, then its nameText
            // field.
            mStudentAddViewModelNameTextJavaLangObjectNull = (mStudentAddViewModel) != (null);
            if (mStudentAddViewModelNameTextJavaLangObjectNull) {


                mStudentAddViewModelNameText = mStudentAddViewModel.nameText;

                mStudentAddViewModelNameTextJavaLangObjectNull = (mStudentAddViewModelNameText) != (null);
                if (mStudentAddViewModelNameTextJavaLangObjectNull) {




                    // Because nameText is registered as local field 6, this set comes back through
                    // onFieldChange as dirty bit 0x40, so the next pass pushes the same text back
                    // into the EditText.
                    mStudentAddViewModelNameText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x100
     * before any pass reads it.
     */
    private long mDirtyFlags = -1L;
    public ActivityStudentAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: slots 0–10 receive the views this binding drives
        // and slots 11–14 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityStudentAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of local observable fields, matching ids 0–6 used by updateRegistration
        // and onFieldChange. The casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (com.daldalio.cloudschool.face.widget.RoundImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[9]
            );
        // Each view that mapBindings located is given a null tag, so no mapping tag stays on it
        // after setup.
        this.addFaceLayout.setTag(null);
        this.deleteIcon.setTag(null);
        this.faceImageView.setTag(null);
        this.facePhotoLabel.setTag(null);
        this.facePhotoLayout.setTag(null);
        this.facePhotoTip.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.saveBtn.setTag(null);
        // Ties this binding object to the root view before the first rebind is requested.
        setRootTag(root);
        // Schedules the first pass so every view gets its initial values and the text watcher is
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: every mask tested in executeBindings contains 0x100,
                // so this one bit makes each section run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending; this binding holds no child bindings to
            // check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the BR id of studentAddViewModel
        if (33 == variableId) {
            setStudentAddViewModel((com.daldalio.cloudschool.face.ui.student.StudentAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudentAddViewModel(@Nullable com.daldalio.cloudschool.face.ui.student.StudentAddViewModel StudentAddViewModel) {
        // The field is written before the flag, so a pass triggered by the flag reads the new
        // model.
        this.mStudentAddViewModel = StudentAddViewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask except the text-watcher one, so a new model (or null)
            // makes the next pass re-read all fields, re-register listeners and rebind the click
            // commands.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration for that
        // observable, so case n sets dirty bit 1<<n. Returning true means a rebind is needed; an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStudentAddViewModelFacePicVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStudentAddViewModelFaceInfoVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStudentAddViewModelFaceAddVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStudentAddViewModelSaveBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStudentAddViewModelFacePhotoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStudentAddViewModelOftenContactTipVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStudentAddViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStudentAddViewModelFacePicVisible(androidx.databinding.ObservableInt StudentAddViewModelFacePicVisible, int fieldId) {
        // Only a BR._all notification sets the bit; any other fieldId returns false and schedules
        // nothing.
        if (fieldId == com.daldalio.cloudschool.face.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentAddViewModelFaceInfoVisible(androidx.databinding.ObservableInt StudentAddViewModelFaceInfoVisible, int fieldId) {
        if (fieldId == com.daldalio.cloudschool.face.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentAddViewModelFaceAddVisible(androidx.databinding.ObservableInt StudentAddViewModelFaceAddVisible, int fieldId) {
        if (fieldId == com.daldalio.cloudschool.face.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentAddViewModelSaveBtnText(androidx.databinding.ObservableField<java.lang.String> StudentAddViewModelSaveBtnText, int fieldId) {
        if (fieldId == com.daldalio.cloudschool.face.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentAddViewModelFacePhotoUrl(androidx.databinding.ObservableField<java.lang.String> StudentAddViewModelFacePhotoUrl, int fieldId) {
        if (fieldId == com.daldalio.cloudschool.face.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentAddViewModelOftenContactTipVisible(androidx.databinding.ObservableInt StudentAddViewModelOftenContactTipVisible, int fieldId) {
        if (fieldId == com.daldalio.cloudschool.face.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentAddViewModelNameText(androidx.databinding.ObservableField<java.lang.String> StudentAddViewModelNameText, int fieldId) {
        if (fieldId == com.daldalio.cloudschool.face.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // studentAddViewModel.faceAddVisible.get()
        int studentAddViewModelFaceAddVisibleGet = 0;
        // studentAddViewModel.facePhotoUrl
        androidx.databinding.ObservableField<java.lang.String> studentAddViewModelFacePhotoUrl = null;
        // studentAddViewModel.nameText != null
        boolean studentAddViewModelNameTextJavaLangObjectNull = false;
        // studentAddViewModel.faceInfoVisible
        androidx.databinding.ObservableInt studentAddViewModelFaceInfoVisible = null;
        // studentAddViewModel.faceInfoVisible.get()
        int studentAddViewModelFaceInfoVisibleGet = 0;
        // studentAddViewModel.facePhotoUrl != null
        boolean studentAddViewModelFacePhotoUrlJavaLangObjectNull = false;
        // studentAddViewModel.onDeleteFacePhotoClicked
        com.daldalio.common.mvvm.binding.command.BindingCommand studentAddViewModelOnDeleteFacePhotoClicked = null;
        // studentAddViewModel.saveBtnText
        androidx.databinding.ObservableField<java.lang.String> studentAddViewModelSaveBtnText = null;
        // studentAddViewModel.saveBtnText != null
        boolean studentAddViewModelSaveBtnTextJavaLangObjectNull = false;
        // studentAddViewModel.oftenContactTipVisible.get()
        int studentAddViewModelOftenContactTipVisibleGet = 0;
        // studentAddViewModel.faceAddVisible != null
        boolean studentAddViewModelFaceAddVisibleJavaLangObjectNull = false;
        // studentAddViewModel.onMultiImportClicked
        com.daldalio.common.mvvm.binding.command.BindingCommand studentAddViewModelOnMultiImportClicked = null;
        // studentAddViewModel.facePhotoUrl.get()
        java.lang.String studentAddViewModelFacePhotoUrlGet = null;
        // studentAddViewModel.facePicVisible
        androidx.databinding.ObservableInt studentAddViewModelFacePicVisible = null;
        // studentAddViewModel.saveBtnText.get()
        java.lang.String studentAddViewModelSaveBtnTextGet = null;
        // studentAddViewModel
        com.daldalio.cloudschool.face.ui.student.StudentAddViewModel studentAddViewModel = mStudentAddViewModel;
        // studentAddViewModel.facePicVisible != null
        boolean studentAddViewModelFacePicVisibleJavaLangObjectNull = false;
        // studentAddViewModel.onAddFacePhotoClicked
        com.daldalio.common.mvvm.binding.command.BindingCommand studentAddViewModelOnAddFacePhotoClicked = null;
        // studentAddViewModel.facePicVisible.get()
        int studentAddViewModelFacePicVisibleGet = 0;
        // studentAddViewModel.oftenContactTipVisible != null
        boolean studentAddViewModelOftenContactTipVisibleJavaLangObjectNull = false;
        // studentAddViewModel.faceInfoVisible != null
        boolean studentAddViewModelFaceInfoVisibleJavaLangObjectNull = false;
        // studentAddViewModel.faceAddVisible
        androidx.databinding.ObservableInt studentAddViewModelFaceAddVisible = null;
        // studentAddViewModel.oftenContactTipVisible
        androidx.databinding.ObservableInt studentAddViewModelOftenContactTipVisible = null;
        // studentAddViewModel.nameText.get()
        java.lang.String studentAddViewModelNameTextGet = null;
        // studentAddViewModel.nameText
        androidx.databinding.ObservableField<java.lang.String> studentAddViewModelNameText = null;
        // studentAddViewModel.onSaveClicked
        com.daldalio.common.mvvm.binding.command.BindingCommand studentAddViewModelOnSaveClicked = null;

        // 0x1ff covers all nine flag bits; with none set the pass changes nothing.
        if ((dirtyFlags & 0x1ffL) != 0) {
                // 0x181 is bit 0 | bit 7 | bit 8. Example: after invalidateAll the flags are
                // 0x100, and 0x100 & 0x181 = 0x100 ≠ 0, so facePicVisible is read on the first
                // pass.
                if ((dirtyFlags & 0x181L) != 0) {
                        if (studentAddViewModel != null) {
                            // read studentAddViewModel.facePicVisible
                            studentAddViewModelFacePicVisible = studentAddViewModel.facePicVisible;
                        }
                        // Moves listener 0 onto the current facePicVisible object, or removes it
                        // when that object is null, so later changes reach onFieldChange case 0.
                        updateRegistration(0, studentAddViewModelFacePicVisible);

                        // read studentAddViewModel.facePicVisible != null
                        studentAddViewModelFacePicVisibleJavaLangObjectNull = (studentAddViewModelFacePicVisible) != (null);
                        // With a null model or field the value stays 0, which equals View.VISIBLE,
                        // so the two face views are then shown rather than hidden.
                        if (studentAddViewModelFacePicVisibleJavaLangObjectNull) {




                            // read studentAddViewModel.facePicVisible.get()
                            studentAddViewModelFacePicVisibleGet = studentAddViewModelFacePicVisible.get();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        if (studentAddViewModel != null) {
                            // read studentAddViewModel.faceInfoVisible
                            studentAddViewModelFaceInfoVisible = studentAddViewModel.faceInfoVisible;
                        }
                        updateRegistration(1, studentAddViewModelFaceInfoVisible);

                        // read studentAddViewModel.faceInfoVisible != null
                        studentAddViewModelFaceInfoVisibleJavaLangObjectNull = (studentAddViewModelFaceInfoVisible) != (null);
                        if (studentAddViewModelFaceInfoVisibleJavaLangObjectNull) {




                            // read studentAddViewModel.faceInfoVisible.get()
                            studentAddViewModelFaceInfoVisibleGet = studentAddViewModelFaceInfoVisible.get();
                        }
                }
                // The commands are plain fields, not observables, so they are re-read only for a
                // new model or a full rebind (0x180) and get no listener.
                if ((dirtyFlags & 0x180L) != 0) {


                        if (studentAddViewModel != null) {
                            // read studentAddViewModel.onDeleteFacePhotoClicked
                            studentAddViewModelOnDeleteFacePhotoClicked = studentAddViewModel.onDeleteFacePhotoClicked;
                            // read studentAddViewModel.onAddFacePhotoClicked
                            studentAddViewModelOnAddFacePhotoClicked = studentAddViewModel.onAddFacePhotoClicked;
                            // read studentAddViewModel.onMultiImportClicked
                            studentAddViewModelOnMultiImportClicked = studentAddViewModel.onMultiImportClicked;
                            // read studentAddViewModel.onSaveClicked
                            studentAddViewModelOnSaveClicked = studentAddViewModel.onSaveClicked;
                        }
                }
                // 0x1c0 is bit 6 | bit 7 | bit 8: the name text is re-read when nameText changed,
                // including edits echoed from the inverse listener.
                if ((dirtyFlags & 0x1c0L) != 0) {
                        if (studentAddViewModel != null) {
                            // read studentAddViewModel.nameText
                            studentAddViewModelNameText = studentAddViewModel.nameText;
                        }
                        // This registration is what turns the inverse listener's nameText.set into
                        // dirty bit 0x40.
                        updateRegistration(6, studentAddViewModelNameText);

                        // read studentAddViewModel.nameText != null
                        studentAddViewModelNameTextJavaLangObjectNull = (studentAddViewModelNameText) != (null);
                        if (studentAddViewModelNameTextJavaLangObjectNull) {




                            // read studentAddViewModel.nameText.get()
                            studentAddViewModelNameTextGet = studentAddViewModelNameText.get();
                        }
                }
                // 0x184 is bit 2 | bit 7 | bit 8; a null model or field leaves the value at 0.
                if ((dirtyFlags & 0x184L) != 0) {
                        if (studentAddViewModel != null) {
                            // read studentAddViewModel.faceAddVisible
                            studentAddViewModelFaceAddVisible = studentAddViewModel.faceAddVisible;
                        }
                        updateRegistration(2, studentAddViewModelFaceAddVisible);

                        // read studentAddViewModel.faceAddVisible != null
                        studentAddViewModelFaceAddVisibleJavaLangObjectNull = (studentAddViewModelFaceAddVisible) != (null);
                        if (studentAddViewModelFaceAddVisibleJavaLangObjectNull) {




                            // read studentAddViewModel.faceAddVisible.get()
                            studentAddViewModelFaceAddVisibleGet = studentAddViewModelFaceAddVisible.get();
                        }
                }
                // 0x188 is bit 3 | bit 7 | bit 8; a null model or field leaves the text null.
                if ((dirtyFlags & 0x188L) != 0) {
                        if (studentAddViewModel != null) {
                            // read studentAddViewModel.saveBtnText
                            studentAddViewModelSaveBtnText = studentAddViewModel.saveBtnText;
                        }
                        updateRegistration(3, studentAddViewModelSaveBtnText);

                        // read studentAddViewModel.saveBtnText != null
                        studentAddViewModelSaveBtnTextJavaLangObjectNull = (studentAddViewModelSaveBtnText) != (null);
                        if (studentAddViewModelSaveBtnTextJavaLangObjectNull) {




                            // read studentAddViewModel.saveBtnText.get()
                            studentAddViewModelSaveBtnTextGet = studentAddViewModelSaveBtnText.get();
                        }
                }
                // 0x190 is bit 4 | bit 7 | bit 8; a null model or field leaves the URL null.
                if ((dirtyFlags & 0x190L) != 0) {
                        if (studentAddViewModel != null) {
                            // read studentAddViewModel.facePhotoUrl
                            studentAddViewModelFacePhotoUrl = studentAddViewModel.facePhotoUrl;
                        }
                        updateRegistration(4, studentAddViewModelFacePhotoUrl);

                        // read studentAddViewModel.facePhotoUrl != null
                        studentAddViewModelFacePhotoUrlJavaLangObjectNull = (studentAddViewModelFacePhotoUrl) != (null);
                        if (studentAddViewModelFacePhotoUrlJavaLangObjectNull) {




                            // read studentAddViewModel.facePhotoUrl.get()
                            studentAddViewModelFacePhotoUrlGet = studentAddViewModelFacePhotoUrl.get();
                        }
                }
                // 0x1a0 is bit 5 | bit 7 | bit 8; a null model or field leaves the value at 0.
                if ((dirtyFlags & 0x1a0L) != 0) {
                        if (studentAddViewModel != null) {
                            // read studentAddViewModel.oftenContactTipVisible
                            studentAddViewModelOftenContactTipVisible = studentAddViewModel.oftenContactTipVisible;
                        }
                        updateRegistration(5, studentAddViewModelOftenContactTipVisible);

                        // read studentAddViewModel.oftenContactTipVisible != null
                        studentAddViewModelOftenContactTipVisibleJavaLangObjectNull = (studentAddViewModelOftenContactTipVisible) != (null);
                        if (studentAddViewModelOftenContactTipVisibleJavaLangObjectNull) {




                            // read studentAddViewModel.oftenContactTipVisible.get()
                            studentAddViewModelOftenContactTipVisibleGet = studentAddViewModelOftenContactTipVisible.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x184L) != 0) {
            this.addFaceLayout.setVisibility(studentAddViewModelFaceAddVisibleGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Both addFaceLayout and faceImageView get onAddFacePhotoClicked. With a null model
            // all five commands passed here are null.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.addFaceLayout, studentAddViewModelOnAddFacePhotoClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.deleteIcon, studentAddViewModelOnDeleteFacePhotoClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.faceImageView, studentAddViewModelOnAddFacePhotoClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, studentAddViewModelOnMultiImportClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.saveBtn, studentAddViewModelOnSaveClicked, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // deleteIcon and faceImageView share facePicVisible, so they are always shown or
            // hidden together.
            this.deleteIcon.setVisibility(studentAddViewModelFacePicVisibleGet);
            this.faceImageView.setVisibility(studentAddViewModelFacePicVisibleGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Receives null when the model or facePhotoUrl is null.
            com.daldalio.cloudschool.face.binding.image.ViewAdapter.bindUrl(this.faceImageView, studentAddViewModelFacePhotoUrlGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The label, layout and tip share faceInfoVisible and switch together.
            this.facePhotoLabel.setVisibility(studentAddViewModelFaceInfoVisibleGet);
            this.facePhotoLayout.setVisibility(studentAddViewModelFaceInfoVisibleGet);
            this.facePhotoTip.setVisibility(studentAddViewModelFaceInfoVisibleGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Receives null when the model or nameText is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, studentAddViewModelNameTextGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Attached only on a full rebind (bit 0x100), because the listener object stays the
            // same for the life of this binding; a model swap alone does not re-attach it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Driven by oftenContactTipVisible; 0 when the model or field is null.
            this.mboundView2.setVisibility(studentAddViewModelOftenContactTipVisibleGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Receives null when the model or saveBtnText is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveBtn, studentAddViewModelSaveBtnTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): studentAddViewModel.facePicVisible
        flag 1 (0x2L): studentAddViewModel.faceInfoVisible
        flag 2 (0x4L): studentAddViewModel.faceAddVisible
        flag 3 (0x8L): studentAddViewModel.saveBtnText
        flag 4 (0x10L): studentAddViewModel.facePhotoUrl
        flag 5 (0x20L): studentAddViewModel.oftenContactTipVisible
        flag 6 (0x40L): studentAddViewModel.nameText
        flag 7 (0x80L): studentAddViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
