// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform): one run of face detection.
package com.baidu.idl.face.platform;

public interface IDetectStrategy {

    /** Stops this run; it reports nothing more. */
    void reset();
}
