/*
 * Binds the student multi-import screen to a StudentMultiImportViewModel. All four views are found
 * by tag through mapBindings: two go to the parent class, and the root ScrollView and a TextView
 * are kept here. The view model's importUrlText observable fills that TextView, and its
 * onCopyUrlClicked and onShareUrlClicked commands become the click handlers of copyUrlText and
 * shareUrlText. Changes set bits in mDirtyFlags under synchronized(this), and executeBindings
 * applies only the affected parts.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.ui.student.StudentMultiImportViewModel;

public class ActivityStudentMultiImportBindingImpl extends ActivityStudentMultiImportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id, so all four slots come from tags. That is why each view's
        // tag is cleared in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityStudentMultiImportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, slots 0–3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityStudentMultiImportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of watched observable slots, used by importUrlText. copyUrlText is slot
        // 3 and shareUrlText is slot 2, in the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Resets the tags of all four views now that they have been located.
        this.copyUrlText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.shareUrlText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; both masks 0x6 and 0x7 include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the only variable id this layout accepts; other ids return false, and a wrong type
        // for 37 throws a ClassCastException.
        if (37 == variableId) {
            setStudentMultiImportViewModel((StudentMultiImportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStudentMultiImportViewModel(@Nullable StudentMultiImportViewModel StudentMultiImportViewModel) {
        this.mStudentMultiImportViewModel = StudentMultiImportViewModel;
        synchronized(this) {
            // 0x2 is in both 0x6 and 0x7, so a new view model rereads both commands and
            // re-registers importUrlText.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStudentMultiImportViewModelImportUrlText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStudentMultiImportViewModelImportUrlText(androidx.databinding.ObservableField<java.lang.String> StudentMultiImportViewModelImportUrlText, int fieldId) {
        // fieldId 0 is the whole-value notice sent when importUrlText is set; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a change made during the update
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String studentMultiImportViewModelImportUrlTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentMultiImportViewModelOnCopyUrlClicked = null;
        com.daldalio.cloudschool.face.ui.student.StudentMultiImportViewModel studentMultiImportViewModel = mStudentMultiImportViewModel;
        androidx.databinding.ObservableField<java.lang.String> studentMultiImportViewModelImportUrlText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentMultiImportViewModelOnShareUrlClicked = null;

        // For example, an importUrlText change alone gives 0x1. It skips both 0x6 blocks, so only
        // the TextView's text is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {



                if (studentMultiImportViewModel != null) {
                    // read StudentMultiImportViewModel.onCopyUrlClicked
                    studentMultiImportViewModelOnCopyUrlClicked = studentMultiImportViewModel.onCopyUrlClicked;
                    // read StudentMultiImportViewModel.onShareUrlClicked
                    studentMultiImportViewModelOnShareUrlClicked = studentMultiImportViewModel.onShareUrlClicked;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {


                if (studentMultiImportViewModel != null) {
                    // read StudentMultiImportViewModel.importUrlText
                    studentMultiImportViewModelImportUrlText = studentMultiImportViewModel.importUrlText;
                }
                // Runs even with a null view model, so slot 0 tracks the current observable or is
                // cleared.
                updateRegistration(0, studentMultiImportViewModelImportUrlText);


                if (studentMultiImportViewModelImportUrlText != null) {
                    // read StudentMultiImportViewModel.importUrlText.get()
                    studentMultiImportViewModelImportUrlTextGet = studentMultiImportViewModelImportUrlText.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each command is bound to its own TextView, and false is passed unchanged to
            // onClickCommand. Both commands are null when no view model is set.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.copyUrlText, studentMultiImportViewModelOnCopyUrlClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shareUrlText, studentMultiImportViewModelOnShareUrlClicked, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text is null when there is no view model or importUrlText holds null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, studentMultiImportViewModelImportUrlTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studentMultiImportViewModel.importUrlText
        flag 1 (0x2L): studentMultiImportViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
