/*
 * Shows a paged list of student contacts with search, a filter drawer, pull-to-refresh and
 * load-more, driven by StudentListViewModel. Every fetch reuses one request object and one page
 * cursor. The view model's list event lands in onRefreshData, which uses the cursor to decide
 * between replacing and appending rows, then moves the cursor on. Search, filter and refresh all
 * call resetPageRequest before fetching. Name and filter values stay on the request, so each of
 * these keeps the criteria the others set. Edits, deletions and results from other screens patch
 * adapter rows directly rather than reloading.
 */
package com.daldalio.cloudschool.face.ui.student;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.constant.RequestCode;
import com.daldalio.cloudschool.face.databinding.ActivityStudentListBinding;
import com.daldalio.cloudschool.face.entity.PageQuery;
import com.daldalio.cloudschool.face.entity.StudentContact;
import com.daldalio.cloudschool.face.entity.StudentFace;
import com.daldalio.cloudschool.face.entity.api.request.StudentListRequest;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.cloudschool.face.widget.FilterDrawerPopupView;
import com.daldalio.cloudschool.face.widget.SearchEditText;
import com.daldalio.cloudschool.face.widget.dialog.StudentMenuAttachPopup;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.sys.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 学员名单
 */
public class StudentListActivity extends BaseMVVMActivity<ActivityStudentListBinding, StudentListViewModel> implements OnRefreshLoadMoreListener,
        TextView.OnEditorActionListener, FilterDrawerPopupView.OnFilterListener, StudentMenuAttachPopup.OnStudentMenuClickListener {

    /**
     * Created in setListView with the search/filter row as its header; the many null checks guard
     * calls that arrive before or without setListView.
     */
    private StudentContactAdapter adapter;
    private SearchEditText searchEditText;
    private ImageView menuIcon;
    private ImageView filterIcon;

    private FilterDrawerPopupView filterDrawerPopupView;

    private StudentMenuAttachPopup menuAttachPopup;

    /**
     * One shared request whose name, face and rights fields persist between calls, so a new search
     * keeps the active filter and a new filter keeps the search text.
     */
    private StudentListRequest request = new StudentListRequest();
    /**
     * Cursor for the next page to fetch: rewound by reset before a fresh load and advanced by
     * onRefreshData after every successful response, so load-more always asks for the page after
     * the last one received.
     */
    private PageQuery pageQuery = new PageQuery();

    public static void start(Context context) {
        context.startActivity(new Intent(context, StudentListActivity.class));
    }

    @Override
    public int getBindingVariable() {
        return BR.studentListViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_list;
    }

    @Override
    public StudentListViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), StudentListViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
        setListView();
        // showDropMenuDialog anchors its popup on this view and does nothing while it is null.
        menuIcon = findViewById(R.id.toolbar_iv_menu);
    }

    @Override
    public void initData() {
        // Rewinds to the first page so onRefreshData treats the first response as a replacement,
        // not an append.
        pageQuery.reset();
        request.setPage(pageQuery);
        // The second argument is the isLoading flag handed to BaseObserver; the initial load
        // passes true, unlike refresh and load-more.
        mViewModel.getData(request, true);
        // Fills the config that canShowAd checks in the scroll listener; until it arrives the
        // guide stays hidden.
        mViewModel.getAdConfig();
    }

    @Override
    public void initViewObservable() {
        mViewModel.getRefreshDataEvent().observe(this, this::onRefreshData);
        mViewModel.getRefreshDataErrorEvent().observe(this, aVoid -> onRefreshError());
        // The event carries the row position given to delete, not the id; once the last row is
        // removed the empty view replaces the list.
        mViewModel.getDeleteItemEvent().observe(this, position -> {
            if (adapter != null) {
                adapter.removeAt(position);
                if (adapter.getData().isEmpty()) {
                    showNoDataView(true);
                }
            }
        });
    }


    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder().setTitle(getString(R.string.student_list))
                .setShowMenu(true)
                .setMenuImg(R.drawable.icon_contact_add)
                .setOnIconMenuClickListener(this::showDropMenuDialog)
                .setShowDivider(false)
                .build());
    }

    private void setListView() {
        mViewDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Inflated without a parent and added as the adapter header, so the search box and filter
        // button scroll with the rows.
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_search_and_filter, null, false);
        searchEditText = headerView.findViewById(R.id.searchEdit);
        searchEditText.setOnEditorActionListener(this);

        filterIcon = headerView.findViewById(R.id.filterBtn);
        filterIcon.setOnClickListener(v -> showDrawerPopup());

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mViewDataBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mViewDataBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position is counted in adapter items, the header included, and is -1 when no
                // item is fully visible.
                final int firstPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (mViewModel != null && mViewModel.canShowAd()) {
                    // The guide appears once the first fully visible item is at position 10 or
                    // beyond, e.g. 12 shows it and 3 or -1 hides it; while canShowAd is false the
                    // value is left unchanged.
                    mViewModel.csGuideVisible.set(firstPosition >= 10 ? View.VISIBLE : View.GONE);
                }
            }
        });
        adapter = new StudentContactAdapter();
        adapter.addHeaderView(headerView);
        mViewDataBinding.recyclerView.setAdapter(adapter);
        // The header count is passed so the index bar can offset letter positions past the search
        // row.
        mViewDataBinding.indexBar.setSourceDatas(mViewDataBinding.indexBarHint, linearLayoutManager, adapter.getData(), adapter.getHeaderLayoutCount());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // getItemOrNull gives null for a position outside the data, and only items with a
                // positive id open the editor; the position travels along so the edit result can
                // replace this same row.
                final StudentContact item = (StudentContact) baseQuickAdapter.getItemOrNull(position);
                if (item != null && item.getId() > 0) {
                    StudentEditActivity.start(StudentListActivity.this, item.getId(), position);
                }
            }
        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                final StudentContact item = (StudentContact) baseQuickAdapter.getItemOrNull(position);
                if (item != null && item.getId() > 0) {
                    // Long press offers edit or delete for the row instead of opening the editor
                    // directly.
                    showDeleteDialog(item, position);
                }
                // Returns true, so the long press is reported as consumed.
                return true;
            }
        });
    }

    private void initFilterDrawer() {
        // Built lazily on the first filter tap and then reused, so the drawer keeps its selection
        // between openings.
        filterDrawerPopupView = new FilterDrawerPopupView(this);
        filterDrawerPopupView.setOnFilterListener(this);
    }

    private void showDropMenuDialog() {
        if (menuIcon == null) return;
        if (menuAttachPopup == null) {
            // Built once with isDestroyOnDismiss(false) and placed 11dp below the menu icon; later
            // taps only call show on the kept instance.
            menuAttachPopup = (StudentMenuAttachPopup) new XPopup.Builder(this)
                    .isDestroyOnDismiss(false)
                    .offsetY(ScreenUtil.dip2px(11))
                    .popupPosition(PopupPosition.Bottom)
                    .popupAnimation(PopupAnimation.ScrollAlphaFromRightTop)
                    .hasShadowBg(false)
                    .atView(menuIcon)
                    .asCustom(new StudentMenuAttachPopup(this).setOnStudentMenuClickListener(this))
                    .show();
        }
        menuAttachPopup.show();
    }

    private void onSearch(String queryText) {
        if (mViewModel != null && adapter != null) {
            // Clears rows and rewinds paging before the new name is set; any filter on the request
            // stays in effect.
            resetPageRequest();
            request.setName(queryText);
            mViewModel.getData(request, true);
        }
    }

    private void resetPageRequest() {
        // Emptying the list and dropping the empty view prevents stale rows or a stale empty state
        // from showing while the new first page loads.
        adapter.setList(null);
        adapter.removeEmptyView();
        pageQuery.reset();
        request.setPage(pageQuery);
        // Re-enables load-more, which a previous short page may have switched off.
        mViewDataBinding.smartRefreshLayout.setNoMoreData(false);
    }

    private void onRefreshData(List<StudentContact> students) {
        if (adapter != null && pageQuery != null) {
            // Checked before nextPage runs, so it reflects the page this response answers.
            if (pageQuery.isFirstPage()) {
                // A page shorter than pageSize ends paging: with pageSize 20, a first page of 13
                // rows finishes the refresh and turns off load-more.
                if (students.size() < pageQuery.pageSize) {
                    mViewDataBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
                } else {
                    mViewDataBinding.smartRefreshLayout.finishRefresh();
                }
                // The empty view appears only for an empty unfiltered, unsearched list; with a
                // search or filter active an empty result shows a bare list, so the header stays
                // reachable to change the criteria.
                if (students.size() == 0 && StringUtil.isTrimEmpty(request.getName()) && request.getHasFace() == null && request.getHasRights() == null) {
                    showNoDataView(true);
                } else {
                    showNoDataView(false);
                }
                adapter.setList(students);
            } else {
                // Same short-page rule for appended pages: a later page of fewer than pageSize
                // rows ends load-more.
                if (students.size() < pageQuery.pageSize) {
                    mViewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mViewDataBinding.smartRefreshLayout.finishLoadMore();
                }
                adapter.addData(students);
            }
            // Runs only on success; on error the cursor stays put, so the next refresh or
            // load-more asks for the same page again.
            pageQuery.nextPage();
        }
    }

    private void onRefreshError() {
        if (adapter != null && pageQuery != null) {
            if (pageQuery.isFirstPage()) {
                // Passing false ends the spinner as a failure; the cursor is left unchanged.
                mViewDataBinding.smartRefreshLayout.finishRefresh(false);
            } else {
                mViewDataBinding.smartRefreshLayout.finishLoadMore(false);
            }
        }
    }


    private void showDeleteDialog(final StudentContact contact, final int adapterPosition) {
        // Untitled two-entry menu: index 0 opens the editor for this row, index 1 asks for
        // confirmation before deleting.
        new XPopup.Builder(this).asCenterList("", new String[]{getString(R.string.edit), getString(R.string.delete)}, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                switch (position) {
                    case 0:
                        StudentEditActivity.start(StudentListActivity.this, contact.getId(), adapterPosition);
                        break;
                    case 1:
                        showConfirmDialog(contact, adapterPosition);
                        break;
                }

            }
        }).show();
    }

    private void showConfirmDialog(StudentContact contact, int adapterPosition) {
        // Only the confirm callback deletes; the cancel callback is null, so dismissing does
        // nothing. The confirm label is rendered red through HTML.
        new XPopup.Builder(this)
                .asConfirm(getString(R.string.tip), "是否要删除 " + contact.getName() + "？", "取消", Html.fromHtml("<font color='#FF3B30'>删除</font>"),
                        () -> {
                            if (mViewModel != null) {
                                mViewModel.delete(contact.getId(), adapterPosition);
                            }
                        }
                        , null, false, R.layout.layout_dialog_confirm)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("devlog", "123" + resultCode);
        // Cancelled results or results without data are ignored for every request code.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case RequestCode.REQUEST_CODE_ADD_STUDENT://新增学员
                    // A new student goes to row 0; if it came back without a face list, face
                    // capture starts for it, and its result is applied to row 0 below.
                    final StudentContact contact = (StudentContact) data.getSerializableExtra("EXTRA_KEY_STUDENT");
                    if (contact != null && adapter != null) {
                        adapter.addData(0, contact);
                        showNoDataView(false);
                        if (contact.getStudentFaceList() == null) {
                            StudentFaceAddActivity.start(this, contact.getId());
                        }
                    }
                    break;
                case RequestCode.REQUEST_CODE_UPDATE_STUDENT://编辑学员
                    final StudentContact info = (StudentContact) data.getSerializableExtra("EXTRA_KEY_STUDENT");
                    // Falls back to 0 when the extra is missing; the bounds check skips positions
                    // that no longer exist, e.g. after the list was reloaded meanwhile.
                    final int position = data.getIntExtra("EXTRA_KEY_UPDATE_STUDENT_POSITION", 0);
                    if (adapter != null && info != null && position >= 0 && position < adapter.getData().size()) {
                        adapter.setData(position, info);
                    }
                    break;
                case RequestCode.REQUEST_CODE_ADD_STUDENT_FACE:
                    final StudentFace studentFace = (StudentFace) data.getSerializableExtra("EXTRA_KEY_STUDENT_FACE");
                    if (adapter != null && studentFace != null) {
                        // The returned face is applied to row 0, where case
                        // REQUEST_CODE_ADD_STUDENT inserts a new student. It is applied only if
                        // that row has no face list yet.
                        final StudentContact item = adapter.getItemOrNull(0);
                        if (item != null && item.getStudentFaceList() == null) {
                            final List<StudentFace> faceList = new ArrayList<>();
                            faceList.add(studentFace);
                            item.setStudentFaceList(faceList);
                            item.setFacePhoto(studentFace.getFaceUrl());
                            adapter.setData(0, item);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            // Uses the cursor already advanced by onRefreshData, so this fetches the next page,
            // with isLoading false.
            request.setPage(pageQuery);
            mViewModel.getData(request, false);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (adapter != null && mViewModel != null) {
            // Pull-to-refresh refetches the first page with the current name and filters, passing
            // false for isLoading.
            resetPageRequest();
            mViewModel.getData(request, false);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action is consumed; other actions return false so their default
        // handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            final String queryText = searchEditText.getText().toString().trim();
            onSearch(queryText);
            return true;
        }
        return false;
    }

    private void showDrawerPopup() {
        if (filterDrawerPopupView == null) {
            initFilterDrawer();
        }
        new XPopup.Builder(this)
                .popupPosition(PopupPosition.Right)
                .asCustom(filterDrawerPopupView)
                .show();
    }

    @Override
    public void onFilterDone(int position) {
        Log.d("devlog", "filter position=" + position);
        // A negative position means no filter: both flags stay null and the icon shows unchecked.
        final boolean isFilter = position >= 0;
        filterIcon.setImageResource(isFilter ? R.drawable.icon_filter_checked : R.drawable.icon_filter_unchecked);
        Boolean hasFace = null;
        Boolean hasRights = null;
        // Mapping: 0 means without faces, 1 with faces, 2 with rights, 3 without rights; each
        // choice sets one flag and leaves the other null.
        switch (position) {
            case 0:
                hasFace = false;
                break;
            case 1:
                hasFace = true;
                break;
            case 2:
                hasRights = true;
                break;
            case 3:
                hasRights = false;
                break;
        }
        if (mViewModel != null && adapter != null) {
            // Paging is reset before the flags are set; the search name already on the request is
            // kept.
            resetPageRequest();
            request.setHasFace(hasFace);
            request.setHasRights(hasRights);
            mViewModel.getData(request, true);
        }
    }

    @Override
    public void onMenuItemClicked(int position) {
        // Entry 0 opens the add-student screen with an empty argument, entry 1 opens bulk import.
        switch (position) {
            case 0://添加学员
                StudentAddActivity.start(this, "");
                break;
            case 1://导入名单
                StudentMultiImportActivity.start(this);
                break;
        }
    }

}
