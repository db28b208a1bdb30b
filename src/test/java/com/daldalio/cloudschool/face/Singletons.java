package com.daldalio.cloudschool.face;

import androidx.core.content.FileProvider;

import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.data.local.LocalDataSourceImpl;
import com.daldalio.cloudschool.face.util.XGJVoiceTool;

import org.robolectric.util.ReflectionHelpers;

import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * Robolectric keeps static fields from test to test, each with a new Application and files
 * directory: a test drops the app's singletons afterwards, as a new process would start without them.
 */
public class Singletons {

    public static void drop() {
        // FileProvider 缓存的目录属于上一个测试的临时目录
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        AppRepository.destroyInstance();
        LocalDataSourceImpl.destroyInstance();
        AppViewModelFactory.destroyInstance();
        com.daldalio.intelligentschool.face.data.AppRepository.destroyInstance();
        com.daldalio.intelligentschool.face.data.local.LocalDataSourceImpl.destroyInstance();
        com.daldalio.intelligentschool.face.base.AppViewModelFactory.destroyInstance();
        ReflectionHelpers.setStaticField(XGJVoiceTool.class, "instance", null);
        // Robolectric destroys no activity, so a test's countdowns (the SMS code ticks for 60 s)
        // would go on posting to the main looper; a tick that lands while the next test is set up
        // lays out an old view before there is an application, and that test fails.
        Schedulers.shutdown();
        Schedulers.start();
    }
}
