/*
 * Shows the teacher's campuses and lets them pick one to set as the face campus. Tapping a row
 * opens a confirm dialog; confirming asks the view model to make the change and marks the campus
 * as selected in the adapter right away. The view model's events then either route onward through
 * LoginStatusUtils on success or clear the selection on failure. The toolbar menu opens campus
 * creation, and pressing back logs out instead of returning to a previous screen.
 */
package com.daldalio.cloudschool.face.ui.campus;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.databinding.ActivityCampusChooseBinding;
import com.daldalio.cloudschool.face.entity.Campus;
import com.daldalio.cloudschool.face.util.LoginStatusUtils;
import com.daldalio.cloudschool.face.util.LogoutHelper;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;

import java.util.List;

public class CampusChooseActivity extends BaseMVVMActivity<ActivityCampusChooseBinding, CampusChooseViewModel> {
    private CampusAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, CampusChooseActivity.class);
        context.startActivity(intent);
    }

    @Override
    public CampusChooseViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), CampusChooseViewModel.class);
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
        // The menu text opens CampusCreateActivity with addOrCreate false and fromListToAdd true,
        // so it starts without expecting a result, and pressing back there returns here instead of
        // logging out.
        setToolbarState(new ToolbarState.Builder()
                .setBackImg(R.drawable.icon_back)
                .setShowMenu(true)
                .setMenuTxt(getString(R.string.add_campus))
                .setOnTxtMenuClickListener(() -> CampusCreateActivity.start(this,false,true))
                .setShowDivider(false)
                .build());
    }

    private void initList() {
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new CampusAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> showConfirmDialog(position));
        mViewDataBinding.recyclerView.setAdapter(adapter);
    }

    private void showConfirmDialog(int position) {
        Campus item = adapter.getItem(position);
        // Only the campus name is wrapped in the font tag, so only the name is coloured. The
        // cancel button just closes the dialog, and only the confirm button calls changeCampus.
        Spanned content = Html.fromHtml("是否将 <font color='#323233'>" + item.getName() + "</font> 设为签到/退校区？");
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.tip), content, "重选",
                        "是", () -> changeCampus(item), null, false, R.layout.layout_dialog_confirm)
                .show();
    }

    private void changeCampus(Campus campus) {
        if (mViewModel != null) {
            mViewModel.changeCampus(campus);
            // The selection is set before the request ends; if the request fails, the change error
            // event resets it to 0.
            adapter.setSelected(campus.getId());
        }
    }

    @Override
    public void initViewObservable() {
        //加载完成
        mViewModel.getRefreshDataEvent().observe(this, this::setData);
        //完成事件
        mViewModel.getFinishActivityEvent().observe(this, unused -> finishAndRoute());
        //切换失败
        mViewModel.getChangeErrorEvent().observe(this, unused -> adapter.setSelected(0));
    }

    private void setData(List<Campus> data) {
        // A null or empty list clears the adapter and shows the empty layout, so a teacher with no
        // campuses sees that view and can add a campus from the menu.
        boolean empty = data == null || data.isEmpty();
        if (!empty) {
            adapter.setList(data);
        }else {
            adapter.setList(null);
            adapter.setEmptyView(R.layout.layout_list_empty_part);
        }
    }

    private void finishAndRoute(){
        new LoginStatusUtils(this).route();
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so it runs the logout helper instead of closing this screen
        // normally.
        LogoutHelper.logout(this);
    }

    @Override
    public int getBindingVariable() {
        return BR.campusChooseViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_campus_choose;
    }
}
