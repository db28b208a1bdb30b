package com.daldalio.cloudschool.face.data;

import com.daldalio.cloudschool.face.entity.BusinessUser;
import com.daldalio.cloudschool.face.entity.Campus;
import com.daldalio.cloudschool.face.entity.CashOutServicePhone;
import com.daldalio.cloudschool.face.entity.Organization;
import com.daldalio.cloudschool.face.entity.RefreshTokenModel;
import com.daldalio.cloudschool.face.entity.User;
import com.daldalio.cloudschool.face.entity.api.response.UserInfoResponse;

import java.util.ArrayList;

/**
 * 本地数据
 */

public interface LocalDataSource {

    /**
     * 获取本地账号
     */
    String getAccount();

    /**
     * 保存本地账号
     */
    void saveAccount(String account);

    /**
     * 获取当前账号信息
     */
    User getUser();

    /**
     * 保存当前账号信息
     */
    void saveUser(User user);

    /**
     * 获取超级管理员号码
     */
    String getAdminPhoneNumber();

    /**
     * 保存超级管理员号码
     */
    void saveAdminPhoneNumber(String phoneNumber);

    /**
     * 保存用户信息
     */
    void saveUserInfo(UserInfoResponse userInfoModel);

    /**
     * 清除用户信息
     */
    void clearUser();

    /**
     * 获取当前机构信息
     */
    Organization getOrganization();

    /**
     * 保存当前机构信息
     */
    void saveOrganization(Organization company);

    /**
     * 获取当前混沌用户信息
     */
    BusinessUser getBusinessUser();

    /**
     * 保存当前混沌用户信息
     */
    void saveBusinessUser(BusinessUser businessUser);

    /**
     * 获取当前用户绑定的校区
     */
    Campus getCampus();

    /**
     * 保存当前用户绑定的校区
     */
    void saveCampus(Campus campus);

    /**
     * 获取本地权限码
     */
    String getLocalPermissionCode();

    /**
     * 保存本地权限码
     */
    void saveLocalPermissionCode(String permissionCode);

    /**
     * 获取banner图片的url集合
     */
    ArrayList<String> getBannerPicList();

    /**
     * 保存banner图片的url集合
     */
    void saveBannerPicList(ArrayList<String> picList);

    /**
     * 获取banner图片的轮播时长
     */
    long getBannerLoopTime();

    /**
     * 保存banner图片的轮播时长
     */
    void saveBannerLoopTime(long loopTime);

////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
// session
////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 获取账号session
     */
    RefreshTokenModel getRefreshTokenModel(String tokenKey);

    /**
     * 保存账号session
     */
    void saveRefreshTokenModel(String tokenKey, RefreshTokenModel refreshTokenModel);

    /**
     * 清空账号session
     */
    void clearRefreshTokenModel(String tokenKey);

    /**
     * 获取提现客服电话
     */
    ArrayList<CashOutServicePhone> getCashOutServicePhoneList();

    /**
     * 保存提现客服电话
     */
    void saveCashOutServicePhoneList(ArrayList<CashOutServicePhone> phoneList);

    /**
     * 获取体温检测提示音是否开启
     */
    boolean getDetectSoundEnable();

    /**
     * 设置体温检测提示音是否开启
     */
    void setDetectSoundEnable(boolean enabled);

    /**
     * 获取本地微信二维码url
     */
    String getLocalWeChatQrcode();

    /**
     * 保存本地微信二维码url
     */
    void saveLocalWeChatQrcode(String url);

    /**
     * 主页引导是否加载过
     */
    boolean isGuideLoaded();

    /**
     * 标志主页引导图已加载过
     */
    void setGuideLoaded(boolean isLoaded);

    /**
     * 是否弹框提醒当前无学生
     */
    boolean isStudentEmptyChecked();

    /**
     * 弹框提醒当前无学生
     */
    void setStudentEmptyChecked(boolean isChecked);

    /**
     * 员工板块是否禁用广告
     */
    boolean isBannerDisable();

    /**
     * 禁用员工板块广告
     */
    void setBannerDisable(boolean disable);

    /**
     * 是否提示过用户已读协议
     */
    boolean isProtocolAgreed();

    /**
     * 是否提示过用户已读协议
     */
    void setProtocolAgreed(boolean readed);

    /**
     * 是否本地开启体温检测
     */
    boolean isSignWithTemperatureCheck();

    /**
     * 是否本地开启体温检测
     */
    void setSignWithTemperatureCheck(boolean isCheck);

    /**
     * 是否远程开启体温检测
     */
    boolean isSignWithTemperatureCheckRemote();

    /**
     * 是否远程开启体温检测
     */
    void setSignWithTemperatureCheckRemote(boolean isCheckRemote);

    /**
     * 获取绑定的体温检测仪Mac
     */
    String getTemperatureDetectorMac();

    /**
     * 保存绑定的体温检测仪Mac
     */
    void saveTemperatureDetectorMac(String mac);

    /**
     * 是否已提醒引导过体温检测设置页
     */
    boolean isTemperatureCheckGuided();

    /**
     * 是否已提醒引导过体温检测设置页
     */
    void setTemperatureCheckGuided(boolean guided);

    /**
     * 获取打卡间隔时长
     */
    long getSignRepeatInterval();

    /**
     * 保存打卡间隔时长
     */
    void saveSignRepeatInterval(long interval);

    /**
     * 获取考勤打卡是否逆向识别人像
     */
    boolean getSignPortraitReverseEnable();

    /**
     * 保存考勤打卡是否逆向识别人像
     */
    void saveSignPortraitReverseEnable(boolean enabled);

    /**
     * 获取人脸识别活动海报的URL
     */
    String getFaceWeChatPosterUrl();

    /**
     * 保存人脸识别活动海报的URL
     */
    void saveFaceWeChatPosterUrl(String url);

    /**
     * 页面展示的打卡记录
     * true为离校打卡
     * false为到校打卡
     */
    boolean isLeaveSchoolSign();

    /**
     * 保存页面展示的打卡记录类型
     */
    void setLeaveSchoolSign(boolean leaveSchoolSign);

    /**
     * 是否学生管理仅限超级管理员权限
     *
     * @return 是否仅限超管可编辑学生信息
     */
    boolean isStudentManageAdminOnly();

    /**
     * 学生管理仅限超级管理员权限
     */
    void setStudentManageAdminOnly(boolean studentManageAdminOnly);
}
