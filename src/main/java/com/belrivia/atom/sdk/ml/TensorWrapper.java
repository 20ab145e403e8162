/*
 * Pairs a tensor's shape with its data type, stored as Object; the shape array is kept as passed,
 * not copied.
 */
package com.belrivia.atom.sdk.ml;

public class TensorWrapper {
    public final int[] shape;
    public final Object dataType;

    public TensorWrapper(final int[] shape, final Object dataType) {
        this.shape = shape;
        this.dataType = dataType;
    }

    public int[] getShape() {
        return shape;
    }

    public Object getDataType() {
        return dataType;
    }
}
