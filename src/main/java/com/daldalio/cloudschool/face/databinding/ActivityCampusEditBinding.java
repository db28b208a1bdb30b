/*
 * Declares the views and the inflate and bind entry points for the activity_campus_edit layout's
 * binding. Its constructor stores the twenty views it receives. Subclasses provide
 * setCampusEditViewModel, and getCampusEditViewModel returns mCampusEditViewModel. inflate and
 * bind use the default data binding component unless a component is passed, which only the
 * deprecated overloads accept.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.campus.CampusEditViewModel;

/**
 * Every view field is final and assigned once in the constructor, so callers can read them
 * directly after inflation.
 */
public abstract class ActivityCampusEditBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.EditText addressEdit;
    @NonNull
    public final android.view.View addressEditLine;
    @NonNull
    public final android.widget.TextView addressLabel;
    @NonNull
    public final android.widget.ImageView cityArrowImage;
    @NonNull
    public final android.widget.TextView cityEdit;
    @NonNull
    public final android.view.View cityEditLine;
    @NonNull
    public final android.widget.TextView cityLabel;
    @NonNull
    public final android.widget.TextView cityMustSymbol;
    @NonNull
    public final android.view.View contactEditLine;
    @NonNull
    public final android.widget.TextView contactLabel;
    @NonNull
    public final android.widget.TextView contactMustSymbol;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLineLeftMargin;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLineRightMargin;
    @NonNull
    public final android.view.View nameEditLine;
    @NonNull
    public final android.widget.TextView nameLabel;
    @NonNull
    public final android.widget.TextView nameMustSymbol;
    @NonNull
    public final android.view.View telEditLine;
    @NonNull
    public final android.widget.TextView telLabel;
    @NonNull
    public final android.widget.TextView telMustSymbol;
    @NonNull
    public final android.widget.TextView titleLabel;
    // variables
    @Bindable
    protected CampusEditViewModel mCampusEditViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots a subclass may register;
     * views must be passed in exactly this parameter order, since each is stored into the field of
     * the same name.
     */
    protected ActivityCampusEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText addressEdit
        , android.view.View addressEditLine
        , android.widget.TextView addressLabel
        , android.widget.ImageView cityArrowImage
        , android.widget.TextView cityEdit
        , android.view.View cityEditLine
        , android.widget.TextView cityLabel
        , android.widget.TextView cityMustSymbol
        , android.view.View contactEditLine
        , android.widget.TextView contactLabel
        , android.widget.TextView contactMustSymbol
        , androidx.constraintlayout.widget.Guideline guideLineLeftMargin
        , androidx.constraintlayout.widget.Guideline guideLineRightMargin
        , android.view.View nameEditLine
        , android.widget.TextView nameLabel
        , android.widget.TextView nameMustSymbol
        , android.view.View telEditLine
        , android.widget.TextView telLabel
        , android.widget.TextView telMustSymbol
        , android.widget.TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressEdit = addressEdit;
        this.addressEditLine = addressEditLine;
        this.addressLabel = addressLabel;
        this.cityArrowImage = cityArrowImage;
        this.cityEdit = cityEdit;
        this.cityEditLine = cityEditLine;
        this.cityLabel = cityLabel;
        this.cityMustSymbol = cityMustSymbol;
        this.contactEditLine = contactEditLine;
        this.contactLabel = contactLabel;
        this.contactMustSymbol = contactMustSymbol;
        this.guideLineLeftMargin = guideLineLeftMargin;
        this.guideLineRightMargin = guideLineRightMargin;
        this.nameEditLine = nameEditLine;
        this.nameLabel = nameLabel;
        this.nameMustSymbol = nameMustSymbol;
        this.telEditLine = telEditLine;
        this.telLabel = telLabel;
        this.telMustSymbol = telMustSymbol;
        this.titleLabel = titleLabel;
    }

    /**
     * Implementations store the view model and schedule a rebind so the layout picks up the new
     * instance.
     */
    public abstract void setCampusEditViewModel(@Nullable CampusEditViewModel CampusEditViewModel);
    @Nullable
    public CampusEditViewModel getCampusEditViewModel() {
        // Returns the last view model stored, or null before one has been set.
        return mCampusEditViewModel;
    }

    @NonNull
    public static ActivityCampusEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and the inflated view is added to it only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCampusEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_campus_edit and returns its binding cast to this type;
        // component may be null.
        return androidx.databinding.ViewDataBinding.<ActivityCampusEditBinding>inflateInternal(inflater, R.layout.activity_campus_edit, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCampusEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCampusEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityCampusEditBinding>inflateInternal(inflater, R.layout.activity_campus_edit, null, false, component);
    }

    public static ActivityCampusEditBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCampusEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast because the base bind returns a general ViewDataBinding for the given
        // layout id.
        return (ActivityCampusEditBinding)bind(component, view, R.layout.activity_campus_edit);
    }

}
