// Stand-in for the Baidu face liveness SDK's FaceConfig (com.baidu.idl.face.platform), which is not
// served: the thresholds and output settings of a liveness check.
package com.baidu.idl.face.platform;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of a liveness check. The stand-in has no detector to apply the thresholds to; the
 * liveness screen reads the output type, the second-image type and the detection time.
 */
public class FaceConfig {

    private float blurnessValue;
    private float brightnessValue;
    private float brightnessMaxValue;
    private float occlusionLeftEyeValue;
    private float occlusionRightEyeValue;
    private float occlusionNoseValue;
    private float occlusionMouthValue;
    private float occlusionLeftContourValue;
    private float occlusionRightContourValue;
    private float occlusionChinValue;
    private int headPitchValue;
    private int headYawValue;
    private int headRollValue;
    private List<LivenessTypeEnum> livenessTypeList = new ArrayList<>();
    private boolean livenessRandom;
    private int secType;
    private int minFaceSize;
    private float notFaceValue;
    private float eyeClosedValue;
    private int cacheImageNum;
    private boolean sound;
    private float scale;
    private int cropHeight;
    private int cropWidth;
    private float enlargeRatio;
    private int outputImageType;
    /**
     * Starts at 0 in this stub, unlike the SDK's FaceConfig, which fills its settings with default
     * values. Until a time is set, FaceLivenessActivity schedules no timeout, because it only
     * posts one for a positive wait.
     */
    private long timeDetectModule;
    private float faceFarRatio;
    private float faceClosedRatio;

    public void setBlurnessValue(float value) {
        this.blurnessValue = value;
    }

    public void setBrightnessValue(float value) {
        this.brightnessValue = value;
    }

    public void setBrightnessMaxValue(float value) {
        this.brightnessMaxValue = value;
    }

    public void setOcclusionLeftEyeValue(float value) {
        this.occlusionLeftEyeValue = value;
    }

    public void setOcclusionRightEyeValue(float value) {
        this.occlusionRightEyeValue = value;
    }

    public void setOcclusionNoseValue(float value) {
        this.occlusionNoseValue = value;
    }

    public void setOcclusionMouthValue(float value) {
        this.occlusionMouthValue = value;
    }

    public void setOcclusionLeftContourValue(float value) {
        this.occlusionLeftContourValue = value;
    }

    public void setOcclusionRightContourValue(float value) {
        this.occlusionRightContourValue = value;
    }

    public void setOcclusionChinValue(float value) {
        this.occlusionChinValue = value;
    }

    public void setHeadPitchValue(int value) {
        this.headPitchValue = value;
    }

    public void setHeadYawValue(int value) {
        this.headYawValue = value;
    }

    public void setHeadRollValue(int value) {
        this.headRollValue = value;
    }

    public void setLivenessTypeList(List<LivenessTypeEnum> list) {
        this.livenessTypeList = list;
    }

    public List<LivenessTypeEnum> getLivenessTypeList() {
        return livenessTypeList;
    }

    public void setLivenessRandom(boolean random) {
        this.livenessRandom = random;
    }

    public void setSecType(int secType) {
        this.secType = secType;
    }

    public int getSecType() {
        return secType;
    }

    public void setMinFaceSize(int size) {
        this.minFaceSize = size;
    }

    public void setNotFaceValue(float value) {
        this.notFaceValue = value;
    }

    public void setEyeClosedValue(float value) {
        this.eyeClosedValue = value;
    }

    public void setCacheImageNum(int num) {
        this.cacheImageNum = num;
    }

    public void setSound(boolean sound) {
        this.sound = sound;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setCropHeight(int height) {
        this.cropHeight = height;
    }

    public void setCropWidth(int width) {
        this.cropWidth = width;
    }

    public void setEnlargeRatio(float ratio) {
        this.enlargeRatio = ratio;
    }

    public void setOutputImageType(int type) {
        this.outputImageType = type;
    }

    public int getOutputImageType() {
        return outputImageType;
    }

    /** Milliseconds the screen waits for a face before reporting a timeout. */
    public void setTimeDetectModule(long millis) {
        this.timeDetectModule = millis;
    }

    public long getTimeDetectModule() {
        return timeDetectModule;
    }

    public void setFaceFarRatio(float ratio) {
        this.faceFarRatio = ratio;
    }

    public void setFaceClosedRatio(float ratio) {
        this.faceClosedRatio = ratio;
    }
}
