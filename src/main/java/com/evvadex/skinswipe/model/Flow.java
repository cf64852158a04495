/*
 * Realm-persisted record holding an id, a numeric type, a title, a status string, a checked flag
 * and a context string.
 */
package com.evvadex.skinswipe.model;

import io.realm.RealmObject;

public class Flow extends RealmObject {
    private Integer id;
    private Integer type;
    private String title;
    private String status;
    /**
     * Boxed Boolean, so it can be null, and unboxing null throws NullPointerException.
     */
    private Boolean checked;
    /**
     * New instances start with context "none" instead of null, so getContext returns a string
     * until setContext stores something else; setContext(null) can still make it null.
     */
    private String context = "none";

    public final Integer getId() {
        return id;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final Integer getType() {
        return type;
    }

    public final void setType(Integer type) {
        this.type = type;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final Boolean getChecked() {
        return checked;
    }

    public final void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public final String getContext() {
        return context;
    }

    public final void setContext(String context) {
        this.context = context;
    }
}
