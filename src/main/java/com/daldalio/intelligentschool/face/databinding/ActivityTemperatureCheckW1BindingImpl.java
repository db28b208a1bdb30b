/*
 * Binds a TemperatureCheckViewModel to the temperature-check screen. Twelve observable fields of
 * the model drive text, visibility and one image, and three click commands are attached to four
 * views. Each observable change sets its own bit in the shared 64-bit mDirtyFlags mask. Setting
 * the model sets bit 0x1000, and invalidateAll sets bit 0x2000. Setters and change callbacks only
 * mark bits and request a rebind; executeBindings later takes the mask under a lock, re-reads and
 * re-registers just the marked fields, and pushes their values to the affected views.
 */
package com.daldalio.intelligentschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter;
import com.daldalio.intelligentschool.face.BR;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.temperature.ui.TemperatureCheckViewModel;

/**
 * The view fields it fills come from the base type, plus the unnamed bound views below; all state
 * that changes over time lives in mDirtyFlags and mTemperatureCheckViewModel.
 */
public class ActivityTemperatureCheckW1BindingImpl extends ActivityTemperatureCheckW1Binding {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are looked up by id and placed in slots
        // 14 to 17 of the bindings array; slots 0 to 13 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 14);
        sViewsWithIds.put(R.id.avatarImage, 15);
        sViewsWithIds.put(R.id.temperatureBackgroundView, 16);
        sViewsWithIds.put(R.id.degreeCentigradeLabel, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN holds the view taken from slot N of the bindings array, so the number in
     * the name is its slot, not a view id.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityTemperatureCheckW1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 18-slot array, slots 0 to 17,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityTemperatureCheckW1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable slots this binding tracks, matching ids 0 to 11 used
        // by updateRegistration and onFieldChange; the slots passed on are 15, 1, 17, 4, 16, 3 and
        // 14 in the base type's parameter order.
        super(bindingComponent, root, 12
            , (com.daldalio.intelligentschool.face.widget.RoundImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        // Each bound view's tag is cleared after the view has been taken from the array, so the
        // tag no longer carries the marker used to find it.
        this.backImageView.setTag(null);
        this.deviceStatusLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.temperatureText.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass runs every branch and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because the single 0x2000 bit is enough: every branch in
                // executeBindings tests a mask containing 0x2000, for example 0x2000 & 0x3001 is
                // non-zero, so all branches run.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed; this binding has no child bindings whose state
        // also needs checking.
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
        // Only the temperatureCheckViewModel variable id is accepted; any other id changes nothing
        // and returns false. Null is accepted, while an object of another type fails the cast.
        if (BR.temperatureCheckViewModel == variableId) {
            setTemperatureCheckViewModel((com.daldalio.intelligentschool.face.temperature.ui.TemperatureCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemperatureCheckViewModel(@Nullable com.daldalio.intelligentschool.face.temperature.ui.TemperatureCheckViewModel TemperatureCheckViewModel) {
        // The model reference is written before the lock is taken; bit 0x1000 tells
        // executeBindings to re-read every field and command from the new model.
        this.mTemperatureCheckViewModel = TemperatureCheckViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies listeners of the bindable model property before the rebind is requested.
        notifyPropertyChanged(BR.temperatureCheckViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration for that observable, and each slot
        // N maps to bit 1 << N; for example slot 6 is studentNameText and sets 0x40. An unknown
        // slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTemperatureCheckViewModelDeviceStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTemperatureCheckViewModelRetryBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTemperatureCheckViewModelConnectStatusImageVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeTemperatureCheckViewModelConnectProgressVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeTemperatureCheckViewModelCenterTipTextConnectingVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeTemperatureCheckViewModelRetryBtnVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeTemperatureCheckViewModelStudentNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeTemperatureCheckViewModelCenterTipTextUnconnectedVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeTemperatureCheckViewModelCenterTipTextConnectedVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeTemperatureCheckViewModelCenterTipTextTemperatureAbnormalVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeTemperatureCheckViewModelTemperatureText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeTemperatureCheckViewModelConnectStatusImageResId((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTemperatureCheckViewModelDeviceStatusText(androidx.databinding.ObservableField<java.lang.String> TemperatureCheckViewModelDeviceStatusText, int fieldId) {
        // Only a BR._all notification marks the bit, which is the id ObservableField and
        // ObservableInt send when their value is set; any other fieldId leaves the mask alone and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the other change handlers: one slot, one bit, here 0x2 for retryBtnText.
     */
    private boolean onChangeTemperatureCheckViewModelRetryBtnText(androidx.databinding.ObservableField<java.lang.String> TemperatureCheckViewModelRetryBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemperatureCheckViewModelConnectStatusImageVisible(androidx.databinding.ObservableInt TemperatureCheckViewModelConnectStatusImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemperatureCheckViewModelConnectProgressVisible(androidx.databinding.ObservableInt TemperatureCheckViewModelConnectProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemperatureCheckViewModelCenterTipTextConnectingVisible(androidx.databinding.ObservableInt TemperatureCheckViewModelCenterTipTextConnectingVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemperatureCheckViewModelRetryBtnVisible(androidx.databinding.ObservableInt TemperatureCheckViewModelRetryBtnVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemperatureCheckViewModelStudentNameText(androidx.databinding.ObservableField<java.lang.String> TemperatureCheckViewModelStudentNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemperatureCheckViewModelCenterTipTextUnconnectedVisible(androidx.databinding.ObservableInt TemperatureCheckViewModelCenterTipTextUnconnectedVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemperatureCheckViewModelCenterTipTextConnectedVisible(androidx.databinding.ObservableInt TemperatureCheckViewModelCenterTipTextConnectedVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemperatureCheckViewModelCenterTipTextTemperatureAbnormalVisible(androidx.databinding.ObservableInt TemperatureCheckViewModelCenterTipTextTemperatureAbnormalVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemperatureCheckViewModelTemperatureText(androidx.databinding.ObservableField<java.lang.String> TemperatureCheckViewModelTemperatureText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x800 is the highest bit an observable can set; bits 0x1000 and 0x2000 come only from the
     * setter and invalidateAll.
     */
    private boolean onChangeTemperatureCheckViewModelConnectStatusImageResId(androidx.databinding.ObservableInt TemperatureCheckViewModelConnectStatusImageResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step, so a change that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null or 0 defaults whenever the model or one of its fields is
        // null, and those defaults are what the views then receive.
        ObservableField<String> temperatureCheckViewModelDeviceStatusText = null;
        java.lang.String temperatureCheckViewModelDeviceStatusTextGet = null;
        ObservableField<String> temperatureCheckViewModelRetryBtnText = null;
        java.lang.String temperatureCheckViewModelRetryBtnTextGet = null;
        ObservableInt temperatureCheckViewModelConnectStatusImageVisible = null;
        int temperatureCheckViewModelConnectStatusImageVisibleGet = 0;
        ObservableInt temperatureCheckViewModelConnectProgressVisible = null;
        int temperatureCheckViewModelConnectProgressVisibleGet = 0;
        ObservableInt temperatureCheckViewModelCenterTipTextConnectingVisible = null;
        int temperatureCheckViewModelCenterTipTextConnectingVisibleGet = 0;
        ObservableInt temperatureCheckViewModelRetryBtnVisible = null;
        int temperatureCheckViewModelRetryBtnVisibleGet = 0;
        ObservableField<String> temperatureCheckViewModelStudentNameText = null;
        java.lang.String temperatureCheckViewModelStudentNameTextGet = null;
        ObservableInt temperatureCheckViewModelCenterTipTextUnconnectedVisible = null;
        int temperatureCheckViewModelCenterTipTextUnconnectedVisibleGet = 0;
        ObservableInt temperatureCheckViewModelCenterTipTextConnectedVisible = null;
        int temperatureCheckViewModelCenterTipTextConnectedVisibleGet = 0;
        ObservableInt temperatureCheckViewModelCenterTipTextTemperatureAbnormalVisible = null;
        int temperatureCheckViewModelCenterTipTextTemperatureAbnormalVisibleGet = 0;
        ObservableField<String> temperatureCheckViewModelTemperatureText = null;
        java.lang.String temperatureCheckViewModelTemperatureTextGet = null;
        ObservableInt temperatureCheckViewModelConnectStatusImageResId = null;
        int temperatureCheckViewModelConnectStatusImageResIdGet = 0;
        BindingCommand temperatureCheckViewModelOnConnectSettingClicked = null;
        BindingCommand temperatureCheckViewModelOnReCheckClicked = null;
        BindingCommand temperatureCheckViewModelOnBackClicked = null;
        // Read once so the whole pass uses one model even if the setter runs again meanwhile.
        TemperatureCheckViewModel temperatureCheckViewModel = mTemperatureCheckViewModel;

        // 0x3fff covers all fourteen bits; when none is set every later test also fails, so no
        // view is touched.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // The commands are plain fields rather than observables, so they are re-read only when
            // the model changes or everything is invalidated; replacing a command on the same
            // model is not picked up.
            if ((dirtyFlags & 0x3000L) != 0) {
                    if (temperatureCheckViewModel != null) {
                        // read temperatureCheckViewModel click commands
                        temperatureCheckViewModelOnConnectSettingClicked = temperatureCheckViewModel.onConnectSettingClicked;
                        temperatureCheckViewModelOnReCheckClicked = temperatureCheckViewModel.onReCheckClicked;
                        temperatureCheckViewModelOnBackClicked = temperatureCheckViewModel.onBackClicked;
                    }
            }

            // Each mask is the field's own bit plus 0x3000: for example a deviceStatusText change
            // sets 0x1, and 0x1 & 0x3001 is non-zero, so only this field is re-read along with any
            // others that are marked.
            if ((dirtyFlags & 0x3001L) != 0) {
                    if (temperatureCheckViewModel != null) {
                        // read temperatureCheckViewModel.deviceStatusText
                        temperatureCheckViewModelDeviceStatusText = temperatureCheckViewModel.deviceStatusText;
                    }
                    // Called even when the field is null, so the listener on the previous
                    // observable is dropped and slot 0 follows the current one; skipping it would
                    // leave the old observable still driving this binding.
                    updateRegistration(0, temperatureCheckViewModelDeviceStatusText);

                    if (temperatureCheckViewModelDeviceStatusText != null) {
                        // read temperatureCheckViewModel.deviceStatusText.get()
                        temperatureCheckViewModelDeviceStatusTextGet = temperatureCheckViewModelDeviceStatusText.get();
                    }
            }

            if ((dirtyFlags & 0x3002L) != 0) {
                    if (temperatureCheckViewModel != null) {
                        // read temperatureCheckViewModel.retryBtnText
                        temperatureCheckViewModelRetryBtnText = temperatureCheckViewModel.retryBtnText;
                    }
                    updateRegistration(1, temperatureCheckViewModelRetryBtnText);

                    if (temperatureCheckViewModelRetryBtnText != null) {
                        // read temperatureCheckViewModel.retryBtnText.get()
                        temperatureCheckViewModelRetryBtnTextGet = temperatureCheckViewModelRetryBtnText.get();
                    }
            }

            if ((dirtyFlags & 0x3004L) != 0) {
                    if (temperatureCheckViewModel != null) {
                        // read temperatureCheckViewModel.connectStatusImageVisible
                        temperatureCheckViewModelConnectStatusImageVisible = temperatureCheckViewModel.connectStatusImageVisible;
                    }
                    updateRegistration(2, temperatureCheckViewModelConnectStatusImageVisible);

                    if (temperatureCheckViewModelConnectStatusImageVisible != null) {
                        // read temperatureCheckViewModel.connectStatusImageVisible.get()
                        temperatureCheckViewModelConnectStatusImageVisibleGet = temperatureCheckViewModelConnectStatusImageVisible.get();
                    }
            }

            if ((dirtyFlags & 0x3008L) != 0) {
                    if (temperatureCheckViewModel != null) {
                        // read temperatureCheckViewModel.connectProgressVisible
                        temperatureCheckViewModelConnectProgressVisible = temperatureCheckViewModel.connectProgressVisible;
                    }
                    updateRegistration(3, temperatureCheckViewModelConnectProgressVisible);

                    if (temperatureCheckViewModelConnectProgressVisible != null) {
                        // read temperatureCheckViewModel.connectProgressVisible.get()
                        temperatureCheckViewModelConnectProgressVisibleGet = temperatureCheckViewModelConnectProgressVisible.get();
                    }
            }

            if ((dirtyFlags & 0x3010L) != 0) {
                    if (temperatureCheckViewModel != null) {
                        // read temperatureCheckViewModel.centerTipTextConnectingVisible
                        temperatureCheckViewModelCenterTipTextConnectingVisible = temperatureCheckViewModel.centerTipTextConnectingVisible;
                    }
                    updateRegistration(4, temperatureCheckViewModelCenterTipTextConnectingVisible);

                    if (temperatureCheckViewModelCenterTipTextConnectingVisible != null) {
                        // read temperatureCheckViewModel.centerTipTextConnectingVisible.get()
                        temperatureCheckViewModelCenterTipTextConnectingVisibleGet = temperatureCheckViewModelCenterTipTextConnectingVisible.get();
                    }
            }

            if ((dirtyFlags & 0x3020L) != 0) {
                    if (temperatureCheckViewModel != null) {
                        // read temperatureCheckViewModel.retryBtnVisible
                        temperatureCheckViewModelRetryBtnVisible = temperatureCheckViewModel.retryBtnVisible;
                    }
                    updateRegistration(5, temperatureCheckViewModelRetryBtnVisible);

                    if (temperatureCheckViewModelRetryBtnVisible != null) {
                        // read temperatureCheckViewModel.retryBtnVisible.get()
                        temperatureCheckViewModelRetryBtnVisibleGet = temperatureCheckViewModelRetryBtnVisible.get();
                    }
            }

            if ((dirtyFlags & 0x3040L) != 0) {
                    if (temperatureCheckViewModel != null) {
                        // read temperatureCheckViewModel.studentNameText
                        temperatureCheckViewModelStudentNameText = temperatureCheckViewModel.studentNameText;
                    }
                    updateRegistration(6, temperatureCheckViewModelStudentNameText);

                    if (temperatureCheckViewModelStudentNameText != null) {
                        // read temperatureCheckViewModel.studentNameText.get()
                        temperatureCheckViewModelStudentNameTextGet = temperatureCheckViewModelStudentNameText.get();
                    }
            }

            if ((dirtyFlags & 0x3080L) != 0) {
                    if (temperatureCheckViewModel != null) {
                        // read temperatureCheckViewModel.centerTipTextUnconnectedVisible
                        temperatureCheckViewModelCenterTipTextUnconnectedVisible = temperatureCheckViewModel.centerTipTextUnconnectedVisible;
                    }
                    updateRegistration(7, temperatureCheckViewModelCenterTipTextUnconnectedVisible);

                    if (temperatureCheckViewModelCenterTipTextUnconnectedVisible != null) {
                        // read temperatureCheckViewModel.centerTipTextUnconnectedVisible.get()
                        temperatureCheckViewModelCenterTipTextUnconnectedVisibleGet = temperatureCheckViewModelCenterTipTextUnconnectedVisible.get();
                    }
            }

            if ((dirtyFlags & 0x3100L) != 0) {
                    if (temperatureCheckViewModel != null) {
                        // read temperatureCheckViewModel.centerTipTextConnectedVisible
                        temperatureCheckViewModelCenterTipTextConnectedVisible = temperatureCheckViewModel.centerTipTextConnectedVisible;
                    }
                    updateRegistration(8, temperatureCheckViewModelCenterTipTextConnectedVisible);

                    if (temperatureCheckViewModelCenterTipTextConnectedVisible != null) {
                        // read temperatureCheckViewModel.centerTipTextConnectedVisible.get()
                        temperatureCheckViewModelCenterTipTextConnectedVisibleGet = temperatureCheckViewModelCenterTipTextConnectedVisible.get();
                    }
            }

            if ((dirtyFlags & 0x3200L) != 0) {
                    if (temperatureCheckViewModel != null) {
                        // read temperatureCheckViewModel.centerTipTextTemperatureAbnormalVisible
                        temperatureCheckViewModelCenterTipTextTemperatureAbnormalVisible = temperatureCheckViewModel.centerTipTextTemperatureAbnormalVisible;
                    }
                    updateRegistration(9, temperatureCheckViewModelCenterTipTextTemperatureAbnormalVisible);

                    if (temperatureCheckViewModelCenterTipTextTemperatureAbnormalVisible != null) {
                        // read temperatureCheckViewModel.centerTipTextTemperatureAbnormalVisible.get()
                        temperatureCheckViewModelCenterTipTextTemperatureAbnormalVisibleGet = temperatureCheckViewModelCenterTipTextTemperatureAbnormalVisible.get();
                    }
            }

            if ((dirtyFlags & 0x3400L) != 0) {
                    if (temperatureCheckViewModel != null) {
                        // read temperatureCheckViewModel.temperatureText
                        temperatureCheckViewModelTemperatureText = temperatureCheckViewModel.temperatureText;
                    }
                    updateRegistration(10, temperatureCheckViewModelTemperatureText);

                    if (temperatureCheckViewModelTemperatureText != null) {
                        // read temperatureCheckViewModel.temperatureText.get()
                        temperatureCheckViewModelTemperatureTextGet = temperatureCheckViewModelTemperatureText.get();
                    }
            }

            if ((dirtyFlags & 0x3800L) != 0) {
                    if (temperatureCheckViewModel != null) {
                        // read temperatureCheckViewModel.connectStatusImageResId
                        temperatureCheckViewModelConnectStatusImageResId = temperatureCheckViewModel.connectStatusImageResId;
                    }
                    updateRegistration(11, temperatureCheckViewModelConnectStatusImageResId);

                    if (temperatureCheckViewModelConnectStatusImageResId != null) {
                        // read temperatureCheckViewModel.connectStatusImageResId.get()
                        temperatureCheckViewModelConnectStatusImageResIdGet = temperatureCheckViewModelConnectStatusImageResId.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3000L) != 0) {
            // With no model all three commands are null and are passed on as null; the
            // connect-setting command is attached to both deviceStatusLayout and mboundView9.
            ViewAdapter.onClickCommand(this.backImageView, temperatureCheckViewModelOnBackClicked, false);
            ViewAdapter.onClickCommand(this.deviceStatusLayout, temperatureCheckViewModelOnConnectSettingClicked, false);
            ViewAdapter.onClickCommand(this.mboundView13, temperatureCheckViewModelOnReCheckClicked, false);
            ViewAdapter.onClickCommand(this.mboundView9, temperatureCheckViewModelOnConnectSettingClicked, false);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // Visibility values go straight to setVisibility; with no model the value stays 0,
            // which is View.VISIBLE, so these views show.
            this.mboundView10.setVisibility(temperatureCheckViewModelCenterTipTextConnectingVisibleGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.mboundView11.setVisibility(temperatureCheckViewModelCenterTipTextConnectedVisibleGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            this.mboundView12.setVisibility(temperatureCheckViewModelCenterTipTextTemperatureAbnormalVisibleGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // TextViewBindingAdapter.setText compares with the current text and skips the call
            // when nothing changed; a null value comes from a missing model or field.
            TextViewBindingAdapter.setText(this.mboundView13, temperatureCheckViewModelRetryBtnTextGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // mboundView13 takes its text, its visibility and its click command from three
            // separate bits, 0x2, 0x20 and 0x1000, so each part updates on its own.
            this.mboundView13.setVisibility(temperatureCheckViewModelRetryBtnVisibleGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, temperatureCheckViewModelStudentNameTextGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            this.mboundView5.setVisibility(temperatureCheckViewModelConnectStatusImageVisibleGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // The image is set through the app's image adapter with a null URL, and only the
            // resource id from connectStatusImageResId changes between calls; that id is 0 when
            // there is no model.
            com.daldalio.intelligentschool.face.binding.image.ViewAdapter.bindUrl(this.mboundView5, (java.lang.String) null, temperatureCheckViewModelConnectStatusImageResIdGet, 0, 0);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            this.mboundView6.setVisibility(temperatureCheckViewModelConnectProgressVisibleGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, temperatureCheckViewModelDeviceStatusTextGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // One unconnected-visibility value drives both mboundView8 and mboundView9, so the two
            // always show or hide together.
            this.mboundView8.setVisibility(temperatureCheckViewModelCenterTipTextUnconnectedVisibleGet);
            this.mboundView9.setVisibility(temperatureCheckViewModelCenterTipTextUnconnectedVisibleGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // temperatureText is the base type's field, filled from slot 3 in the constructor.
            TextViewBindingAdapter.setText(this.temperatureText, temperatureCheckViewModelTemperatureTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): temperatureCheckViewModel.deviceStatusText
        flag 1 (0x2L): temperatureCheckViewModel.retryBtnText
        flag 2 (0x4L): temperatureCheckViewModel.connectStatusImageVisible
        flag 3 (0x8L): temperatureCheckViewModel.connectProgressVisible
        flag 4 (0x10L): temperatureCheckViewModel.centerTipTextConnectingVisible
        flag 5 (0x20L): temperatureCheckViewModel.retryBtnVisible
        flag 6 (0x40L): temperatureCheckViewModel.studentNameText
        flag 7 (0x80L): temperatureCheckViewModel.centerTipTextUnconnectedVisible
        flag 8 (0x100L): temperatureCheckViewModel.centerTipTextConnectedVisible
        flag 9 (0x200L): temperatureCheckViewModel.centerTipTextTemperatureAbnormalVisible
        flag 10 (0x400L): temperatureCheckViewModel.temperatureText
        flag 11 (0x800L): temperatureCheckViewModel.connectStatusImageResId
        flag 12 (0x1000L): temperatureCheckViewModel
        flag 13 (0x2000L): invalidateAll
    flag mapping end*/
}
