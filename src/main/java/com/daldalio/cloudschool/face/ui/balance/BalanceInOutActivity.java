/*
 * Lists income and expense records for one selected month, page by page. The activity owns one
 * request object and the PageQuery cursor. refreshDataRequest resets them for the selected month
 * and asks BalanceInOutViewModel for data, and each reply comes back through the refresh-data or
 * error event. onRefreshData uses the cursor to tell a first page from an appended one, then
 * advances it, and load-more sends the request again. Picking a month updates selectedDate and
 * restarts from the first page.
 */
package com.daldalio.cloudschool.face.ui.balance;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.databinding.ActivityBalanceInOutBinding;
import com.daldalio.cloudschool.face.entity.IncomeExpenditure;
import com.daldalio.cloudschool.face.entity.PageQuery;
import com.daldalio.cloudschool.face.entity.api.request.IncomeExpenditureRequest;
import com.daldalio.intelligentschool.face.util.DateTimeUtil;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BalanceInOutActivity extends BaseMVVMActivity<ActivityBalanceInOutBinding, BalanceInOutViewModel>
    implements OnRefreshLoadMoreListener, OnTimeSelectListener {
    private BalanceInOutAdapter adapter;
    /**
     * The same instance is sent on every refresh and load-more, with its page and month fields
     * overwritten in refreshDataRequest.
     */
    private IncomeExpenditureRequest request = new IncomeExpenditureRequest();
    /**
     * The paging cursor. It is reset on each refresh and advanced by nextPage only after a
     * successful reply. isFirstPage tells a refresh reply from a load-more reply.
     */
    private PageQuery pageQuery = new PageQuery();

    private TimePickerView timePickerView;
    /**
     * Epoch milliseconds inside the chosen month. Only year and month are used: "yyyyMM" for the
     * request and "yyyy年M月" for the label.
     */
    private long selectedDate;

    public static void start(Context context) {
        Intent intent = new Intent(context, BalanceInOutActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getBindingVariable() {
        return BR.balanceInOutViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance_in_out;
    }

    @Override
    public BalanceInOutViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), BalanceInOutViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
        setListView();
    }

    @Override
    public void initData() {
        selectedDate = System.currentTimeMillis();
        // The screen opens on the current month.
        mViewModel.dateText.set(DateTimeUtil.getDateTimeString(selectedDate,"yyyy年M月"));
        refreshDataRequest(true);
    }

    @Override
    public void initViewObservable() {
        mViewModel.getShowDateFilterEvent().observe(this, v->showDatePicker());
        mViewModel.getRefreshDataEvent().observe(this, this::onRefreshData);
        mViewModel.getRefreshDataErrorEvent().observe(this, v-> onRefreshError());
    }

    private void setToolbar() {
        ToolbarState toolbarState = new ToolbarState.Builder()
            .setStatusBarColor(R.color.backgroundColorLight)
            .setToolbarColor(R.color.backgroundColorLight)
            .setTitle(getString(R.string.income_and_expense_detail))
            .setShowDivider(false)
            .build();
        setToolbarState(toolbarState);

    }

    private void setListView() {
        mViewDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mViewDataBinding.recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new BalanceInOutAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);
    }

    private void refreshDataRequest(boolean showProgress) {
        // Clears rows and the empty view first, so rows from another month are not shown while the
        // new request runs.
        adapter.setList(null);
        adapter.removeEmptyView();
        pageQuery.reset();
        request.setPage(pageQuery);
        request.setTransactionTime(DateTimeUtil.getDateTimeString(selectedDate,"yyyyMM"));
        // Re-enables load-more, which a short page of an earlier month may have switched off.
        mViewDataBinding.smartRefreshLayout.setNoMoreData(false);
        mViewModel.getData(request, showProgress);
    }

    private void onRefreshError() {
        if (adapter != null && pageQuery != null) {
            // A failed request leaves the cursor unchanged, so this still picks the right spinner
            // to stop, and the next load-more asks for the same page again.
            if (pageQuery.isFirstPage()) {
                mViewDataBinding.smartRefreshLayout.finishRefresh(false);
            } else {
                mViewDataBinding.smartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    private void onRefreshData(List<IncomeExpenditure> list) {
        if (adapter != null && pageQuery != null) {
            if (pageQuery.isFirstPage()) {
                // A page shorter than pageSize marks the end. If pageSize were 20, a reply of 7
                // rows stops load-more. A full 20 leaves it on, so one more request is needed to
                // find the end.
                if (list.size() < pageQuery.pageSize) {
                    mViewDataBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
                } else {
                    mViewDataBinding.smartRefreshLayout.finishRefresh();
                }

                // An empty first page shows the empty-state layout rather than a blank list.
                if (list.size() == 0) {
                    adapter.setList(null);
                    adapter.setEmptyView(R.layout.layout_list_empty_part);
                } else {
                    adapter.removeEmptyView();
                    adapter.setList(list);
                }
            } else {
                if (list.size() < pageQuery.pageSize) {
                    mViewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mViewDataBinding.smartRefreshLayout.finishLoadMore();
                }

                adapter.addData(list);
            }
            // Advancing only after a handled reply is what makes the next onLoadMore ask for the
            // following page.
            pageQuery.nextPage();
        }
    }

    private void showDatePicker() {
        if (timePickerView == null) {
            Calendar startDate = Calendar.getInstance();
            // Calendar months are zero-based, so the month argument 2 is the year's third month.
            // The range ends at the moment the picker is first built.
            startDate.set(2021,2,1);
            Calendar endDate = Calendar.getInstance();
            // The type array enables only the year and month columns. The picker is built once and
            // reused on later openings.
            timePickerView = new TimePickerBuilder(this, this)
                .setType(new boolean[]{true,true,false,false,false,false})
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setCancelColor(getResources().getColor(R.color.textColorHint))
                .setRangDate(startDate,endDate)
                .isCenterLabel(true)
                .build();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedDate);
        // Each opening preselects the month currently shown.
        timePickerView.setDate(calendar);
        timePickerView.show();

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more sends the request without resetting the cursor and without the progress view.
        if (mViewModel != null && request != null) {
            mViewModel.getData(request, false);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (adapter != null && mViewModel != null) {
            adapter.setList(null);
            // Pull-to-refresh reloads the current month from the first page without the progress
            // view.
            refreshDataRequest(false);
        }
    }

    @Override
    public void onTimeSelect(Date dateTime, View v) {
        if (dateTime != null) {
            // Picking a month restarts from the first page with the progress view.
            selectedDate = dateTime.getTime();
            mViewModel.dateText.set(DateTimeUtil.getDateTimeString(selectedDate,"yyyy年M月"));
            refreshDataRequest(true);
        }
    }
}
