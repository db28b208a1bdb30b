/*
 * Screen that shows a student's WeChat QR code together with the parents already bound to it. The
 * student arrives as a serializable intent extra. initData rejects a missing student or a
 * non-positive id with a toast and closes the screen; otherwise it hands the student to the view
 * model's init. The view model posts the bound-parent list through a single-shot event, and
 * initViewObservable forwards that list to the adapter created in initList.
 */
package com.daldalio.cloudschool.face.ui.student.qrcode;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.databinding.ActivityStudentQrCodeBinding;
import com.daldalio.cloudschool.face.entity.StudentContact;
import com.daldalio.cloudschool.face.ui.student.parent.BoundParentAdapter;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;

public class StudentQrCodeActivity extends BaseMVVMActivity<ActivityStudentQrCodeBinding, StudentQrCodeViewModel> {
    private BoundParentAdapter adapter;

    @Override
    public int getBindingVariable() {
        return BR.studentQrCodeViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_qr_code;
    }

    @Override
    public StudentQrCodeViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), StudentQrCodeViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
        initList();
        mViewDataBinding.qrCodeView.setImageResource(R.drawable.icon_student_qr_code_test);
    }

    @Override
    public void initData() {
        // The key must match the one the caller used when putting the StudentContact into the
        // intent; an extra of another Serializable type would fail at this cast.
        StudentContact contact = (StudentContact) getIntent().getSerializableExtra("EXTRA_KEY_STUDENT");
        if (null == contact || contact.getId() <= 0) {
            showToast("学员信息错误");
            finish();
            return;
        }

        mViewModel.init(contact);
    }

    @Override
    public void initViewObservable() {
        mViewModel.getRefreshBoundListEvent().observe(this, boundList -> {
            // A list that arrives while no adapter exists is dropped; once initList has run, each
            // posted list replaces the adapter's contents.
            if (null != adapter) {
                adapter.setList(boundList);
            }
        });
    }

    /**
     * 设置标题栏
     */
    private void setToolbar() {
        // Light toolbar with a text close button, the qr_code title and no divider, matching the
        // light background used for the status bar.
        ToolbarState state = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorLight)
                .setToolbarColor(R.color.backgroundColorLight)
                .setShowCancel(true)
                .setCancelTxt(getString(R.string.close))
                .setCancelTxtColor(R.color.textColorSecondary)
                .setCancelTxtSizeSp(16)
                .setTitle(getString(R.string.qr_code))
                .setShowDivider(false)
                .build();
        setToolbarState(state);
    }

    private void initList() {
        // Vertical, non-reversed list of the bound parents.
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        adapter = new BoundParentAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);
    }
}
