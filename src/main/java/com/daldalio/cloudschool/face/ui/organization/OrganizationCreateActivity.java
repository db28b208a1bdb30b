/*
 * Screen for registering a new organization, either during first setup or, with addOrCreate set,
 * as an add screen opened for result from the choose list. initData reads both flags from the
 * intent and passes addOrCreate to the view model. When the view model posts the finish event, the
 * organization is either handed back as the result or the app is routed on through
 * LoginStatusUtils.
 */
package com.daldalio.cloudschool.face.ui.organization;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.constant.RequestCode;
import com.daldalio.cloudschool.face.databinding.ActivityOrganizationCreateBinding;
import com.daldalio.cloudschool.face.entity.Organization;
import com.daldalio.cloudschool.face.util.LoginStatusUtils;
import com.daldalio.cloudschool.face.util.LogoutHelper;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;

public class OrganizationCreateActivity extends BaseMVVMActivity<ActivityOrganizationCreateBinding, OrganizationCreateViewModel> {
    private boolean addOrCreate;
    /**
     * Set by the choose screen's menu, and it lets Back close the screen.
     */
    private boolean fromListToAdd;

    /**
     * With addOrCreate true the context must be an Activity because of the cast, and
     * REQUEST_CODE_ADD_ORGANIZATION lets the choose screen reload its list. Otherwise the screen is
     * started plainly.
     */
    public static void start(Context context, boolean addOrCreate, boolean fromListToAdd) {
        Intent starter = new Intent(context, OrganizationCreateActivity.class);
        starter.putExtra("EXTRA_KEY_ORGANIZATION_ADD_OR_CREATE", addOrCreate);
        starter.putExtra("EXTRA_KEY_ORGANIZATION_FROM_LIST_TO_ADD", fromListToAdd);
        if (addOrCreate) {
            ((Activity) context).startActivityForResult(starter, RequestCode.REQUEST_CODE_ADD_ORGANIZATION);
        } else {
            context.startActivity(starter);
        }
    }

    @Override
    public OrganizationCreateViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), OrganizationCreateViewModel.class);
    }

    @Override
    public void initView() {
        setToolbarState(new ToolbarState.Builder()
                .setBackImg(R.drawable.icon_back)
                .setShowDivider(false)
                .build());
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            // Missing extras default to false, which gives first-setup mode.
            addOrCreate = getIntent().getBooleanExtra("EXTRA_KEY_ORGANIZATION_ADD_OR_CREATE", false);
            fromListToAdd = getIntent().getBooleanExtra("EXTRA_KEY_ORGANIZATION_FROM_LIST_TO_ADD", false);
        }
        // Sets the title and button text, and decides whether the view model saves the
        // organization after fetching the teacher.
        mViewModel.initStatus(addOrCreate);
    }

    @Override
    public void initViewObservable() {
        mViewModel.getFinishActivityEvent().observe(this, this::finishAndRoute);
    }

    private void finishAndRoute(Organization organization) {
        // In first-setup mode the new organization leads straight into normal routing. In add mode
        // it goes back to the choose screen with RESULT_OK, which makes that screen reload.
        if (!addOrCreate) {
            new LoginStatusUtils(this).route();
        } else {
            Intent data = new Intent();
            data.putExtra("EXTRA_KEY_ORGANIZATION", organization);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Only first-setup mode turns Back into a logout; both add paths close normally.
        if (fromListToAdd || addOrCreate) {
            super.onBackPressed();
        } else {
            LogoutHelper.logout(this);
        }
    }

    @Override
    public int getBindingVariable() {
        return BR.organizationCreateViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_organization_create;
    }
}
