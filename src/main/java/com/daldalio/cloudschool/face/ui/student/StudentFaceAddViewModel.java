/*
 * Holds the face photo state for the add-student-face screen and submits it to the repository.
 * Adding asks the activity, through selectFacePhotoEvent, to pick and upload a photo. The activity
 * returns the uploaded URL through updateFacePhoto, deleting clears it, and submitting sends it
 * with the student and company ids. A successful submit posts a StudentFace on
 * finishWithResultEvent so the activity can finish with a result.
 */
package com.daldalio.cloudschool.face.ui.student;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.StudentFace;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.http.BaseObserver;
import com.daldalio.cloudschool.face.ui.share.OfficialAccountShareActivity;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;

/**
 * 添加学生考勤人脸照片
 */
public class StudentFaceAddViewModel extends BaseViewModel<AppRepository> {

    private SingleLiveEvent<Void> selectFacePhotoEvent;

    private SingleLiveEvent<StudentFace> finishWithResultEvent;

    public ObservableField<String> facePhotoUrl = new ObservableField<>("");
    public ObservableInt facePicVisible = new ObservableInt(View.GONE);
    public ObservableInt faceAddVisible = new ObservableInt(View.VISIBLE);

    private long studentId;

    public BindingCommand onDeleteFacePhotoClicked = new BindingCommand<>(this::deleteFacePhoto);
    public BindingCommand onAddFacePhotoClicked = new BindingCommand<>(() -> {
        getSelectFacePhotoEvent().call();
    });
    public BindingCommand onSubmitClicked = new BindingCommand<>(this::addFacePhoto);
    public BindingCommand onShareClicked = new BindingCommand<>(() -> {
        postStartActivityEvent(OfficialAccountShareActivity.class, null);
    });

    /**
     * Server URL of the current photo. Null or blank means no photo is chosen, which both the view
     * toggling and the submit check test for.
     */
    private String facePhoto;

    public StudentFaceAddViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<Void> getSelectFacePhotoEvent() {
        // The result of createLiveData is stored back in the field, so later calls pass that same
        // instance in again.
        return selectFacePhotoEvent = createLiveData(selectFacePhotoEvent);
    }

    public SingleLiveEvent<StudentFace> getFinishWithResultEvent() {
        return finishWithResultEvent = createLiveData(finishWithResultEvent);
    }

    public void init(long studentId) {
        // studentId is sent as is on submit, so this must be called first.
        this.studentId = studentId;
    }

    /**
     * Either the add button or the picture is shown, never both. Deleting leaves facePhotoUrl at
     * its old value, only hidden.
     */
    private void checkPhotoStatus() {
        if (StringUtil.isTrimEmpty(facePhoto)) {
            //展示添加按钮
            faceAddVisible.set(View.VISIBLE);
            facePicVisible.set(View.GONE);
        } else {
            //展示人脸照片
            faceAddVisible.set(View.GONE);
            facePicVisible.set(View.VISIBLE);
            facePhotoUrl.set(facePhoto);
        }
    }

    //更新考勤照片
    public void updateFacePhoto(String facePhoto) {
        this.facePhoto = facePhoto;
        checkPhotoStatus();
    }

    private void deleteFacePhoto() {
        this.facePhoto = "";
        checkPhotoStatus();
    }

    /**
     * 提交学生考勤人脸照片
     */
    private void addFacePhoto() {
        if (StringUtil.isTrimEmpty(facePhoto)) {
            postShowToastEvent("请选择合格的人脸照片");
            return;
        }
        final long companyId = model.getUser().getCompanyId();
        // Copied so the result carries the URL that was actually sent, even if the user deletes or
        // replaces the photo while the request runs.
        final String submittedPhoto = facePhoto;
        model.addStudentFacePhoto(companyId, studentId, facePhoto)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The record is built locally from the submitted values rather than from
                        // the response body.
                        super.onNext(response);
                        StudentFace studentFace = new StudentFace();
                        studentFace.setCompanyId(companyId);
                        studentFace.setFaceUrl(submittedPhoto);
                        studentFace.setStudentId(studentId);
                        getFinishWithResultEvent().postValue(studentFace);
                    }
                });
    }
}
