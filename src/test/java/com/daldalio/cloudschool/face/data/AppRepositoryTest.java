/*
 * Saves a login response through one AppRepository, drops the repository and local data source
 * singletons, and checks that a new instance reads the user and both tokens back from the disk
 * cache.
 */
package com.daldalio.cloudschool.face.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.daldalio.cloudschool.face.Singletons;
import com.daldalio.cloudschool.face.constant.enumeration.UserTypeEnum;
import com.daldalio.cloudschool.face.data.local.LocalDataSourceImpl;
import com.daldalio.cloudschool.face.data.local.cache.AppCache;
import com.daldalio.cloudschool.face.entity.RefreshTokenModel;
import com.daldalio.cloudschool.face.entity.api.response.UserInfoResponse;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A plain Application is used, so the app's own Application class does not start its tools for
 * this test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppRepositoryTest {

    @After
    public void dropSingletons() {
        Singletons.drop();
    }

    @Test
    public void savedUserAndTokensComeBackFromAFreshRepository() {
        Context context = RuntimeEnvironment.getApplication();
        // AppCache needs a context before anything is saved or read.
        AppCache.setContext(context);
        // 登录返回经 Gson 得到
        UserInfoResponse info = new Gson().fromJson("{\"userId\":15,\"name\":\"Teacher\","
                + "\"accessToken\":\"access-1\",\"refreshToken\":\"refresh-1\"}", UserInfoResponse.class);
        AppRepository.getInstance(context).saveUserInfo(info);

        // 新的仓库和数据源只能从磁盘（ACache）读到这些数据
        AppRepository.destroyInstance();
        LocalDataSourceImpl.destroyInstance();
        // Only disk data can reach this instance, because both singletons were dropped above.
        AppRepository fresh = AppRepository.getInstance(context);

        assertEquals(15, fresh.getUser().getUserId());
        assertEquals("Teacher", fresh.getUser().getName());
        // The key is the prefix, the teacher type code and the user id 15 joined by underscores,
        // so it matches the user saved above.
        RefreshTokenModel token = fresh.getRefreshTokenModel(
                "CACHE_KEY_REFRESH_TOKEN_MODEL_" + UserTypeEnum.TEACHER.getCode() + "_15");
        assertEquals("access-1", token.getAccessToken());
        assertEquals("refresh-1", token.getRefreshToken());
    }
}
