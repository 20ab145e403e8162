/*
 * Static helpers for column hit-testing and for building a string from two ints and two strings.
 */
package app.column;

import com.evvodex.vixs.bookreader.refactor.read.entities.column.BaseColumn;

public final class ColumnUtils {

    public static boolean isInColumn(BaseColumn col, float x) {
        // Both bounds are exclusive, so with start 10 and end 20, x of 10 or 20 gives false and 15
        // gives true.
        return x > col.getStart() && x < col.getEnd();
    }

    public static String concatFields(int i, int i2, String string3, String string2, StringBuilder stringBuilder) {
        // Appends to the caller's builder, so any existing contents prefix the result: an empty
        // builder with "p", 3, "-", 7 yields "p3-7".
        stringBuilder.append(string3);
        stringBuilder.append(i);
        stringBuilder.append(string2);
        stringBuilder.append(i2);
        return stringBuilder.toString();
    }
}
