/*
 * Holds the add-student screen state and performs two server steps: creating the student, then
 * attaching its face photo. init sets the button text and face visibility from the initial URL,
 * and updateFacePhoto and deleteFacePhoto change avatarUrl and refresh visibility through
 * checkPhotoStatus. Save runs addStudent while the student has no positive id. After creation it
 * calls addFacePhoto when a URL exists, otherwise it finishes. Results and dialogs reach the
 * activity through lazily created SingleLiveEvents. init must run before any other method, because
 * it creates student.
 */
package com.daldalio.cloudschool.face.ui.student;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.StudentContact;
import com.daldalio.cloudschool.face.entity.StudentFace;
import com.daldalio.cloudschool.face.entity.StudentParent;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.http.BaseObserver;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.network.exception.ExceptionHandler;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 学员添加ViewModel
 */
public class StudentAddViewModel extends BaseViewModel<AppRepository> {
    /**
     * Bound to the name input. addStudent rejects it when it is blank after trimming.
     */
    public ObservableField<String> nameText = new ObservableField<>("");
    
    /**
     * Set by init to 下一步 or 保存.
     */
    public ObservableField<String> saveBtnText = new ObservableField<>("");
    
    public ObservableField<String> facePhotoUrl = new ObservableField<>("");
    
    /**
     * Set only in init, and visible only when a URL was passed in.
     */
    public ObservableInt faceInfoVisible = new ObservableInt(View.GONE);
    
    /**
     * facePicVisible and faceAddVisible are always set as opposite values by checkPhotoStatus.
     */
    public ObservableInt facePicVisible = new ObservableInt(View.GONE);
    
    public ObservableInt faceAddVisible = new ObservableInt(View.VISIBLE);
    
    /**
     * Shown only while the contact list has at least one entry.
     */
    public ObservableInt oftenContactTipVisible = new ObservableInt(View.GONE);
    
    /**
     * These events are created on the first getter call. The activity observes them in
     * initViewObservable.
     */
    private SingleLiveEvent<List<StudentParent>> refreshRelationListEvent;
    
    private SingleLiveEvent<StudentContact> finishWithResultEvent;
    
    private SingleLiveEvent<Void> selectFacePhotoEvent;
    
    private SingleLiveEvent<String> showAddFaceErrorDialogEvent;
    
    /**
     * Current face photo URL. A blank value means no photo, and then save skips addFacePhoto.
     */
    private String avatarUrl;
    
    /**
     * Created in init. A positive id means the server has already created this student.
     */
    private StudentContact student;
    
    public BindingCommand onSaveClicked = new BindingCommand(this::addStudentOrFacePhoto);
    
    public BindingCommand onDeleteFacePhotoClicked = new BindingCommand(this::deleteFacePhoto);
    
    /**
     * Only posts the event. The activity handles permissions and picking.
     */
    public BindingCommand onAddFacePhotoClicked = new BindingCommand(() -> getSelectFacePhotoEvent().call());
    
    public BindingCommand onMultiImportClicked = new BindingCommand(() -> postStartActivityEvent(StudentMultiImportActivity.class, null));
    
    public StudentAddViewModel(Application application, AppRepository repository) {
        super(application, repository);
    }
    
    public SingleLiveEvent<List<StudentParent>> getRefreshRelationListEvent() {
        // Creates the event on the first call and caches it in the field, so later calls return
        // the same instance.
        return refreshRelationListEvent = createLiveData(refreshRelationListEvent);
    }
    
    public SingleLiveEvent<StudentContact> getFinishWithResultEvent() {
        return finishWithResultEvent = createLiveData(finishWithResultEvent);
    }
    
    public SingleLiveEvent<Void> getSelectFacePhotoEvent() {
        return selectFacePhotoEvent = createLiveData(selectFacePhotoEvent);
    }
    
    public SingleLiveEvent<String> getShowAddFaceErrorDialogEvent() {
        return showAddFaceErrorDialogEvent = createLiveData(showAddFaceErrorDialogEvent);
    }
    
    public void init(String url) {
        avatarUrl = url;
        // A null or whitespace-only URL counts as coming from selection, for example when start
        // was called with null.
        boolean isFromSelect = StringUtil.isTrimEmpty(url);
        saveBtnText.set(isFromSelect ? "下一步" : "保存");
        faceInfoVisible.set(isFromSelect ? View.GONE : View.VISIBLE);
        student = new StudentContact();
        checkPhotoStatus();
    }
    
