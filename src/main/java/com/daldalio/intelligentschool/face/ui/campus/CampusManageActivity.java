/*
 * Screen where the user picks the campus used for sign-in. initData reads two intent flags and
 * asks the view model for the campus list; the refresh event fills the adapter and selects the
 * campus stored in the repository. Tapping another row opens a confirm dialog that calls the view
 * model's changeCampus. Its success event moves the selection and, depending on the flags, routes
 * on via LoginStatusUtils and/or closes the page. With autoRoute set, the back key logs out
 * instead.
 */
package com.daldalio.intelligentschool.face.ui.campus;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.intelligentschool.face.BR;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.base.AppViewModelFactory;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.databinding.ActivityCampusManageW1Binding;
import com.daldalio.intelligentschool.face.entity.Campus;
import com.daldalio.intelligentschool.face.util.LoginStatusUtils;
import com.daldalio.intelligentschool.face.util.LogoutHelper;

import java.util.List;

//卖场管理
public class CampusManageActivity extends BaseMVVMActivity<ActivityCampusManageW1Binding, CampusManageViewModel> {
    private CampusAdapter adapter;

    private boolean autoRoute; // 配置完是否自动引导

    private boolean autoBack; // 配置完是否自动返回上一页

    /**
     * When the activity is started without this helper, both extras read as false, which gives a
     * plain selection page.
     */
    public static void start(Context context, boolean autoRoute, boolean autoBack) {
        Intent intent = new Intent(context, CampusManageActivity.class);
        intent.putExtra("EXTRA_KEY_CAMPUS_AUTO_ROUTE", autoRoute);
        intent.putExtra("EXTRA_KEY_CAMPUS_AUTO_BACK", autoBack);
        context.startActivity(intent);
    }

    @Override
    public int getBindingVariable() {
        return BR.campusManageViewModel;
    }

    @Override
    public CampusManageViewModel getViewModel() {
        // The factory supplies the view model together with its AppRepository.
        return createViewModel(AppViewModelFactory.getInstance(), CampusManageViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_campus_manage_w1;
    }

    @Override
    public void initView() {
        setToolbar();
        // The adapter has to exist before the refresh event arrives, since setData uses it without
        // a null check.
        initList();
    }

    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorLight)
                .setToolbarColor(R.color.backgroundColorLight)
                .setTitle(getString(R.string.choose_sign_campus))
                .setShowDivider(false)
                .build());
    }

    @Override
    public void initData() {
        autoRoute = getIntent().getBooleanExtra("EXTRA_KEY_CAMPUS_AUTO_ROUTE", false);
        autoBack = getIntent().getBooleanExtra("EXTRA_KEY_CAMPUS_AUTO_BACK", false);
        mViewModel.getData();
    }

    private void initList() {
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new CampusAdapter();
        // A tap only opens the confirmation; the selection changes after the server accepts the
        // switch.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            showConfirmDialog(position);
        });
        mViewDataBinding.recyclerView.setAdapter(adapter);
    }

    private void showConfirmDialog(int position) {
        Campus campus = adapter.getItem(position);
        if (campus == null) {
            return;
        }

        //是否为当前选中的卖场
        boolean selected = !(TextUtils.isEmpty(adapter.getSelected())
                || !adapter.getSelected().equalsIgnoreCase(campus.getCampusId()));
        if (selected) {
            //已经选中的，不再选择
            return;
        }

        // Html.fromHtml colors only the campus name; the rest of the message uses the default
        // style.
        Spanned msg = Html.fromHtml("是否将 " + "<font color='#323233'>" + campus.getCampusName()+ "</font>" + " 设为签到/退校区？");
        // Only the confirm button has a callback; "重选" closes the dialog and leaves the selection
        // unchanged.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)  //只使用一次的弹窗，关闭时销毁
                .asConfirm(
                        getString(R.string.tip),
                        msg,
                        "重选", "是",
                        () -> {
                            changeCampus(campus);
                        },
                        null, false, R.layout.layout_dialog_confirm)
                .show();
    }

    //换卖场
    private void changeCampus(Campus campus) {
        if (mViewModel != null) {
            mViewModel.changeCampus(campus);
        }
    }



    @Override
    public void initViewObservable() {
        mViewModel.getRefreshDataEvent().observe(this, data -> setData(data));
        // The campus id arrives only after the view model has finished its config step for the new
        // campus.
        mViewModel.getChangeSuccessEvent().observe(this, campusId -> {
            if (adapter != null) {
                adapter.setSelected(campusId);

                // If both flags are set, routing starts and then this page closes.
                if (autoRoute) {
                    new LoginStatusUtils(this).route();
                }

                if (autoBack) {
                    finish();
                }
            }
        });
    }

    private void setData(List<Campus> data) {
        adapter.setList(data);

        //以本地保存的卖场为选中项
        String campusId = AppRepository.getInstance(this).getCampus().getCampusId();
        adapter.setSelected(campusId);
    }

    @Override
    public void onBackPressed() {
        // Back leads to logout in this mode, so the user cannot leave without picking a campus.
        if (autoRoute) {
            //自动引导模式下，点击返回键即退出登录
            LogoutHelper.logout(this);
        } else {
            super.onBackPressed();
        }
    }
}
