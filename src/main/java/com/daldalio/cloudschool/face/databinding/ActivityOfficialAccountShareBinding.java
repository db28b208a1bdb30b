/*
 * Declares the binding for the official-account share screen: public fields for the download and
 * share icons and a RoundImageView poster, plus a bindable OfficialAccountShareViewModel. A
 * concrete subclass supplies setOfficialAccountShareViewModel. All the static factories inflate or
 * bind the activity_official_account_share layout through ViewDataBinding and cast the result to
 * this type.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.share.OfficialAccountShareViewModel;
import com.daldalio.intelligentschool.face.widget.RoundImageView;

public abstract class ActivityOfficialAccountShareBinding extends ViewDataBinding {

    @NonNull
    public final ImageView downloadImageView;
    @NonNull
    public final RoundImageView postImageView;
    @NonNull
    public final ImageView shareImageView;
    /**
     * Read by getOfficialAccountShareViewModel; assigning it is left to the subclass's setter.
     */
    @Bindable
    protected OfficialAccountShareViewModel mOfficialAccountShareViewModel;

    protected ActivityOfficialAccountShareBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView downloadImageView
            , RoundImageView postImageView
            , ImageView shareImageView
    ) {
        // The superclass keeps _localFieldCount as the number of observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadImageView = downloadImageView;
        this.postImageView = postImageView;
        this.shareImageView = shareImageView;
    }

    public abstract void setOfficialAccountShareViewModel(@Nullable OfficialAccountShareViewModel viewModel);

    @Nullable
    public OfficialAccountShareViewModel getOfficialAccountShareViewModel() {
        return mOfficialAccountShareViewModel;
    }

    @NonNull
    public static ActivityOfficialAccountShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default DataBindingComponent DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOfficialAccountShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new view to root; false uses root only for layout params.
        return (ActivityOfficialAccountShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_official_account_share, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOfficialAccountShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOfficialAccountShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root view gets no parent layout params.
        return (ActivityOfficialAccountShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_official_account_share, null, false, component);
    }

    public static ActivityOfficialAccountShareBinding bind(@NonNull View view) {
        // Binds an existing view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOfficialAccountShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_official_account_share.
        return (ActivityOfficialAccountShareBinding) bind(component, view, R.layout.activity_official_account_share);
    }
}
