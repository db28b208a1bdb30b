/*
 * Shows today's sign records for the current user in a paged list with pull-to-refresh and
 * load-more. The fragment keeps one PageQuery, resets it before each fresh load and passes it to
 * HomeViewModel.getData. The view model answers through one of two events. onRefreshData or
 * onRefreshError then finishes the refresh-layout gesture and updates the adapter. Whether a
 * result replaces or extends the list depends on the query's first-page state when the result
 * arrives, and the query is advanced only after a page of results has been applied.
 */
package com.daldalio.intelligentschool.face.ui.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.daldalio.common.mvvm.base.BaseMVVMFragment;
import com.daldalio.intelligentschool.face.BR;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.base.AppViewModelFactory;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.databinding.FragmentHomeW1Binding;
import com.daldalio.intelligentschool.face.entity.PageQuery;
import com.daldalio.intelligentschool.face.entity.SignRecord;
import com.daldalio.intelligentschool.face.entity.User;
import com.daldalio.intelligentschool.face.ui.sign.record.SignRecordAdapter;
import com.daldalio.intelligentschool.face.util.UserNameHelper;

import java.util.List;

public class HomeFragment extends BaseMVVMFragment<FragmentHomeW1Binding, HomeViewModel> implements OnRefreshLoadMoreListener {

    /**
     * The single paging cursor shared by onResume, onRefresh, onLoadMore and both result handlers;
     * it is changed in place through reset and nextPage and never replaced.
     */
    private PageQuery pageQuery = new PageQuery();
    private SignRecordAdapter adapter;

    @Override
    public int getBindingVariable() {
        return BR.homeViewModel;
    }

    @Override
    public HomeViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), HomeViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_w1;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        rootView.setFitsSystemWindows(true);
        initList();
    }

    private void initList() {
        mViewDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        adapter = new SignRecordAdapter();
        adapter.setFullDate(false);
        mViewDataBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        User user = AppRepository.getInstance(mActivity).getUser();
        // The title is rebuilt on every resume from the stored user, so a change of user shows
        // when coming back to this screen.
        mViewDataBinding.toolbarLayout.setTitle("Hi~ " + UserNameHelper.getBusinessDisplayName(user));
        // Each resume restarts from the first page so the list matches today's records after
        // returning from another screen; without a view model nothing is loaded.
        if (mViewModel != null) {
            resetPageRequest();
            mViewModel.getData(pageQuery);
        }
    }

    @Override
    public void initViewObservable() {
        mViewModel.getRefreshDataEvent().observe(this, this::onRefreshData);
        mViewModel.getRefreshDataErrorEvent().observe(this, v -> onRefreshError());
    }

    /**
     * Worked case with pageSize 20: a first-page reply of 12 records ends the refresh with no more
     * data and replaces the list, while a later reply of 20 records ends load-more normally and is
     * appended. An empty first page clears the rows and shows the empty layout.
     */
    private void onRefreshData(List<SignRecord> data) {
        if (adapter != null && pageQuery != null) {
            if (pageQuery.isFirstPage()) {
                if (data.size() < pageQuery.pageSize) {
                    mViewDataBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
                } else {
                    mViewDataBinding.smartRefreshLayout.finishRefresh();
                }

                if (data.size() == 0) {
                    // Clearing the rows first lets the empty layout replace any records left from
                    // an earlier load.
                    adapter.setList(null);
                    adapter.setEmptyView(R.layout.layout_list_empty_part);
                } else {
                    adapter.removeEmptyView();
                    adapter.setList(data);
                }
            } else {
                if (data.size() < pageQuery.pageSize) {
                    mViewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mViewDataBinding.smartRefreshLayout.finishLoadMore();
                }
                adapter.addData(data);
            }
            // Because the query advances only here, a failed request leaves it on the same page,
            // so the next load-more asks for that page again.
            pageQuery.nextPage();
        }
    }

    /**
     * Passing false ends the gesture as failed; the list, the paging cursor and the no-more-data
     * state stay as they were.
     */
    private void onRefreshError() {
        if (adapter != null && pageQuery != null) {
            if (pageQuery.isFirstPage()) {
                mViewDataBinding.smartRefreshLayout.finishRefresh(false);
            } else {
                mViewDataBinding.smartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    /**
     * Clearing no-more-data turns load-more back on after an earlier short page switched it off.
     */
    private void resetPageRequest() {
        pageQuery.reset();
        mViewDataBinding.smartRefreshLayout.setNoMoreData(false);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Continues from whatever page the last successful result advanced the query to, without
        // resetting it.
        if (mViewModel != null) {
            mViewModel.getData(pageQuery);
        }
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Without an adapter or view model the refresh is ignored and nothing is requested.
        if (adapter == null || mViewModel == null) {
            return;
        }
        resetPageRequest();
        mViewModel.getData(pageQuery);
    }
}
