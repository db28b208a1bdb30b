/*
 * Reads and writes the sign-result display time in ACache as a string.
 */
package com.daldalio.intelligentschool.face.util;

import com.daldalio.common.util.cache.ACache;
import com.daldalio.intelligentschool.face.data.local.cache.AppCache;

public class XGJValueTool {

    //获取签到结果展示时间
    public static Integer getSignShowTime(){
        String showTimeStr = ACache.get(AppCache.getContext()).getAsString("CACHE_KEY_SIGN_SHOW_TIME");
        if (showTimeStr == null) {
            // With nothing stored the default is 3. A stored value that is not an integer makes
            // Integer.valueOf throw.
            return 3;
        } else {
            return Integer.valueOf(showTimeStr);
        }
    }

    //保存签到结果展示时间
    public static void saveSignShowTime(Integer time){
        // One is added before storing, so saving 3 makes getSignShowTime return 4.
        Integer showTime = time + 1;
        ACache.get(AppCache.getContext()).put("CACHE_KEY_SIGN_SHOW_TIME", showTime.toString());
    }
}
