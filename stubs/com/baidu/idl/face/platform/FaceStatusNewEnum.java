// Stand-in for the Baidu face liveness SDK's FaceStatusNewEnum (com.baidu.idl.face.platform), which
// is not served: how a liveness check ended.
package com.baidu.idl.face.platform;

/**
 * How a liveness check ended.
 */
public enum FaceStatusNewEnum {
    /** The check passed and images were taken. */
    OK,
    /** No face was seen before the detection time ran out. */
    DetectRemindCodeTimeout
}
