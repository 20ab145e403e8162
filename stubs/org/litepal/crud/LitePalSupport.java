// Stand-in for LitePal (org.litepal, not served): the base of the app's stored models: save, saveOrUpdate and
// delete of the model's own row (see org.litepal.ModelMapper for the mapping).
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {

    /** The row id; 0 while the model is not stored. */
    protected long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    public boolean save() {
        return LitePal.save(this);
    }

    /** save() on a worker thread. */
    public void saveAsync() {
        new Thread(this::save, "litepal-save").start();
    }

    public boolean saveOrUpdate(String... conditions) {
        return LitePal.saveOrUpdate(this, conditions);
    }

    public int delete() {
        return LitePal.delete(this);
    }
}
