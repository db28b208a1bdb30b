/*
 * Lists the organizations of the current user and switches to the one tapped. initData asks the
 * view model for the list, which comes back through the refresh event into the adapter. A tap asks
 * the view model to switch and marks that row at once; a failed switch clears the mark, and a
 * finished switch hands control to LoginStatusUtils for routing. Returning OK from the create
 * screen reloads the list, and Back logs out instead of closing.
 */
package com.daldalio.cloudschool.face.ui.organization;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.constant.RequestCode;
import com.daldalio.cloudschool.face.databinding.ActivityOrganizationChooseBinding;
import com.daldalio.cloudschool.face.entity.Organization;
import com.daldalio.cloudschool.face.util.LoginStatusUtils;
import com.daldalio.cloudschool.face.util.LogoutHelper;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;

import java.util.List;

public class OrganizationChooseActivity extends BaseMVVMActivity<ActivityOrganizationChooseBinding, OrganizationChooseViewModel> {
    private OrganizationAdapter adapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, OrganizationChooseActivity.class);
        context.startActivity(starter);
    }

    @Override
    public OrganizationChooseViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), OrganizationChooseViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
        initList();
    }

    @Override
    public void initData() {
        mViewModel.getData();
    }

    private void setToolbar() {
        // The menu opens the create screen with addOrCreate set, so it starts for result with
        // REQUEST_CODE_ADD_ORGANIZATION and this list reloads on return.
        setToolbarState(new ToolbarState.Builder()
                .setBackImg(R.drawable.icon_back)
                .setShowMenu(true)
                .setMenuTxt(getString(R.string.register_new_school))
                .setOnTxtMenuClickListener(() -> OrganizationCreateActivity.start(this, true,true))
                .setShowDivider(false)
                .build());
    }

    private void initList() {
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new OrganizationAdapter();
        // The lambda parameter shadows the field, so the field is reached through this.adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Organization organization = this.adapter.getItem(position);
            if (mViewModel != null) {
                mViewModel.changeOrganization(organization);
                // The row is marked before the server answers, and the change error event later
                // resets it to 0.
                this.adapter.setSelected(organization.getCompanyId());
            }
        });
        mViewDataBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initViewObservable() {
        mViewModel.getRefreshDataEvent().observe(this, this::setData);
        mViewModel.getFinishActivityEvent().observe(this, v -> finishAndRoute());
        mViewModel.getChangeErrorEvent().observe(this, v -> adapter.setSelected(0));
    }

    private void setData(List<Organization> list) {
        // A null or empty list clears the rows and shows the empty layout instead.
        if ((list == null || list.isEmpty())) {
            adapter.setList(null);
            adapter.setEmptyView(R.layout.layout_list_empty_part);
        } else {
            adapter.setList(list);
        }
    }

    private void finishAndRoute() {
        new LoginStatusUtils(this).route();
    }

    @Override
    public void onBackPressed() {
        // Back does not return to a previous screen here; it logs the user out through
        // LogoutHelper.
        LogoutHelper.logout(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored, even for the add request.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Request code used when opening the create-organization screen
        if (requestCode == RequestCode.REQUEST_CODE_ADD_ORGANIZATION && mViewModel != null) {
            mViewModel.getData();
        }
    }

    @Override
    public int getBindingVariable() {
        return BR.organizationChooseViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_organization_choose;
    }
}
