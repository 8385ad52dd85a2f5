// Small stand-in for the ShapeView library (com.hjq.shape), which the registry does not serve. Written
// for this project with only the members the app calls.
package com.hjq.shape.config;

/**
 * Marker type; the app names it only as a parameter type.
 */
public interface IShapeDrawableStyleable {
}
