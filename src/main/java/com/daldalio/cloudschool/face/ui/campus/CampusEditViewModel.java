/*
 * Holds the form state for editing one campus and submits the update. initData must run first: it
 * records the campus id, decides whether the campus is the locally stored clock-in campus, and
 * fills the bound text fields and the province, city and district beans. Text changes and picker
 * selections recompute whether submit is enabled. Submit builds an UpdateCampusRequest from the
 * current fields plus the user's teacher and company ids. On success it refreshes the stored
 * campus when needed, then posts the finish event that the activity turns into a result.
 */
package com.daldalio.cloudschool.face.ui.campus;

import android.app.Application;
import android.text.Editable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.Campus;
import com.daldalio.cloudschool.face.entity.User;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.entity.api.request.UpdateCampusRequest;
import com.daldalio.cloudschool.face.http.BaseObserver;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.tool.picker.city.bean.CityBean;
import com.daldalio.tool.picker.city.bean.DistrictBean;
import com.daldalio.tool.picker.city.bean.ProvinceBean;

public class CampusEditViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<String> campusNameText = new ObservableField<>("");
    public ObservableField<String> contactText = new ObservableField<>("");
    public ObservableField<String> phoneText = new ObservableField<>("");
    public ObservableField<String> cityText = new ObservableField<>("");
    public ObservableField<String> addressText = new ObservableField<>("");
    /**
     * True only while name, contact, phone and city text are all non-blank after trimming; the
     * address is optional.
     */
    public ObservableBoolean submitBtnEnable = new ObservableBoolean(false);//提交按钮是否可点击
    private long campusId;//校区ID
    private boolean faceCampus;//是否是打卡校区
    private ProvinceBean provinceBean;//省
    private CityBean cityBean;//市
    private DistrictBean districtBean;//区/县
    private SingleLiveEvent<Void> selectCityEvent;//选取城市弹框事件
    private SingleLiveEvent<Campus> finishWithResultEvent;//关闭页面并返回结果

    public CampusEditViewModel(Application application, AppRepository repository) {
        super(application, repository);
    }

    //点击事件
    public BindingCommand onCityClicked = new BindingCommand(() -> {
        getSelectCityEvent().call();
    });

    /**
     * updateCampus reads whatever the bound fields and location beans hold at the moment of the
     * click.
     */
    public BindingCommand onSubmitClicked = new BindingCommand(this::updateCampus);

    //----------------liveData----------------
    public SingleLiveEvent<Void> getSelectCityEvent() {
        // The value from createLiveData is stored back in the field, so the activity's observer
        // and later calls go through the same field.
        return selectCityEvent = createLiveData(selectCityEvent);
    }

    public SingleLiveEvent<Campus> getFinishWithResultEvent() {
        return finishWithResultEvent = createLiveData(finishWithResultEvent);
    }

    /**
     * 初始化数据
     * @param campus 校区数据
     */
    public void initData(Campus campus) {
        //记录校区ID
        campusId = campus.getId();
        // Remembered so the locally saved campus can be refreshed after a successful update. The
        // list row's flag can be stale after a change of clock-in campus, so the stored one decides.
        faceCampus = campus.getId() == model.getCampus().getId();

        setView(campus);
    }

    private void setView(Campus campus) {
        //地址省市区
        provinceBean = new ProvinceBean();
        // The beans are rebuilt from the campus's own codes and names, so an unchanged location is
        // resubmitted as-is when the picker is never opened.
        provinceBean.setId(campus.getLocationProvinceCode());
        provinceBean.setName(campus.getLocationProvinceName());

        cityBean = new CityBean();
        cityBean.setId(campus.getLocationCityCode());
        cityBean.setName(campus.getLocationCityName());

        districtBean = new DistrictBean();
        districtBean.setId(campus.getLocationCountyCode());
        districtBean.setName(campus.getLocationCountyName());

        campusNameText.set(campus.getName());
        contactText.set(campus.getContactName());
        phoneText.set(campus.getContactPhone());
        // Names are joined with single spaces, e.g. names A, B and C give "A B C". A null name is
        // concatenated as the text "null", so the field is never blank after this line.
        cityText.set(provinceBean.getName() + " " + cityBean.getName() + " " + districtBean.getName());
        addressText.set(campus.getLocationAddress());

        // Evaluated once after filling, so a campus that already has all required fields enables
        // submit immediately.
        checkInputState();
    }

    /**
     * The editable is ignored and every bound field is reread, so one handler can serve every
     * input.
     */
    public void afterTextChanged(Editable editable) {
        checkInputState();
    }

    /**
     * 检查输入状态，判断是否可以提交
     */
    private void checkInputState() {
        // Any blank required field, checked left to right, short-circuits the result to false.
        submitBtnEnable.set(!StringUtil.isTrimEmpty(campusNameText.get()) &&
                !StringUtil.isTrimEmpty(contactText.get()) &&
                !StringUtil.isTrimEmpty(phoneText.get()) &&
                !StringUtil.isTrimEmpty(cityText.get()));
    }

    /**
     * 地址选择
     */
    public void onCitySelected(ProvinceBean provinceBean, CityBean cityBean, DistrictBean districtBean) {
        this.provinceBean = provinceBean;
        this.cityBean = cityBean;
        this.districtBean = districtBean;
        // Uses the same format as setView, so the displayed text matches however the location was
        // set.
        cityText.set(provinceBean.getName() + " " + cityBean.getName() + " " + districtBean.getName());
        checkInputState();
    }


    /**
     * 更新校区
     */
    private void updateCampus() {
        User user = model.getUser();
        UpdateCampusRequest request = new UpdateCampusRequest();
        request.setTeacherId(user.getTeacherId());
        request.setCompanyId(user.getCompanyId());
        request.setId(campusId);
        // The beans come either from initData or from the last picker selection, whichever
        // happened later.
        request.setLocationProvinceCode(provinceBean.getId());
        request.setLocationProvinceName(provinceBean.getName());
        request.setLocationCityCode(cityBean.getId());
        request.setLocationCityName(cityBean.getName());
        request.setLocationCountyCode(districtBean.getId());
        request.setLocationCountyName(districtBean.getName());
        request.setName(campusNameText.get());
        request.setContactName(contactText.get());
        request.setLocationAddress(addressText.get());
        request.setContactPhone(phoneText.get());

        model.updateCampus(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<Campus>(this, true) {
                    @Override
                    public void onNext(Campus campus) {
                        super.onNext(campus);

                        // Only when this campus was the stored clock-in campus is the returned
                        // copy flagged and saved, keeping the local copy in step with the edit;
                        // other campuses are not saved locally.
                        if (faceCampus) {
                            //打卡校区
                            campus.setFaceCampus(true);
                            model.saveCampus(campus);
                        }
                        //退出页面
                        getFinishWithResultEvent().postValue(campus);
                    }
                });
    }
}
