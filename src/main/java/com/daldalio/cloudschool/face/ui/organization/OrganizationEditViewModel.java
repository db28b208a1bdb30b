/*
 * Backs an edit form for one organization. initData copies the organization's id, region codes and
 * names, and its text fields into observable fields and three region beans. Every text change or
 * region pick re-runs a check that enables submit only when school name, contact, phone and region
 * text are all non-blank after trimming; the address is sent but not required. Submitting builds
 * an UpdateOrganizationRequest from the beans and fields and sends it through the repository. The
 * returned organization is stored and then posted on a single-shot event so the screen can finish
 * with it.
 */
package com.daldalio.cloudschool.face.ui.organization;

import android.app.Application;
import android.text.Editable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.Organization;
import com.daldalio.cloudschool.face.entity.User;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.entity.api.request.UpdateOrganizationRequest;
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

public class OrganizationEditViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<String> schoolNameText = new ObservableField<>("");
    public ObservableField<String> contactText = new ObservableField<>("");
    public ObservableField<String> phoneText = new ObservableField<>("");
    public ObservableField<String> cityText = new ObservableField<>("");
    public ObservableField<String> addressText = new ObservableField<>("");

    /**
     * Starts false, so submit stays disabled until initData or an edit runs checkInputState.
     */
    public ObservableBoolean submitBtnEnable = new ObservableBoolean(false);

    /**
     * Only fires selectCityEvent; the stored region itself changes only through onCitySelected.
     */
    public BindingCommand onCityClicked = new BindingCommand<>(() -> {
        getSelectCityEvent().call();
    });

    public BindingCommand onSubmitClicked = new BindingCommand<>(() -> {
        updateOrganization();
    });

    private SingleLiveEvent<Void> selectCityEvent;
    private SingleLiveEvent<Organization> finishWithResultEvent;

    /**
     * companyId and the three region beans are what updateOrganization reads, so initData must run
     * before a submit.
     */
    private long companyId;
    private ProvinceBean provinceBean;
    private CityBean cityBean;
    private DistrictBean districtBean;

    public OrganizationEditViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<Void> getSelectCityEvent() {
        // The result is written back to the field, so later calls pass the existing event into
        // createLiveData.
        selectCityEvent = createLiveData(selectCityEvent);
        return selectCityEvent;
    }

    public SingleLiveEvent<Organization> getFinishWithResultEvent() {
        finishWithResultEvent = createLiveData(finishWithResultEvent);
        return finishWithResultEvent;
    }

    public void initData(Organization organization) {
        companyId = organization.getCompanyId();
        setView(organization);
    }

    /**
     * Fresh beans are built from the organization's own codes, so a submit without a new pick
     * resends the original region. The region text joins the three names with single spaces, for
     * example "A", "B", "C" gives "A B C".
     */
    private void setView(Organization organization) {
        provinceBean = new ProvinceBean();
        provinceBean.setId(organization.getProvinceCode());
        provinceBean.setName(organization.getProvinceName());
        cityBean = new CityBean();
        cityBean.setId(organization.getCityCode());
        cityBean.setName(organization.getCityName());
        districtBean = new DistrictBean();
        districtBean.setId(organization.getCountyCode());
        districtBean.setName(organization.getCountyName());

        schoolNameText.set(organization.getCompanyName());
        contactText.set(organization.getContactPerson());
        phoneText.set(organization.getPhone());
        cityText.set(provinceBean.getName() + " " + cityBean.getName() + " " + districtBean.getName());
        addressText.set(organization.getDetailAddress());

        // Runs once after loading so the button state matches the prefilled data.
        checkInputState();
    }

    /**
     * The Editable argument is ignored; the check reads the observable fields instead.
     */
    public void afterTextChanged(Editable editable) {
        checkInputState();
    }

    private void checkInputState() {
        // Example: name "North Campus", contact "   ", phone and region filled gives false,
        // because the contact trims to empty.
        submitBtnEnable.set(!(StringUtil.isTrimEmpty(schoolNameText.get()) || StringUtil.isTrimEmpty(contactText.get()) || StringUtil.isTrimEmpty(phoneText.get()) || StringUtil.isTrimEmpty(cityText.get())));
    }

    /**
     * All three beans are replaced together, and the text uses the same spaced format as setView
     * so the check treats both the same way.
     */
    public void onCitySelected(ProvinceBean provinceBean, CityBean cityBean, DistrictBean districtBean) {
        this.provinceBean = provinceBean;
        this.cityBean = cityBean;
        this.districtBean = districtBean;
        cityText.set(provinceBean.getName() + " " + cityBean.getName() + " " + districtBean.getName());
        checkInputState();
    }

    /**
     * The teacher id is read from the repository's user on each submit, and the channel is always
     * "FACE_IN".
     */
    private void updateOrganization() {
        User user = model.getUser();
        UpdateOrganizationRequest request = new UpdateOrganizationRequest();
        request.setTeacherId(user.getTeacherId());
        request.setId(companyId);
        request.setChannel("FACE_IN");
        request.setProvinceCode(provinceBean.getId());
        request.setProvinceName(provinceBean.getName());
        request.setCityCode(cityBean.getId());
        request.setCityName(cityBean.getName());
        request.setCountyCode(districtBean.getId());
        request.setCountyName(districtBean.getName());
        request.setCompanyName(schoolNameText.get());
        request.setContactPerson(contactText.get());
        request.setDetailAddress(addressText.get());
        request.setPhone(phoneText.get());
        model.updateOrganization(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<Organization>(OrganizationEditViewModel.this, true) {
                    @Override
                    public void onNext(Organization organization) {
                        super.onNext(organization);
                        // The organization is saved before the result event is posted, so the
                        // cache is already updated when the screen receives it.
                        model.saveOrganization(organization);
                        getFinishWithResultEvent().postValue(organization);
                    }
                });
    }

}
