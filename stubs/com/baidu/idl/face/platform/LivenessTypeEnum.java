// Stand-in for the Baidu face liveness SDK's LivenessTypeEnum (com.baidu.idl.face.platform), which
// is not served: the actions a liveness check asks for.
package com.baidu.idl.face.platform;

/**
 * An action the user is asked to do during a liveness check.
 */
public enum LivenessTypeEnum {
    Eye,
    Mouth,
    HeadLeft,
    HeadRight,
    HeadUp,
    HeadDown
}
