package com.belrivia.atom.sdk.models;

/**
 *  This class represents a value from the gyroscope collected sample value. This keeps a
 *  record of direction about the phone
 */

@SuppressWarnings("unused")
public class GyroscopeDBModel extends AccelerometerDBModel {

}
