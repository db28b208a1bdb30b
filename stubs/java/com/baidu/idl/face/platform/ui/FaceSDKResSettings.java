// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform.ui): the prompt set in use, sign-in
// or sign-out, as the app chooses it. The stand-in shows no prompts.
package com.baidu.idl.face.platform.ui;

public class FaceSDKResSettings {

    private static boolean leaveSchool;

    public static void initializeResId(boolean leaveSchoolSign) {
        leaveSchool = leaveSchoolSign;
    }

    public static boolean isLeaveSchool() {
        return leaveSchool;
    }
}
