// Stand-in for LitePal (org.litepal, not served): a query built from where/order/limit/offset and run by
// find, findFirst, findLast or count.
package org.litepal;

import java.util.List;

public class FluentQuery {

    private String[] conditions;
    private String orderBy;
    private int limit = -1;
    private int offset = -1;

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public FluentQuery limit(int value) {
        this.limit = value;
        return this;
    }

    public FluentQuery offset(int value) {
        this.offset = value;
        return this;
    }

    private String clause() {
        return conditions != null && conditions.length > 0 ? conditions[0] : null;
    }

    private String limitClause() {
        if (limit < 0 && offset < 0) {
            return null;
        }
        return (offset > 0 ? offset + "," : "") + limit;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return find(modelClass, false);
    }

    public <T> List<T> find(Class<T> modelClass, boolean isEager) {
        // With no order set, this stub sorts the rows by id, while LitePal's find passes no order
        // and leaves the row order to SQLite.
        return LitePal.query(modelClass, clause(), LitePal.args(conditions), orderBy != null ? orderBy : "id",
                limitClause(), isEager);
    }

    public <T> T findFirst(Class<T> modelClass) {
        return findFirst(modelClass, false);
    }

    public <T> T findFirst(Class<T> modelClass, boolean isEager) {
        int saved = limit;
        limit = 1;
        List<T> list = find(modelClass, isEager);
        limit = saved;
        return list.isEmpty() ? null : list.get(0);
    }

    public <T> T findLast(Class<T> modelClass) {
        return findLast(modelClass, false);
    }

    /** The last row in the query's order (by id when none is given). */
    public <T> T findLast(Class<T> modelClass, boolean isEager) {
        List<T> list = find(modelClass, isEager);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public int count(Class<?> modelClass) {
        return LitePal.count(modelClass, clause(), LitePal.args(conditions));
    }
}
