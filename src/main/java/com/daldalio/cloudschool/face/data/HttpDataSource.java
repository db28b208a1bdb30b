package com.daldalio.cloudschool.face.data;

import com.daldalio.cloudschool.face.entity.AdBannerItem;
import com.daldalio.cloudschool.face.entity.BalanceDetail;
import com.daldalio.cloudschool.face.entity.BusinessUser;
import com.daldalio.cloudschool.face.entity.Campus;
import com.daldalio.cloudschool.face.entity.CashOutServicePhone;
import com.daldalio.cloudschool.face.entity.CompanyConfig;
import com.daldalio.cloudschool.face.entity.CsOpenStatus;
import com.daldalio.cloudschool.face.entity.IncomeExpenditure;
import com.daldalio.cloudschool.face.entity.NotificationRightsInfo;
import com.daldalio.cloudschool.face.entity.Organization;
import com.daldalio.cloudschool.face.entity.SignRecord;
import com.daldalio.cloudschool.face.entity.StaffContact;
import com.daldalio.cloudschool.face.entity.StudentContact;
import com.daldalio.cloudschool.face.entity.VersionUpdateInfo;
import com.daldalio.cloudschool.face.entity.api.BasePageResponse;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.entity.api.response.BosConfigResponse;
import com.daldalio.cloudschool.face.entity.api.response.OssConfigResponse;
import com.daldalio.cloudschool.face.entity.api.response.PageResponse;
import com.daldalio.cloudschool.face.entity.api.response.StaffCsStatusResponse;
import com.daldalio.cloudschool.face.entity.api.response.UserInfoResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 网络数据
 */

public interface HttpDataSource {
    /////////////////////////////////////////////////////////////////////////
    // 基础接口
    /////////////////////////////////////////////////////////////////////////

    /**
     * 登录接口
     */
    Observable<BaseResponse<UserInfoResponse>> login(RequestBody params);

    /**
     * 重新获取accessToken
     */
    Observable<BaseResponse<UserInfoResponse>> reLogin(long teacherId);

    /**
     * 获取授权码
     */
    Observable<BaseResponse> getCode(RequestBody params);

    /**
     * 登录时检测授权码
     */
    Observable<BaseResponse> checkCode(RequestBody params);

    /**
     * 获取版本更新信息
     */
    Observable<BaseResponse<VersionUpdateInfo>> getVersionUpdate();

    /////////////////////////////////////////////////////////////////////////
    // 广告
    /////////////////////////////////////////////////////////////////////////

    /**
     * banner广告
     */
    Observable<BaseResponse<List<AdBannerItem>>> getBannerAds();

    /////////////////////////////////////////////////////////////////////////
    // 云上校园服务接口
    /////////////////////////////////////////////////////////////////////////

    /**
     * 获取云上校园开通状态
     */
    Observable<BaseResponse<CsOpenStatus>> getCloudSchoolOpenStatus(long companyId);

    /**
     * 查询云上校园开通状态
     */
    Observable<BaseResponse<StaffCsStatusResponse>> checkStatusInCloudSchool(long companyId, long staffId);

    /////////////////////////////////////////////////////////////////////////
    // 云上校园oss服务接口
    /////////////////////////////////////////////////////////////////////////

    /**
     * 获取oss配置
     */
    Observable<BaseResponse<OssConfigResponse>> getOssConfig();

    /////////////////////////////////////////////////////////////////////////
    // 云上校园bos服务接口
    /////////////////////////////////////////////////////////////////////////

    /**
     * 获取云视频直播sts配置
     */
    Observable<BaseResponse<BosConfigResponse>> getStsConfig();

    /////////////////////////////////////////////////////////////////////////
    // 企业机构接口
    /////////////////////////////////////////////////////////////////////////

    /**
     * 切换企业
     */
    Observable<BaseResponse<Organization>> changeOrganizationByUser(long companyId);

    /**
     * 切换企业（针对我是教师）
     */
    Observable<BaseResponse<Organization>> changeOrganizationByTeacher(long companyId, long teacherId);

    /**
     * 获取企业列表
     */
    Observable<BaseResponse<List<Organization>>> getOrganizationListByUser();

    /**
     * 获取企业列表（针对我是教师）
     */
    Observable<BaseResponse<List<Organization>>> getOrganizationListByTeacher(long teacherId);

    /**
     * 获取所在企业信息
     */
    Observable<BaseResponse<Organization>> getOrganizationInfo(long companyId);

    /**
     * 创建企业
     */
    Observable<BaseResponse<Organization>> createOrganization(RequestBody params);

    /**
     * 更新企业
     */
    Observable<BaseResponse<Organization>> updateOrganization(RequestBody params);

    /**
     * 判断企业初始化状态
     */
    Observable<BaseResponse<Boolean>> getOrganizationInitStatus(long companyId, long userId);

    /////////////////////////////////////////////////////////////////////////
    // 云上校园业务接口
    /////////////////////////////////////////////////////////////////////////

    /**
     * 获取混沌用户信息
     */
    Observable<BaseResponse<BusinessUser>> getBusinessUserInfo(long id);

    /**
     * 获取混沌用户失败时，获取默认信息
     */
    Observable<BaseResponse<BusinessUser>> getTeacherByUserId(long companyId, long teacherId);

    /**
     * 更新混沌用户信息
     */
    Observable<BaseResponse> updateBusinessUserInfo(RequestBody params);

    /**
     * 获取超级管理员
     */
    Observable<BaseResponse<BusinessUser>> getSuperAdmin(long companyId);

