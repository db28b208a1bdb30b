/*
 * Shows the face-machine attendance records as a paged list filtered by date range, campus and
 * name keyword. initData seeds a one-week range and asks SignRecordViewModel for page one. The
 * view model answers through events, which onRefreshData and onRefreshError turn into list updates
 * and refresh-layout states. Each filter change resets the shared request and pageQuery before
 * reloading, while load-more reuses them, and pageQuery advances only after a page arrives.
 * Focusing the search box enters a search mode that hides the toolbar and campus filter until
 * cancel or back restores them.
 */
package com.daldalio.cloudschool.face.ui.sign.record;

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
import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.databinding.ActivitySignRecordBinding;
import com.daldalio.cloudschool.face.entity.Campus;
import com.daldalio.cloudschool.face.entity.PageQuery;
import com.daldalio.cloudschool.face.entity.SignRecord;
import com.daldalio.cloudschool.face.entity.api.request.SignRecordPageRequest;
import com.daldalio.intelligentschool.face.util.DateTimeUtil;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 刷脸机考勤记录
 */
public class SignRecordActivity extends BaseMVVMActivity<ActivitySignRecordBinding, SignRecordViewModel>
        implements OnTimeSelectListener, View.OnFocusChangeListener,
        OnRefreshLoadMoreListener, TextView.OnEditorActionListener {

    /**
     * One request object is reused for every load, so the date, campus and name filters set on it
     * stay in force until overwritten; resetPageRequest only rewinds paging and leaves them as
     * they are.
     */
    private SignRecordPageRequest request = new SignRecordPageRequest();
    private PageQuery pageQuery = new PageQuery();

    private SignRecordAdapter adapter;
    /**
     * Range ends in epoch milliseconds; they bound each other's picker range and feed the
     * request's from and to dates.
     */
    private long startDate;
    private long endDate;
    /**
     * Records which endpoint the open date picker edits, because onTimeSelect receives only the
     * date: true for start, false for end.
     */
    private boolean startOrEnd = true;

    /**
     * Set by enterSearchMode and cleared by exitSearchMode; onBackPressed reads it to leave search
     * mode instead of closing the screen.
     */
    private boolean editMode = false; // 是否进入编辑模式

    @Override
    public SignRecordViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), SignRecordViewModel.class);
    }

    @Override
    public void initView() {
        // The title string depends on whether the logged-in business user's product code equals
        // 15.
        ToolbarState toolbarState = new ToolbarState.Builder()
                .setTitle(getString(AppRepository.getInstance(this)
                        .getBusinessUser().getProductCode() == 15 ?
                        R.string.sign_record_xxx : R.string.sign_record))
                .setShowDivider(false)
                .build();
        setToolbarState(toolbarState);

        // Gaining focus enters search mode, and the keyboard's search action runs the query.
        mViewDataBinding.searchEdit.setOnFocusChangeListener(this);
        mViewDataBinding.searchEdit.setOnEditorActionListener(this);

        // 初始化RecyclerView
        initList();
    }

    @Override
    public void initData() {
        mViewModel.init();

        // 默认显示最近一周的考勤记录
        endDate = System.currentTimeMillis();
        // 518400000 ms is six days, so with today included the range covers seven calendar days;
        // the labels use yyyy.M.d while the request gets DateTimeUtil.getDateString values.
        startDate = endDate - 518400000L;
        mViewModel.startDateText.set(DateTimeUtil.getDateTimeString(startDate, "yyyy.M.d"));
        mViewModel.endDateText.set(DateTimeUtil.getDateTimeString(endDate, "yyyy.M.d"));

        // Paging starts from the first page before the first load.
        pageQuery.reset();
        request.setPage(pageQuery);
        request.setFromDate(DateTimeUtil.getDateString(startDate));
        request.setToDate(DateTimeUtil.getDateString(endDate));
        // showLoading is true here and for filter changes, but false for pull-to-refresh and
        // load-more, whose own indicators already show progress.
        mViewModel.getData(request, true);
    }

    @Override
    public void initViewObservable() {
        // 下拉刷新加载数据
        mViewModel.getRefreshDataEvent().observe(this, this::onRefreshData);
        // Error events carry no data; onRefreshError uses pageQuery to decide which indicator to
        // stop.
        mViewModel.getRefreshDataErrorEvent().observe(this, aVoid -> onRefreshError());
        // 显示校区列表对话框
        mViewModel.getShowCampusFilterEvent().observe(this, this::showCampusListDialog);

        // 显示时间选择器
        mViewModel.getShowDateFilterEvent().observe(this, this::showDatePicker);

        // 取消搜索按钮，退出搜索模式
        mViewModel.getClearFocusEvent().observe(this, aVoid -> exitSearchMode());
    }

    /**
     * 初始化RecyclerView
     */
    private void initList() {
        mViewDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        adapter = new SignRecordAdapter();
        // Full dates are shown because the list can span several days.
        adapter.setFullDate(true);
        mViewDataBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * 下拉列表加载数据
     */
    private void onRefreshData(List<SignRecord> signRecords) {
        if (adapter == null || pageQuery == null) {
            return;
        }
        // pageQuery has not advanced yet, so a first-page result replaces the list while later
        // pages append to it.
        if (pageQuery.isFirstPage()) {
            // A short page means there are no more rows: with a page size of 20, a page of 12
            // records ends loading and disables further load-more.
            if (signRecords.size() < this.pageQuery.pageSize) {
                mViewDataBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                mViewDataBinding.smartRefreshLayout.finishRefresh();
            }
            // An empty first page clears the list and shows the empty layout instead of leaving
            // old rows behind.
            if (signRecords.size() == 0) {
                this.adapter.setList(null);
                this.adapter.setEmptyView(R.layout.layout_list_empty_part);
            } else {
                this.adapter.removeEmptyView();
                this.adapter.setList(signRecords);
            }
        } else {
            if (signRecords.size() < this.pageQuery.pageSize) {
                mViewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mViewDataBinding.smartRefreshLayout.finishLoadMore();
            }
            this.adapter.addData(signRecords);
        }
        // Advances only after a page arrives, so onLoadMore asks for the next one; on error the
        // page stays put and a retry requests the same page.
        pageQuery.nextPage();
    }

    /**
     * 下拉刷新错误
     */
    private void onRefreshError() {
        if (adapter == null || pageQuery == null) {
            return;
        }
        // Passing false marks the refresh or load-more as failed without touching the list or the
        // page.
        if (pageQuery.isFirstPage()) {
            mViewDataBinding.smartRefreshLayout.finishRefresh(false);
        } else {
            mViewDataBinding.smartRefreshLayout.finishLoadMore(false);
        }
    }

    /**
     * 执行搜索
     */
    private void onSearch(String keyword) {
        showKeyboard(false);

        if (mViewModel == null || adapter == null) {
            return;
        }
        // The campus and date filters already on the request are kept and only the name is
        // replaced, so an empty keyword removes the name filter.
        resetPageRequest();
        request.setName(keyword);
        mViewModel.getData(request, true);
    }

    /**
     * 重置请求参数
     */
    private void resetPageRequest() {
        // Clears the rows and the empty view, rewinds to page one and re-enables load-more, which
        // a short page may have disabled.
        adapter.setList(null);
        adapter.removeEmptyView();
        pageQuery.reset();
        request.setPage(pageQuery);
        mViewDataBinding.smartRefreshLayout.setNoMoreData(false);
    }

    /**
     * 显示校区列表对话框
     */
    private void showCampusListDialog(List<Campus> campusList) {
        if (campusList == null) {
            campusList = new ArrayList<>();
        }
        // A null list (the fetch failed) or an empty one falls back to the logged-in campus, so
        // the dialog has at least one row.
        if (campusList.isEmpty()) {
            // 如果返回的校区为空，默认使用登录校区
            Campus campus = AppRepository.getInstance(this).getCampus();
            campusList.add(campus);
        }

        List<Campus> campuses = campusList;
        // Names are indexed like the list so the picked position maps back to the same Campus; a
        // null entry leaves a null name.
        String[] campusNames = new String[campuses.size()];
        for (int i = 0; i < campuses.size(); i++) {
            Campus campus = campuses.get(i);
            if (campus != null) {
                campusNames[i] = campus.getName();
            }
        }

        new XPopup.Builder(this)
                .asCenterList("选择校区", campusNames, (position, text) -> {
                    // campuses is an effectively final alias, so the lambda can capture it after
                    // campusList was reassigned above.
                    Campus campus = campuses.get(position);
                    filterListByCampus(campus);
                })
                .show();
    }

    /**
     * 按校区筛选考勤记录
     */
    private void filterListByCampus(Campus campus) {
        if (campus == null) {
            return;
        }
        if (mViewModel == null) {
            return;
        }
        // The filter label on screen is updated before reloading.
        mViewModel.campusText.set(campus.getName());

        resetPageRequest();
        // A campus id set here overrides the login campus, which getData fills in only when the id
        // is not positive.
        request.setCampusId(campus.getId());
        mViewModel.getData(request, true);
    }

    /**
     * 显示时间选择器
     */
    private void showDatePicker(boolean startOrEnd) {
        showKeyboard(false);

        // Stored for onTimeSelect, which updates the matching endpoint.
        this.startOrEnd = startOrEnd;

        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        // The bounds keep start no later than end: the start picker runs from 1 March 2021 to the
        // current end date, the end picker from the current start date to now.
        if (startOrEnd) {
            // 时间选择器起始日期为2021年3月1日
            startCalendar.set(2021, Calendar.MARCH, 1);
            endCalendar.setTimeInMillis(this.endDate);
        } else {
            // 时间选择器起始时间为开始时间
            startCalendar.setTimeInMillis(this.startDate);
            // 时间选择器截止时间为当前日期
            endCalendar.setTimeInMillis(System.currentTimeMillis());
        }
        TimePickerView pvTime = new TimePickerBuilder(this, this)
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setCancelColor(getResources().getColor(R.color.textColorHint))
                .setRangDate(startCalendar, endCalendar)
                .isCenterLabel(true)
                .build();

        // Preselects the endpoint being edited.
        Calendar selectedCalendar = Calendar.getInstance();
        selectedCalendar.setTimeInMillis(startOrEnd ?
                this.startDate : this.endDate);
        pvTime.setDate(selectedCalendar);
        pvTime.show();
    }

    /**
     * 进入搜索模式
     */
    private void enterSearchMode() {
        // Focus can fire again while already searching; this guard keeps the list from being
        // cleared a second time.
        if (this.editMode) {
            return;
        }
        this.editMode = true;

        // 清空列表
        if (adapter != null) {
            // Results stay empty until a search is submitted.
            adapter.setList(null);
            adapter.removeEmptyView();
        }
        if (mViewModel != null) {
            mViewModel.campusFilterVisible.set(View.GONE);
            mViewModel.cancelBtnVisible.set(View.VISIBLE);
        }

        hideToolbar(true);
    }

    /**
     * 退出搜索模式
     */
    private void exitSearchMode() {
        // Reverses enterSearchMode, empties the box and reloads with an empty name so the
        // unfiltered list returns.
        hideToolbar(false);

        this.editMode = false;
        showKeyboard(false);
        mViewDataBinding.searchEdit.clearFocus();
        mViewDataBinding.searchEdit.setText("");
        mViewDataBinding.searchEdit.onFocusChange(null, false);
        if (mViewModel != null) {
            mViewModel.cancelBtnVisible.set(View.GONE);
            mViewModel.campusFilterVisible.set(View.VISIBLE);
        }

        onSearch("");
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        if (date != null) {
            // Any pick resets paging; then only the endpoint chosen in showDatePicker changes,
            // both on screen and in the request.
            resetPageRequest();
            if (this.startOrEnd) {
                this.startDate = date.getTime();
                mViewModel.startDateText.set(DateTimeUtil.getDateTimeString(this.startDate, "yyyy.M.d"));
                request.setFromDate(DateTimeUtil.getDateString(this.startDate));
            } else {
                this.endDate = date.getTime();
                mViewModel.endDateText.set(DateTimeUtil.getDateTimeString(this.endDate, "yyyy.M.d"));
                request.setToDate(DateTimeUtil.getDateString(this.endDate));
            }
            mViewModel.getData(request, true);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Passes the focus to the search box's own handler before switching mode.
            mViewDataBinding.searchEdit.onFocusChange(null, true);
            enterSearchMode(); // 进入搜索模式
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Trimming keeps leading or trailing spaces out of the query; returning true consumes
            // the action.
            onSearch(mViewDataBinding.searchEdit.getText().toString().trim());
            return true;
        }
        return false;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            // The last successful page already advanced pageQuery, so this requests the next one.
            request.setPage(pageQuery);
            mViewModel.getData(request, false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (adapter == null || mViewModel == null) {
            return;
        }
        resetPageRequest();
        // Reloads page one with the current filters.
        mViewModel.getData(request, false);
    }

    @Override
    public void onBackPressed() {
        // While searching, back leaves search mode instead of closing the screen.
        if (editMode) {
            // 退出编辑模式
            exitSearchMode();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public int getBindingVariable() {
        return BR.signRecordViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_record;
    }
}
