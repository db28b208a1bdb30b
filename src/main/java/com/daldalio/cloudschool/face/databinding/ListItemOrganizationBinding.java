/*
 * Declares the binding for the organization list item: it holds the eight views of
 * R.layout.list_item_organization as final fields, together with the current
 * OrganizationItemViewModel. Static inflate and bind factories hand the work to ViewDataBinding,
 * and setItemViewModel is left abstract for a subclass to implement.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.organization.OrganizationItemViewModel;
import com.daldalio.cloudschool.face.widget.RoundImageView;

public abstract class ListItemOrganizationBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressText;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView inviteText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView sourceText;
    @Bindable
    protected OrganizationItemViewModel mItemViewModel;
    /**
     * _localFieldCount is the number of observables the subclass will track; each view arrives
     * already cast and is stored unchanged.
     */
    protected ListItemOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressText,
        ImageView arrowIcon, RoundImageView avatarImage, ConstraintLayout container,
        ImageView iconView, TextView inviteText, TextView nameText, TextView sourceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.arrowIcon = arrowIcon;
        this.avatarImage = avatarImage;
        this.container = container;
        this.iconView = iconView;
        this.inviteText = inviteText;
        this.nameText = nameText;
        this.sourceText = sourceText;
    }
    public abstract void setItemViewModel(@Nullable OrganizationItemViewModel itemViewModel);
    @Nullable
    public OrganizationItemViewModel getItemViewModel() {
        return mItemViewModel;
    }
    @NonNull
    public static ListItemOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ListItemOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates list_item_organization; when attachToRoot is false, root only supplies layout
        // parameters, following standard LayoutInflater rules.
        return ViewDataBinding.<ListItemOrganizationBinding>inflateInternal(inflater, R.layout.list_item_organization, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ListItemOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated item gets no parent layout parameters and
        // is not attached.
        return ViewDataBinding.<ListItemOrganizationBinding>inflateInternal(inflater, R.layout.list_item_organization, null, false, component);
    }
    @NonNull
    public static ListItemOrganizationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ListItemOrganizationBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding for a view that is already inflated; the cast holds only if the view
        // came from list_item_organization.
        return (ListItemOrganizationBinding)bind(component, view, R.layout.list_item_organization);
    }
}
