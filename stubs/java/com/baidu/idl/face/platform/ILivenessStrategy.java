// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform): one run of liveness detection.
package com.baidu.idl.face.platform;

public interface ILivenessStrategy {

    /** Stops this run; it reports nothing more. */
    void reset();
}
