/*
 * Keeps the student-edit screen's views in step with a StudentEditViewModel and sends user input
 * back to it. Setting the model, or a change in any of its five observed fields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, reads only
 * the model parts whose bits are set, re-registers observers for those fields, and pushes values
 * and click commands into the views. Text typed into the name box flows back into nameText through
 * an inverse listener and also reaches the model's afterTextChanged.
 */
package com.daldalio.cloudschool.face.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.student.StudentEditViewModel;

public class ActivityStudentEditBindingImpl extends ActivityStudentEditBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array built by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 11 are found by id and carry no bound expressions. The views in slots 0 to 6
        // are found by their tags, which the constructor clears once they are mapped.
        sViewsWithIds.put(R.id.nameLayout, 7);
        sViewsWithIds.put(R.id.dividerLine, 8);
        sViewsWithIds.put(R.id.facePicLayout, 9);
        sViewsWithIds.put(R.id.contactInsertLabel, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private AfterTextChangedImpl mStudentEditViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into StudentEditViewModel.nameText
            String textString = TextViewBindingAdapter.getTextString(mboundView1);
            // The model is read when the edit happens, so text typed while no model is set, or
            // while nameText is null, is dropped.
            StudentEditViewModel studentEditViewModel = mStudentEditViewModel;
            if (studentEditViewModel != null) {
                ObservableField<String> nameText = studentEditViewModel.nameText;
                if (nameText != null) {
                    nameText.set(textString);
                }
            }
        }
    };

    public ActivityStudentEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityStudentEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[8]
            , (com.daldalio.cloudschool.face.widget.RoundImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.daldalio.cloudschool.face.widget.RoundImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // Clears the tags that were used only to locate these views during mapping.
        this.deleteIcon.setTag(null);
        this.faceImageView.setTag(null);
        this.facePhotoLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.qrCodeView.setTag(null);
        setRootTag(root);
        // Schedules the first pass. That pass binds every view because the 0x40 bit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of OR-ing them. Dropping pending field bits is
                // harmless because every mask in executeBindings includes 0x40, so the next pass
                // runs every block.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded but not yet applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the id of the StudentEditViewModel variable. Any other id returns false, so the
        // caller knows the variable was not taken.
        if (34 == variableId) {
            setStudentEditViewModel((com.daldalio.cloudschool.face.ui.student.StudentEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStudentEditViewModel(@Nullable com.daldalio.cloudschool.face.ui.student.StudentEditViewModel StudentEditViewModel) {
        this.mStudentEditViewModel = StudentEditViewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x20, so replacing the model refreshes every
            // view and re-registers all five fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Slots 0 to 4
        // are facePhotoUrl, qrCodeImageUrl, nameText, faceAddVisible and facePicVisible.
        switch (localFieldId) {
            case 0 :
                return onChangeStudentEditViewModelFacePhotoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStudentEditViewModelQrCodeImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStudentEditViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStudentEditViewModelFaceAddVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStudentEditViewModelFacePicVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStudentEditViewModelFacePhotoUrl(androidx.databinding.ObservableField<java.lang.String> StudentEditViewModelFacePhotoUrl, int fieldId) {
        // Only fieldId 0, a change to the whole value, marks the field dirty. Returning true makes
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentEditViewModelQrCodeImageUrl(androidx.databinding.ObservableField<java.lang.String> StudentEditViewModelQrCodeImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentEditViewModelNameText(androidx.databinding.ObservableField<java.lang.String> StudentEditViewModelNameText, int fieldId) {
        // Example: nameText.set("Amy") arrives here as slot 2, fieldId 0, and sets bit 0x4. The
        // next pass then runs only the 0x64 blocks and puts "Amy" into the EditText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentEditViewModelFaceAddVisible(androidx.databinding.ObservableInt StudentEditViewModelFaceAddVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentEditViewModelFacePicVisible(androidx.databinding.ObservableInt StudentEditViewModelFacePicVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String studentEditViewModelFacePhotoUrlGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentEditViewModelOnQrCodeClickedCom = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentEditViewModelOnAddFacePhotoClicked = null;
        java.lang.String studentEditViewModelQrCodeImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> studentEditViewModelFacePhotoUrl = null;
        com.daldalio.cloudschool.face.ui.student.StudentEditViewModel studentEditViewModel = mStudentEditViewModel;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentEditViewModelOnQrCodeLongClicked = null;
        androidx.databinding.ObservableField<java.lang.String> studentEditViewModelQrCodeImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> studentEditViewModelNameText = null;
        java.lang.String studentEditViewModelNameTextGet = null;
        int studentEditViewModelFaceAddVisibleGet = 0;
        androidx.databinding.ObservableInt studentEditViewModelFaceAddVisible = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentEditViewModelOnDeleteFacePhotoClick = null;
        int studentEditViewModelFacePicVisibleGet = 0;
        androidx.databinding.ObservableInt studentEditViewModelFacePicVisible = null;
        AfterTextChangedImpl afterTextChangedListener = null;

        // 0x61 is the facePhotoUrl bit 0x1, the model bit 0x20 and the full-refresh bit 0x40.
        if ((dirtyFlags & 0x61L) != 0) {


                if (studentEditViewModel != null) {
                    // read StudentEditViewModel.facePhotoUrl
                    studentEditViewModelFacePhotoUrl = studentEditViewModel.facePhotoUrl;
                }
                // Registering null when there is no model drops the old observer. Registering the
                // current field makes its later set() reach onFieldChange case 0.
                updateRegistration(0, studentEditViewModelFacePhotoUrl);


                if (studentEditViewModelFacePhotoUrl != null) {
                    // read StudentEditViewModel.facePhotoUrl.get()
                    studentEditViewModelFacePhotoUrlGet = studentEditViewModelFacePhotoUrl.get();
                }
        }
        // 0x60 has no field bit: commands and the text listener are plain fields, read again only
        // when the model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x60L) != 0) {


                if (studentEditViewModel != null) {
                    // read StudentEditViewModel.onQrCodeClicked
                    studentEditViewModelOnQrCodeClickedCom = studentEditViewModel.onQrCodeClicked;
                    // read StudentEditViewModel.onAddFacePhotoClicked
                    studentEditViewModelOnAddFacePhotoClicked = studentEditViewModel.onAddFacePhotoClicked;
                    // One AfterTextChangedImpl is kept and re-pointed at the current model on each
                    // pass.
                    if(this.mStudentEditViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                            this.mStudentEditViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                    }
                    // setValue returns null for a null model, so the EditText then gets no
                    // after-text callback.
                    afterTextChangedListener = this.mStudentEditViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(studentEditViewModel);
                    // read StudentEditViewModel.onQrCodeLongClicked
                    studentEditViewModelOnQrCodeLongClicked = studentEditViewModel.onQrCodeLongClicked;
                    // read StudentEditViewModel.onDeleteFacePhotoClicked
                    studentEditViewModelOnDeleteFacePhotoClick = studentEditViewModel.onDeleteFacePhotoClicked;
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {


                if (studentEditViewModel != null) {
                    // read StudentEditViewModel.qrCodeImageUrl
                    studentEditViewModelQrCodeImageUrl = studentEditViewModel.qrCodeImageUrl;
                }
                updateRegistration(1, studentEditViewModelQrCodeImageUrl);


                if (studentEditViewModelQrCodeImageUrl != null) {
                    // read StudentEditViewModel.qrCodeImageUrl.get()
                    studentEditViewModelQrCodeImageUrlGet = studentEditViewModelQrCodeImageUrl.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {


                if (studentEditViewModel != null) {
                    // read StudentEditViewModel.nameText
                    studentEditViewModelNameText = studentEditViewModel.nameText;
                }
                updateRegistration(2, studentEditViewModelNameText);


                if (studentEditViewModelNameText != null) {
                    // read StudentEditViewModel.nameText.get()
                    studentEditViewModelNameTextGet = studentEditViewModelNameText.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {


                if (studentEditViewModel != null) {
                    // read StudentEditViewModel.faceAddVisible
                    studentEditViewModelFaceAddVisible = studentEditViewModel.faceAddVisible;
                }
                updateRegistration(3, studentEditViewModelFaceAddVisible);


                if (studentEditViewModelFaceAddVisible != null) {
                    // read StudentEditViewModel.faceAddVisible.get()
                    studentEditViewModelFaceAddVisibleGet = studentEditViewModelFaceAddVisible.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {


                if (studentEditViewModel != null) {
                    // read StudentEditViewModel.facePicVisible
                    studentEditViewModelFacePicVisible = studentEditViewModel.facePicVisible;
                }
                updateRegistration(4, studentEditViewModelFacePicVisible);


                if (studentEditViewModelFacePicVisible != null) {
                    // read StudentEditViewModel.facePicVisible.get()
                    studentEditViewModelFacePicVisibleGet = studentEditViewModelFacePicVisible.get();
                }
        }
        // The int is passed straight to setVisibility. When the model or field is missing it stays
        // 0, which setVisibility treats as VISIBLE.
        if ((dirtyFlags & 0x70L) != 0) {

            this.deleteIcon.setVisibility(studentEditViewModelFacePicVisibleGet);
            this.faceImageView.setVisibility(studentEditViewModelFacePicVisibleGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.deleteIcon, studentEditViewModelOnDeleteFacePhotoClick, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.facePhotoLayout, studentEditViewModelOnAddFacePhotoClicked, false);
            // Installs one watcher that forwards to afterTextChangedListener and fires
            // mboundView1androidTextAttrChanged for the inverse binding. The before and on-change
            // callbacks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)afterTextChangedListener, mboundView1androidTextAttrChanged);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.qrCodeView, studentEditViewModelOnQrCodeLongClicked);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.qrCodeView, studentEditViewModelOnQrCodeClickedCom, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // With no model or field, the url passed is null.
            com.daldalio.cloudschool.face.binding.image.ViewAdapter.bindUrl(this.faceImageView, studentEditViewModelFacePhotoUrlGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // This stops the value just written back by the inverse listener from being set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, studentEditViewModelNameTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView3.setVisibility(studentEditViewModelFaceAddVisibleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.daldalio.cloudschool.face.binding.image.ViewAdapter.bindUrl(this.qrCodeView, studentEditViewModelQrCodeImageUrlGet, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): StudentEditViewModel.facePhotoUrl
        flag 1 (0x2L): StudentEditViewModel.qrCodeImageUrl
        flag 2 (0x4L): StudentEditViewModel.nameText
        flag 3 (0x8L): StudentEditViewModel.faceAddVisible
        flag 4 (0x10L): StudentEditViewModel.facePicVisible
        flag 5 (0x20L): StudentEditViewModel
        flag 6 (0x40L): null
    flag mapping end*/
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The model that afterTextChanged forwards to, replaced on every pass that reads the
         * model.
         */
        private com.daldalio.cloudschool.face.ui.student.StudentEditViewModel value;
        public AfterTextChangedImpl setValue(com.daldalio.cloudschool.face.ui.student.StudentEditViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener in one step.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) { 
            // Only reached through a watcher installed after setValue returned this, that is, with
            // a non-null value.
            this.value.afterTextChanged(editable);
        }
    }
}
