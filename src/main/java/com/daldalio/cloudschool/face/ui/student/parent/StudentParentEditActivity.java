/*
 * Screen for adding or editing one parent contact of a student, started for a result through
 * startAdd or startUpdate. parseIntent decides the mode from the position extra, where -1 means
 * add, and always leaves a non-null StudentParent. initToolbar titles the screen, and in edit mode
 * it offers a delete menu for a contact that is not the often contact. initData hands the mode,
 * parent and student id to StudentParentEditViewModel. That view model posts events that open the
 * relationship picker or finish with the edited parent, and the picker's choice returns to it
 * through onItemSelected.
 */
package com.daldalio.cloudschool.face.ui.student.parent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.constant.RequestCode;
import com.daldalio.cloudschool.face.constant.ResultCode;
import com.daldalio.cloudschool.face.databinding.ActivityStudentParentEditBinding;
import com.daldalio.cloudschool.face.entity.StudentParent;
import com.daldalio.cloudschool.face.widget.dialog.RelationshipBottomDialog;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;

/**
 * 编辑联系人
 */
public class StudentParentEditActivity extends BaseMVVMActivity<ActivityStudentParentEditBinding, StudentParentEditViewModel> implements RelationshipBottomDialog.OnItemSelectListener {

    /**
     * True in add mode. It picks the toolbar title, suppresses the delete menu, and selects the
     * submit text in the view model.
     */
    private boolean addOrUpdate;
    /**
     * The caller's row index, echoed back unchanged in both results so the caller can find the
     * row; it is -1 in add mode.
     */
    private int position;
    /**
     * Stays 0 when the extra is absent, which is always the case for startAdd.
     */
    private long studentId;
    private StudentParent studentParent;
    /**
     * Only consulted when no parent was passed in, to mark the new contact as the often contact.
     */
    private boolean firstAdd;


    /**
     * Opens in add mode with REQUEST_CODE_ADD_STUDENT_PARENT. No position is passed, so
     * parseIntent reads -1. The context must be an Activity or the cast fails.
     */
    public static void startAdd(Context context, boolean firstAdd) {
        Intent intent = new Intent(context, StudentParentEditActivity.class);
        intent.putExtra("EXTRA_KEY_STUDENT_PARENT_FIRST_ADD", firstAdd);
        ((Activity) context).startActivityForResult(intent, RequestCode.REQUEST_CODE_ADD_STUDENT_PARENT);
    }

    /**
     * Opens in edit mode with REQUEST_CODE_UPDATE_STUDENT_PARENT. The position must not be -1,
     * because -1 is read as add mode.
     */
    public static void startUpdate(Context context, long studentId, StudentParent parent, int position) {
        Intent intent = new Intent(context, StudentParentEditActivity.class);
        intent.putExtra("EXTRA_KEY_STUDENT_ID", studentId);
        intent.putExtra("EXTRA_KEY_STUDENT_PARENT", parent);
        intent.putExtra("EXTRA_KEY_UPDATE_STUDENT_PARENT_POSITION", position);
        ((Activity) context).startActivityForResult(intent, RequestCode.REQUEST_CODE_UPDATE_STUDENT_PARENT);
    }



