/*
 * Event carrying a grade id and a grade name, both given together to its single constructor.
 */
package com.evvodex.vixs.contribute.event;

import app.event.EventDispatcher;

public class GradeEvent implements EventDispatcher {
    public String gradeId;
    public String gradeName;

    public GradeEvent(String gradeId, String gradeName) {
        this.gradeId = gradeId;
        this.gradeName = gradeName;
    }
}
