/*
 * Lists the user's campuses and lets them pick the clock-in campus, add one or edit one. The view
 * model loads the list; setData shows it and selects the campus id stored in AppRepository.
 * Tapping a different row asks for confirmation, then asks the view model to change the clock-in
 * campus, and the success event moves the selection. Tapping the edit area opens
 * CampusEditActivity. onActivityResult appends a created campus or replaces the edited row.
 */
package com.daldalio.cloudschool.face.ui.campus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.XPopup;
import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.constant.RequestCode;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.databinding.ActivityCampusManageBinding;
import com.daldalio.cloudschool.face.entity.Campus;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;

import java.util.List;

public class CampusManageActivity extends BaseMVVMActivity<ActivityCampusManageBinding, CampusManageViewModel> {

    private CampusAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, CampusManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public CampusManageViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), CampusManageViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
        initList();
    }

    private void setToolbar() {
        // Product code 15 picks the alternative title; the same check, through mViewModel.isXXX(),
        // hides the add-campus menu.
        AppRepository instance = AppRepository.getInstance(this);
        ToolbarState toolbarState = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorLight)
                .setToolbarColor(R.color.backgroundColorLight)
                .setTitle(getString(instance.getBusinessUser().getProductCode()==15?R.string.choose_sign_campus_xxx:R.string.choose_sign_campus))
                .setShowMenu(!mViewModel.isXXX())
                .setMenuTxt(getString(R.string.add_campus))
                .setOnTxtMenuClickListener(() -> CampusCreateActivity.start(this, true, true))
                .setShowDivider(false)
                .build();
        setToolbarState(toolbarState);
    }

    @Override
    public void initData() {
        mViewModel.getData();
    }

    private void initList() {
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new CampusAdapter(true);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            showConfirmDialog(position);
        });
        // Taps on editLayout go to the child-click listener below instead of the row listener, so
        // editing a row does not open the confirm dialog.
        adapter.addChildClickViewIds(R.id.editLayout);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The lambda parameter named adapter shadows the field, so this.adapter is needed to
            // reach the CampusAdapter.
            Campus campus = this.adapter.getItem(position);
            if (campus != null) {
                // The position travels to the edit screen and comes back in its result, which
                // onActivityResult uses to replace this row.
                CampusEditActivity.start(this, campus, position);
            }
        });

        // Set before the adapter is attached, so the first binding of rows already sees it.
        adapter.isXXX = mViewModel.isXXX();
        mViewDataBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * 弹出确认提示框
     *
     * @param position 选中的位置
     */
    private void showConfirmDialog(int position) {
        Campus campus = adapter.getItem(position);
        if (campus == null) {
            return;
        }
        // Tapping the campus that is already selected does nothing, so no request is sent for an
        // unchanged choice.
        if (campus.getId() == adapter.getSelected()) {
            //与当前选中项相同，不弹框
            return;
        }

        // The campus name is wrapped in a font tag so it shows in a darker colour within the
        // question.
        Spanned message = Html.fromHtml("是否将 <font color='#323233'>" + campus.getName() + "</font> 设为签到/退校区？");
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.tip), message, "重选", "是", () -> {
                    //选择了新的校区，更新选牌考勤的校区为勾选的
                    changeCampus(campus);
                }, null, false, R.layout.layout_dialog_confirm).show();
    }

    private void changeCampus(Campus campus) {
        if (mViewModel != null) {
            mViewModel.changeCampus(campus);
        }
    }

    @Override
    public int getBindingVariable() {
        return BR.campusManageViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_campus_manage;
    }

    @Override
    public void initViewObservable() {
        // The list and the change-success events are both delivered as single events from the view
        // model.
        mViewModel.getRefreshDataEvent().observe(this, this::setData);
        mViewModel.getChangeSuccessEvent().observe(this, campusId -> {
            if (adapter != null) {
                //更新选择的校区
                adapter.setSelected(campusId);
            }
        });
    }

    private void setData(List<Campus> campusList) {
        adapter.setList(campusList);
        // The selection comes from the locally stored campus, which changeCampus keeps up to date,
        // not from a flag on the listed campuses.
        long faceCampusId = AppRepository.getInstance(this).getCampus().getId();
        adapter.setSelected(faceCampusId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or a result without data changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        //添加校区
        if (requestCode == RequestCode.REQUEST_CODE_ADD_CAMPUS) {
            // REQUEST_CODE_ADD_CAMPUS appends a newly created campus to the end of the list.
            Campus campus = (Campus) data.getSerializableExtra("EXTRA_KEY_CAMPUS");
            if (campus != null && adapter != null) {
                adapter.addData(campus);
            }
        }
        //更新校区
        if (requestCode == RequestCode.REQUEST_CODE_UPDATE_CAMPUS) {
            Campus campus = (Campus) data.getSerializableExtra("EXTRA_KEY_CAMPUS");
            // The position defaults to 0. It is checked against the current list size, and an
            // out-of-range value is dropped rather than replacing a row.
            int position = data.getIntExtra("EXTRA_KEY_UPDATE_CAMPUS_POSITION", 0);
            if (adapter != null && campus != null && position >= 0 && position < adapter.getData().size()) {
                adapter.setData(position, campus);
            }
        }
    }
}
