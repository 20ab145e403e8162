/*
 * Event with public mutable grade id and name, null until the sender assigns them.
 */
package com.evvodex.vixs.author.event;

import com.evvodex.common.event.IEvent;

public class GradeEvent implements IEvent {
    public String gradeId;
    public String gradeName;
}