    public void updateStudentParentList(List<StudentParent> list) {
        // Stores the list used later by addStudent's contact check.
        student.setStudentParentRelation(list);
        // A null or empty list hides the often-contact tip.
        oftenContactTipVisible.set(list != null && !list.isEmpty() ? View.VISIBLE : View.GONE);
    }
    
    /**
     * 检查头像上传状态
     */
    private void checkPhotoStatus() {
        // A blank URL shows the add button. Otherwise the picture is shown and bound to the URL.
        if (StringUtil.isTrimEmpty(avatarUrl)) {
            faceAddVisible.set(View.VISIBLE);
            facePicVisible.set(View.GONE);
        } else {
            faceAddVisible.set(View.GONE);
            facePicVisible.set(View.VISIBLE);
            facePhotoUrl.set(avatarUrl);
        }
    }
    
    /**
     * 新增学员
     */
    public void addStudent() {
        // The checks run in order, name and then contacts. Each failure shows a toast and returns
        // without sending a request.
        if (StringUtil.isTrimEmpty(nameText.get())) {
            postShowToastEvent("请输入学员姓名");
            return;
        }
        
        List<StudentParent> studentParents = student.getStudentParentRelation();
        if (studentParents == null || studentParents.isEmpty()) {
            postShowToastEvent("请添加联系人");
            return;
        }
        // 公司Id
        student.setCompanyId(model.getUser().getCompanyId());
        // 学员姓名
        student.setName(nameText.get());
        
        // The whole StudentContact, including contacts and any facePhoto set earlier, is sent as
        // the body. Only the response data is passed on.
        model.addStudent(RequestUtils.createRequestBody(student))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<StudentContact>(this, true) {
                    @Override
                    public void onNext(StudentContact newStudent) {
                        super.onNext(newStudent);
                        // Copying the server id makes later saves take the id > 0 branch of
                        // addStudentOrFacePhoto instead of creating a second student.
                        student.setId(newStudent.getId());
                        student.setComeFrom(newStudent.getComeFrom());
                        student.setStudentComeFrom(newStudent.getStudentComeFrom());
                        // With no photo the flow finishes now. Otherwise the face upload becomes a
                        // second request.
                        if (StringUtil.isTrimEmpty(avatarUrl)) {
                            getFinishWithResultEvent().postValue(student);
                        } else {
                            addFacePhoto();
                        }
                    }
                });
    }
    
    /**
     * 添加人脸照片
     */
    private void addFacePhoto() {
        // Depends on the id set by addStudent and the companyId set there.
        model.addStudentFacePhoto(student.getCompanyId(), student.getId(), avatarUrl)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // 更新并返回学员信息
                        List<StudentFace> studentFaceList = new ArrayList<>();
                        StudentFace studentFace = new StudentFace();
                        studentFace.setCompanyId(student.getCompanyId());
                        studentFace.setFaceUrl(avatarUrl);
                        studentFace.setStudentId(student.getId());
                        studentFaceList.add(studentFace);
                        student.setStudentFaceList(studentFaceList);
                        // 人脸照片
                        student.setFacePhoto(avatarUrl);
                        getFinishWithResultEvent().postValue(student);
                    }
                    
                    @Override
                    public void onError(Throwable t) {
                        // Hides the loading overlay and sends the handled error message to the
                        // error dialog instead of finishing. Because the student keeps its id, a
                        // retry only repeats this step.
                        postShowTransLoadingViewEvent(false);
                        String msg = ExceptionHandler.handleException(t).message;
                        getShowAddFaceErrorDialogEvent().postValue(msg);
                    }
                });
    }
    
    /**
     * 更新人脸照片
     */
    public void updateFacePhoto(String newUrl) {
        // Updates both the field and the student before refreshing visibility.
        avatarUrl = newUrl;
        student.setFacePhoto(avatarUrl);
        checkPhotoStatus();
    }
    
    /**
     * 删除人脸
     */
    private void deleteFacePhoto() {
        // An empty URL makes checkPhotoStatus show the add button. A later save then skips the
        // face step.
        avatarUrl = "";
        student.setFacePhoto(avatarUrl);
        checkPhotoStatus();
    }
    
    private void addStudentOrFacePhoto() {
        // On the first tap the id is not positive, so addStudent runs. After a face error the id
        // is positive, so only the face step is retried or the screen finishes.
        if (student.getId() > 0) {
            if (StringUtil.isTrimEmpty(avatarUrl)) {
                getFinishWithResultEvent().postValue(student);
            } else {
                addFacePhoto();
            }
        } else {
            addStudent();
        }
    }
    
    public StudentContact getStudent() {
        return student;
    }
}
