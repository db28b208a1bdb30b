/*
 * ViewModel for the main screen; it passes the application and repository to its base class and
 * adds no state of its own.
 */
package com.daldalio.intelligentschool.face.ui.main;

import android.app.Application;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.intelligentschool.face.data.AppRepository;

public class MainViewModel extends BaseViewModel<AppRepository> {

    public MainViewModel(Application application, AppRepository model) {
        super(application, model);
    }
}
