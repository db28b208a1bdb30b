// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform): liveness actions the app asks for.
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye,
    Mouth
}
