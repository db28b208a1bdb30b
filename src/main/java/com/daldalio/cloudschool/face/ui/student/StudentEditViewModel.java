/*
 * Holds the editing state of one student: loads it from AppRepository, exposes the name, face
 * photo URL, QR code URL and visibility flags as observable fields for data binding, and sends
 * one-shot SingleLiveEvents to the activity. The loaded StudentContact is kept in student and
 * changed in place by contact and photo updates; updateStudent copies the bound name into it and
 * posts the whole object. editChanged, read by the activity's back handling and by updateStudent,
 * combines the name check with photoOrContactsChanged. student is null until getData succeeds, so
 * the methods that dereference it need the load to have finished.
 */
package com.daldalio.cloudschool.face.ui.student;

import android.app.Application;
import android.text.Editable;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.StudentContact;
import com.daldalio.cloudschool.face.entity.StudentParent;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.http.BaseObserver;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;

import java.util.List;

public class StudentEditViewModel extends BaseViewModel<AppRepository> {
    /**
     * Set in setViewData; every contact and photo change is written here, and it is the request
     * body of updateStudent.
     */
    private StudentContact student;
    //学员姓名
    public ObservableField<String> nameText = new ObservableField<>("");
    //脸谱url
    public ObservableField<String> facePhotoUrl = new ObservableField<>("");
    //二维码图片url
    public ObservableField<String> qrCodeImageUrl = new ObservableField<>("");

    //脸谱是否显示
    public ObservableInt facePicVisible = new ObservableInt(View.GONE);
    /**
     * Always set as a pair with facePicVisible in checkPhotoStatus, one VISIBLE and the other
     * GONE.
     */
    public ObservableInt faceAddVisible = new ObservableInt(View.VISIBLE);
    /**
     * 是否有修改过
     */
    public boolean editChanged = false;
    /**
     * 脸谱或联系人是否有修改过
     */
    private boolean photoOrContactsChanged = false;
    /**
     * 原始学员姓名，用于判断学员名字是否更改
     */
    private String originalName;

    //刷新联系人列表事件
    private SingleLiveEvent<List<StudentParent>> refreshRelationListEvent;

    //关闭事件
    private SingleLiveEvent<StudentContact> finishWithResultEvent;

    //选择脸谱图片
    private SingleLiveEvent<Void> selectFacePhotoEvent;

    //显示全屏二维码
    private SingleLiveEvent<String> showQrCodeFullScreenEvent;

    //显示保存图片菜单dialog
    private SingleLiveEvent<String> showSaveQrCodeDialogEvent;

    /**
     * Internal code posts through these getters rather than the fields, so every event goes to the
     * instance that createLiveData returns.
     */
    public SingleLiveEvent<List<StudentParent>> getRefreshRelationListEvent() {
        refreshRelationListEvent = createLiveData(refreshRelationListEvent);
        return refreshRelationListEvent;
    }

    public SingleLiveEvent<StudentContact> getFinishWithResultEvent() {
        finishWithResultEvent = createLiveData(finishWithResultEvent);
        return finishWithResultEvent;
    }

    public SingleLiveEvent<Void> getSelectFacePhotoEvent() {
        selectFacePhotoEvent = createLiveData(selectFacePhotoEvent);
        return selectFacePhotoEvent;
    }

    public SingleLiveEvent<String> getShowQrCodeFullScreenEvent() {
        showQrCodeFullScreenEvent = createLiveData(showQrCodeFullScreenEvent);
        return showQrCodeFullScreenEvent;
    }

    public SingleLiveEvent<String> getShowSaveQrCodeDialogEvent() {
        showSaveQrCodeDialogEvent = createLiveData(showSaveQrCodeDialogEvent);
        return showSaveQrCodeDialogEvent;
    }

    public StudentEditViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Example: with originalName "Tom", typing "Tom " passes the blank check but fails equals,
     * because only the blank check trims, so it counts as changed.
     */
    public void afterTextChanged(Editable editable) {
        // A blank name also counts as changed, so back press asks before leaving; otherwise it is
        // changed when the photo or contacts were edited or the name differs from the loaded name.
        editChanged = photoOrContactsChanged || StringUtil.isTrimEmpty(nameText.get()) || !nameText.get().equals(originalName);
    }

