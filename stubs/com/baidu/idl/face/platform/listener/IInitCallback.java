// Stand-in for the Baidu face liveness SDK's IInitCallback (com.baidu.idl.face.platform.listener),
// which is not served: the answer to FaceSDKManager.initialize.
package com.baidu.idl.face.platform.listener;

/**
 * The answer to an SDK initialisation.
 */
public interface IInitCallback {

    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
