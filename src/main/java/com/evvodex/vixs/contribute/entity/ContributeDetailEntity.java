/*
 * Holds a book's section (chapter) listing. It has a list of SectionRecordEntity rows and a
 * section_count string. Each row holds ids, a create time, an order key, content, two title fields
 * and two int codes. All members are plain getters and setters. section_count is stored apart from
 * the list, so it need not equal the list size; paging code should use whichever value it actually
 * needs.
 */
package com.evvodex.vixs.contribute.entity;

import java.io.Serializable;
import java.util.List;

public class ContributeDetailEntity implements Serializable {

    /**
     * Static and Serializable, so rows can be built and serialized without an enclosing instance.
     */
    public static class SectionRecordEntity implements Serializable {
        private String book_id;
        private String create_time;

        /**
         * Here list_order is a string, while ChapterNumEntity stores it as an int, so comparing
         * the two needs a conversion. Sorting these strings directly puts "10" before "9".
         */
        private String list_order;
        private String sec_content;

        private String section_id;
        /**
         * Both section_titles and title are kept as separate strings, with no rule linking them,
         * so display code must choose one.
         */
        private String section_titles;
        /**
         * status and type are int codes with no meaning defined here; both read as 0 when unset.
         */
        private int status;
        private String title;

        private int type;

        public String getBook_id() {
            return book_id;
        }

        public void setBook_id(String book_id) {
            this.book_id = book_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getList_order() {
            return list_order;
        }

        public void setList_order(String list_order) {
            this.list_order = list_order;
        }

        public String getSec_content() {
            return sec_content;
        }

        public void setSec_content(String sec_content) {
            this.sec_content = sec_content;
        }

        public String getSection_id() {
            return section_id;
        }

        public void setSection_id(String section_id) {
            this.section_id = section_id;
        }

        public String getSection_titles() {
            return section_titles;
        }

        public void setSection_titles(String section_titles) {
            this.section_titles = section_titles;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    private List<SectionRecordEntity> section_record;
    private String section_count;

    public String getSection_count() {
        return section_count;
    }

    public List<SectionRecordEntity> getSection_record() {
        return section_record;
    }

    public void setSection_count(String section_count) {
        this.section_count = section_count;
    }

    public void setSection_record(List<SectionRecordEntity> section_record) {
        this.section_record = section_record;
    }

    @Override
    public String toString() {
        // Rows are appended through the list's own toString. SectionRecordEntity does not override
        // toString, so each row prints as its class name and hash, not its fields.
        return "ContributeDetailEntity{" +
                "section_record=" + section_record +
                ", section_count='" + section_count + '\'' +
                '}';
    }
}
