/*
 * Holds a name and a type string as a serializable value with public fields and read-only getters.
 */
package com.evvodex.vixs.contribute.entity;

import java.io.Serializable;

public class CategroyTypeEntity implements Serializable {
    public String name;
    public String type;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
