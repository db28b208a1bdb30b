/*
 * Chooses a list label for a business user: its name if not blank, else its hidden phone, else a
 * fixed fallback label, which a null user also gets.
 */
package com.daldalio.cloudschool.face.util;

import com.daldalio.cloudschool.face.entity.BusinessUser;

public class UserNameHelper {

    /**
     * 用于列表展示的BusinessUser名字
     */
    public static String getBusinessDisplayName(BusinessUser businessUser) {
        if (businessUser != null) {
            if (!StringUtil.isTrimEmpty(businessUser.getName())) {
                return businessUser.getName();
            } else {
                if (!StringUtil.isTrimEmpty(businessUser.getPhoneHidden())) {
                    return businessUser.getPhoneHidden();
                }
            }
        }
        return "未知用户";
    }
    
}
