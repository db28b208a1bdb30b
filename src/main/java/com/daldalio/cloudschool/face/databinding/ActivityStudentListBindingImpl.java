/*
 * Binds the student list screen to a StudentListViewModel. Six views come from mapBindings; four
 * go to the parent class, and the root ConstraintLayout and a LinearLayout are kept here. The view
 * model's csGuideVisible observable drives that LinearLayout's visibility, and its onGuideClicked
 * command becomes the LinearLayout's click handler. Changes are recorded as bits in mDirtyFlags
 * under synchronized(this) and applied in executeBindings.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.student.StudentListViewModel;

public class ActivityStudentListBindingImpl extends ActivityStudentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2–5 are found by id. Slots 0 and 1 are not listed here, which is why their tags
        // are cleared in the constructor.
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.indexBar, 4);
        sViewsWithIds.put(R.id.indexBarHint, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityStudentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStudentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of watched observable slots; csGuideVisible uses slot 0.
        super(bindingComponent, root, 1
            , (com.daldalio.tool.indexbar.widget.IndexBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Both masks 0x6 and 0x7 contain it, so every block
                // in executeBindings runs.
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
        // 36 is the only variable id this layout accepts; any other id returns false, and a wrong
        // type for 36 throws a ClassCastException.
        if (36 == variableId) {
            setStudentListViewModel((StudentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStudentListViewModel(@Nullable StudentListViewModel StudentListViewModel) {
        this.mStudentListViewModel = StudentListViewModel;
        synchronized(this) {
            // 0x2 is in both 0x6 and 0x7, so a new view model rereads onGuideClicked and
            // re-registers csGuideVisible.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStudentListViewModelCsGuideVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStudentListViewModelCsGuideVisible(androidx.databinding.ObservableInt StudentListViewModelCsGuideVisible, int fieldId) {
        // fieldId 0 is the whole-value notice sent when csGuideVisible is set. Any other id is
        // ignored and returns false.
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
            // Copies and clears the bits together, so changes arriving during the update start
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt studentListViewModelCsGuideVisible = null;
        int studentListViewModelCsGuideVisibleGet = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentListViewModelOnGuideClicked = null;
        com.daldalio.cloudschool.face.ui.student.StudentListViewModel studentListViewModel = mStudentListViewModel;

        // For example, a csGuideVisible change alone gives 0x1. That skips this block and passes
        // both 0x7 blocks, so the click command is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {



                if (studentListViewModel != null) {
                    // read StudentListViewModel.onGuideClicked
                    studentListViewModelOnGuideClicked = studentListViewModel.onGuideClicked;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {


                if (studentListViewModel != null) {
                    // read StudentListViewModel.csGuideVisible
                    studentListViewModelCsGuideVisible = studentListViewModel.csGuideVisible;
                }
                // Runs even with a null view model, so slot 0 follows the current observable or is
                // cleared.
                updateRegistration(0, studentListViewModelCsGuideVisible);


                if (studentListViewModelCsGuideVisible != null) {
                    // read StudentListViewModel.csGuideVisible.get()
                    studentListViewModelCsGuideVisibleGet = studentListViewModelCsGuideVisible.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model or a null observable, the value stays 0, which shows the
            // layout (View.VISIBLE).
            this.mboundView1.setVisibility(studentListViewModelCsGuideVisibleGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same LinearLayout is both shown or hidden by csGuideVisible and clicked through
            // onGuideClicked. The false is passed unchanged to onClickCommand.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, studentListViewModelOnGuideClicked, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studentListViewModel.csGuideVisible
        flag 1 (0x2L): studentListViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
