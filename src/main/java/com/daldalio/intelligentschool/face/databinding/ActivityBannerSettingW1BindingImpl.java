/*
 * Binds the banner settings screen to a BannerSettingViewModel. Three text views show the view
 * model's banner size, loop time and loop time tip strings, and two rows forward clicks to its
 * preview and loop time commands. A dirty-flag word records what changed:
 * setBannerSettingViewModel and the observable field callbacks set bits, and executeBindings
 * copies and clears the word, then re-reads and pushes only the values whose bits are set. The
 * constructor ends by calling invalidateAll, so the first pass refreshes every view.
 */
package com.daldalio.intelligentschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.intelligentschool.face.BR;
import com.daldalio.intelligentschool.face.R;

public class ActivityBannerSettingW1BindingImpl extends ActivityBannerSettingW1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bindings get fixed slots 6 to 9 in the bindings array, after
        // the six bound views at slots 0 to 5. The super constructor reads them from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.noticeReceiverLabel, 6);
        sViewsWithIds.put(R.id.switchView, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.bannerTip, 9);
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

    public ActivityBannerSettingW1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 through 9, which is the highest index in sViewsWithIds plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBannerSettingW1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can register, matching local field
        // ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.daldalio.intelligentschool.face.widget.SwitchView) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each bound view's lookup tag from the layout is cleared once the view has been captured
        // in a field.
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
        setRootTag(root);
        // invalidateAll replaces the all-ones starting flag value with the single 0x10 bit. Every
        // mask in executeBindings includes that bit, so the first pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is a bit that no other event sets. Because every branch mask includes it,
                // this one bit forces a full refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters use, so a bit set on another thread
        // is seen.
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
        // Only the bannerSettingViewModel variable id is accepted. Any other id returns false and
        // changes nothing.
        if (BR.bannerSettingViewModel == variableId) {
            setBannerSettingViewModel((com.daldalio.intelligentschool.face.ui.banner.BannerSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBannerSettingViewModel(@Nullable com.daldalio.intelligentschool.face.ui.banner.BannerSettingViewModel BannerSettingViewModel) {
        this.mBannerSettingViewModel = BannerSettingViewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model itself as replaced, which rereads both commands and all
            // three observable fields on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bannerSettingViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration in executeBindings: 0 for
        // loop time text, 1 for banner size text and 2 for loop time tip text.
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
        // Only a whole-value change (BR._all, which ObservableField sends from set) marks the
        // field dirty. Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerSettingViewModelBannerSizeText(androidx.databinding.ObservableField<java.lang.String> BannerSettingViewModelBannerSizeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerSettingViewModelLoopTimeTipText(androidx.databinding.ObservableField<java.lang.String> BannerSettingViewModelLoopTimeTipText, int fieldId) {
        if (fieldId == BR._all) {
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
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bannerSettingViewModelBannerSizeTextGet = null;
        java.lang.String bannerSettingViewModelLoopTimeTextGet = null;
        java.lang.String bannerSettingViewModelLoopTimeTipTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand bannerSettingViewModelOnPreviewClicked = null;
        com.daldalio.intelligentschool.face.ui.banner.BannerSettingViewModel bannerSettingViewModel = mBannerSettingViewModel;
        com.daldalio.common.mvvm.binding.command.BindingCommand bannerSettingViewModelOnLoopTimeClicked = null;
        androidx.databinding.ObservableField<java.lang.String> bannerSettingViewModelLoopTimeTipText = null;
        androidx.databinding.ObservableField<java.lang.String> bannerSettingViewModelLoopTimeText = null;
        androidx.databinding.ObservableField<java.lang.String> bannerSettingViewModelBannerSizeText = null;

        // 0x1f is the union of all five bits. When none of them is set, no view model value is
        // read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The commands are plain fields with no change notification, so they are reread only
            // when the view model is replaced or everything is refreshed.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (bannerSettingViewModel != null) {
                        // read bannerSettingViewModel.onPreviewClicked
                        bannerSettingViewModelOnPreviewClicked = bannerSettingViewModel.onPreviewClicked;
                        // read bannerSettingViewModel.onLoopTimeClicked
                        bannerSettingViewModelOnLoopTimeClicked = bannerSettingViewModel.onLoopTimeClicked;
                    }
            }
            // Example: after loopTimeText changes, only bit 0x1 is set. So this branch (mask 0x19)
            // runs while the 0x18, 0x1a and 0x1c branches do not, and only mboundView4 is written.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (bannerSettingViewModel != null) {
                            // read bannerSettingViewModel.loopTimeText
                            bannerSettingViewModelLoopTimeText = bannerSettingViewModel.loopTimeText;
                        }
                        // Registration runs even when the field is null. This moves the listener
                        // from any previous ObservableField to the current one, so changes on a
                        // replaced view model's field stop arriving.
                        updateRegistration(0, bannerSettingViewModelLoopTimeText);


                        // With a null view model or a null field the text stays null, which
                        // setText shows as empty.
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
        // All writes come after all reads, and each write is guarded by the same mask used to read
        // its value.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bannerSettingViewModelBannerSizeTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null view model both commands are null and are passed on as null.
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
