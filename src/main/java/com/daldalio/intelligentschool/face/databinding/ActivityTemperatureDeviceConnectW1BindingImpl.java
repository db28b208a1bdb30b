/*
 * Binds the temperature device connection screen to a TemperatureDeviceConnectViewModel. Seven
 * observable values drive the connection tip visibility, the status text and image, the device MAC
 * text and three visibility switches for the bound, unconnected and connected states, and one
 * command handles the reconnect click. Each observable is registered under a local field id from 0
 * to 6, and a change to it sets one dirty bit; replacing the view model sets 0x80 and
 * invalidateAll sets 0x100. executeBindings takes and clears the bits, rereads each value whose
 * mask matches and then writes only the views that depend on it.
 */
package com.daldalio.intelligentschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.intelligentschool.face.BR;
import com.daldalio.intelligentschool.face.R;

public class ActivityTemperatureDeviceConnectW1BindingImpl extends ActivityTemperatureDeviceConnectW1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views sit after the bound ones, at slots 11 to 13. Slots 0 to 10 belong to views
        // that carry bindings.
        sViewsWithIds.put(R.id.connectStatusLayout, 11);
        sViewsWithIds.put(R.id.switchView, 12);
        sViewsWithIds.put(R.id.purchaseTipText, 13);
    }
    /**
     * Bound views that only this class writes are kept here, and each number is the view's slot in
     * the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the root view and fills the array with the views it finds by their layout
     * tags and by the ids in sViewsWithIds.
     */
    public ActivityTemperatureDeviceConnectW1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 to 13, which is the highest index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTemperatureDeviceConnectW1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observables this binding can register, one for each case in
        // onFieldChange. The six views go to the super constructor in its parameter order, mixing
        // the id-only views (slots 11, 12 and 13) with the bound tip views (slots 6, 7 and 8).
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (com.daldalio.intelligentschool.face.widget.SwitchView) bindings[12]
            );
        // The three tip views are bound views held by the superclass, so their lookup tags are
        // cleared here along with those of the private mboundView fields.
        this.connectTipContent1.setTag(null);
        this.connectTipContent2.setTag(null);
        this.connectTipTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Sets only the 0x100 bit, which every mask below contains, so the first executeBindings
        // pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, used only for a full refresh. Assigning it instead of OR-ing it
                // drops any other bits, and this makes no difference because 0x100 alone selects
                // every branch.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit remains, until executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false without touching the binding.
        if (BR.temperatureDeviceConnectViewModel == variableId) {
            setTemperatureDeviceConnectViewModel((com.daldalio.intelligentschool.face.temperature.ui.TemperatureDeviceConnectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference first, then marks bit 0x80, notifies observers of this binding and asks
     * for a rebind. The rebind reads the stored field, so it sees the new view model.
     */
    public void setTemperatureDeviceConnectViewModel(@Nullable com.daldalio.intelligentschool.face.temperature.ui.TemperatureDeviceConnectViewModel TemperatureDeviceConnectViewModel) {
        this.mTemperatureDeviceConnectViewModel = TemperatureDeviceConnectViewModel;
        synchronized(this) {
            // 0x80 marks the view model as replaced. Every mask in executeBindings includes it, so
            // all seven observables are registered again against the new view model and the
            // reconnect command is reread.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.temperatureDeviceConnectViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the first argument of each updateRegistration call in
        // executeBindings, and each handler sets the bit with the same number: field 3
        // (deviceMacText) sets 0x8 and field 6 sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeTemperatureDeviceConnectViewModelConnectTipVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeTemperatureDeviceConnectViewModelDeviceStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTemperatureDeviceConnectViewModelBoundDeviceVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeTemperatureDeviceConnectViewModelDeviceMacText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTemperatureDeviceConnectViewModelDeviceUnconnectedVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeTemperatureDeviceConnectViewModelConnectStatusImageResId((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeTemperatureDeviceConnectViewModelDeviceConnectedVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler ignores the observable it is passed and only sets its bit. executeBindings then
     * rereads the value from the view model.
     */
    private boolean onChangeTemperatureDeviceConnectViewModelConnectTipVisible(androidx.databinding.ObservableInt TemperatureDeviceConnectViewModelConnectTipVisible, int fieldId) {
        // ObservableInt.set notifies with BR._all, so only that id marks the field dirty. Any
        // other id is ignored and returns false, which schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemperatureDeviceConnectViewModelDeviceStatusText(androidx.databinding.ObservableField<java.lang.String> TemperatureDeviceConnectViewModelDeviceStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemperatureDeviceConnectViewModelBoundDeviceVisible(androidx.databinding.ObservableInt TemperatureDeviceConnectViewModelBoundDeviceVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemperatureDeviceConnectViewModelDeviceMacText(androidx.databinding.ObservableField<java.lang.String> TemperatureDeviceConnectViewModelDeviceMacText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemperatureDeviceConnectViewModelDeviceUnconnectedVisible(androidx.databinding.ObservableInt TemperatureDeviceConnectViewModelDeviceUnconnectedVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemperatureDeviceConnectViewModelConnectStatusImageResId(androidx.databinding.ObservableInt TemperatureDeviceConnectViewModelConnectStatusImageResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemperatureDeviceConnectViewModelDeviceConnectedVisible(androidx.databinding.ObservableInt TemperatureDeviceConnectViewModelDeviceConnectedVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets a change that arrives during the pass
        // set new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> temperatureDeviceConnectViewModelDeviceStatusText = null;
        androidx.databinding.ObservableInt temperatureDeviceConnectViewModelBoundDeviceVisible = null;
        androidx.databinding.ObservableField<java.lang.String> temperatureDeviceConnectViewModelDeviceMacText = null;
        androidx.databinding.ObservableInt temperatureDeviceConnectViewModelDeviceUnconnectedVisible = null;
        androidx.databinding.ObservableInt temperatureDeviceConnectViewModelConnectTipVisible = null;
        // The int locals default to 0, which is View.VISIBLE. So with a null view model or a null
        // observable, every visibility bound below is visible and the image id is 0.
        int temperatureDeviceConnectViewModelConnectTipVisibleGet = 0;
        androidx.databinding.ObservableInt temperatureDeviceConnectViewModelDeviceConnectedVisible = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand temperatureDeviceConnectViewModelOnReConnectClicked = null;
        java.lang.String temperatureDeviceConnectViewModelDeviceMacTextGet = null;
        java.lang.String temperatureDeviceConnectViewModelDeviceStatusTextGet = null;
        // The view model is read once into a local, so the whole pass uses the same instance even
        // if the setter runs in the meantime.
        com.daldalio.intelligentschool.face.temperature.ui.TemperatureDeviceConnectViewModel temperatureDeviceConnectViewModel = mTemperatureDeviceConnectViewModel;
        int temperatureDeviceConnectViewModelDeviceUnconnectedVisibleGet = 0;
        androidx.databinding.ObservableInt temperatureDeviceConnectViewModelConnectStatusImageResId = null;
        int temperatureDeviceConnectViewModelDeviceConnectedVisibleGet = 0;
        int temperatureDeviceConnectViewModelBoundDeviceVisibleGet = 0;
        int temperatureDeviceConnectViewModelConnectStatusImageResIdGet = 0;

        // 0x1ff covers all nine bits. Each inner mask combines one observable's bit with 0x80 and
        // 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: a connectTipVisible change sets 0x1, and 0x1 & 0x181 is nonzero. No other
            // mask contains bit 0x1, so only this read and the three tip visibility writes run.
            if ((dirtyFlags & 0x181L) != 0) {

                    // The observable is read only from a non-null view model. Otherwise it stays
                    // null, and the registration below clears slot 0.
                    if (temperatureDeviceConnectViewModel != null) {
                        // read temperatureDeviceConnectViewModel.connectTipVisible
                        temperatureDeviceConnectViewModelConnectTipVisible = temperatureDeviceConnectViewModel.connectTipVisible;
                    }
                    // Registration runs even for a null observable, which moves the listener off
                    // any field from a previous view model.
                    updateRegistration(0, temperatureDeviceConnectViewModelConnectTipVisible);


                    if (temperatureDeviceConnectViewModelConnectTipVisible != null) {
                        // read temperatureDeviceConnectViewModel.connectTipVisible.get()
                        temperatureDeviceConnectViewModelConnectTipVisibleGet = temperatureDeviceConnectViewModelConnectTipVisible.get();
                    }
            }
            // The device status text uses bit 0x2. With a null view model the read is skipped and
            // the text stays null.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (temperatureDeviceConnectViewModel != null) {
                        // read temperatureDeviceConnectViewModel.deviceStatusText
                        temperatureDeviceConnectViewModelDeviceStatusText = temperatureDeviceConnectViewModel.deviceStatusText;
                    }
                    updateRegistration(1, temperatureDeviceConnectViewModelDeviceStatusText);


                    if (temperatureDeviceConnectViewModelDeviceStatusText != null) {
                        // read temperatureDeviceConnectViewModel.deviceStatusText.get()
                        temperatureDeviceConnectViewModelDeviceStatusTextGet = temperatureDeviceConnectViewModelDeviceStatusText.get();
                    }
            }
            // boundDeviceVisible is field 2 and bit 0x4, and its value reaches only mboundView9.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (temperatureDeviceConnectViewModel != null) {
                        // read temperatureDeviceConnectViewModel.boundDeviceVisible
                        temperatureDeviceConnectViewModelBoundDeviceVisible = temperatureDeviceConnectViewModel.boundDeviceVisible;
                    }
                    updateRegistration(2, temperatureDeviceConnectViewModelBoundDeviceVisible);


                    if (temperatureDeviceConnectViewModelBoundDeviceVisible != null) {
                        // read temperatureDeviceConnectViewModel.boundDeviceVisible.get()
                        temperatureDeviceConnectViewModelBoundDeviceVisibleGet = temperatureDeviceConnectViewModelBoundDeviceVisible.get();
                    }
            }
            // The reconnect command is a plain field without change notification, so it is reread
            // only when the view model is replaced or all views are refreshed.
            if ((dirtyFlags & 0x180L) != 0) {



                    if (temperatureDeviceConnectViewModel != null) {
                        // read temperatureDeviceConnectViewModel.onReConnectClicked
                        temperatureDeviceConnectViewModelOnReConnectClicked = temperatureDeviceConnectViewModel.onReConnectClicked;
                    }
            }
            // deviceMacText is field 3 and bit 0x8, and it is shown in mboundView10.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (temperatureDeviceConnectViewModel != null) {
                        // read temperatureDeviceConnectViewModel.deviceMacText
                        temperatureDeviceConnectViewModelDeviceMacText = temperatureDeviceConnectViewModel.deviceMacText;
                    }
                    updateRegistration(3, temperatureDeviceConnectViewModelDeviceMacText);


                    if (temperatureDeviceConnectViewModelDeviceMacText != null) {
                        // read temperatureDeviceConnectViewModel.deviceMacText.get()
                        temperatureDeviceConnectViewModelDeviceMacTextGet = temperatureDeviceConnectViewModelDeviceMacText.get();
                    }
            }
            // deviceUnconnectedVisible is field 4 and bit 0x10, and it feeds two views below.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (temperatureDeviceConnectViewModel != null) {
                        // read temperatureDeviceConnectViewModel.deviceUnconnectedVisible
                        temperatureDeviceConnectViewModelDeviceUnconnectedVisible = temperatureDeviceConnectViewModel.deviceUnconnectedVisible;
                    }
                    updateRegistration(4, temperatureDeviceConnectViewModelDeviceUnconnectedVisible);


                    if (temperatureDeviceConnectViewModelDeviceUnconnectedVisible != null) {
                        // read temperatureDeviceConnectViewModel.deviceUnconnectedVisible.get()
                        temperatureDeviceConnectViewModelDeviceUnconnectedVisibleGet = temperatureDeviceConnectViewModelDeviceUnconnectedVisible.get();
                    }
            }
            // Mask 0x1a0 pairs the status image id (bit 0x20) with the two refresh bits.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (temperatureDeviceConnectViewModel != null) {
                        // read temperatureDeviceConnectViewModel.connectStatusImageResId
                        temperatureDeviceConnectViewModelConnectStatusImageResId = temperatureDeviceConnectViewModel.connectStatusImageResId;
                    }
                    // Registered under field 5, whose handler sets 0x20.
                    updateRegistration(5, temperatureDeviceConnectViewModelConnectStatusImageResId);


                    if (temperatureDeviceConnectViewModelConnectStatusImageResId != null) {
                        // read temperatureDeviceConnectViewModel.connectStatusImageResId.get()
                        temperatureDeviceConnectViewModelConnectStatusImageResIdGet = temperatureDeviceConnectViewModelConnectStatusImageResId.get();
                    }
            }
            // deviceConnectedVisible is field 6 and bit 0x40, and it feeds mboundView3.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (temperatureDeviceConnectViewModel != null) {
                        // read temperatureDeviceConnectViewModel.deviceConnectedVisible
                        temperatureDeviceConnectViewModelDeviceConnectedVisible = temperatureDeviceConnectViewModel.deviceConnectedVisible;
                    }
                    updateRegistration(6, temperatureDeviceConnectViewModelDeviceConnectedVisible);


                    if (temperatureDeviceConnectViewModelDeviceConnectedVisible != null) {
                        // read temperatureDeviceConnectViewModel.deviceConnectedVisible.get()
                        temperatureDeviceConnectViewModelDeviceConnectedVisibleGet = temperatureDeviceConnectViewModelDeviceConnectedVisible.get();
                    }
            }
        }
        // All writes follow all reads and reuse each read's mask, so a view is touched only when
        // the value it shows may have changed.
        if ((dirtyFlags & 0x181L) != 0) {

            // The ObservableInt values are passed straight to setVisibility, so these fields must
            // hold View.VISIBLE, INVISIBLE or GONE.
            this.connectTipContent1.setVisibility(temperatureDeviceConnectViewModelConnectTipVisibleGet);
            this.connectTipContent2.setVisibility(temperatureDeviceConnectViewModelConnectTipVisibleGet);
            this.connectTipTitle.setVisibility(temperatureDeviceConnectViewModelConnectTipVisibleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The image view receives the resource id together with a null URL, and the two
            // trailing zeros are passed to bindUrl unchanged.
            com.daldalio.intelligentschool.face.binding.image.ViewAdapter.bindUrl(this.mboundView1, (java.lang.String) null, temperatureDeviceConnectViewModelConnectStatusImageResIdGet, 0, 0);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, temperatureDeviceConnectViewModelDeviceMacTextGet);
        }
        // mboundView5 follows the unconnected visibility together with mboundView2, and it is also
        // the view that gets the reconnect command below.
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView2.setVisibility(temperatureDeviceConnectViewModelDeviceUnconnectedVisibleGet);
            this.mboundView5.setVisibility(temperatureDeviceConnectViewModelDeviceUnconnectedVisibleGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mboundView3.setVisibility(temperatureDeviceConnectViewModelDeviceConnectedVisibleGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // A null status text, as with no view model, leaves mboundView4 empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, temperatureDeviceConnectViewModelDeviceStatusTextGet);
        }
        // Mask 0x180 holds only the two refresh bits, so the click command is bound again only for
        // a new view model or a full refresh.
        if ((dirtyFlags & 0x180L) != 0) {

            // A null command from a null view model is passed through as null.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, temperatureDeviceConnectViewModelOnReConnectClicked, false);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // mboundView9 uses the boundDeviceVisible value read under mask 0x184. It is written
            // last, but this write does not depend on the others.
            this.mboundView9.setVisibility(temperatureDeviceConnectViewModelBoundDeviceVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): temperatureDeviceConnectViewModel.connectTipVisible
        flag 1 (0x2L): temperatureDeviceConnectViewModel.deviceStatusText
        flag 2 (0x4L): temperatureDeviceConnectViewModel.boundDeviceVisible
        flag 3 (0x8L): temperatureDeviceConnectViewModel.deviceMacText
        flag 4 (0x10L): temperatureDeviceConnectViewModel.deviceUnconnectedVisible
        flag 5 (0x20L): temperatureDeviceConnectViewModel.connectStatusImageResId
        flag 6 (0x40L): temperatureDeviceConnectViewModel.deviceConnectedVisible
        flag 7 (0x80L): temperatureDeviceConnectViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
