/*
 * Shows the company's staff as a paged list with pull-to-refresh and load-more, and drives the
 * add, edit and leave-office flows. pageQuery is shared with StaffManageViewModel.getData: it is
 * reset for a fresh load and advanced only after a page arrives, so isFirstPage tells which page
 * the last reply belongs to. Long-pressing an eligible row opens a menu; choosing leave office
 * stores the row position, asks the view model for the staff's status, and the status event opens
 * a confirm dialog whose confirm calls leaveOffice, after which the delete event removes that row.
 * Add and edit results come back through onActivityResult and patch the list or reload it.
 */
package com.daldalio.cloudschool.face.ui.staff;

import android.content.Intent;
import android.text.Html;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.constant.RequestCode;
import com.daldalio.cloudschool.face.databinding.ActivityStaffManageBinding;
import com.daldalio.cloudschool.face.entity.PageQuery;
import com.daldalio.cloudschool.face.entity.StaffContact;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;

import java.util.List;

public class StaffManageActivity extends BaseMVVMActivity<ActivityStaffManageBinding, StaffManageViewModel> implements OnRefreshLoadMoreListener {

    private StaffContactAdapter adapter;

    /**
     * 分页参数
     */
    private PageQuery pageQuery = new PageQuery();

    /**
     * 记录待离职员工在列表中的位置
     */
    private int leaveOfficePosition = -1;

