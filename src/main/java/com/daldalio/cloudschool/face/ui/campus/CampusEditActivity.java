/*
 * Lets the user edit an existing campus and hands the edited copy back to the screen that opened
 * it. It reads the campus and its list position from the launching intent and passes the campus to
 * CampusEditViewModel. It then reacts to two view-model events. The select-city event opens a city
 * picker, built on first use, whose choice goes back to the view model. The finish event returns
 * the updated campus with the original position as an OK result and closes the screen. A missing
 * campus, or one whose id is zero or less, closes the screen at once with a toast.
 */
package com.daldalio.cloudschool.face.ui.campus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.constant.RequestCode;
import com.daldalio.cloudschool.face.databinding.ActivityCampusEditBinding;
import com.daldalio.cloudschool.face.entity.Campus;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.tool.picker.city.CityConfig;
import com.daldalio.tool.picker.city.CityPicker;
import com.daldalio.tool.picker.city.bean.CityBean;
import com.daldalio.tool.picker.city.bean.DistrictBean;
import com.daldalio.tool.picker.city.bean.ProvinceBean;
import com.daldalio.tool.picker.city.listener.OnCityItemClickListener;

public class CampusEditActivity extends BaseMVVMActivity<ActivityCampusEditBinding, CampusEditViewModel>
        implements OnCityItemClickListener {

    private Campus campus;
    /**
     * Sent back unchanged in the result. If the launch extra is absent it falls back to 0, which
     * would make the caller replace its first row.
     */
    private int listPosition;//列表中对应的位置
    private CityPicker cityPicker;

    /**
     * The context must be an Activity because of the cast. REQUEST_CODE_UPDATE_CAMPUS is the one
     * CampusManageActivity.onActivityResult treats as an update. The position travels along so the
     * caller can replace that row.
     */
    public static void start(Context context, Campus campus, int position) {
        Intent intent = new Intent(context, CampusEditActivity.class);
        intent.putExtra("EXTRA_KEY_CAMPUS", campus);
        intent.putExtra("EXTRA_KEY_UPDATE_CAMPUS_POSITION", position);
        ((Activity) context).startActivityForResult(intent, RequestCode.REQUEST_CODE_UPDATE_CAMPUS);
    }

    @Override
    public CampusEditViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), CampusEditViewModel.class);
    }

    @Override
    public void initView() {
        ToolbarState toolbarState = new ToolbarState.Builder().setBackImg(R.drawable.icon_back).setShowDivider(false).build();
        setToolbarState(toolbarState);
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            campus = (Campus) getIntent().getSerializableExtra("EXTRA_KEY_CAMPUS");
            listPosition = getIntent().getIntExtra("EXTRA_KEY_UPDATE_CAMPUS_POSITION", 0);
        }
        // Validation runs after the extras are read. Returning here keeps mViewModel.initData from
        // ever running with a null or id-less campus, which would otherwise fail on campus.getId()
        // in the view model.
        if (campus == null || campus.getId() <= 0) {
            showToast("校区数据出错");
            finish();
            return;
        }
        mViewModel.initData(campus);
    }

    @Override
    public int getBindingVariable() {
        return BR.campusEditViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_campus_edit;
    }

    @Override
    public void initViewObservable() {
        // The view model only raises the event; the picker lives in the activity because it needs
        // the activity to initialise.
        mViewModel.getSelectCityEvent().observe(this, aVoid -> showCityPicker());
        mViewModel.getFinishWithResultEvent().observe(this, this::finishWithResult);
    }

    /**
     * 初始化城市选择器
     */
    private void initCityPicker() {
        cityPicker = new CityPicker();
        cityPicker.init(this);
        cityPicker.setConfig(new CityConfig.Builder().build());
        // The activity is its own listener, so every picker choice reaches the view model through
        // onPickerSelected.
        cityPicker.setOnCityItemClickListener(this);
    }

    /**
     * 显示城市选择器
     */
    private void showCityPicker() {
        // The picker is created on the first city tap only, so a user who never changes the
        // location never builds it.
        if (cityPicker == null) {
            initCityPicker();
        }
        cityPicker.showCityPicker();
    }

    /**
     * 设置结果返回数据并关闭当前页
     */
    private void finishWithResult(Campus campus) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_KEY_CAMPUS", campus);
        // The position is the one received at launch, not one looked up from the returned campus.
        // CampusManageActivity bounds-checks it before replacing the row.
        intent.putExtra("EXTRA_KEY_UPDATE_CAMPUS_POSITION", listPosition);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onPickerSelected(ProvinceBean province, CityBean city, DistrictBean district) {
        // Guards against the callback arriving when no view model is attached.
        if (mViewModel != null) {
            mViewModel.onCitySelected(province, city, district);
        }
    }

    /**
     * Cancelling leaves the province, city and district already held by the view model untouched,
     * so the old location is still submitted.
     */
    @Override
    public void onPickerCancel() {
    }
}
