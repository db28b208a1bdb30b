/*
 * Backs the name editor. It loads the cached business user's name, tracks whether the edited text
 * may be saved, and sends the update. afterTextChanged recomputes the delete button visibility and
 * the save state on each edit, but posts to saveMenuEnableEvent only when the save state flips.
 * After a successful update, the cached business user gets the new name and is saved. The name is
 * then posted through finishWithResultEvent for the activity to return.
 */
package com.daldalio.cloudschool.face.ui.profile;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.BusinessUser;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.http.BaseObserver;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 修改昵称
 */
public class ProfileNameEditViewModel extends BaseViewModel<AppRepository> {
    public ObservableField<String> editText = new ObservableField<>("");
    public ObservableInt deleteVisibility = new ObservableInt(View.GONE);

    private SingleLiveEvent<Boolean> saveMenuEnableEvent;
    private SingleLiveEvent<String> finishWithResultEvent;

    public SingleLiveEvent<Boolean> getSaveMenuEnableEvent() {
        return saveMenuEnableEvent = createLiveData(saveMenuEnableEvent);
    }

    public SingleLiveEvent<String> getFinishWithResultEvent() {
        return finishWithResultEvent = createLiveData(finishWithResultEvent);
    }

    public ProfileNameEditViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * originValue is the name at load time; originCanSave mirrors the last posted save state and
     * starts false to match the toolbar's initially disabled menu.
     */
    private String originValue = "";
    private boolean originCanSave = false;

    public void initData() {
        String originName = model.getBusinessUser().getName();
        originValue = originName;
        // editText starts out equal to originValue, so save stays disabled until the text changes.
        editText.set(originName);
    }

    public void afterTextChanged(Editable editable) {
        // This reads editText, not the Editable argument, so it relies on the bound editText
        // already holding the new text.
        deleteVisibility.set(TextUtils.isEmpty(editText.get()) ? View.GONE : View.VISIBLE);

        String value = editText.get();
        // Saving needs a non-blank name that differs from the original. So "tom" to
        // "Tom" can be saved.
        boolean saveMenuEnable = !StringUtil.isTrimEmpty(value) && !value.equals(originValue);
        // Posting only on a change avoids rebuilding the toolbar on each keystroke; for an
        // original of Ann, typing Ann plus a space enables save and deleting the space disables it
        // again.
        if (originCanSave != saveMenuEnable) {
            originCanSave = saveMenuEnable;
            getSaveMenuEnableEvent().postValue(saveMenuEnable);
        }
    }

    public BindingCommand onDelClicked = new BindingCommand(() -> editText.set(""));

    public void updateBusinessUserName() {
        String newName = editText.get();
        // Blank names are not sent; the request carries the teacher id and the text exactly as
        // typed, without trimming.
        if (StringUtil.isTrimEmpty(newName)) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("teacherId", model.getUser().getTeacherId());
        params.put("name", newName);
        model.updateBusinessUserInfo(RequestUtils.createRequestBody(params))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        onUpdateNameSuccess();
                    }
                });
    }

    private void onUpdateNameSuccess() {
        // The name cached and returned is editText's value when the response arrives.
        String newName = editText.get();
        BusinessUser businessUser = model.getBusinessUser();
        businessUser.setName(newName);
        model.saveBusinessUser(businessUser);
        getFinishWithResultEvent().postValue(newName);
    }
}
