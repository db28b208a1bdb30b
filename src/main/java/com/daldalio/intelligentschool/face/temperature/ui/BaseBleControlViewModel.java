/*
 * ViewModel base for the BLE control activities, bound to AppRepository; it only passes the
 * application and repository up to BaseViewModel.
 */
package com.daldalio.intelligentschool.face.temperature.ui;

import android.app.Application;

import androidx.annotation.NonNull;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.intelligentschool.face.data.AppRepository;

public class BaseBleControlViewModel  extends BaseViewModel<AppRepository> {
    public BaseBleControlViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }
}
