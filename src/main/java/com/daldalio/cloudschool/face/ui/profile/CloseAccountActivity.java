/*
 * Shows the close-account confirmation screen. It loads no data. initView sets a light toolbar
 * with no divider, titled with the close-account string. Confirming hands this activity to
 * LogoutHelper.logout and declining just finishes.
 */
package com.daldalio.cloudschool.face.ui.profile;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.util.LogoutHelper;
import com.daldalio.common.mvvm.base.BaseActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;

/**
 * Description:注销用户页面
 */
public class CloseAccountActivity extends BaseActivity {

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        //设置toolbar
        setToolbar();

        // This listener does not call finish itself; any closing of screens after logout is left
        // to LogoutHelper.
        findViewById(R.id.closeAccountBtn).setOnClickListener(v -> LogoutHelper.logout(this));
        findViewById(R.id.doNotCloseBtn).setOnClickListener(v -> finish());
    }


    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorLight)
                .setToolbarColor(R.color.backgroundColorLight)
                .setTitle(getString(R.string.close_account))
                .setShowDivider(false)
                .build());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_close_account;
    }
}
