/*
 * Binds a banner settings screen to a BannerSettingViewModel: three observable strings from the
 * model fill three text views, and two click commands from the model are attached to two linear
 * layouts. A long bit mask records what has changed: the observable callbacks and the model setter
 * set bits, and executeBindings takes and clears the mask under the object lock, then reads,
 * re-registers and pushes only the values whose bits are set. The constructor collects the views
 * into an array, clears their tags and calls invalidateAll, so the first pass fills every view.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.cloudschool.face.R;

public class ActivityBannerSettingBindingImpl extends ActivityBannerSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.noticeReceiverLabel, 6);
        sViewsWithIds.put(R.id.switchView, 7);
        sViewsWithIds.put(R.id.banner_Setting_Tip_label, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.bannerTip, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityBannerSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 11-entry array, which the
        // private constructor then splits between the parent's public fields and this class's own
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBannerSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable listener slots, matching local field ids 0, 1 and 2
        // handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.daldalio.cloudschool.face.widget.SwitchView) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The view has already been captured into its field, so clearing its tag leaves the tag
        // free for other use; the same is done for each mboundView below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first executeBindings writes every
        // view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough for a full refresh because every mask tested in
                // executeBindings (0x18, 0x19, 0x1a, 0x1c) includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the only variable id this binding accepts; any other id leaves the binding
        // unchanged and returns false.
        if (5 == variableId) {
            setBannerSettingViewModel((com.daldalio.cloudschool.face.ui.banner.BannerSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBannerSettingViewModel(@Nullable com.daldalio.cloudschool.face.ui.banner.BannerSettingViewModel BannerSettingViewModel) {
        // The dirty bit 0x8 is part of every mask in executeBindings, so a new model, or null,
        // makes the next pass re-read all three strings and both commands.
        this.mBannerSettingViewModel = BannerSettingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding that variable 5 changed, then schedules executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // loopTimeText, 1 for bannerSizeText, 2 for loopTimeTipText. An unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeBannerSettingViewModelLoopTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBannerSettingViewModelBannerSizeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBannerSettingViewModelLoopTimeTipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerSettingViewModelLoopTimeText(androidx.databinding.ObservableField<java.lang.String> BannerSettingViewModelLoopTimeText, int fieldId) {
        // Only field id 0 marks the string dirty and returns true, which leads to a rebind; any
        // other field id is ignored. The two methods below follow the same rule with bits 0x2 and
        // 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerSettingViewModelBannerSizeText(androidx.databinding.ObservableField<java.lang.String> BannerSettingViewModelBannerSizeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerSettingViewModelLoopTimeTipText(androidx.databinding.ObservableField<java.lang.String> BannerSettingViewModelLoopTimeTipText, int fieldId) {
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
        // The mask is copied and reset inside the lock, so a change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bannerSettingViewModelBannerSizeTextGet = null;
        java.lang.String bannerSettingViewModelLoopTimeTextGet = null;
        java.lang.String bannerSettingViewModelLoopTimeTipTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand bannerSettingViewModelOnPreviewClicked = null;
        com.daldalio.cloudschool.face.ui.banner.BannerSettingViewModel bannerSettingViewModel = mBannerSettingViewModel;
        com.daldalio.common.mvvm.binding.command.BindingCommand bannerSettingViewModelOnLoopTimeClicked = null;
        androidx.databinding.ObservableField<java.lang.String> bannerSettingViewModelLoopTimeTipText = null;
        androidx.databinding.ObservableField<java.lang.String> bannerSettingViewModelLoopTimeText = null;
        androidx.databinding.ObservableField<java.lang.String> bannerSettingViewModelBannerSizeText = null;

        // 0x1f covers all five bits; with no bit set nothing is read and no view is written.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                    // With a null model the commands stay null, so the later onClickCommand calls
                    // receive null commands.
                    if (bannerSettingViewModel != null) {
                        // read bannerSettingViewModel.onPreviewClicked
                        bannerSettingViewModelOnPreviewClicked = bannerSettingViewModel.onPreviewClicked;
                        // read bannerSettingViewModel.onLoopTimeClicked
                        bannerSettingViewModelOnLoopTimeClicked = bannerSettingViewModel.onLoopTimeClicked;
                    }
            }
            // 0x19 is the loopTimeText bit 0x1 plus the model bit 0x8 and the full-refresh bit
            // 0x10. For example, if only bannerSizeText changed the mask is 0x2, so only the 0x1a
            // branch runs and only mboundView1 gets new text.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (bannerSettingViewModel != null) {
                            // read bannerSettingViewModel.loopTimeText
                            bannerSettingViewModelLoopTimeText = bannerSettingViewModel.loopTimeText;
                        }
                        // Moves the listener in slot 0 onto the current observable, or removes it
                        // when the model is null, so the observable of a replaced model no longer
                        // triggers rebinds.
                        updateRegistration(0, bannerSettingViewModelLoopTimeText);


                        if (bannerSettingViewModelLoopTimeText != null) {
                            // read bannerSettingViewModel.loopTimeText.get()
                            bannerSettingViewModelLoopTimeTextGet = bannerSettingViewModelLoopTimeText.get();
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (bannerSettingViewModel != null) {
                            // read bannerSettingViewModel.bannerSizeText
                            bannerSettingViewModelBannerSizeText = bannerSettingViewModel.bannerSizeText;
                        }
                        updateRegistration(1, bannerSettingViewModelBannerSizeText);


                        if (bannerSettingViewModelBannerSizeText != null) {
                            // read bannerSettingViewModel.bannerSizeText.get()
                            bannerSettingViewModelBannerSizeTextGet = bannerSettingViewModelBannerSizeText.get();
                        }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (bannerSettingViewModel != null) {
                            // read bannerSettingViewModel.loopTimeTipText
                            bannerSettingViewModelLoopTimeTipText = bannerSettingViewModel.loopTimeTipText;
                        }
                        updateRegistration(2, bannerSettingViewModelLoopTimeTipText);


                        if (bannerSettingViewModelLoopTimeTipText != null) {
                            // read bannerSettingViewModel.loopTimeTipText.get()
                            bannerSettingViewModelLoopTimeTipTextGet = bannerSettingViewModelLoopTimeTipText.get();
                        }
            }
        }
        // Each view write uses the same mask as the read above it, so a view is written only when
        // its value was read in this pass; a null string is passed through as is.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bannerSettingViewModelBannerSizeTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The preview command goes to mboundView2 and the loop time command to mboundView3,
            // both refreshed only when the model bit or the full-refresh bit is set.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, bannerSettingViewModelOnPreviewClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, bannerSettingViewModelOnLoopTimeClicked, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bannerSettingViewModelLoopTimeTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bannerSettingViewModelLoopTimeTipTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerSettingViewModel.loopTimeText
        flag 1 (0x2L): bannerSettingViewModel.bannerSizeText
        flag 2 (0x4L): bannerSettingViewModel.loopTimeTipText
        flag 3 (0x8L): bannerSettingViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
