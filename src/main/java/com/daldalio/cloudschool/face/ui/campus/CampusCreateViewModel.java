/*
 * Holds the campus form state for CampusCreateActivity and submits it. Text fields are data-bound,
 * and each text change recomputes whether submit is enabled. A city click raises an event so the
 * activity can show the picker and feed the choice back through onCitySelected. Submitting sends a
 * create request: in create mode the new campus is then set as the face campus before the finish
 * event fires, while add mode fires the event straight away. initStatus must run first, since it
 * sets the mode and fills in the form's defaults.
 */
package com.daldalio.cloudschool.face.ui.campus;

import android.app.Application;
import android.text.Editable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.Campus;
import com.daldalio.cloudschool.face.entity.User;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.entity.api.request.CreateCampusRequest;
import com.daldalio.cloudschool.face.entity.api.request.FaceCampusRequest;
import com.daldalio.cloudschool.face.http.BaseObserver;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.StringUtils;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.tool.picker.city.bean.CityBean;
import com.daldalio.tool.picker.city.bean.DistrictBean;
import com.daldalio.tool.picker.city.bean.ProvinceBean;

public class CampusCreateViewModel extends BaseViewModel<AppRepository> {
    private SingleLiveEvent<Void> selectCityEvent;
    private SingleLiveEvent<Campus> finishActivityEvent;

    /**
     * Bound to the layout. The title, tip and button texts come from initStatus; the rest come
     * from user input and the city picker.
     */
    public ObservableField<String> titleLabelText = new ObservableField<>("");
    public ObservableField<String> titleTipText = new ObservableField<>("");
    public ObservableField<String> campusNameText = new ObservableField<>("");
    public ObservableField<String> contactText = new ObservableField<>("");
    public ObservableField<String> phoneText = new ObservableField<>("");
    public ObservableField<String> cityText = new ObservableField<>("");
    public ObservableField<String> addressText = new ObservableField<>("");
    public ObservableField<String> submitBtnText = new ObservableField<>("");
    public ObservableBoolean submitBtnEnable = new ObservableBoolean(false);

    public SingleLiveEvent<Void> getSelectCityEvent() {
        return selectCityEvent = createLiveData(selectCityEvent);
    }

    public SingleLiveEvent<Campus> getFinishActivityEvent() {
        return finishActivityEvent = createLiveData(finishActivityEvent);
    }

    /**
     * Only raises the event; the activity owns the picker.
     */
    public BindingCommand onCityClicked = new BindingCommand<>(() -> {
        getSelectCityEvent().call();
    });

    public BindingCommand onSubmitClicked = new BindingCommand<>(this::createCampus);

    public CampusCreateViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public void initStatus(boolean addOrCreate) {
        this.addOrCreate = addOrCreate;
        titleLabelText.set(addOrCreate ? getApplication().getString(R.string.add_campus) : getApplication().getString(R.string.create_campus));
        titleTipText.set(getApplication().getString(addOrCreate ? R.string.add_campus_tip : R.string.create_campus_tip));
        submitBtnText.set(addOrCreate ? getApplication().getString(R.string.add_campus) : getApplication().getString(R.string.create_campus));

        // The account fills the phone field only when it passes the strict mobile check, and a
        // blank business-user name leaves the contact field empty.
        String account = model.getAccount();
        String name = model.getBusinessUser().getName();
        phoneText.set(StringUtils.isMobileStrict(account) ? account : "");
        contactText.set(StringUtil.isTrimEmpty(name) ? "" : name);
    }

    /**
     * The changed text passed in is ignored; only the stored fields are rechecked.
     */
    public void afterTextChanged(Editable editable) {
        checkInputState();
    }

    private void checkInputState() {
        // Address is the only optional field. Whitespace-only values count as empty, so a name of
        // two spaces keeps the button disabled.
        submitBtnEnable.set(!StringUtil.isTrimEmpty(campusNameText.get())
                && !StringUtil.isTrimEmpty(contactText.get())
                && !StringUtil.isTrimEmpty(phoneText.get())
                && !StringUtil.isTrimEmpty(cityText.get()));
    }

    public void onCitySelected(ProvinceBean pro, CityBean city, DistrictBean county) {
        provinceBean = pro;
        cityBean = city;
        districtBean = county;
        // Names are joined with single spaces: province A, city B and district C give "A B C",
        // which also makes cityText non-blank for the submit check.
        cityText.set(pro.getName() + " " + city.getName() + " " + county.getName());
        checkInputState();
    }

    /**
     * Set by initStatus. It is false until then, which means create mode.
     */
    private boolean addOrCreate;
    private User user;
    private ProvinceBean provinceBean;
    private CityBean cityBean;
    private DistrictBean districtBean;
    /**
     * Uses the beans stored by onCitySelected. Submit only becomes enabled once cityText is
     * non-blank, which onCitySelected provides.
     */
    private void createCampus() {
        user = model.getUser();
        CreateCampusRequest body = new CreateCampusRequest();

        body.setTeacherId(user.getTeacherId());
        body.setCompanyId(user.getCompanyId());
        body.setLocationProvinceCode(provinceBean.getId());
        body.setLocationProvinceName(provinceBean.getName());
        body.setLocationCityCode(cityBean.getId());
        body.setLocationCityName(cityBean.getName());
        body.setLocationCountyCode(districtBean.getId());
        body.setLocationCountyName(districtBean.getName());
        body.setName(campusNameText.get());
        body.setContactName(contactText.get());
        body.setLocationAddress(addressText.get());
        body.setContactPhone(phoneText.get());

        // The response's data is taken as the created campus and passed to onCreateSuccess.
        model.addCampus(RequestUtils.createRequestBody(body)).compose(RxUtil.applySchedulers()).map(BaseResponse::getData).subscribe(new BaseObserver<Campus>(this,true) {
            @Override
            public void onNext(Campus campus) {
                super.onNext(campus);
                onCreateSuccess(campus);
            }
        });
    }

    private void onCreateSuccess(Campus campus) {
        // In add mode, the created campus is returned without becoming the face campus. In create
        // mode changeCampus posts once its request ends, so the route sees the new face campus.
        if (!addOrCreate) {
            changeCampus(campus);
        } else {
            getFinishActivityEvent().postValue(campus);
        }
    }

    public void changeCampus(final Campus campus) {
        // An unusable campus still posts the finish event, with null, so create mode routes onward
        // instead of staying on the form.
        if (campus == null || campus.getId() <= 0) {
            getFinishActivityEvent().postValue(null);
            return;
        }
        User user = model.getUser();
        FaceCampusRequest request = new FaceCampusRequest();
        request.setCampusId(campus.getId());
        request.setCompanyId(user.getCompanyId());
        request.setTeacherId(user.getTeacherId());
        model.setFaceCampus(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // Only a server success marks and saves the campus locally, and the event
                        // then carries that campus.
                        campus.setFaceCampus(true);
                        model.saveCampus(campus);
                        getFinishActivityEvent().postValue(campus);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request posts null, so the activity still routes onward in
                        // create mode, but no campus is saved locally.
                        getFinishActivityEvent().postValue(null);
                    }
                });
    }
}