    @Override
    public StaffManageViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), StaffManageViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
        setListView();
    }

    @Override
    public void initData() {
        // The first load shows the loading view, while later refreshes call getData with it off.
        pageQuery.reset();
        mViewModel.getData(pageQuery, true);
    }

    @Override
    public void initViewObservable() {
        mViewModel.getRefreshDataEvent().observe(this, this::onRefreshData);

        mViewModel.getRefreshDataErrorEvent().observe(this, v -> onRefreshError());

        // The integer is the row position captured when leaveOffice was called; when the last row
        // is removed, the empty view is shown.
        mViewModel.getDeleteItemEvent().observe(this, integer -> {
            if (adapter != null) {
                adapter.removeAt(integer);
                if (adapter.getData().isEmpty()) {
                    showNoDataView(true);
                }
            }
        });

        mViewModel.getShowLeaveOfficeDialogEvent().observe(this, this::showLeaveOfficeConfirmDialog);
    }

    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setTitle(getString(R.string.staff_list))
                .setShowMenu(true)
                .setMenuTxt(getString(R.string.add_staff))
                .setOnTxtMenuClickListener(() -> StaffAddActivity.start(StaffManageActivity.this))
                .setShowDivider(false)
                .build());
    }

    private void setListView() {
        mViewDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        // 设置LayoutManager（必须）
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mViewDataBinding.recyclerView.setLayoutManager(layoutManager);

        // 设置adapter（必须）
        adapter = new StaffContactAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);

        // 设置item长按事件监听
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            // getItemOrNull returns null for a position outside the list, and the null check below
            // skips the menu in that case.
            StaffContact staffContact = (StaffContact) adapter.getItemOrNull(position);
            long teacherId = mViewModel.getTeacherId();
            // 超级管理员和自己不可操作
            if (staffContact != null && staffContact.getId() > 0
                    && !staffContact.isSuperAdmin()
                    && staffContact.getId() != teacherId) {
                showMenuDialog(staffContact, position);
            }
            // Returning false does not consume the long press.
            return false;
        });

    }

    private void onRefreshData(List<StaffContact> list) {
        if (adapter == null || pageQuery == null) {
            return;
        }
        // Checked before nextPage below, so this is still the page the reply answers.
        if (pageQuery.isFirstPage()) {
            // A page shorter than pageSize means the end of the data; e.g. with pageSize 20, a
            // first page of 12 ends the refresh with no more data, and 20 leaves load-more
            // enabled.
            if (list.size() < pageQuery.pageSize) {
                mViewDataBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                mViewDataBinding.smartRefreshLayout.finishRefresh();
            }
            if (list.size() == 0) {
                showNoDataView(true);
            } else {
                showNoDataView(false);
            }
            adapter.setList(list);
        } else {
            if (list.size() < pageQuery.pageSize) {
                mViewDataBinding.smartRefreshLayout
                        .finishLoadMoreWithNoMoreData();
            } else {
                mViewDataBinding.smartRefreshLayout
                        .finishLoadMore();
            }
            adapter.addData(list);
        }

        // Advancing only on success means a failed load-more asks for the same page again next
        // time.
        pageQuery.nextPage();
    }

    private void onRefreshError() {
        if (adapter == null || pageQuery == null) {
            return;
        }
        if (pageQuery.isFirstPage()) {
            // Passing false tells the refresh layout that the refresh or load-more failed.
            mViewDataBinding.smartRefreshLayout.finishRefresh(false);
        } else {
            mViewDataBinding.smartRefreshLayout
                    .finishLoadMore(false);
        }
    }

    private void showMenuDialog(StaffContact staffContact, int listPosition) {
        // Staff whose isActivation is true get only the leave-office item; others also get edit,
        // so index 1 exists only in that list.
        String[] activatedItems = new String[]{getString(R.string.leave_office)};
        String[] notActivatedItems = new String[]{getString(R.string.leave_office), getString(R.string.edit)};
        new XPopup.Builder(this)
                .asCenterList("", !staffContact.isActivation() ? notActivatedItems : activatedItems, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        if (position == 0) {
                            if (mViewModel != null) {
                                leaveOfficePosition = listPosition;
                                // The status reply, not this click, decides which confirm dialog
                                // is shown.
                                mViewModel.checkStatusInCloudSchool(staffContact.getId());
                            }
                        } else if (position == 1) {
                            StaffEditActivity.start(StaffManageActivity.this, staffContact, listPosition);
                        }
                    }
                })
                .show();
    }

    private void showLeaveOfficeConfirmDialog(boolean isEnabled) {
        if (adapter == null) {
            return;
        }
        StaffContact staffContact = adapter.getItemOrNull(leaveOfficePosition);
        if (staffContact == null) {
            return;
        }
        // Blank names fall back to the masked phone number so the dialog still names someone.
        String name = StringUtil.isTrimEmpty(staffContact.getName()) ?
                staffContact.getPhoneHidden()
                : staffContact.getName();
        // The name is escaped before being put into the HTML so its own characters are not read as
        // markup.
        CharSequence title = isEnabled ? "" : Html.fromHtml("是否确认员工 <font color='#1952E1'>" + Html.escapeHtml(name) + "</font> 离职？");
        String message = getString(isEnabled ?
                R.string.leave_office_in_cloud_school_tip :
                R.string.leave_office_tip);
        CharSequence sure = isEnabled ?
                getString(R.string.i_known) :
                Html.fromHtml("<font color='#FF3B30'>确认离职</font>");

        // When isEnabled is true the dialog is only a notice: no title, the in-cloud-school tip,
        // an acknowledge button whose action does nothing, and isEnabled passed as the flag that
        // hides the cancel button.
        new XPopup.Builder(this)
                .asConfirm(
                        title,
                        message,
                        getString(R.string.cancel),
                        sure,
                        () -> {
                            if (!isEnabled && mViewModel != null) {
                                // Sends the remembered row position so the delete event can remove
                                // that row once the server confirms.
                                mViewModel.leaveOffice(staffContact.getId(), leaveOfficePosition);
                            }
                        },
                        null,
                        isEnabled,
                        R.layout.layout_dialog_confirm)
                .show();
    }

    private void refreshData() {
        if (adapter == null || mViewModel == null) {
            return;
        }
        // The list is cleared before reset so stale rows are not shown while the first page
        // reloads.
        adapter.setList(null);
        pageQuery.reset();
        mViewModel.getData(pageQuery, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results or results without data leave the list unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }

        // REQUEST_CODE_ADD_STAFF: 添加员工, REQUEST_CODE_UPDATE_STAFF: 编辑员工
        if (requestCode == RequestCode.REQUEST_CODE_ADD_STAFF) {
            // A returned staff is appended to the end of the list; if it is missing, the whole
            // list is reloaded instead.
            StaffContact staff = (StaffContact) data.getSerializableExtra("EXTRA_KEY_STAFF");
            if (staff != null && adapter != null) {
                adapter.addData(staff);
                showNoDataView(false);
            } else {
                refreshData();
            }
        } else if (requestCode == RequestCode.REQUEST_CODE_UPDATE_STAFF) {
            StaffContact staff = (StaffContact) data.getSerializableExtra("EXTRA_KEY_STAFF");
            // Defaults to 0 when the extra is absent; the range check below sends any position
            // outside the current list to a full reload.
            int position = data.getIntExtra("EXTRA_KEY_UPDATE_STAFF_POSITION", 0);
            if (adapter == null || staff == null || position < 0 || position >= adapter.getData().size()) {
                refreshData();
            } else {
                adapter.setData(position, staff);
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            // No reset here: pageQuery already points at the next page after the previous success.
            mViewModel.getData(pageQuery, false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    @Override
    public int getBindingVariable() {
        return BR.staffManageViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_staff_manage;
    }
}