    /**
     * 更新联系人列表
     */
    public void updateStudentParentList(List<StudentParent> parents) {
        // Once a contact edit happens, later name edits can no longer clear editChanged through
        // afterTextChanged.
        photoOrContactsChanged = true;
        editChanged = true;
        // The new list is sent to the server only with the next updateStudent call.
        student.setStudentParentRelation(parents);
    }

    public void getData(long studentId) {
        // The init loading view is hidden on success and replaced by the network error view on
        // failure.
        postShowInitLoadViewEvent(true);
        //获取数据
        model.getStudent(model.getUser().getCompanyId(), studentId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<StudentContact>(this, false) {
                    @Override
                    public void onNext(StudentContact studentContact) {
                        super.onNext(studentContact);
                        postShowInitLoadViewEvent(false);
                        setViewData(studentContact);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }

    private void setViewData(StudentContact student) {
        this.student = student;
        // Kept as the reference name that afterTextChanged compares against.
        originalName = student.getName();
        nameText.set(student.getName());
        // A null relation list posts nothing, and updateStudent will later refuse to save without
        // contacts.
        if (student.getStudentParentRelation() != null) {
            getRefreshRelationListEvent().postValue(student.getStudentParentRelation());
        }
        qrCodeImageUrl.set(student.getQrcodeUrl());
        checkPhotoStatus();
    }

    /**
     * check学员人脸照片的显示状态
     */
    private void checkPhotoStatus() {
        editChanged = true;
        // A blank or whitespace-only photo counts as none; in that branch facePhotoUrl keeps its
        // previous value and is just hidden.
        if (StringUtil.isTrimEmpty(student.getFacePhoto())) {//没有头像
            faceAddVisible.set(View.VISIBLE);
            facePicVisible.set(View.GONE);
        } else {
            faceAddVisible.set(View.GONE);
            facePicVisible.set(View.VISIBLE);
            facePhotoUrl.set(student.getFacePhoto());
        }
    }

    /**
     * Checks run in this order: name, contacts, change flag; each failure shows a toast and
     * returns before any request.
     */
    public void updateStudent() {
        //校验
        if (StringUtil.isTrimEmpty(nameText.get())) {
            postShowToastEvent("请输入学员姓名");
            return;
        }
        if (student.getStudentParentRelation() == null || student.getStudentParentRelation().isEmpty()) {
            postShowToastEvent("请添加联系人");
            return;
        }
        if (!editChanged) {
            postShowToastEvent("当前信息未修改");
            return;
        }
        // The bound name is copied into student only now, just before sending.
        student.setName(nameText.get());
        model.updateStudent(RequestUtils.createRequestBody(student))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<StudentContact>(this, true) {
                    @Override
                    public void onNext(StudentContact studentContact) {
                        super.onNext(studentContact);
                        postShowToastEvent("修改成功");
                        // The activity observes this event and finishes, returning the server's
                        // copy of the student.
                        getFinishWithResultEvent().postValue(studentContact);
                    }
                });

    }

    /**
     * url is the upload's remote address passed in by the activity.
     */
    public void updateFacePhoto(String url) {
        photoOrContactsChanged = true;
        student.setFacePhoto(url);
        checkPhotoStatus();
    }

    private void deleteFacePhoto() {
        photoOrContactsChanged = true;
        // An empty string is treated as no photo, so checkPhotoStatus switches back to the add
        // view.
        student.setFacePhoto("");
        checkPhotoStatus();
    }

    /**
     * These commands are bound from the layout; each one either changes student or raises an event
     * for the activity.
     */
    public BindingCommand onDeleteFacePhotoClicked = new BindingCommand(this::deleteFacePhoto);
    public BindingCommand onAddFacePhotoClicked = new BindingCommand(() -> getSelectFacePhotoEvent().call());
    /**
     * Posts the student's current QR code URL; the activity ignores a blank one.
     */
    public BindingCommand onQrCodeClicked = new BindingCommand(() -> getShowQrCodeFullScreenEvent().postValue(student.getQrcodeUrl()));
    public BindingCommand onQrCodeLongClicked = new BindingCommand(() -> getShowSaveQrCodeDialogEvent().postValue(student.getQrcodeUrl()));
}
