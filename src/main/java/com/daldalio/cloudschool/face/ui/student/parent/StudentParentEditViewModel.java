/*
 * Backs the parent-contact edit form. init copies the parent's relation and phone into observable
 * fields and chooses the submit text. Relationship picker results arrive through
 * onRelationshipSelected. submit validates the phone number, writes the phone and relation back
 * into the same StudentParent, and posts it through finishWithResultEvent for the activity to
 * return. init must run before submit or updateRemoteNoticeReceiver, since both dereference
 * studentParent.
 */
package com.daldalio.cloudschool.face.ui.student.parent;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.StudentContact;
import com.daldalio.cloudschool.face.entity.StudentParent;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.http.BaseObserver;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.StringUtils;
import com.daldalio.common.util.rx.RxUtil;

public class StudentParentEditViewModel extends BaseViewModel<AppRepository> {

    /**
     * Set by init; it is the object submit mutates and posts back.
     */
    private StudentParent studentParent;

    private long studentId;

    // 与学生关系
    public ObservableField<String> relationshipText = new ObservableField<>("");

    // 提交按钮文字
    public ObservableField<String> submitBtnText = new ObservableField<>("");

    // 手机号
    public ObservableField<String> phoneEditText = new ObservableField<>("");

    // 是否设为接收人
    public ObservableInt noticeReceiverSwitchVisible = new ObservableInt(View.GONE);


    // 点击选择关系
    public BindingCommand onSelectRelationshipClicked = new BindingCommand(() -> getSelectRelationshipEvent().postValue(relationshipText.get()));

    // 点击提交
    public BindingCommand onSubmitClicked = new BindingCommand(() -> {
       submit();
    });


    private SingleLiveEvent<String> selectRelationshipEvent;

    public SingleLiveEvent<String> getSelectRelationshipEvent() {
        return selectRelationshipEvent = createLiveData(selectRelationshipEvent);
    }

    private SingleLiveEvent<StudentParent> finishWithResultEvent;

    public SingleLiveEvent<StudentParent> getFinishWithResultEvent() {
        return finishWithResultEvent = createLiveData(finishWithResultEvent);
    }

    public StudentParentEditViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    public void init(boolean addOrUpdate, StudentParent parent, long studentId) {
        this.studentParent = parent;
        this.studentId = studentId;

        // Add mode shows the "sure" string, and edit mode shows the "save" string.
        submitBtnText.set(getApplication().getString(addOrUpdate ? R.string.sure : R.string.save));

        // Add mode always starts at the "mother" string and ignores any relation already on the
        // parent. Edit mode falls back to "mother" only when the stored relation is blank.
        relationshipText.set(addOrUpdate || StringUtil.isTrimEmpty(studentParent.getRelation())
                ? getApplication().getString(R.string.mother)
                : studentParent.getRelation());


        phoneEditText.set(studentParent.getParentPhone());
    }

    public void onRelationshipSelected(String relationship) {
        // A blank selection is ignored, and the previous relationship stays.
        if (StringUtil.isTrimEmpty(relationship)) {
            return;
        }

        relationshipText.set(relationship);
    }

    public void submit() {
        // A rejected number returns before anything is written, so the entity stays unchanged.
        if (!StringUtils.isMobileStrict(phoneEditText.get())) {
            postShowToastEvent("请输入正确的手机号");
            return;
        }

        studentParent.setParentPhone(phoneEditText.get());
        studentParent.setRelation(relationshipText.get());

        // The activity observes this event and finishes with RESULT_OK carrying this parent.
        getFinishWithResultEvent().postValue(studentParent);
    }

    private void updateRemoteNoticeReceiver() {
        // Asks the repository to make this parent the notify receiver for studentId. On success it
        // posts the same finish event as submit; onError is not overridden here.
        model.setStudentNotifyReceiver(studentParent.getParentId(), studentId)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<StudentContact>>(this, true) {
                    @Override
                    public void onNext(BaseResponse<StudentContact> studentParentBaseResponse) {
                        super.onNext(studentParentBaseResponse);

                        getFinishWithResultEvent().postValue(studentParent);
                    }
                });
    }
}
