/*
 * Carries one log line's class name, message and timestamp as strings. It implements Parcelable so
 * that writeToParcel and the Parcel constructor can rebuild it on the other side.
 */
package com.belrivia.atom.sdk.models;

import android.os.Parcel;
import android.os.Parcelable;

public class LogEntry implements Parcelable {

    public final String className;
    public final String message;
    public final String timestamp;

    public LogEntry(String className, String message, String timestamp) {
        this.className = className;
        this.message = message;
        this.timestamp = timestamp;
    }

    /**
     * Reads the strings in the same order that writeToParcel writes them. Changing the order in
     * one but not the other would swap fields.
     */
    public LogEntry(Parcel in) {
        className = in.readString();
        message = in.readString();
        timestamp = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<LogEntry> CREATOR = new Creator<LogEntry>() {
        @Override
        public LogEntry createFromParcel(Parcel in) {
            return new LogEntry(in);
        }

        @Override
        public LogEntry[] newArray(int size) {
            return new LogEntry[size];
        }
    };

    public String getClassName() {
        return className;
    }

    public String getMessage() { return message; }

    public String getTimestamp() {
        return timestamp;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(className);
        dest.writeString(message);
        dest.writeString(timestamp);
    }
}
