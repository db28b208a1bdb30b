/*
 * Carries no state or commands of its own; it only passes the application and repository to
 * BaseViewModel.
 */
package com.daldalio.cloudschool.face.ui.about;

import android.app.Application;

import androidx.annotation.NonNull;

import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.common.mvvm.base.BaseViewModel;

public class AboutDetailViewModel extends BaseViewModel<AppRepository> {
    public AboutDetailViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }


}
