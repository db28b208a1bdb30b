/*
 * Keeps the temperature-check screen's views in step with a TemperatureCheckViewModel by recording
 * changed observable fields in a bit set and rewriting only the views they affect. Each of twelve
 * observable fields has a listener slot and a bit, where slot i sets bit 1<<i. Bit 0x1000 marks a
 * new view model and bit 0x2000 marks a full refresh. onFieldChange and
 * setTemperatureCheckViewModel set bits and request a rebind. executeBindings then takes and
 * clears the bits under the object's lock, re-registers listeners, reads values and pushes text,
 * visibility, image and click commands to the views.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;

public class ActivityTemperatureCheckBindingImpl extends ActivityTemperatureCheckBinding {

    /**
     * There are no included layouts, so hasPendingBindings only has to check this binding's own
     * flags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four views have an id but no binding expression, and they get fixed slots 14 to 17 in the
     * bindings array, after the bound views at 0 to 13. That layout is why mapBindings is asked
     * for 18 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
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
     * Each mboundViewN is taken from index N of the bindings array. mboundView13 gets the retry
     * text, its visibility and a click command. mboundView5 gets both a visibility and an image
     * resource.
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
    // dirty flags, one bit per observed field plus the view model and "invalidate all"
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view once and fills an 18-slot array that the private constructor
     * then splits into named fields.
     */
    public ActivityTemperatureCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityTemperatureCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the local field count, matching slots 0 to 11 used by onFieldChange and
        // updateRegistration. The array indices are passed in the order of the parent
        // constructor's parameters, for example bindings[1] becomes backImageView and bindings[3]
        // becomes temperatureText.
        super(bindingComponent, root, 12
            , (com.daldalio.cloudschool.face.widget.RoundImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        // Clears the tag that mapBindings used to find each bound view, leaving the tag free for
        // other uses once the views are in fields.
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
        // Records this binding on the root view so that the binding can later be found from that
        // view.
        setRootTag(root);
        // Runs last so that the first binding pass sees every field assigned. It replaces the
        // field's all-ones initial value with the full-refresh bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is part of every mask in executeBindings, so the next pass re-reads every
                // observable and rewrites every view.
                mDirtyFlags = 0x2000L;
        }
        // Only schedules a pass. The views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1000 right after a new view model is set and before
            // the scheduled pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the id this binding uses for the view model variable, the same id sent by
        // notifyPropertyChanged below. Any other id returns false, which tells the caller the
        // layout has no such variable.
        if (40 == variableId) {
            setTemperatureCheckViewModel((com.daldalio.cloudschool.face.temperature.ui.TemperatureCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemperatureCheckViewModel(@Nullable com.daldalio.cloudschool.face.temperature.ui.TemperatureCheckViewModel TemperatureCheckViewModel) {
        // Only the reference is stored here. The new view model's observables get listeners during
        // the next executeBindings, through updateRegistration.
        this.mTemperatureCheckViewModel = TemperatureCheckViewModel;
        synchronized(this) {
            // The view model bit is in every mask, so all twelve fields are read from the new
            // object and the three click commands are bound again.
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding itself that the variable changed, separately from
        // updating the views.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. For example, slot 3 maps to
        // connectProgressVisible and bit 0x8.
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
        // A slot outside 0 to 11 is not one this binding registered, so nothing is marked and
        // false is returned.
        return false;
    }
    /**
     * Slot 0, bit 0x1, drives the text of mboundView7. ObservableField and ObservableInt report
     * changes with BR._all, so a change from them passes this check. Returning true reports that
     * the change affects this binding.
     */
    private boolean onChangeTemperatureCheckViewModelDeviceStatusText(androidx.databinding.ObservableField<java.lang.String> TemperatureCheckViewModelDeviceStatusText, int fieldId) {
        if (fieldId == com.daldalio.cloudschool.face.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, drives the text of mboundView13.
     */
    private boolean onChangeTemperatureCheckViewModelRetryBtnText(androidx.databinding.ObservableField<java.lang.String> TemperatureCheckViewModelRetryBtnText, int fieldId) {
        if (fieldId == com.daldalio.cloudschool.face.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, drives the visibility of mboundView5.
     */
    private boolean onChangeTemperatureCheckViewModelConnectStatusImageVisible(androidx.databinding.ObservableInt TemperatureCheckViewModelConnectStatusImageVisible, int fieldId) {
        if (fieldId == com.daldalio.cloudschool.face.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, drives the visibility of the ProgressBar mboundView6.
     */
    private boolean onChangeTemperatureCheckViewModelConnectProgressVisible(androidx.databinding.ObservableInt TemperatureCheckViewModelConnectProgressVisible, int fieldId) {
        if (fieldId == com.daldalio.cloudschool.face.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, drives the visibility of mboundView10.
     */
    private boolean onChangeTemperatureCheckViewModelCenterTipTextConnectingVisible(androidx.databinding.ObservableInt TemperatureCheckViewModelCenterTipTextConnectingVisible, int fieldId) {
        if (fieldId == com.daldalio.cloudschool.face.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, drives the visibility of mboundView13.
     */
    private boolean onChangeTemperatureCheckViewModelRetryBtnVisible(androidx.databinding.ObservableInt TemperatureCheckViewModelRetryBtnVisible, int fieldId) {
        if (fieldId == com.daldalio.cloudschool.face.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, drives the text of mboundView2.
     */
    private boolean onChangeTemperatureCheckViewModelStudentNameText(androidx.databinding.ObservableField<java.lang.String> TemperatureCheckViewModelStudentNameText, int fieldId) {
        if (fieldId == com.daldalio.cloudschool.face.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, drives the visibility of both mboundView8 and mboundView9.
     */
    private boolean onChangeTemperatureCheckViewModelCenterTipTextUnconnectedVisible(androidx.databinding.ObservableInt TemperatureCheckViewModelCenterTipTextUnconnectedVisible, int fieldId) {
        if (fieldId == com.daldalio.cloudschool.face.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, drives the visibility of mboundView11.
     */
    private boolean onChangeTemperatureCheckViewModelCenterTipTextConnectedVisible(androidx.databinding.ObservableInt TemperatureCheckViewModelCenterTipTextConnectedVisible, int fieldId) {
        if (fieldId == com.daldalio.cloudschool.face.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, drives the visibility of mboundView12.
     */
    private boolean onChangeTemperatureCheckViewModelCenterTipTextTemperatureAbnormalVisible(androidx.databinding.ObservableInt TemperatureCheckViewModelCenterTipTextTemperatureAbnormalVisible, int fieldId) {
        if (fieldId == com.daldalio.cloudschool.face.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400, drives the text of temperatureText.
     */
    private boolean onChangeTemperatureCheckViewModelTemperatureText(androidx.databinding.ObservableField<java.lang.String> TemperatureCheckViewModelTemperatureText, int fieldId) {
        if (fieldId == com.daldalio.cloudschool.face.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800, drives the image resource of mboundView5.
     */
    private boolean onChangeTemperatureCheckViewModelConnectStatusImageResId(androidx.databinding.ObservableInt TemperatureCheckViewModelConnectStatusImageResId, int fieldId) {
        if (fieldId == com.daldalio.cloudschool.face.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives during this
        // pass then sets a fresh bit and asks for another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Working from a local copy means a setter call during the pass cannot switch view models
        // halfway through.
        com.daldalio.cloudschool.face.temperature.ui.TemperatureCheckViewModel TemperatureCheckViewModel = mTemperatureCheckViewModel;
        androidx.databinding.ObservableField<java.lang.String> TemperatureCheckViewModelDeviceStatusText = null;
        androidx.databinding.ObservableInt TemperatureCheckViewModelCenterTipTextUnconnectedVisible = null;
        java.lang.String TemperatureCheckViewModelRetryBtnTextGet = null;
        int temperatureCheckViewModelCenterTipTextConnectedVisibleGet = 0;
        int temperatureCheckViewModelRetryBtnVisibleGet = 0;
        int temperatureCheckViewModelCenterTipTextUnconnectedVisibleGet = 0;
        int temperatureCheckViewModelConnectStatusImageVisibleGet = 0;
        androidx.databinding.ObservableInt TemperatureCheckViewModelConnectProgressVisible = null;
        androidx.databinding.ObservableField<java.lang.String> TemperatureCheckViewModelRetryBtnText = null;
        androidx.databinding.ObservableInt TemperatureCheckViewModelRetryBtnVisible = null;
        int temperatureCheckViewModelCenterTipTextTemperatureAbnormalVisibleGet = 0;
        int temperatureCheckViewModelConnectStatusImageResIdGet = 0;
        androidx.databinding.ObservableField<java.lang.String> TemperatureCheckViewModelStudentNameText = null;
        java.lang.String TemperatureCheckViewModelStudentNameTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand temperatureCheckViewModelOnBackClickedCommand = null;
        androidx.databinding.ObservableInt TemperatureCheckViewModelConnectStatusImageVisible = null;
        androidx.databinding.ObservableInt TemperatureCheckViewModelCenterTipTextConnectingVisible = null;
        androidx.databinding.ObservableInt TemperatureCheckViewModelConnectStatusImageResId = null;
        androidx.databinding.ObservableInt TemperatureCheckViewModelCenterTipTextConnectedVisible = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand temperatureCheckViewModelOnReCheckClickedCommand = null;
        androidx.databinding.ObservableField<java.lang.String> TemperatureCheckViewModelTemperatureText = null;
        java.lang.String TemperatureCheckViewModelTemperatureTextGet = null;
        androidx.databinding.ObservableInt TemperatureCheckViewModelCenterTipTextTemperatureAbnormalVisible = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand temperatureCheckViewModelOnConnectSettingClickedCommand = null;
        int temperatureCheckViewModelConnectProgressVisibleGet = 0;
        java.lang.String temperatureCheckViewModelDeviceStatusTextGet = null;
        int temperatureCheckViewModelCenterTipTextConnectingVisibleGet = 0;

        // 0x3fff covers bits 0 to 13, meaning every field bit, the view model bit and the
        // full-refresh bit.
        if ((dirtyFlags & 0x3fffL) != 0) {


                // With a null view model every observable local stays null and every value local
                // stays null or 0. Texts are then set to null and visibilities to 0, which is
                // View.VISIBLE.
                if (TemperatureCheckViewModel != null) {
                    // read TemperatureCheckViewModel.deviceStatusText
                    TemperatureCheckViewModelDeviceStatusText = TemperatureCheckViewModel.deviceStatusText;
                    // read TemperatureCheckViewModel.centerTipTextUnconnectedVisible
                    TemperatureCheckViewModelCenterTipTextUnconnectedVisible = TemperatureCheckViewModel.centerTipTextUnconnectedVisible;
                    // read TemperatureCheckViewModel.retryBtnText
                    TemperatureCheckViewModelRetryBtnText = TemperatureCheckViewModel.retryBtnText;
                    // read TemperatureCheckViewModel.centerTipTextConnectedVisible
                    TemperatureCheckViewModelCenterTipTextConnectedVisible = TemperatureCheckViewModel.centerTipTextConnectedVisible;
                    // read TemperatureCheckViewModel.retryBtnVisible
                    TemperatureCheckViewModelRetryBtnVisible = TemperatureCheckViewModel.retryBtnVisible;
                    // read TemperatureCheckViewModel.connectStatusImageVisible
                    TemperatureCheckViewModelConnectStatusImageVisible = TemperatureCheckViewModel.connectStatusImageVisible;
                    // read TemperatureCheckViewModel.connectProgressVisible
                    TemperatureCheckViewModelConnectProgressVisible = TemperatureCheckViewModel.connectProgressVisible;
                    // read TemperatureCheckViewModel.studentNameText
                    TemperatureCheckViewModelStudentNameText = TemperatureCheckViewModel.studentNameText;
                    // read TemperatureCheckViewModel.centerTipTextConnectingVisible
                    TemperatureCheckViewModelCenterTipTextConnectingVisible = TemperatureCheckViewModel.centerTipTextConnectingVisible;
                    // read TemperatureCheckViewModel.temperatureText
                    TemperatureCheckViewModelTemperatureText = TemperatureCheckViewModel.temperatureText;
                    // read TemperatureCheckViewModel.connectStatusImageResId
                    TemperatureCheckViewModelConnectStatusImageResId = TemperatureCheckViewModel.connectStatusImageResId;
                    // read TemperatureCheckViewModel.centerTipTextTemperatureAbnormalVisible
                    TemperatureCheckViewModelCenterTipTextTemperatureAbnormalVisible = TemperatureCheckViewModel.centerTipTextTemperatureAbnormalVisible;
                }


                // Each mask joins the field's own bit with 0x1000 and 0x2000. A field is therefore
                // re-read when it changed, when the view model was replaced, or on a full refresh.
                // updateRegistration moves slot 0's listener to the current observable and drops
                // it when that observable is null.
                if ((dirtyFlags & 0x3001L) != 0) {
                        updateRegistration(0, TemperatureCheckViewModelDeviceStatusText);

                        if (TemperatureCheckViewModelDeviceStatusText != null) {
                            // read TemperatureCheckViewModel.deviceStatusText.get()
                            temperatureCheckViewModelDeviceStatusTextGet = TemperatureCheckViewModelDeviceStatusText.get();
                        }
                }
                if ((dirtyFlags & 0x3002L) != 0) {
                        updateRegistration(1, TemperatureCheckViewModelRetryBtnText);

                        if (TemperatureCheckViewModelRetryBtnText != null) {
                            // read TemperatureCheckViewModel.retryBtnText.get()
                            TemperatureCheckViewModelRetryBtnTextGet = TemperatureCheckViewModelRetryBtnText.get();
                        }
                }
                if ((dirtyFlags & 0x3004L) != 0) {
                        updateRegistration(2, TemperatureCheckViewModelConnectStatusImageVisible);

                        if (TemperatureCheckViewModelConnectStatusImageVisible != null) {
                            // read TemperatureCheckViewModel.connectStatusImageVisible.get()
                            temperatureCheckViewModelConnectStatusImageVisibleGet = TemperatureCheckViewModelConnectStatusImageVisible.get();
                        }
                }
                // Example: a change to connectProgressVisible sets only 0x8. The masks at this
                // block and at the ProgressBar update are then the only ones that match, so the
                // pass re-registers slot 3, calls get() once and changes nothing but mboundView6's
                // visibility.
                if ((dirtyFlags & 0x3008L) != 0) {
                        updateRegistration(3, TemperatureCheckViewModelConnectProgressVisible);

                        if (TemperatureCheckViewModelConnectProgressVisible != null) {
                            // read TemperatureCheckViewModel.connectProgressVisible.get()
                            temperatureCheckViewModelConnectProgressVisibleGet = TemperatureCheckViewModelConnectProgressVisible.get();
                        }
                }
                if ((dirtyFlags & 0x3010L) != 0) {
                        updateRegistration(4, TemperatureCheckViewModelCenterTipTextConnectingVisible);

                        if (TemperatureCheckViewModelCenterTipTextConnectingVisible != null) {
                            // read TemperatureCheckViewModel.centerTipTextConnectingVisible.get()
                            temperatureCheckViewModelCenterTipTextConnectingVisibleGet = TemperatureCheckViewModelCenterTipTextConnectingVisible.get();
                        }
                }
                if ((dirtyFlags & 0x3020L) != 0) {
                        updateRegistration(5, TemperatureCheckViewModelRetryBtnVisible);

                        if (TemperatureCheckViewModelRetryBtnVisible != null) {
                            // read TemperatureCheckViewModel.retryBtnVisible.get()
                            temperatureCheckViewModelRetryBtnVisibleGet = TemperatureCheckViewModelRetryBtnVisible.get();
                        }
                }
                if ((dirtyFlags & 0x3040L) != 0) {
                        updateRegistration(6, TemperatureCheckViewModelStudentNameText);

                        if (TemperatureCheckViewModelStudentNameText != null) {
                            // read TemperatureCheckViewModel.studentNameText.get()
                            TemperatureCheckViewModelStudentNameTextGet = TemperatureCheckViewModelStudentNameText.get();
                        }
                }
                if ((dirtyFlags & 0x3080L) != 0) {
                        updateRegistration(7, TemperatureCheckViewModelCenterTipTextUnconnectedVisible);

                        if (TemperatureCheckViewModelCenterTipTextUnconnectedVisible != null) {
                            // read TemperatureCheckViewModel.centerTipTextUnconnectedVisible.get()
                            temperatureCheckViewModelCenterTipTextUnconnectedVisibleGet = TemperatureCheckViewModelCenterTipTextUnconnectedVisible.get();
                        }
                }
                if ((dirtyFlags & 0x3100L) != 0) {
                        updateRegistration(8, TemperatureCheckViewModelCenterTipTextConnectedVisible);

                        if (TemperatureCheckViewModelCenterTipTextConnectedVisible != null) {
                            // read TemperatureCheckViewModel.centerTipTextConnectedVisible.get()
                            temperatureCheckViewModelCenterTipTextConnectedVisibleGet = TemperatureCheckViewModelCenterTipTextConnectedVisible.get();
                        }
                }
                if ((dirtyFlags & 0x3200L) != 0) {
                        updateRegistration(9, TemperatureCheckViewModelCenterTipTextTemperatureAbnormalVisible);

                        if (TemperatureCheckViewModelCenterTipTextTemperatureAbnormalVisible != null) {
                            // read TemperatureCheckViewModel.centerTipTextTemperatureAbnormalVisible.get()
                            temperatureCheckViewModelCenterTipTextTemperatureAbnormalVisibleGet = TemperatureCheckViewModelCenterTipTextTemperatureAbnormalVisible.get();
                        }
                }
                if ((dirtyFlags & 0x3400L) != 0) {
                        updateRegistration(10, TemperatureCheckViewModelTemperatureText);

                        if (TemperatureCheckViewModelTemperatureText != null) {
                            // read TemperatureCheckViewModel.temperatureText.get()
                            TemperatureCheckViewModelTemperatureTextGet = TemperatureCheckViewModelTemperatureText.get();
                        }
                }
                if ((dirtyFlags & 0x3800L) != 0) {
                        updateRegistration(11, TemperatureCheckViewModelConnectStatusImageResId);

                        if (TemperatureCheckViewModelConnectStatusImageResId != null) {
                            // read TemperatureCheckViewModel.connectStatusImageResId.get()
                            temperatureCheckViewModelConnectStatusImageResIdGet = TemperatureCheckViewModelConnectStatusImageResId.get();
                        }
                }
                // The commands are plain fields, not observables, so they are read again only when
                // a view model is set or on a full refresh. Assigning a new command on the same
                // view model does not reach the views until then.
                if ((dirtyFlags & 0x3000L) != 0) {

                        if (TemperatureCheckViewModel != null) {
                            // read TemperatureCheckViewModel.onConnectSettingClicked
                            temperatureCheckViewModelOnConnectSettingClickedCommand = TemperatureCheckViewModel.onConnectSettingClicked;
                            // read TemperatureCheckViewModel.onReCheckClicked
                            temperatureCheckViewModelOnReCheckClickedCommand = TemperatureCheckViewModel.onReCheckClicked;
                            // read TemperatureCheckViewModel.onBackClicked
                            temperatureCheckViewModelOnBackClickedCommand = TemperatureCheckViewModel.onBackClicked;
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3000L) != 0) {

            // The back button, the device-status row, the retry text and mboundView9 each get a
            // click command. Both the row and mboundView9 trigger onConnectSettingClicked.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backImageView, temperatureCheckViewModelOnBackClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.deviceStatusLayout, temperatureCheckViewModelOnConnectSettingClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, temperatureCheckViewModelOnReCheckClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, temperatureCheckViewModelOnConnectSettingClickedCommand, false);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // Each visibility value goes to setVisibility unchanged, so the observable must hold
            // one of the View visibility constants.
            this.mboundView10.setVisibility(temperatureCheckViewModelCenterTipTextConnectingVisibleGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            this.mboundView11.setVisibility(temperatureCheckViewModelCenterTipTextConnectedVisibleGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            this.mboundView12.setVisibility(temperatureCheckViewModelCenterTipTextTemperatureAbnormalVisibleGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // mboundView13 is updated under two separate masks, 0x2 for its text and 0x20 for its
            // visibility, so one can change without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, TemperatureCheckViewModelRetryBtnTextGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.mboundView13.setVisibility(temperatureCheckViewModelRetryBtnVisibleGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, TemperatureCheckViewModelStudentNameTextGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            this.mboundView5.setVisibility(temperatureCheckViewModelConnectStatusImageVisibleGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // The image comes only from the resource id, with a null URL, and this runs
            // independently of the 0x4 visibility update on the same view.
            com.daldalio.cloudschool.face.binding.image.ViewAdapter.bindUrl(this.mboundView5, (java.lang.String) null, temperatureCheckViewModelConnectStatusImageResIdGet, 0, 0);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            this.mboundView6.setVisibility(temperatureCheckViewModelConnectProgressVisibleGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, temperatureCheckViewModelDeviceStatusTextGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // Both views follow one observable, so they always show or hide together.
            this.mboundView8.setVisibility(temperatureCheckViewModelCenterTipTextUnconnectedVisibleGet);
            this.mboundView9.setVisibility(temperatureCheckViewModelCenterTipTextUnconnectedVisibleGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // Runs only under 0x400 or a view-model or full refresh, so the large temperature text
            // is not rewritten on unrelated changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperatureText, TemperatureCheckViewModelTemperatureTextGet);
        }
    }
}
