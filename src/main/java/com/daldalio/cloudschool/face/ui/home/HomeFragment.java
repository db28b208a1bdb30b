/*
 * Home screen: it shows a greeting for the stored business user and a paged list of today's sign
 * records with pull-to-refresh and load-more. It also switches between two layout variants
 * according to the user's product code. One PageQuery is shared by onResume, onRefresh and
 * onLoadMore, which pass it to HomeViewModel.getData. The view model answers through events that
 * onRefreshData and onRefreshError turn into adapter updates and refresh-layout states, and each
 * successful page advances the query. The ConstraintSets are cloned once from the layout and
 * reapplied on every resume.
 */
package com.daldalio.cloudschool.face.ui.home;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.databinding.FragmentHomeBinding;
import com.daldalio.cloudschool.face.entity.BusinessUser;
import com.daldalio.cloudschool.face.entity.PageQuery;
import com.daldalio.cloudschool.face.entity.SignRecord;
import com.daldalio.cloudschool.face.ui.sign.record.SignRecordAdapter;
import com.daldalio.cloudschool.face.util.UserNameHelper;
import com.daldalio.common.mvvm.base.BaseMVVMFragment;
import com.daldalio.common.util.sys.ScreenUtil;

import java.util.List;

public class HomeFragment extends BaseMVVMFragment<FragmentHomeBinding, HomeViewModel> implements OnRefreshLoadMoreListener {

    /**
     * The product-code-15 variant for homeLayout, built the first time refreshLayout runs.
     */
    private ConstraintSet constraintSet;
    /**
     * Clone of homeLayout taken before any variant is applied, so switching back restores the
     * inflated constraints.
     */
    private ConstraintSet initialConstraintSet;
    /**
     * The same pair for the inner signLayout: the variant with a 46dp icon and 12dp title margins,
     * and its original.
     */
    private ConstraintSet signViewSet;
    private ConstraintSet initialSignViewSet;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData() {
    }

