/*
 * Binds the student face-add screen's views to a StudentFaceAddViewModel. The constructor gets
 * fifteen views from mapBindings, passes thirteen to the parent class, keeps the root ScrollView
 * and one TextView itself, and marks everything dirty. Setting the view model, or a change in one
 * of its three observable fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and pushes only the affected values (visibilities, click
 * commands and the photo URL) into the views. Every read and write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.student.StudentFaceAddViewModel;

public class ActivityStudentFaceAddBindingImpl extends ActivityStudentFaceAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view that has an id to its slot in the bindings array. Slots 0–5 are not
        // listed here because they are found by tag instead, which is why only those views have
        // their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideLineLeftMargin, 6);
        sViewsWithIds.put(R.id.guideLineRightMargin, 7);
        sViewsWithIds.put(R.id.titleLabel, 8);
        sViewsWithIds.put(R.id.titleTip, 9);
        sViewsWithIds.put(R.id.facePhotoLayout, 10);
        sViewsWithIds.put(R.id.guideLineLeftMargin1, 11);
        sViewsWithIds.put(R.id.guideLineRightMargin1, 12);
        sViewsWithIds.put(R.id.uploadLabel, 13);
        sViewsWithIds.put(R.id.picLayout, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityStudentFaceAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one entry for each slot 0–14 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityStudentFaceAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding watches. It matches the registration
        // ids 0, 1 and 2 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.daldalio.cloudschool.face.widget.RoundImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // Resets the tags of the six views found by tag (slots 0–5) now that each one has been
        // located.
        this.addFaceLayout.setTag(null);
        this.deleteIcon.setTag(null);
        this.faceImageView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.submitText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it for that root
        // later.
        setRootTag(root);
        // Makes the first executeBindings push every value, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every mask in executeBindings (0x18, 0x19, 0x1a,
                // 0x1c) contains it, so one pass reruns every block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings to apply it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the only variable id this layout accepts; any other id leaves the binding
        // untouched and returns false. A value of the wrong type for id 35 fails the cast with a
        // ClassCastException.
        if (35 == variableId) {
            setStudentFaceAddViewModel((StudentFaceAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStudentFaceAddViewModel(@Nullable StudentFaceAddViewModel StudentFaceAddViewModel) {
        // The reference is stored before the bit is set, so a rebind that sees 0x8 reads the new
        // view model.
        this.mStudentFaceAddViewModel = StudentFaceAddViewModel;
        synchronized(this) {
            // 0x8 alone reaches every block, since 0x18, 0x19, 0x1a and 0x1c all contain it. A new
            // view model therefore rereads all four commands and moves all three registrations to
            // its fields.
            mDirtyFlags |= 0x8L;
        }
        // Tells this binding's property listeners that the variable with id 35 changed.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for faceAddVisible, 1 for
        // facePicVisible, 2 for facePhotoUrl. Returning true means a dirty bit was set and a
        // rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeStudentFaceAddViewModelFaceAddVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStudentFaceAddViewModelFacePicVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStudentFaceAddViewModelFacePhotoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStudentFaceAddViewModelFaceAddVisible(androidx.databinding.ObservableInt StudentFaceAddViewModelFaceAddVisible, int fieldId) {
        // fieldId 0 is the whole-value notice an ObservableInt sends when it is set. Any other id
        // sets no bit and returns false; the same rule holds in the two handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentFaceAddViewModelFacePicVisible(androidx.databinding.ObservableInt StudentFaceAddViewModelFacePicVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentFaceAddViewModelFacePhotoUrl(androidx.databinding.ObservableField<java.lang.String> StudentFaceAddViewModelFacePhotoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A change that arrives while the views are
        // being updated then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null or 0 and stay so when the view model is null. In that case
        // both visibilities become 0 (View.VISIBLE), and null commands and a null URL are passed
        // on.
        java.lang.String studentFaceAddViewModelFacePhotoUrlGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentFaceAddViewModelOnShareClicked = null;
        androidx.databinding.ObservableInt studentFaceAddViewModelFaceAddVisible = null;
        int studentFaceAddViewModelFacePicVisibleGet = 0;
        int studentFaceAddViewModelFaceAddVisibleGet = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentFaceAddViewModelOnSubmitClicked = null;
        androidx.databinding.ObservableField<java.lang.String> studentFaceAddViewModelFacePhotoUrl = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentFaceAddViewModelOnDeleteFacePhotoClicked = null;
        com.daldalio.cloudschool.face.ui.student.StudentFaceAddViewModel studentFaceAddViewModel = mStudentFaceAddViewModel;
        androidx.databinding.ObservableInt studentFaceAddViewModelFacePicVisible = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentFaceAddViewModelOnAddFacePhotoClicked = null;

        // 0x1f is the union of all five bits. For example, a change to facePicVisible alone gives
        // 0x2; it passes this test and only the 0x1a block below, so just deleteIcon and
        // faceImageView update.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The commands are plain fields, not observables. They are reread only when the view
            // model is replaced (0x8) or on a full refresh (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (studentFaceAddViewModel != null) {
                        // read StudentFaceAddViewModel.onShareClicked
                        studentFaceAddViewModelOnShareClicked = studentFaceAddViewModel.onShareClicked;
                        // read StudentFaceAddViewModel.onSubmitClicked
                        studentFaceAddViewModelOnSubmitClicked = studentFaceAddViewModel.onSubmitClicked;
                        // read StudentFaceAddViewModel.onDeleteFacePhotoClicked
                        studentFaceAddViewModelOnDeleteFacePhotoClicked = studentFaceAddViewModel.onDeleteFacePhotoClicked;
                        // read StudentFaceAddViewModel.onAddFacePhotoClicked
                        studentFaceAddViewModelOnAddFacePhotoClicked = studentFaceAddViewModel.onAddFacePhotoClicked;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (studentFaceAddViewModel != null) {
                        // read StudentFaceAddViewModel.faceAddVisible
                        studentFaceAddViewModelFaceAddVisible = studentFaceAddViewModel.faceAddVisible;
                    }
                    // Runs even when the view model is null, so slot 0 is re-pointed at the
                    // current observable, or cleared, instead of watching one from an older view
                    // model.
                    updateRegistration(0, studentFaceAddViewModelFaceAddVisible);


                    if (studentFaceAddViewModelFaceAddVisible != null) {
                        // read StudentFaceAddViewModel.faceAddVisible.get()
                        studentFaceAddViewModelFaceAddVisibleGet = studentFaceAddViewModelFaceAddVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (studentFaceAddViewModel != null) {
                        // read StudentFaceAddViewModel.facePicVisible
                        studentFaceAddViewModelFacePicVisible = studentFaceAddViewModel.facePicVisible;
                    }
                    updateRegistration(1, studentFaceAddViewModelFacePicVisible);


                    if (studentFaceAddViewModelFacePicVisible != null) {
                        // read StudentFaceAddViewModel.facePicVisible.get()
                        studentFaceAddViewModelFacePicVisibleGet = studentFaceAddViewModelFacePicVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (studentFaceAddViewModel != null) {
                        // read StudentFaceAddViewModel.facePhotoUrl
                        studentFaceAddViewModelFacePhotoUrl = studentFaceAddViewModel.facePhotoUrl;
                    }
                    updateRegistration(2, studentFaceAddViewModelFacePhotoUrl);


                    if (studentFaceAddViewModelFacePhotoUrl != null) {
                        // read StudentFaceAddViewModel.facePhotoUrl.get()
                        studentFaceAddViewModelFacePhotoUrlGet = studentFaceAddViewModelFacePhotoUrl.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.addFaceLayout.setVisibility(studentFaceAddViewModelFaceAddVisibleGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // addFaceLayout and faceImageView both get onAddFacePhotoClicked, so tapping either
            // one runs the same command. The trailing false is passed unchanged to
            // ViewAdapter.onClickCommand.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.addFaceLayout, studentFaceAddViewModelOnAddFacePhotoClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.deleteIcon, studentFaceAddViewModelOnDeleteFacePhotoClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.faceImageView, studentFaceAddViewModelOnAddFacePhotoClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, studentFaceAddViewModelOnShareClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitText, studentFaceAddViewModelOnSubmitClicked, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // deleteIcon and faceImageView share facePicVisible, so they show and hide together,
            // while addFaceLayout follows faceAddVisible.
            this.deleteIcon.setVisibility(studentFaceAddViewModelFacePicVisibleGet);
            this.faceImageView.setVisibility(studentFaceAddViewModelFacePicVisibleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The three zeros are passed unchanged to bindUrl. The URL is null when there is no
            // view model or facePhotoUrl holds null.
            com.daldalio.cloudschool.face.binding.image.ViewAdapter.bindUrl(this.faceImageView, studentFaceAddViewModelFacePhotoUrlGet, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studentFaceAddViewModel.faceAddVisible
        flag 1 (0x2L): studentFaceAddViewModel.facePicVisible
        flag 2 (0x4L): studentFaceAddViewModel.facePhotoUrl
        flag 3 (0x8L): studentFaceAddViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
