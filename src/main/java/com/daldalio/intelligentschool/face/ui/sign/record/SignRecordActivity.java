/*
 * Shows a paged list of sign records filtered by a date range, a campus and a name search. One
 * request object carries all the filters and the page cursor. Each filter change resets the list
 * and the page, updates its own field and asks SignRecordViewModel for data, while pull-to-refresh
 * and load-more reuse the same request. Results return through view model events: onRefreshData
 * fills the adapter and advances pageQuery after every successful page, and onRefreshError ends
 * the refresh gesture. Focusing the search box enters a search mode that hides the toolbar and
 * campus filter until cancel or back.
 */
package com.daldalio.intelligentschool.face.ui.sign.record;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.intelligentschool.face.BR;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.base.AppViewModelFactory;
import com.daldalio.intelligentschool.face.databinding.ActivitySignRecordW1Binding;
import com.daldalio.intelligentschool.face.entity.Campus;
import com.daldalio.intelligentschool.face.entity.PageQuery;
import com.daldalio.intelligentschool.face.entity.SignRecord;
import com.daldalio.intelligentschool.face.entity.api.request.SignRecordPageRequest;
import com.daldalio.intelligentschool.face.util.DateTimeUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Description:[签到记录]
 */
public class SignRecordActivity extends BaseMVVMActivity<ActivitySignRecordW1Binding, SignRecordViewModel>
        implements OnTimeSelectListener, View.OnFocusChangeListener, OnRefreshLoadMoreListener, TextView.OnEditorActionListener {

    /**
     * Reused across all queries, so setting one filter keeps the others; only the page and the
     * changed field are touched.
     */
    private SignRecordPageRequest request = new SignRecordPageRequest();
    /**
     * Holds the next page to request. onRefreshData advances it after each delivered page, and
     * resetPageRequest rewinds it.
     */
    private PageQuery pageQuery = new PageQuery();
    private SignRecordAdapter adapter;
    private long startDate;
    private long endDate;
    /**
     * true->开始  false->结束
     */
    private boolean startOrEnd = true;
    /**
     * True while the search box is active; it guards enterSearchMode and decides what the back key
     * does.
     */
    private boolean editMode = false;


    @Override
    public int getBindingVariable() {
        return BR.signRecordViewModel;
    }

    @Override
    public SignRecordViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), SignRecordViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_record_w1;
    }


    @Override
    public void initView() {
        ToolbarState toolbarState = new ToolbarState.Builder()
                .setTitle(getString(R.string.sign_record))
                .setShowDivider(false)
                .build();
        setToolbarState(toolbarState);
        mViewDataBinding.searchEdit.setOnFocusChangeListener(this);
        mViewDataBinding.searchEdit.setOnEditorActionListener(this);
        initList();
    }

    @Override
    public void initData() {
        mViewModel.init();
        // 显示最近7天数据
        endDate = System.currentTimeMillis();
        // Six days in milliseconds is 518,400,000, so the range covers today plus the six days
        // before it, seven days in all.
        startDate = endDate - 6 * 24 * 60 * 60 * 1000L;
        mViewModel.startDateText.set(DateTimeUtil.getDateTimeString(startDate, "yyyy.M.d"));
        mViewModel.endDateText.set(DateTimeUtil.getDateTimeString(endDate, "yyyy.M.d"));

        pageQuery.reset();
        request.setPage(pageQuery);
        request.setFromDate(DateTimeUtil.getDateString(startDate));
        request.setToDate(DateTimeUtil.getDateString(endDate));
        // Filter changes pass true here, while the pull gestures in onLoadMore and onRefresh pass
        // false.
        mViewModel.getData(request, true);
    }

    @Override
    public void initViewObservable() {
        mViewModel.getRefreshDataEvent().observe(this, this::onRefreshData);
        mViewModel.getRefreshDataErrorEvent().observe(this, v -> onRefreshError());
        mViewModel.getShowCampusFilterEvent().observe(this, this::showCampusListDialog);
        mViewModel.getShowDateFilterEvent().observe(this, this::showDatePicker);
        mViewModel.getClearFocusEvent().observe(this, v -> exitSearchMode());
    }

    private void initList() {
        mViewDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new SignRecordAdapter();
        adapter.setFullDate(true);
        mViewDataBinding.recyclerView.setAdapter(adapter);
    }

    private void onRefreshData(List<SignRecord> data) {
        if (adapter == null || pageQuery == null) {
            return;
        }
        // The cursor is still on the first page only after a reset, so this branch replaces the
        // list while the other branch appends to it.
        if (pageQuery.isFirstPage()) {
            // 刷新
            if (data.size() < pageQuery.pageSize) {
                mViewDataBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                mViewDataBinding.smartRefreshLayout.finishRefresh();
            }
            // An empty first page clears the list and shows the empty layout in its place.
            if (data.size() == 0) {
                adapter.setList(null);
                adapter.setEmptyView(R.layout.layout_list_empty_part);
            } else {
                adapter.removeEmptyView();
                adapter.setList(data);
            }
        } else {
            // 加载更多
            if (data.size() < pageQuery.pageSize) {
                mViewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mViewDataBinding.smartRefreshLayout.finishLoadMore();
            }
            adapter.addData(data);
        }
        // Advances only after a success, so the next load-more asks for the following page.
        pageQuery.nextPage();
    }

    private void onRefreshError() {
        if (adapter == null || pageQuery == null) {
            return;
        }
        // The cursor is not advanced on failure, so a retry requests the same page again.
        if (pageQuery.isFirstPage()) {
            mViewDataBinding.smartRefreshLayout.finishRefresh(false);
        } else {
            mViewDataBinding.smartRefreshLayout.finishLoadMore(false);
        }
    }

    private void onSearch(String text) {
        showKeyboard(false);
        if (mViewModel == null || adapter == null) {
            return;
        }
        // Clears the list and rewinds paging before the new name is set; the date and campus
        // filters stay in the request.
        resetPageRequest();
        request.setName(text);
        mViewModel.getData(request, true);
    }

    private void resetPageRequest() {
        adapter.setList(null);
        adapter.removeEmptyView();
        pageQuery.reset();
        request.setPage(pageQuery);
        // Re-enables load-more, which an earlier short page may have switched off.
        mViewDataBinding.smartRefreshLayout.setNoMoreData(false);
    }

    private void showCampusListDialog(List<Campus> campusList) {
        if (campusList == null || campusList.isEmpty()) {
            return;
        }
        String[] campusNames = new String[campusList.size()];
        for (int i = 0; i < campusList.size(); i++) {
            Campus campus = campusList.get(i);
            // A null campus leaves a null entry instead of being skipped. That keeps the indices
            // aligned with campusList, so the chosen index maps straight back.
            if (campus == null) {
                continue;
            }
            campusNames[i] = campus.getCampusName();
        }
        new XPopup.Builder(this)
                .asCenterList("选择校区", campusNames, (index, text) -> {
                    filterListByCampus(campusList.get(index));
                })
                .show();
    }

    private void filterListByCampus(Campus campus) {
        if (campus == null) {
            return;
        }
        if (mViewModel == null) {
            return;
        }
        mViewModel.campusText.set(campus.getCampusName());
        resetPageRequest();
        request.setCampusId(campus.getCampusId());
        mViewModel.getData(request, true);
    }


    private void showDatePicker(boolean startOrEnd) {
        showKeyboard(false);
        // Stored so that onTimeSelect knows which end of the range the picked date updates.
        this.startOrEnd = startOrEnd;
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        if (startOrEnd) {
            // 开始日期
            startCalendar.set(2021, 2, 1);
            endCalendar.setTimeInMillis(endDate);

        } else {
            // 结束日期
            startCalendar.setTimeInMillis(startDate);
            endCalendar.setTimeInMillis(System.currentTimeMillis());
        }
        TimePickerView timePicker = new TimePickerBuilder(this, this)
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.textColorHint))//取消按钮文字颜色
                .setRangDate(startCalendar, endCalendar)
                .isCenterLabel(true)
                .build();
        Calendar calendar = Calendar.getInstance();
        // Opens the picker on the bound that is being edited.
        calendar.setTimeInMillis(startOrEnd ? startDate : endDate);
        timePicker.setDate(calendar);
        timePicker.show();
    }

    private void enterSearchMode() {
        // Focus can arrive more than once, and this guard keeps the list from being cleared again.
        if (editMode) {
            return;
        }
        editMode = true;
        if (adapter != null) {
            adapter.setList(null);
            adapter.removeEmptyView();
        }
        if (mViewModel != null) {
            mViewModel.campusFilterVisible.set(View.GONE);
            mViewModel.cancelBtnVisible.set(View.VISIBLE);
        }
        hideToolbar(true);
    }

    private void exitSearchMode() {
        hideToolbar(false);
        editMode = false;
        showKeyboard(false);
        mViewDataBinding.searchEdit.clearFocus();
        mViewDataBinding.searchEdit.setText("");
        mViewDataBinding.searchEdit.onFocusChange(null, false);
        if (mViewModel != null) {
            mViewModel.cancelBtnVisible.set(View.GONE);
            mViewModel.campusFilterVisible.set(View.VISIBLE);
        }
        // Reloads with an empty name, which drops the name filter while the date and campus
        // filters remain.
        onSearch("");
    }


    @Override
    public void onTimeSelect(Date date, View view) {
        if (date == null) {
            return;
        }
        // Any new date resets paging before the bound changes.
        resetPageRequest();
        if (startOrEnd) {
            // 开始日期
            startDate = date.getTime();
            mViewModel.startDateText.set(DateTimeUtil.getDateTimeString(startDate, "yyyy.M.d"));
            request.setFromDate(DateTimeUtil.getDateString(startDate));
        } else {
            // 结束日期
            endDate = date.getTime();
            mViewModel.endDateText.set(DateTimeUtil.getDateTimeString(endDate, "yyyy.M.d"));
            request.setToDate(DateTimeUtil.getDateString(endDate));
        }
        mViewModel.getData(request, true);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            mViewDataBinding.searchEdit.onFocusChange(null, true);
            enterSearchMode();
        }
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The text is trimmed before it becomes the name filter.
            onSearch(mViewDataBinding.searchEdit.getText().toString().trim());
            return true;
        }
        return false;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            // The request uses the page cursor that onRefreshData has already advanced.
            request.setPage(pageQuery);
            mViewModel.getData(request, false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (adapter != null && mViewModel != null) {
            // Pull-to-refresh starts again from the first page with the current filters.
            resetPageRequest();
            mViewModel.getData(request, false);
        }
    }

    @Override
    public void onBackPressed() {
        // In search mode, back leaves the search instead of closing the screen.
        if (editMode) {
            exitSearchMode();
        } else {
            super.onBackPressed();
        }
    }
}
