/*
 * Declares synchronous local storage. Values are returned directly rather than as Observables, for
 * the account and user, the admin phone number, the campus, the permission code, banner settings,
 * refresh tokens, service phones and device flags. Every getter has a matching writer, named with
 * either a save or a set prefix. saveUserInfo and clearUser have no getter counterpart.
 */
package com.daldalio.intelligentschool.face.data;

import com.daldalio.intelligentschool.face.entity.Campus;
import com.daldalio.intelligentschool.face.entity.CashOutServicePhone;
import com.daldalio.intelligentschool.face.entity.RefreshTokenModel;
import com.daldalio.intelligentschool.face.entity.User;
import com.daldalio.intelligentschool.face.entity.api.response.UserInfoResponse;

import java.util.ArrayList;

public interface LocalDataSource {

    String getAccount();

    void saveAccount(String account);

    User getUser();

    void saveUser(User user);

    String getAdminPhoneNumber();

    void saveAdminPhoneNumber(String adminPhoneNumber);

    /**
     * Write-only in this interface: no method here reads a UserInfoResponse back.
     */
    void saveUserInfo(UserInfoResponse userInfoResponse);

    /**
     * The only clear method besides clearRefreshTokenModel.
     */
    void clearUser();

    Campus getCampus();

    void saveCampus(Campus campus);

    String getLocalPermissionCode();

    void saveLocalPermissionCode(String localPermissionCode);

    /**
     * Both directions use the concrete ArrayList type rather than List.
     */
    ArrayList<String> getBannerPicList();

    void saveBannerPicList(ArrayList<String> bannerPicList);

    /**
     * Declared as a long with no unit stated at this level.
     */
    long getBannerLoopTime();

    void saveBannerLoopTime(long bannerLoopTime);

    /**
     * Refresh tokens are stored per caller-chosen key, and get, save and clear must share that
     * key.
     */
    RefreshTokenModel getRefreshTokenModel(String refreshTokenKey);

    void saveRefreshTokenModel(String refreshTokenKey, RefreshTokenModel refreshTokenModel);

    void clearRefreshTokenModel(String refreshTokenKey);

    ArrayList<CashOutServicePhone> getCashOutServicePhoneList();

    void saveCashOutServicePhoneList(ArrayList<CashOutServicePhone> cashOutServicePhoneList);

    boolean getDetectSoundEnable();

    void setDetectSoundEnable(boolean isDetectSoundEnable);

    String getLocalWeChatQrcode();

    void saveLocalWeChatQrcode(String weChatQrcode);

    boolean isGuideLoaded();

    void setGuideLoaded(boolean isGuideLoaded);

    boolean isStudentEmptyChecked();

    void setStudentEmptyChecked(boolean isStudentEmptyChecked);

    boolean isBannerDisable();

    void setBannerDisable(boolean bannerDisable);

    boolean isProtocolAgreed();

    void setProtocolAgreed(boolean isProtocolAgreed);

    String getTemperatureDetectorMac();

    void saveTemperatureDetectorMac(String mac);

    /**
     * Liveness, temperature and portrait-reverse flags use get and save names, unlike the is and
     * set names of the other flags.
     */
    boolean getDetectLivenessEnable();

    void saveDetectLivenessEnable(boolean isDetectLivenessEnable);

    boolean getDetectWithTemperatureEnable();

    void saveDetectWithTemperatureEnable(boolean isDetectWithTemperatureEnable);

    boolean getSignPortraitReverseEnable();

    void saveSignPortraitReverseEnable(boolean isSignPortraitReverseEnable);

    /**
     * Boolean flag read with an is prefix and written through setLeaveSchoolSign.
     */
    boolean isLeaveSchoolSign();

    void setLeaveSchoolSign(boolean leaveSchoolSign);
}
