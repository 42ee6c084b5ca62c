/*
 * Declares five fixed location categories: ROOFTOP, RANGE_INTERPOLATED, GEOMETRIC_CENTER,
 * APPROXIMATE and UNKNOWN.
 */
package com.zalrodex.android.models.places;

public enum LocationType {
    ROOFTOP,
    RANGE_INTERPOLATED,
    GEOMETRIC_CENTER,
    APPROXIMATE,
    UNKNOWN
}
