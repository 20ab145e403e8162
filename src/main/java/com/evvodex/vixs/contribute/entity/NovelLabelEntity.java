/*
 * Models a named label group as a serializable value. Its children list holds LabelInfo entries,
 * each with its own id, name and int selected flag. Both levels implement Serializable, so a whole
 * group, children included, can be serialized together.
 */
package com.evvodex.vixs.contribute.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class NovelLabelEntity implements Serializable {
    public String name;
    /**
     * Has no getter and is reached only through the public field.
     */
    public int labelNum;

    public ArrayList<LabelInfo> children;

    public String getName() {
        return name;
    }

    public ArrayList<LabelInfo> getChildren() {
        return children;
    }

    public static class LabelInfo implements Serializable {
        public String id;
        public String name;
        /**
         * Only this field has a setter, so a caller can change the selection of one child without
         * touching the group or its other children.
         */
        public int selected;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }
    }
}
