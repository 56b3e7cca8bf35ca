// Stand-in for CJT CameraView's ErrorListener (com.cjt2325.cameralibrary.listener), which is not
// served: told why recording can't go on.
package com.cjt2325.cameralibrary.listener;

/**
 * Recording errors.
 */
public interface ErrorListener {

    /** The camera can't be used. */
    void onError();

    /** Sound can't be recorded (no microphone permission). */
    void AudioPermissionError();
}