    @Override
    public StudentParentEditViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), StudentParentEditViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_parent_edit;
    }

    @Override
    public int getBindingVariable() {
        return BR.studentParentEditViewModel;
    }


    @Override
    public void initView() {
        // parseIntent must run first because initToolbar reads addOrUpdate and studentParent.
        parseIntent();
        initToolbar();
    }

    @Override
    public void initData() {
        mViewModel.init(addOrUpdate, studentParent, studentId);
    }

    private void parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            studentId = intent.getLongExtra("EXTRA_KEY_STUDENT_ID", 0);
            // startAdd passes no parent, so this is null in add mode and is replaced below.
            studentParent = (StudentParent) intent.getSerializableExtra("EXTRA_KEY_STUDENT_PARENT");
            position = intent.getIntExtra("EXTRA_KEY_UPDATE_STUDENT_PARENT_POSITION", -1);
            firstAdd = intent.getBooleanExtra("EXTRA_KEY_STUDENT_PARENT_FIRST_ADD", false);

            // -1 新增，其它编辑
            addOrUpdate = position == -1;
            // A blank parent is created when none was passed. With firstAdd set, the first contact
            // a student gets starts as the often contact.
            if (studentParent == null) {
                studentParent = new StudentParent();
                if (firstAdd) {
                    studentParent.setOftenContact(true);
                }
            }
        } else {
            // Without an intent the screen falls back to add mode with an empty parent.
            addOrUpdate = true;
            studentId = 0;
            studentParent = new StudentParent();
            position = -1;
        }
    }

    private void initToolbar() {
        ToolbarState.Builder builder = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorLight)
                .setToolbarColor(R.color.backgroundColorLight)
                .setShowCancel(true)
                .setCancelTxtSizeSp(16)
                .setCancelTxtColor(R.color.textColorSecondary)
                .setTitle(getString(addOrUpdate ? R.string.add_contact_parent : R.string.edit_contact_parent))
                .setShowDivider(false);

        // Deletion is offered only for an existing contact that is not the often contact, matching
        // the list rows, which hide their delete button for the often contact.
        if (!addOrUpdate && !studentParent.isOftenContact()) {
            builder.setShowMenu(true)
                    .setMenuTxt(getString(R.string.delete))
                    .setMenuTxtColor(R.color.colorDanger)
                    .setOnTxtMenuClickListener(() -> {
                        showDeleteConfirmDialog();
                    });
        }

        setToolbarState(builder.build());
    }

    private BasePopupView relationshipDialog;

    @Override
    public void initViewObservable() {
        // The view model posts the current relationship text, which preselects that entry in the
        // picker.
        mViewModel.getSelectRelationshipEvent()
                .observe(this, item -> {
                    showRelationshipDialog(item);
                });

        // Posted by submit only after the phone number passes validation.
        mViewModel.getFinishWithResultEvent()
                .observe(this, item -> {
                    finishWithResult(item);
                });
    }

    private void showRelationshipDialog(String selectedRelationship) {
        // The picker is built on first use only. Later calls reshow the same view, so setSelected
        // only ever receives the first value passed.
        if (relationshipDialog == null) {
            RelationshipBottomDialog relationshipBottomDialog = new RelationshipBottomDialog(this);
            relationshipBottomDialog.setSelected(selectedRelationship);
            relationshipBottomDialog.setOnItemSelectListener(StudentParentEditActivity.this);

            relationshipDialog = new XPopup.Builder(this)
                    .asCustom(relationshipBottomDialog);
        }

        relationshipDialog.show();
    }

    private void showDeleteConfirmDialog() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.tip), "确定要删除该联系人吗？",
                        "取消", "删除",
                        () -> {
                            // Confirming returns the delete result to the caller and closes this
                            // screen.
                            backForDelete();
                        }, null, false, R.layout.layout_dialog_confirm)
                .show();
    }

    /**
     * Result code RESULT_CODE_DELETE (-2) marks a delete. Only the position is returned.
     */
    private void backForDelete() {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_KEY_UPDATE_STUDENT_PARENT_POSITION", position);
        setResult(ResultCode.RESULT_CODE_DELETE, intent);
        finish();
    }

    private void finishWithResult(StudentParent parent) {
        Intent intent = new Intent();
        // The parent is the object the view model filled with the edited phone and relation; the
        // position tells the caller whether it is a new row (-1) or which row to replace.
        intent.putExtra("EXTRA_KEY_STUDENT_PARENT", parent);
        intent.putExtra("EXTRA_KEY_UPDATE_STUDENT_PARENT_POSITION", position);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    @Override
    public void onItemSelected(String relationship) {
        // The picker's choice is ignored if no view model is attached.
        if (mViewModel != null) {
            mViewModel.onRelationshipSelected(relationship);
        }
    }
}
