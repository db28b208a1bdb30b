/*
 * Picks a display name for a user, preferring the nickname, then the name, then the phone number
 * passed through StringUtils.mobileEncrypt, and a fixed label when all are blank or the user is
 * null.
 */
package com.daldalio.intelligentschool.face.util;

import com.daldalio.common.util.StringUtils;
import com.daldalio.intelligentschool.face.entity.User;

public class UserNameHelper {
    public static String getBusinessDisplayName(User user){
        if(user != null){
            if(!StringUtil.isTrimEmpty(user.getNickName())){
                return user.getNickName();
            } else if(!StringUtil.isTrimEmpty(user.getName())){
                return user.getName();
            } else if(!StringUtil.isTrimEmpty(user.getPhone())){
                return StringUtils.mobileEncrypt(user.getPhone());
            }
        }
        return "未知用户";
    }
}
