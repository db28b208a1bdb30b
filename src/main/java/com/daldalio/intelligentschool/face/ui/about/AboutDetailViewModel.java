/*
 * Gives the detail page a view model with no state or commands of its own.
 */
package com.daldalio.intelligentschool.face.ui.about;

import android.app.Application;

import androidx.annotation.NonNull;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.intelligentschool.face.data.AppRepository;

public class AboutDetailViewModel extends BaseViewModel<AppRepository> {

    /**
     * Passes both arguments to BaseViewModel unchanged.
     */
    public AboutDetailViewModel(@NonNull Application application,
                                AppRepository repository) {
        super(application, repository);
    }
}
