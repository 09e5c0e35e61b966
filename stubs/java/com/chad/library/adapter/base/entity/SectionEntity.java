// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), not the library itself.
package com.chad.library.adapter.base.entity;

import java.io.Serializable;

/**
 * A section list row: a header row carries {@link #header}, a body row carries {@link #t}.
 */
public abstract class SectionEntity<T> implements Serializable {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
