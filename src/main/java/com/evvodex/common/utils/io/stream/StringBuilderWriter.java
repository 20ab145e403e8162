/*
 * A Writer that appends every write to an in-memory StringBuilder, so text written through
 * Writer-based APIs can be read back with toString or getBuilder. close and flush do nothing, so
 * the writer stays usable after close.
 */
package com.evvodex.common.utils.io.stream;

import java.io.Serializable;
import java.io.Writer;

/**
 * 功能描述：写入 StringBuilder 的 Writer
 */
public class StringBuilderWriter extends Writer implements Serializable {

    private final StringBuilder builder;

    /**
     * Constructs a new {@link StringBuilder} instance with a default capacity.
     */
    public StringBuilderWriter() {
        this.builder = new StringBuilder();
    }

    public StringBuilderWriter(final int capacity) {
        this.builder = new StringBuilder(capacity);
    }

    public StringBuilderWriter(final StringBuilder builder) {
        // A null argument falls back to a fresh builder, so builder is never null.
        this.builder = builder != null ? builder : new StringBuilder();
    }


    @Override
    public void close() {
        // no-op
    }


    /**
     * Returns the live builder rather than a copy, so changes made through it show up in later
     * toString calls.
     */
    public StringBuilder getBuilder() {
        return builder;
    }


    @Override
    public void flush() {
    }


    @Override
    public String toString() {
        return builder.toString();
    }


    @Override
    public void write(final String value) {
        // A null string is skipped here, while the append methods pass null on to StringBuilder,
        // which appends the text "null".
        if (value != null) {
            builder.append(value);
        }
    }


    @Override
    public void write(final char[] value, final int offset, final int length) {
        if (value != null) {
            // StringBuilder.append checks offset and length and throws IndexOutOfBoundsException
            // when they fall outside the array.
            builder.append(value, offset, length);
        }
    }


    @Override
    public Writer append(char value) {
        builder.append(value);
        return this;
    }


    @Override
    public Writer append(CharSequence value) {
        builder.append(value);
        return this;
    }


    @Override
    public Writer append(CharSequence value, int start, int end) {
        // start and end index into value with end exclusive, e.g. ("hello", 1, 3) appends "el".
        builder.append(value, start, end);
        return this;
    }

}
