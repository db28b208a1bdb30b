/*
 * Declares the base binding for the activity_temperature_check_w1 layout: it exposes seven views
 * as public fields and holds the bindable TemperatureCheckViewModel, while the setter is left
 * abstract. The static inflate overloads and the bind overloads all end in ViewDataBinding with
 * this layout resource, using either the default component or one the caller supplies.
 */
package com.daldalio.intelligentschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.temperature.ui.TemperatureCheckViewModel;
import com.daldalio.intelligentschool.face.widget.RoundImageView;

public abstract class ActivityTemperatureCheckW1Binding extends ViewDataBinding {
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final ImageView backImageView;
    @NonNull
    public final TextView degreeCentigradeLabel;
    @NonNull
    public final LinearLayout deviceStatusLayout;
    @NonNull
    public final View temperatureBackgroundView;
    @NonNull
    public final TextView temperatureText;
    @NonNull
    public final ConstraintLayout topLayout;

    /**
     * Written by the subclass setter and read by the getter below.
     */
    @Bindable
    protected TemperatureCheckViewModel mTemperatureCheckViewModel;

    protected ActivityTemperatureCheckW1Binding(Object _bindingComponent, View _root,
        int _localFieldCount, RoundImageView avatarImage, ImageView backImageView,
        TextView degreeCentigradeLabel, LinearLayout deviceStatusLayout,
        View temperatureBackgroundView, TextView temperatureText, ConstraintLayout topLayout) {
        // _localFieldCount is the number of observable fields the subclass tracks, and it sizes
        // the registration slots in the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.backImageView = backImageView;
        this.degreeCentigradeLabel = degreeCentigradeLabel;
        this.deviceStatusLayout = deviceStatusLayout;
        this.temperatureBackgroundView = temperatureBackgroundView;
        this.temperatureText = temperatureText;
        this.topLayout = topLayout;
    }

    public abstract void setTemperatureCheckViewModel(@Nullable TemperatureCheckViewModel temperatureCheckViewModel);

    @Nullable
    public TemperatureCheckViewModel getTemperatureCheckViewModel() {
        // Returns null until a model has been set.
        return mTemperatureCheckViewModel;
    }

    @NonNull
    public static ActivityTemperatureCheckW1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTemperatureCheckW1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.<ActivityTemperatureCheckW1Binding>inflateInternal(inflater, R.layout.activity_temperature_check_w1, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTemperatureCheckW1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTemperatureCheckW1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated detached and gets no layout
        // params from a parent.
        return ViewDataBinding.<ActivityTemperatureCheckW1Binding>inflateInternal(inflater, R.layout.activity_temperature_check_w1, null, false, component);
    }
    public static ActivityTemperatureCheckW1Binding bind(@NonNull View view) {
        // Delegates to the two-argument form with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTemperatureCheckW1Binding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by this layout id; the cast assumes the view was inflated from
        // activity_temperature_check_w1.
        return (ActivityTemperatureCheckW1Binding)bind(component, view, R.layout.activity_temperature_check_w1);
    }
}
