package com.belrivia.atom.sdk.models;

/**
 * This class represents an Accelerometer sample from the sensor or this is the standard format
 *  to represent an accelerometer point when it's perused or processed.
 */

public class AccelerometerDBModel {

    public double getXPos() {
        return mXPos;
    }

    public void setXPos(double mXPos) {
        this.mXPos = mXPos;
    }

    public double getYPos() {
        return mYPos;
    }

    public void setYPos(double mYPos) {
        this.mYPos = mYPos;
    }

    public double getZPos() {
        return mZPos;
    }

    public void setZPos(double mZPos) {
        this.mZPos = mZPos;
    }

    public int getTimeIndex() {
        return mTimeIndex;
    }

    public void setTimeIndex(int mTimeIndex) {
        this.mTimeIndex = mTimeIndex;
    }

    public int getSlotIndex() {
        return mSlotIndex;
    }

    public void setSlotIndex(int mSlotIndex) {
        this.mSlotIndex = mSlotIndex;
    }

    public long getTimeStamp() {
        return mTimeStamp;
    }

    public void setTimeStamp(long mTimeStamp) {
        this.mTimeStamp = mTimeStamp;
    }


    /**
     * These are mutable public fields with no range checks. GyroscopeDBModel reuses the same three
     * axis fields for its own values.
     */
    public double mXPos;
    public double mYPos;
    public double mZPos;

    /**
     * The indexes are ints and the timestamp a long. Nothing here ties the three together.
     */
    public int mTimeIndex;
    public int mSlotIndex;

    public long mTimeStamp;

}
