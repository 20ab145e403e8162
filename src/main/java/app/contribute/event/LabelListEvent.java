package app.contribute.event;

import com.evvodex.vixs.contribute.entity.NovelLabelEntity;

import java.util.List;

import app.event.EventDispatcher;

/**
 * Event carrying label info entries; the list reference is stored as passed, so it can be null.
 */
public class LabelListEvent implements EventDispatcher {
        // Field to store a list of labels
        public List<NovelLabelEntity.LabelInfo> labels;

        // Constructor to initialize the LabelListEvent with labels
        public LabelListEvent(List<NovelLabelEntity.LabelInfo> labels) {
            this.labels = labels; // Assign the provided labels to the 'labels' field
        }
}
