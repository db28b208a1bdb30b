/*
 * Minimal view model backed by AppRepository that serves as the view-model type
 * BaseBleControlActivity requires; it adds nothing beyond its base class.
 */
package com.daldalio.cloudschool.face.temperature.ui;

import android.app.Application;

import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.common.mvvm.base.BaseViewModel;

public class BaseBleControlViewModel extends BaseViewModel<AppRepository> {
    
    public BaseBleControlViewModel(Application application, AppRepository model) {
        super(application, model);
    }
}