    /**
     * 更新收费标准
     */
    Observable<BaseResponse> updateChargeStandard(long companyId, long companyStandard);

    /**
     * 更新时段规则
     */
    Observable<BaseResponse> updateTimeRule(long companyId, long timeRule);

    /**
     * 获取企业配置
     */
    Observable<BaseResponse<CompanyConfig>> getCompanyConfig(long companyId);

    /**
     * 获取云上校园收支明细
     */
    Observable<BaseResponse<BalanceDetail>> getBalanceDetail(long companyId);

    /**
     * 获取提现收支明细
     */
    Observable<BaseResponse<List<IncomeExpenditure>>> getIncomeExpenditureList(RequestBody params);

    /**
     * 申请提现
     */
    Observable<BaseResponse> applyWithdraw(long companyId, long userId);

    /**
     * 催费
     */
    Observable<BaseResponse> urgeWithdraw(long companyId);

    /**
     * 获取通知权限
     */
    Observable<BaseResponse<NotificationRightsInfo>> getNotificationRightsInfo(long companyId, long studentId);

    /////////////////////////////////////////////////////////////////////////
    // 员工接口
    /////////////////////////////////////////////////////////////////////////

    /**
     * 获取云上校园员工列表
     */
    Observable<BaseResponse<PageResponse<List<StaffContact>>>> getStaffList(long companyId, int pageNum, int pageSize);

    /**
     * 云上校园添加员工
     */
    Observable<BaseResponse<StaffContact>> addStaff(RequestBody params);

    /**
     * 修改员工
     */
    Observable<BaseResponse> updateStaff(RequestBody params);

    /**
     * 离职员工
     */
    Observable<BaseResponse> leaveOffice(long companyId, long teacherId);

    /**
     * 恢复员工
     */
    Observable<BaseResponse> recoverOffice(long companyId, String phones);

    /**
     * 删除员工
     */
    Observable<BaseResponse> deleteStaff(long staffId);

    /////////////////////////////////////////////////////////////////////////
    // 校区接口
    /////////////////////////////////////////////////////////////////////////

    /**
     * 校区列表
     */
    Observable<BaseResponse<List<Campus>>> getCampusList(long companyId, long teacherId);

    /**
     * 新增校区
     */
    Observable<BaseResponse<Campus>> addCampus(RequestBody params);

    /**
     * 更新校区
     */
    Observable<BaseResponse<Campus>> updateCampus(RequestBody params);

    /**
     * 设置人脸打卡校区
     */
    Observable<BaseResponse> setFaceCampus(RequestBody params);

    /////////////////////////////////////////////////////////////////////////
    // 学生信息接口
    /////////////////////////////////////////////////////////////////////////

    /**
     * 获取云上校园学生列表
     */
    Observable<BasePageResponse<List<StudentContact>>> getStudentList(RequestBody params);

    /**
     * 获取云上校园学生基本信息
     */
    Observable<BaseResponse<StudentContact>> getStudent(long companyId, long studentId);

    /**
     * 云上校园添加学生
     */
    Observable<BaseResponse<StudentContact>> addStudent(RequestBody params);

    /**
     * 云上校园修改学生
     */
    Observable<BaseResponse<StudentContact>> updateStudent(RequestBody params);

    /**
     * 设置接收学生打卡推送信息
     */
    Observable<BaseResponse<StudentContact>> setStudentNotifyReceiver(long parentId, long studentId);

    /**
     * 设置学生管理仅限超级管理员权限
     */
    Observable<BaseResponse> updateStudentManageAdminOnly(long companyId, boolean superAdminOnly);

    /**
     * 删除学生
     */
    Observable<BaseResponse> deleteStudent(long companyId, long studentId);

    /**
     * 获取学生考勤打卡记录
     */
    Observable<BaseResponse<List<SignRecord>>> getSignRecord(RequestBody params);

    /**
     * 分页获取学生考勤打卡记录
     */
    Observable<BasePageResponse<List<SignRecord>>> getSignRecordPage(RequestBody params);

    /**
     * 查询人脸识别的学生
     */
    Observable<BaseResponse<StudentContact>> queryStudentByFace(RequestBody params);

    /**
     * 添加学生人脸照片
     */
    Observable<BaseResponse> addStudentFacePhoto(long companyId, long studentId, String faceUrl);

    /////////////////////////////////////////////////////////////////////////
    // 考勤打卡
    /////////////////////////////////////////////////////////////////////////

    /**
     * 带体温检测的打卡
     */
    Observable<BaseResponse<StudentContact>> signWithTemperature(RequestBody params);

    /////////////////////////////////////////////////////////////////////////
    // Ai接口
    /////////////////////////////////////////////////////////////////////////

    /**
     * 人脸识别
     */
    Observable<BaseResponse<StudentContact>> recognizeStudentFacePhoto(RequestBody params);

    /////////////////////////////////////////////////////////////////////////
    // 阿里云图片服务接口
    /////////////////////////////////////////////////////////////////////////

    /**
     * 远程获取提现客服电话
     */
    Observable<BaseResponse<List<CashOutServicePhone>>> getRemoteCashOutServicePhoneList();

    /**
     * 获取远程二维码
     */
    Observable<BaseResponse<String>> getRemoteWeChatQrcode();

    /////////////////////////////////////////////////////////////////////////
    // 材料录入
    /////////////////////////////////////////////////////////////////////////

    /**
     * 获取材料录入二维码
     */
    Observable<BaseResponse<String>> getMultiImportUrl(long companyId);

}
