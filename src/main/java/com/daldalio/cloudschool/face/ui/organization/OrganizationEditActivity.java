/*
 * Screen for editing an existing organization, opened for result from a list with the organization
 * and its row position. initData checks the organization and hands it to the view model. The view
 * model asks for the city picker through its select event, and picker choices go back to it. Its
 * finish event returns the updated organization together with the original position as RESULT_OK.
 */
package com.daldalio.cloudschool.face.ui.organization;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.constant.RequestCode;
import com.daldalio.cloudschool.face.databinding.ActivityOrganizationEditBinding;
import com.daldalio.cloudschool.face.entity.Organization;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.tool.picker.city.CityConfig;
import com.daldalio.tool.picker.city.CityPicker;
import com.daldalio.tool.picker.city.bean.CityBean;
import com.daldalio.tool.picker.city.bean.DistrictBean;
import com.daldalio.tool.picker.city.bean.ProvinceBean;
import com.daldalio.tool.picker.city.listener.OnCityItemClickListener;

public class OrganizationEditActivity extends BaseMVVMActivity<ActivityOrganizationEditBinding, OrganizationEditViewModel> implements OnCityItemClickListener {
    private Organization organization;
    /**
     * Row of the organization in the caller's list, sent back unchanged so that row can be
     * updated.
     */
    private int listPosition;

    private CityPicker cityPicker;

    /**
     * The context must be an Activity because of the cast; the result arrives under
     * REQUEST_CODE_UPDATE_ORGANIZATION.
     */
    public static void start(Context context, Organization organization, int listPosition) {
        Intent starter = new Intent(context, OrganizationEditActivity.class);
        starter.putExtra("EXTRA_KEY_ORGANIZATION", organization);
        starter.putExtra("EXTRA_KEY_UPDATE_ORGANIZATION_POSITION", listPosition);
        ((Activity) context).startActivityForResult(starter, RequestCode.REQUEST_CODE_UPDATE_ORGANIZATION);
    }

    @Override
    public OrganizationEditViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), OrganizationEditViewModel.class);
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
            organization = (Organization) getIntent().getSerializableExtra("EXTRA_KEY_ORGANIZATION");
            // A missing position defaults to 0.
            listPosition = getIntent().getIntExtra("EXTRA_KEY_UPDATE_ORGANIZATION_POSITION", 0);
        }
        // A missing organization, or a company id below 1, shows an error toast and closes the
        // screen before the view model is initialized.
        if (organization == null || organization.getCompanyId() <= 0) {
            showToast("学校数据出错");
            finish();
            return;
        }
        mViewModel.initData(organization);
    }

    @Override
    public void initViewObservable() {
        mViewModel.getSelectCityEvent().observe(this, v -> showCityPicker());
        mViewModel.getFinishWithResultEvent().observe(this, this::finishWithResult);
    }

    private void initCityPicker() {
        cityPicker = new CityPicker();
        cityPicker.init(this);
        CityConfig config = new CityConfig.Builder().build();
        cityPicker.setConfig(config);
        cityPicker.setOnCityItemClickListener(this);
    }

    private void showCityPicker() {
        // The picker is created on first use and reused for later requests.
        if (cityPicker == null) {
            initCityPicker();
        }
        cityPicker.showCityPicker();
    }

    private void finishWithResult(Organization organization) {
        Intent data = new Intent();
        // The result uses the same keys as the launch intent.
        data.putExtra("EXTRA_KEY_ORGANIZATION", organization);
        data.putExtra("EXTRA_KEY_UPDATE_ORGANIZATION_POSITION", listPosition);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onPickerCancel() {
    }

    @Override
    public void onPickerSelected(ProvinceBean province, CityBean city, DistrictBean district) {
        if (mViewModel != null) {
            // Province, city and district are passed to the view model as picked.
            mViewModel.onCitySelected(province, city, district);
        }
    }

    @Override
    public int getBindingVariable() {
        return BR.organizationEditViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_organization_edit;
    }
}
