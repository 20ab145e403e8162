/*
 * Marker interface with no methods; ExposureLinearLayout implements it.
 */
package com.evvodex.vixs.analytics.analytics.exposure;

public interface IExposureView {
}
