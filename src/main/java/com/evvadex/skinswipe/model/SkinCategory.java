/*
 * A bindable holder of three int values: category, count and type, all zero until set. It extends
 * BaseObservable, but the setters only store the value and raise no change notification, so a
 * bound layout sees new values only when its binding is re-evaluated.
 */
package com.evvadex.skinswipe.model;

import androidx.databinding.BaseObservable;

public class SkinCategory extends BaseObservable {


    private int category;
    private int count;
    private int type;

    public final int getCategory() {
        return this.category;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getType() {
        return this.type;
    }

    public final void setCategory(int category) {
        this.category = category;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setType(int type) {
        this.type = type;
    }

}
