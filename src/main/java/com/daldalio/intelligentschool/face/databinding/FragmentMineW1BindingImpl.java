/*
 * Keeps the views of the "mine" screen in step with a MineViewModel: the avatar URL and name text
 * are watched as observable fields, and the three click commands are read whenever the view model
 * itself is replaced. Each change sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and refreshes only the views whose bits are
 * set, moving the field listeners to the current fields as it goes. Changes are seen only when the
 * view model is set through setMineViewModel rather than through the field.
 */
package com.daldalio.intelligentschool.face.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.intelligentschool.face.BR;
import com.daldalio.intelligentschool.face.R;

public class FragmentMineW1BindingImpl extends FragmentMineW1Binding {

    /**
     * No included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get slots 6 to 8, after the bound views
        // in 0 to 5, so mapBindings can still find them for the public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headLayout, 6);
        sViewsWithIds.put(R.id.guideLineTop, 7);
        sViewsWithIds.put(R.id.vLine, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Name text view in slot 2; it has no id, so it is reachable only through this field.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentMineW1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: six bound views plus the three id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMineW1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for avatarUrl and 1 for nameText, matching the ids used in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (com.daldalio.intelligentschool.face.widget.RoundImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.daldalio.intelligentschool.face.widget.RoundImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[8]
            );
        // Bound views carry marker tags that mapBindings uses to find them; once mapping is done
        // the tags are cleared.
        this.avatarImage.setTag(null);
        this.introductionImageView.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.organizationManageLayout.setTag(null);
        this.settingsLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil can return it for the same view
        // later.
        setRootTag(root);
        // Makes the first executeBindings fill every view even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3, which every mask in executeBindings includes, so all three
                // groups of views refresh; this overwrites the initial all-ones value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate-all bit, means the views still show stale
            // values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id other than mineViewModel, so a generic caller can tell
        // whether this layout accepts a variable.
        boolean variableSet = true;
        if (BR.mineViewModel == variableId) {
            setMineViewModel((com.daldalio.intelligentschool.face.ui.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No listener is registered on the view model itself, only on avatarUrl and nameText. If the
     * command fields on the same model are replaced, the change is not picked up until the model
     * is set again or invalidateAll runs.
     */
    public void setMineViewModel(@Nullable com.daldalio.intelligentschool.face.ui.mine.MineViewModel MineViewModel) {
        this.mMineViewModel = MineViewModel;
        synchronized(this) {
            // Bit 2 is part of all three masks (0xd, 0xc and 0xe), so a new view model refreshes
            // the avatar, the commands and the name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mineViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when a registered observable fires; the slot id picks which
        // dirty bit to set.
        switch (localFieldId) {
            case 0 :
                return onChangeMineViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMineViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> MineViewModelAvatarUrl, int fieldId) {
        // Only the whole-object change id counts; any other property id returns false and causes
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineViewModelNameText(androidx.databinding.ObservableField<java.lang.String> MineViewModelNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means changes that arrive during binding set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mineViewModelAvatarUrlGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand mineViewModelOnIntroductionClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand mineViewModelOnCampusManageClicked = null;
        // Read once so every expression below sees the same view model even if the setter runs
        // meanwhile.
        com.daldalio.intelligentschool.face.ui.mine.MineViewModel mineViewModel = mMineViewModel;
        com.daldalio.common.mvvm.binding.command.BindingCommand mineViewModelOnSettingsClicked = null;
        java.lang.String mineViewModelNameTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> mineViewModelAvatarUrl = null;
        androidx.databinding.ObservableField<java.lang.String> mineViewModelNameText = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is bits 0, 2 and 3: a changed avatarUrl, a new view model or invalidateAll. A
            // nameText change alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                if (mineViewModel != null) {
                    // read MineViewModel.avatarUrl
                    mineViewModelAvatarUrl = mineViewModel.avatarUrl;
                }
                // Moves the slot-0 listener to the current avatarUrl field, or drops it when the
                // view model or the field is null.
                updateRegistration(0, mineViewModelAvatarUrl);

                if (mineViewModelAvatarUrl != null) {
                    // read MineViewModel.avatarUrl.get()
                    mineViewModelAvatarUrlGet = mineViewModelAvatarUrl.get();
                }
            }
            // 0xc is bits 2 and 3 only, because the commands are plain fields with no change
            // notification.
            if ((dirtyFlags & 0xcL) != 0) {
                if (mineViewModel != null) {
                    // read MineViewModel.onIntroductionClicked
                    mineViewModelOnIntroductionClicked = mineViewModel.onIntroductionClicked;
                    // read MineViewModel.onCampusManageClicked
                    mineViewModelOnCampusManageClicked = mineViewModel.onCampusManageClicked;
                    // read MineViewModel.onSettingsClicked
                    mineViewModelOnSettingsClicked = mineViewModel.onSettingsClicked;
                }
            }
            // 0xe is bits 1, 2 and 3, so an avatar change alone (0x1) leaves the name untouched.
            if ((dirtyFlags & 0xeL) != 0) {
                if (mineViewModel != null) {
                    // read MineViewModel.nameText
                    mineViewModelNameText = mineViewModel.nameText;
                }
                updateRegistration(1, mineViewModelNameText);

                if (mineViewModelNameText != null) {
                    // read MineViewModel.nameText.get()
                    mineViewModelNameTextGet = mineViewModelNameText.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The URL passed is null when the view model or its field is null.
            com.daldalio.intelligentschool.face.binding.image.ViewAdapter.bindUrl(this.avatarImage, mineViewModelAvatarUrlGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // All three commands are null when no view model is set.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.introductionImageView, mineViewModelOnIntroductionClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.organizationManageLayout, mineViewModelOnCampusManageClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.settingsLayout, mineViewModelOnSettingsClicked, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The text is null when the view model or nameText is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mineViewModelNameTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineViewModel.avatarUrl
        flag 1 (0x2L): mineViewModel.nameText
        flag 2 (0x4L): mineViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
