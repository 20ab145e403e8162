package com.evvodex.vixs.contribute.event;

import ui.theme.resources.EventPackage.BaseEvent;

public class GradeEvent implements BaseEvent {
    public String gradeId;
    public String gradeName;

    /**
     * Id and name are stored separately; neither is checked against the other.
     */
    public GradeEvent(String gradeId, String gradeName) {
        this.gradeId = gradeId;
        this.gradeName = gradeName;
    }
}
