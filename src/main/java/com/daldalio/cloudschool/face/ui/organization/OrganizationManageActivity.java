/*
 * Shows the teacher's organizations split into two lists. One holds the organization whose id
 * matches the company id in the repository's user, the other holds the rest. Tapping the current
 * row opens the edit screen with that row's position. Tapping another row asks the view model to
 * switch; its chain later posts a BusinessUser, and the lists are split again only if
 * LoginStatusUtils accepts it. Results from the create and edit screens either reload everything
 * or patch one row.
 */
package com.daldalio.cloudschool.face.ui.organization;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.constant.RequestCode;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.databinding.ActivityOrganizationManageBinding;
import com.daldalio.cloudschool.face.entity.BusinessUser;
import com.daldalio.cloudschool.face.entity.Organization;
import com.daldalio.cloudschool.face.util.LoginStatusUtils;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;

import java.util.ArrayList;
import java.util.List;

public class OrganizationManageActivity extends BaseMVVMActivity<ActivityOrganizationManageBinding, OrganizationManageViewModel> {

    private OrganizationAdapter currentAdapter;
    private OrganizationAdapter otherAdapter;
    /**
     * The last full list received from the view model; sortCurrent splits this field, so setData
     * must have run before it.
     */
    private List<Organization> organizations;

    @Override
    public int getLayoutId() {
        return R.layout.activity_organization_manage;
    }

    @Override
    public int getBindingVariable() {
        return BR.organizationManageViewModel;
    }

    @Override
    public OrganizationManageViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), OrganizationManageViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
        initList();
    }

    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorLight)
                .setToolbarColor(R.color.backgroundColorLight)
                .setTitle(getString(R.string.change_school))
                .setShowMenu(true)
                .setMenuTxt(getString(R.string.register_new_school))
                .setOnTxtMenuClickListener(() -> {
                    OrganizationCreateActivity.start(OrganizationManageActivity.this, true, true);
                })
                .setShowDivider(false)
                .build());
    }

    @Override
    public void initData() {
        mViewModel.getData();
    }

    private void initList() {
        //已选择的校区
        mViewDataBinding.currentRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        currentAdapter = new OrganizationAdapter(true);
        currentAdapter.setOnItemClickListener((adapter, view, position) -> {
            Organization organization = currentAdapter.getItem(position);
            if (organization != null) {
                // The position travels to the edit screen and comes back in its result, so
                // onActivityResult can replace exactly this row.
                OrganizationEditActivity.start(this, organization, position);
            }
        });
        mViewDataBinding.currentRecyclerView.setAdapter(currentAdapter);

        //未选择的校区
        mViewDataBinding.otherRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        otherAdapter = new OrganizationAdapter();
        otherAdapter.setOnItemClickListener((adapter, view, position) -> {
            Organization organization = otherAdapter.getItem(position);
            // A null organization is passed through; changeOrganization ignores null and
            // non-positive ids.
            if (mViewModel != null) {
                mViewModel.changeOrganization(organization);
            }
        });
        mViewDataBinding.otherRecyclerView.setAdapter(otherAdapter);
    }

    @Override
    public void initViewObservable() {
        mViewModel.getRefreshDataEvent().observe(this, this::setData);

        mViewModel.getCheckCampusEvent().observe(this, this::checkCampus);

        // A failed switch chain hands routing to LoginStatusUtils instead of staying on this
        // screen.
        mViewModel.getChangeErrorEvent().observe(this, v -> new LoginStatusUtils(OrganizationManageActivity.this).route());
    }

    private void setData(List<Organization> organizations) {
        this.organizations = organizations;
        sortCurrent();
    }

    private void checkCampus(BusinessUser businessUser) {
        // Re-splitting reads the company id from the repository again, so the lists reflect
        // whatever the switch chain stored.
        boolean check = new LoginStatusUtils(OrganizationManageActivity.this).checkCampus(businessUser);
        if (check) {
            sortCurrent();
        }
    }

    private void sortCurrent() {
        // Example: user company id 7 and list ids [3, 7, 9] give current [7] and other [3, 9],
        // which makes the other list visible. Null entries fail the first test and go into other.
        long currentOrganizationId = AppRepository.getInstance(OrganizationManageActivity.this).getUser().getCompanyId();
        // The adapter's selected id is what each row's view model compares against to draw its
        // highlight.
        currentAdapter.setSelected(currentOrganizationId);
        List<Organization> current = new ArrayList<>();
        List<Organization> other = new ArrayList<>();
        for (Organization organization : organizations) {
            if (organization != null && organization.getCompanyId() == currentOrganizationId) {
                current.add(organization);
            } else {
                other.add(organization);
            }
        }
        mViewModel.otherListVisible.set(other.isEmpty() ? View.GONE : View.VISIBLE);
        Log.d("devlog", "otherList size = " + other.size());
        currentAdapter.setList(current);
        otherAdapter.setList(other);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results with no Intent are ignored.
        if (resultCode != RESULT_OK || data == null) return;
        switch (requestCode) {
            // REQUEST_CODE_ADD_ORGANIZATION reloads the whole list from the server, while
            // REQUEST_CODE_UPDATE_ORGANIZATION replaces one row in place without a reload.
            case RequestCode.REQUEST_CODE_ADD_ORGANIZATION:
                if (mViewModel != null) {
                    mViewModel.getData();
                }
                break;
            case RequestCode.REQUEST_CODE_UPDATE_ORGANIZATION:
                // The extra keys must match the ones the edit screen writes. A missing position
                // defaults to 0, and the bounds check below drops out-of-range values.
                Organization organization = (Organization) data.getSerializableExtra("EXTRA_KEY_ORGANIZATION");
                int position = data.getIntExtra("EXTRA_KEY_UPDATE_ORGANIZATION_POSITION", 0);
                // Only currentAdapter is patched, since the edit screen is opened only from the
                // current list.
                if (currentAdapter != null && organization != null && position >= 0 && position < currentAdapter.getData().size()) {
                    currentAdapter.setData(position, organization);
                }
                break;
            default:
                break;
        }
    }

}
