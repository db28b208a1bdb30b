/*
 * Form screen for creating a campus, run in one of two modes set by the start extras. In add mode
 * (addOrCreate true) it is started for a result and hands the created campus back to the caller;
 * in create mode it routes onward through LoginStatusUtils once the view model reports completion.
 * The view model asks for the city picker through an event, and the picker's selection is passed
 * back into the view model. fromListToAdd only changes what back does.
 */
package com.daldalio.cloudschool.face.ui.campus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.constant.RequestCode;
import com.daldalio.cloudschool.face.databinding.ActivityCampusCreateBinding;
import com.daldalio.cloudschool.face.entity.Campus;
import com.daldalio.cloudschool.face.util.LoginStatusUtils;
import com.daldalio.cloudschool.face.util.LogoutHelper;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.tool.picker.city.CityConfig;
import com.daldalio.tool.picker.city.CityPicker;
import com.daldalio.tool.picker.city.bean.CityBean;
import com.daldalio.tool.picker.city.bean.DistrictBean;
import com.daldalio.tool.picker.city.bean.ProvinceBean;
import com.daldalio.tool.picker.city.listener.OnCityItemClickListener;

public class CampusCreateActivity extends BaseMVVMActivity<ActivityCampusCreateBinding, CampusCreateViewModel>
        implements OnCityItemClickListener {
    private CityPicker cityPicker;

    private static final String EXTRA_KEY_CAMPUS_ADD_OR_CREATE = "EXTRA_KEY_CAMPUS_ADD_OR_CREATE";
    private static final String EXTRA_KEY_CAMPUS_FROM_LIST_TO_ADD = "EXTRA_KEY_CAMPUS_FROM_LIST_TO_ADD";

    /**
     * Both flags are read from the intent in initData and default to false; finishAndRoute and
     * onBackPressed branch on them.
     */
    private boolean addOrCreate;
    private boolean fromListToAdd;

    /**
     * If addOrCreate is true, context must be an Activity. The result comes back under
     * REQUEST_CODE_ADD_CAMPUS.
     */
    public static void start(Context context, boolean addOrCreate,boolean fromListToAdd) {
        Intent intent = new Intent(context, CampusCreateActivity.class);
        intent.putExtra(EXTRA_KEY_CAMPUS_ADD_OR_CREATE, addOrCreate);
        intent.putExtra(EXTRA_KEY_CAMPUS_FROM_LIST_TO_ADD, fromListToAdd);
        if (addOrCreate) {
            ((Activity)context).startActivityForResult(intent, RequestCode.REQUEST_CODE_ADD_CAMPUS);
        }else {
            context.startActivity(intent);
        }
    }

    @Override
    public CampusCreateViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), CampusCreateViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            addOrCreate = getIntent().getBooleanExtra(EXTRA_KEY_CAMPUS_ADD_OR_CREATE, false);
            fromListToAdd = getIntent().getBooleanExtra(EXTRA_KEY_CAMPUS_FROM_LIST_TO_ADD,false);
        }
        // The view model needs the mode to set the title, tip and button texts, and to decide
        // whether a created campus becomes the face campus.
        mViewModel.initStatus(addOrCreate);
    }

    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setBackImg(R.drawable.icon_back)
                .setShowDivider(false)
                .build());
    }

    @Override
    public void initViewObservable() {
        mViewModel.getSelectCityEvent().observe(this, unused -> showCityPicker());

        // The event carries the campus, or null when the face-campus step in create mode fails.
        mViewModel.getFinishActivityEvent().observe(this, this::finishAndRoute);
    }

    private void initCityPicker() {
        cityPicker = new CityPicker();
        cityPicker.init(this);
        cityPicker.setConfig(new CityConfig.Builder().build());
        cityPicker.setOnCityItemClickListener(this);
    }

    private void showCityPicker() {
        // The picker is built on first use and then reused, keeping its config and listener.
        if (cityPicker == null) {
            initCityPicker();
        }
        cityPicker.showCityPicker();
    }

    private void finishAndRoute(Campus campus) {
        // Create mode routes onward whatever arrives, null included. Add mode returns RESULT_OK
        // with the campus under EXTRA_KEY_CAMPUS, even if the response held no campus.
        if (!addOrCreate) {
            new LoginStatusUtils(this).route();
        }else {
            Intent intent = new Intent();
            intent.putExtra("EXTRA_KEY_CAMPUS",campus);
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    @Override
    public void onPickerSelected(ProvinceBean province, CityBean city, DistrictBean county) {
        if (mViewModel != null) {
            mViewModel.onCitySelected(province, city, county);
        }
    }

    /**
     * Cancelling leaves the chosen city and the submit state unchanged.
     */
    @Override
    public void onPickerCancel() {

    }

    @Override
    public void onBackPressed() {
        // Back closes normally when the screen was started for a result or from the campus list;
        // otherwise it logs out. For example, start(ctx, false, false) leaves only logout on back.
        if (addOrCreate || fromListToAdd) {
            super.onBackPressed();
        }else {
            LogoutHelper.logout(this);
        }
    }

    @Override
    public int getBindingVariable() {
        return BR.campusCreateViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_campus_create;
    }
}