    @Override
    public HomeViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), HomeViewModel.class);
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int getBindingVariable() {
        // The id must match the data-binding variable id generated for the layout.
        return BR.homeViewModel;
    }

    @Override
    public void initView(View view) {
        // 状态栏预留空间
        dealToolbarWithStatusBar(view);
        initList();
    }

    /**
     * Grows the view by the status-bar height and pads its top by the same amount, so the content
     * starts below the bar while the view extends under it. For example, a 200px view with a 60px
     * bar becomes 260px tall with 60px of top padding. A second call would add the height again.
     */
    private void dealToolbarWithStatusBar(View view) {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(mActivity);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height += statusBarHeight;
        view.setLayoutParams(layoutParams);
        view.setPaddingRelative(0, statusBarHeight, 0, 0);
    }

    private SignRecordAdapter adapter;

    private void initList() {
        // Init smartRefreshLayout
        SmartRefreshLayout smartRefreshLayout = mViewDataBinding.smartRefreshLayout;
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        RecyclerView recyclerView = mViewDataBinding.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new SignRecordAdapter();
        adapter.setFullDate(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shared paging state: resetPageRequest resets it, the view model reads it when building a
     * request, and onRefreshData advances it after each successful page.
     */
    private PageQuery pageQuery = new PageQuery();

    @Override
    public void onResume() {
        // This runs on every return to the screen, so the greeting, the first page of records and
        // the layout variant follow the current stored user.
        super.onResume();
        BusinessUser businessUser = AppRepository.getInstance(mActivity).getBusinessUser();
        mViewDataBinding.toolbarLayout.setTitle("Hi~ " + UserNameHelper.getBusinessDisplayName(businessUser));
        // If the view model does not exist yet, no request is sent, but the greeting and layout
        // are still updated.
        if (null != mViewModel) {
            resetPageRequest();
            mViewModel.getData(pageQuery);
        }
        refreshLayout();
    }

    private void refreshLayout() {
        ConstraintLayout homeLayout = mViewDataBinding.homeLayout;
        ConstraintLayout signLayout = mViewDataBinding.signLayout;
        // The originals are cloned only while null, which is before any variant has been applied,
        // so they keep the layout as inflated.
        if (initialConstraintSet == null) {
            initialConstraintSet = new ConstraintSet();
            initialConstraintSet.clone(homeLayout);
        }
        if (initialSignViewSet == null) {
            initialSignViewSet = new ConstraintSet();
            initialSignViewSet.clone(signLayout);
        }

        // Variant: the sign and banner-setting blocks each take 43% of the parent width, the
        // banner-setting block's top is aligned with the sign block's top, and the sign block is
        // fixed at 94dp high.
        if (constraintSet == null) {
            constraintSet = new ConstraintSet();
            constraintSet.clone(homeLayout);
            constraintSet.constrainPercentWidth(mViewDataBinding.signLayout.getId(), 0.43f);
            constraintSet.constrainPercentWidth(mViewDataBinding.bannerSettingLayout.getId(), 0.43f);
            constraintSet.connect(mViewDataBinding.bannerSettingLayout.getId(), ConstraintSet.TOP, mViewDataBinding.signLayout.getId(), ConstraintSet.TOP, 0);
            constraintSet.constrainHeight(mViewDataBinding.signLayout.getId(), dp(94));
        }
        if (signViewSet == null) {
            signViewSet = new ConstraintSet();
            signViewSet.clone(signLayout);
            signViewSet.constrainWidth(mViewDataBinding.signIcon.getId(), dp(46));
            signViewSet.constrainHeight(mViewDataBinding.signIcon.getId(), dp(46));
            signViewSet.setMargin(mViewDataBinding.signTitle.getId(), ConstraintSet.TOP, dp(12));
            signViewSet.setMargin(mViewDataBinding.signTitle.getId(), ConstraintSet.START, dp(12));
        }

        // Product code 15 selects the variant sets and the alternative strings; any other code
        // reapplies the originals. A user change between resumes therefore switches the layout
        // either way.
        boolean isXXXTag = AppRepository.getInstance(mActivity).getBusinessUser().getProductCode() == 15;
        if (isXXXTag) {
            constraintSet.applyTo(homeLayout);
            signViewSet.applyTo(signLayout);
        } else {
            initialConstraintSet.applyTo(homeLayout);
            initialSignViewSet.applyTo(signLayout);
        }
        mViewDataBinding.signTitle.setText(getString(isXXXTag ? R.string.home_start_sign_xxx : R.string.home_start_sign));
        mViewDataBinding.signLabel.setText(getString(isXXXTag ? R.string.home_sign_label_xxx : R.string.home_sign_label));
        mViewDataBinding.todaySignTitle.setText(getString(isXXXTag ? R.string.today_sign_xxx : R.string.today_sign));
        mViewDataBinding.signListLabel.setText(getString(isXXXTag ? R.string.sign_record_xxx : R.string.sign_record));
        // In the variant, the student block is removed from layout entirely (GONE) rather than
        // just hidden.
        mViewDataBinding.studentLayout.setVisibility(isXXXTag ? View.GONE : View.VISIBLE);
    }

    /**
     * Converts dp to pixels, and the cast drops the fraction: 94dp at density 2.75 is 258.5px,
     * which becomes 258.
     */
    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    public void initViewObservable() {
        // The fragment is the lifecycle owner, so events are delivered only while it is active.
        mViewModel.getRefreshDataEvent().observe(this, this::onRefreshData);
        mViewModel.getRefreshDataErrorEvent().observe(this, unused -> onRefreshError());
        mViewModel.getShowStudentManageNoPermissionEvent().observe(this, v -> showStudentManageNoPermissionDialog());
    }

    private void onRefreshData(List<SignRecord> list) {
        // Events that arrive before initList has created the adapter are ignored.
        if (adapter == null || pageQuery == null) {
            return;
        }
        // isFirstPage is read before nextPage() at the end of this method, so it still describes
        // the page just received.
        if (pageQuery.isFirstPage()) {
            // A page shorter than pageSize means there is no more data. With pageSize 20, a page
            // of 7 records turns load-more off, while exactly 20 leaves it on, so one more request
            // that returns a short or empty page is needed to stop.
            if (list.size() < pageQuery.pageSize) {
                mViewDataBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                mViewDataBinding.smartRefreshLayout.finishRefresh();
            }
            // An empty first page clears old rows and shows the empty-state layout; a non-empty
            // one removes that layout before setting the rows.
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
            // Later pages are appended to the list rather than replacing it.
            adapter.addData(list);
        }
        // The page advances only on success. onRefreshError leaves it unchanged, so a retry asks
        // for the same page.
        pageQuery.nextPage();
    }

    private void onRefreshError() {
        if (adapter == null || pageQuery == null) {
            return;
        }
        if (pageQuery.isFirstPage()) {
            // The spinner ends as failed, and the list and the no-more-data state stay unchanged.
            mViewDataBinding.smartRefreshLayout.finishRefresh(false);
        } else {
            mViewDataBinding.smartRefreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Besides resetting paging, this turns load-more back on, which an earlier short page may have
     * switched off.
     */
    private void resetPageRequest() {
        pageQuery.reset();
        mViewDataBinding.smartRefreshLayout.setNoMoreData(false);
    }

    private void showStudentManageNoPermissionDialog() {
        // The cancel button is hidden by the true argument and its text is empty, so only the
        // acknowledge button shows, inside the given custom layout.
        new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(false)
                .asConfirm(getString(R.string.tip), getString(R.string.student_manage_no_permission_tip),
                        "", getString(R.string.known), null, null,
                        true, R.layout.layout_dialog_confirm_14)
                .show();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (null != mViewModel) {
            mViewModel.getData(pageQuery);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from the first page, and only once the list adapter exists.
        if (adapter != null && null != mViewModel) {
            resetPageRequest();
            mViewModel.getData(pageQuery);
        }
    }
}
