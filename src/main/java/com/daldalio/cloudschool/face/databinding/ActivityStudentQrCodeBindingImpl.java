/*
 * Implements the QR code binding with a dirty-bit mask: 0x1 boundListVisible, 0x2 studentNameText,
 * 0x4 qrCodeImageUrl, 0x8 a replaced view model and 0x10 a full invalidation. The setter and the
 * observable callbacks only set bits and request a rebind. executeBindings takes and clears the
 * mask, re-reads the changed parts of the model and re-registers observers. It then pushes
 * visibility, the name text and the image URL into the views. Every binding here runs one way,
 * from model to views, and the constructor's invalidateAll makes the first pass bind everything.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.student.qrcode.StudentQrCodeViewModel;

public class ActivityStudentQrCodeBindingImpl extends ActivityStudentQrCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with only an id go to slots 6 to 8 of the bindings array, after the tagged views at 0
     * to 5. The constructor's casts depend on these indices.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nameLayout, 6);
        sViewsWithIds.put(R.id.qrCodeTip, 7);
        sViewsWithIds.put(R.id.placeHolder, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Shows the student name text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityStudentQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityStudentQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives slot 0 to boundListVisible, 1 to studentNameText and 2 to
        // qrCodeImageUrl, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.daldalio.cloudschool.face.widget.RoundImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.boundListTitle.setTag(null);
        this.dividerLine.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.qrCodeView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in each mask tested by executeBindings (0x19, 0x1a, 0x1c), so every view
                // is rebound.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that the setter also passes to notifyPropertyChanged is accepted; others
        // return false.
        if (39 == variableId) {
            setStudentQrCodeViewModel((StudentQrCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStudentQrCodeViewModel(@Nullable StudentQrCodeViewModel StudentQrCodeViewModel) {
        this.mStudentQrCodeViewModel = StudentQrCodeViewModel;
        synchronized(this) {
            // 0x8 lies in all three masks, so every field is re-read and its observer moved to the
            // new model's field. A null model leaves the name and URL null and the visibility at
            // 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStudentQrCodeViewModelBoundListVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStudentQrCodeViewModelStudentNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStudentQrCodeViewModelQrCodeImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStudentQrCodeViewModelBoundListVisible(androidx.databinding.ObservableInt StudentQrCodeViewModelBoundListVisible, int fieldId) {
        // ObservableInt and ObservableField report a value change with field id 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentQrCodeViewModelStudentNameText(androidx.databinding.ObservableField<java.lang.String> StudentQrCodeViewModelStudentNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentQrCodeViewModelQrCodeImageUrl(androidx.databinding.ObservableField<java.lang.String> StudentQrCodeViewModelQrCodeImageUrl, int fieldId) {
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
        synchronized(this) {
            // Copy and clear under the lock, so bits set during the pass start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String studentQrCodeViewModelStudentNameTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> studentQrCodeViewModelQrCodeImageUrl = null;
        java.lang.String studentQrCodeViewModelQrCodeImageUrlGet = null;
        androidx.databinding.ObservableInt studentQrCodeViewModelBoundListVisible = null;
        androidx.databinding.ObservableField<java.lang.String> studentQrCodeViewModelStudentNameText = null;
        // Stays 0 when the model or field is null. 0 is View.VISIBLE, so the list section then
        // shows.
        int studentQrCodeViewModelBoundListVisibleGet = 0;
        StudentQrCodeViewModel studentQrCodeViewModel = mStudentQrCodeViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1: the visibility changed, the model was replaced, or a full
            // pass is due.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (studentQrCodeViewModel != null) {
                        // read studentQrCodeViewModel.boundListVisible
                        studentQrCodeViewModelBoundListVisible = studentQrCodeViewModel.boundListVisible;
                    }
                    // Called even with null, so a field from a previous model stops being
                    // observed.
                    updateRegistration(0, studentQrCodeViewModelBoundListVisible);


                    if (studentQrCodeViewModelBoundListVisible != null) {
                        // read studentQrCodeViewModel.boundListVisible.get()
                        studentQrCodeViewModelBoundListVisibleGet = studentQrCodeViewModelBoundListVisible.get();
                    }
            }
            // 0x1a = 0x10 | 0x8 | 0x2, the same three causes for the name.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (studentQrCodeViewModel != null) {
                        // read studentQrCodeViewModel.studentNameText
                        studentQrCodeViewModelStudentNameText = studentQrCodeViewModel.studentNameText;
                    }
                    updateRegistration(1, studentQrCodeViewModelStudentNameText);


                    if (studentQrCodeViewModelStudentNameText != null) {
                        // read studentQrCodeViewModel.studentNameText.get()
                        studentQrCodeViewModelStudentNameTextGet = studentQrCodeViewModelStudentNameText.get();
                    }
            }
            // 0x1c = 0x10 | 0x8 | 0x4, the same three causes for the QR code URL.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (studentQrCodeViewModel != null) {
                        // read studentQrCodeViewModel.qrCodeImageUrl
                        studentQrCodeViewModelQrCodeImageUrl = studentQrCodeViewModel.qrCodeImageUrl;
                    }
                    updateRegistration(2, studentQrCodeViewModelQrCodeImageUrl);


                    if (studentQrCodeViewModelQrCodeImageUrl != null) {
                        // read studentQrCodeViewModel.qrCodeImageUrl.get()
                        studentQrCodeViewModelQrCodeImageUrlGet = studentQrCodeViewModelQrCodeImageUrl.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The int goes straight to setVisibility, so the model must hold a View visibility
            // constant. The title, divider line and list always share one visibility.
            this.boundListTitle.setVisibility(studentQrCodeViewModelBoundListVisibleGet);
            this.dividerLine.setVisibility(studentQrCodeViewModelBoundListVisibleGet);
            this.recyclerView.setVisibility(studentQrCodeViewModelBoundListVisibleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, studentQrCodeViewModelStudentNameTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes the URL, which is null when the model or field is missing, with the three
            // integer arguments fixed at 0.
            com.daldalio.cloudschool.face.binding.image.ViewAdapter.bindUrl(this.qrCodeView, studentQrCodeViewModelQrCodeImageUrlGet, 0, 0, 0);
        }
    }

}
