/*
 * Implements the parent edit binding with a dirty-bit mask: 0x1 marks a phoneEditText change, 0x2
 * a relationshipText change, 0x4 a replaced view model and 0x8 a full invalidation. Setters and
 * observable callbacks only set bits and ask for a rebind. executeBindings later takes and clears
 * the mask, re-reads the model, re-registers observers and pushes text and click commands into the
 * views. Two InverseBindingListeners copy text from the views back into the model's
 * ObservableFields, so both texts are two-way. The constructor ends with invalidateAll, so the
 * first pass binds everything.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.student.parent.StudentParentEditViewModel;

public class ActivityStudentParentEditBindingImpl extends ActivityStudentParentEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 0 to 4 of the bindings array hold views found by binding tags, and this map adds the
     * views that have only an id, at 5 to 7. These indices must match the casts in the private
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relationshipLabel, 5);
        sViewsWithIds.put(R.id.dividerLine, 6);
        sViewsWithIds.put(R.id.phoneLabel, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Row that receives the relationship selection click command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * All bits set before construction; invalidateAll in the constructor replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityStudentParentEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8, one slot for each index 0 to 7 used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityStudentParentEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers slot 0 for phoneEditText and slot 1 for relationshipText, the
        // ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views, now that they are held in fields.
        this.loginBtn.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.phoneEdit.setTag(null);
        this.relationshipText.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full pass, because it is part of every mask tested in
                // executeBindings: 0xd, 0xe, 0xc and 0x8 itself.
                mDirtyFlags = 0x8L;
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
        // Only the id that the setter also passes to notifyPropertyChanged is accepted. Any other
        // id leaves the binding untouched and returns false.
        if (38 == variableId) {
            setStudentParentEditViewModel((StudentParentEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStudentParentEditViewModel(@Nullable StudentParentEditViewModel StudentParentEditViewModel) {
        // The new model, or null, is read at the next pass. With null, every text and command
        // bound below becomes null.
        this.mStudentParentEditViewModel = StudentParentEditViewModel;
        synchronized(this) {
            // 0x4 hits masks 0xd, 0xe and 0xc, so both fields and both commands are re-read from
            // the new model. The observers also move from the old fields to the new ones.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called for a field registered by updateRegistration, where localFieldId is the slot
        // given there. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStudentParentEditViewModelPhoneEditText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStudentParentEditViewModelRelationshipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStudentParentEditViewModelPhoneEditText(androidx.databinding.ObservableField<java.lang.String> StudentParentEditViewModelPhoneEditText, int fieldId) {
        // ObservableField.set reports field id 0, so every value change lands here; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the 0xd mask contains 0x1, so a phone change re-reads and re-sets just
                    // the phone text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentParentEditViewModelRelationshipText(androidx.databinding.ObservableField<java.lang.String> StudentParentEditViewModelRelationshipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls only in the 0xe mask, so only the relationship text is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the lock, so bits set while this pass runs trigger
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String studentParentEditViewModelPhoneEditTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentParentEditViewModelOnSelectRelationshipClicked = null;
        java.lang.String studentParentEditViewModelRelationshipTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> studentParentEditViewModelPhoneEditText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentParentEditViewModelOnSubmitClicked = null;
        StudentParentEditViewModel studentParentEditViewModel = mStudentParentEditViewModel;
        androidx.databinding.ObservableField<java.lang.String> studentParentEditViewModelRelationshipText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8: the phone text changed, the model was replaced, or a full
            // pass is due.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (studentParentEditViewModel != null) {
                        // read studentParentEditViewModel.phoneEditText
                        studentParentEditViewModelPhoneEditText = studentParentEditViewModel.phoneEditText;
                    }
                    // Runs even with a null field, so the observer on a field from a previous
                    // model is dropped.
                    updateRegistration(0, studentParentEditViewModelPhoneEditText);


                    if (studentParentEditViewModelPhoneEditText != null) {
                        // read studentParentEditViewModel.phoneEditText.get()
                        studentParentEditViewModelPhoneEditTextGet = studentParentEditViewModelPhoneEditText.get();
                    }
            }
            // 0xe = 0x2 | 0x4 | 0x8, the same three causes for the relationship text.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (studentParentEditViewModel != null) {
                        // read studentParentEditViewModel.relationshipText
                        studentParentEditViewModelRelationshipText = studentParentEditViewModel.relationshipText;
                    }
                    updateRegistration(1, studentParentEditViewModelRelationshipText);


                    if (studentParentEditViewModelRelationshipText != null) {
                        // read studentParentEditViewModel.relationshipText.get()
                        studentParentEditViewModelRelationshipTextGet = studentParentEditViewModelRelationshipText.get();
                    }
            }
            // 0xc = 0x4 | 0x8. The commands are plain fields, so they are re-read only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (studentParentEditViewModel != null) {
                        // read studentParentEditViewModel.onSubmitClicked
                        studentParentEditViewModelOnSubmitClicked = studentParentEditViewModel.onSubmitClicked;
                        // read studentParentEditViewModel.onSelectRelationshipClicked
                        studentParentEditViewModelOnSelectRelationshipClicked = studentParentEditViewModel.onSelectRelationshipClicked;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginBtn, studentParentEditViewModelOnSubmitClicked, false);
            // The whole row, not the relationship text view, handles the selection click.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, studentParentEditViewModelOnSelectRelationshipClicked, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged. Because of
            // that, the write-back from the inverse listener does not reset the text the user is
            // typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, studentParentEditViewModelPhoneEditTextGet);
        }
        // Watchers are attached only on a full pass. The listeners read
        // mStudentParentEditViewModel when they fire, so they follow a model swap without being
        // re-attached.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.relationshipText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, relationshipTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relationshipText, studentParentEditViewModelRelationshipTextGet);
        }
    }
    /**
     * Runs after each edit of phoneEdit and copies the text into phoneEditText, which sets bit 0x1
     * through onFieldChange. The following pass finds the same text and leaves the view alone.
     * With a null model or a null field, the edit is not stored.
     */
    private androidx.databinding.InverseBindingListener phoneEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of studentParentEditViewModel.phoneEditText.get()
            //         is studentParentEditViewModel.phoneEditText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // studentParentEditViewModel != null
            boolean studentParentEditViewModelJavaLangObjectNull = false;
            // studentParentEditViewModel.phoneEditText != null
            boolean studentParentEditViewModelPhoneEditTextJavaLangObjectNull = false;
            // studentParentEditViewModel.phoneEditText
            androidx.databinding.ObservableField<java.lang.String> studentParentEditViewModelPhoneEditText = null;
            // studentParentEditViewModel
            StudentParentEditViewModel studentParentEditViewModel = mStudentParentEditViewModel;



            studentParentEditViewModelJavaLangObjectNull = (studentParentEditViewModel) != (null);
            if (studentParentEditViewModelJavaLangObjectNull) {


                studentParentEditViewModelPhoneEditText = studentParentEditViewModel.phoneEditText;

                studentParentEditViewModelPhoneEditTextJavaLangObjectNull = (studentParentEditViewModelPhoneEditText) != (null);
                if (studentParentEditViewModelPhoneEditTextJavaLangObjectNull) {




                    studentParentEditViewModelPhoneEditText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for relationshipText, triggered by any change of that view's text, including
     * the one made by executeBindings. The resulting rebind finds the text unchanged and stops
     * there.
     */
    private androidx.databinding.InverseBindingListener relationshipTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of studentParentEditViewModel.relationshipText.get()
            //         is studentParentEditViewModel.relationshipText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(relationshipText);
            // localize variables for thread safety
            // studentParentEditViewModel
            StudentParentEditViewModel studentParentEditViewModel = mStudentParentEditViewModel;
            // studentParentEditViewModel != null
            boolean studentParentEditViewModelJavaLangObjectNull = false;
            // studentParentEditViewModel.relationshipText
            androidx.databinding.ObservableField<java.lang.String> studentParentEditViewModelRelationshipText = null;
            // studentParentEditViewModel.relationshipText != null
            boolean studentParentEditViewModelRelationshipTextJavaLangObjectNull = false;



            studentParentEditViewModelJavaLangObjectNull = (studentParentEditViewModel) != (null);
            if (studentParentEditViewModelJavaLangObjectNull) {


                studentParentEditViewModelRelationshipText = studentParentEditViewModel.relationshipText;

                studentParentEditViewModelRelationshipTextJavaLangObjectNull = (studentParentEditViewModelRelationshipText) != (null);
                if (studentParentEditViewModelRelationshipTextJavaLangObjectNull) {




                    studentParentEditViewModelRelationshipText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

}
