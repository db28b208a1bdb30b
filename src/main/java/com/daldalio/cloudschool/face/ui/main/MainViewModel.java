/*
 * Supplies the main screen's view model, which adds nothing beyond the base class and is wired to
 * AppRepository.
 */
package com.daldalio.cloudschool.face.ui.main;

import android.app.Application;

import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.common.mvvm.base.BaseViewModel;

/**
 * 首页ViewModel
 */
public class MainViewModel extends BaseViewModel<AppRepository> {


    public MainViewModel(Application application, AppRepository appRepository) {
        super(application, appRepository);
    }


}
