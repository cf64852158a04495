/*
 * Plain Gson holder, not stored in Realm, for two sides of a trade listing. For both the my side
 * and the his side it keeps a total item count, a list of Skin items and an offset. Fields stay
 * null until they are set or filled from JSON, and every accessor reads or writes its field
 * directly.
 */
package com.evvadex.skinswipe.model.intersection;

import com.google.gson.annotations.Expose;

import java.util.List;

public final class TradeInfo {
    @Expose
    private Integer              myAllItemsCount;
    @Expose
    private Integer              hisAllItemsCount;
    /**
     * These are plain Lists rather than RealmLists, so the Skin items are not tied to any Realm
     * through this class.
     */
    @Expose
    private List<Skin>           myItems;
    @Expose
    private List<Skin>           hisItems;
    /**
     * Offsets are boxed Integers and may be null, so callers must check before unboxing.
     */
    @Expose
    private Integer              myOffset;
    @Expose
    private Integer              hisOffset;

    public final Integer getMyAllItemsCount() {
        return this.myAllItemsCount;
    }

    public final void setMyAllItemsCount(Integer myAllItemsCount) {
        this.myAllItemsCount = myAllItemsCount;
    }

    public final Integer getHisAllItemsCount() {
        return this.hisAllItemsCount;
    }

    public final void setHisAllItemsCount(Integer hisAllItemsCount) {
        this.hisAllItemsCount = hisAllItemsCount;
    }

    public final List<Skin> getMyItems() {
        return this.myItems;
    }

    public final void setMyItems(List<Skin> myItems) {
        this.myItems = myItems;
    }

    public final List<Skin> getHisItems() {
        return this.hisItems;
    }

    public final void setHisItems(List<Skin> hisItems) {
        this.hisItems = hisItems;
    }

    public final Integer getMyOffset() {
        return this.myOffset;
    }

    public final void setMyOffset(Integer myOffset) {
        this.myOffset = myOffset;
    }

    public final Integer getHisOffset() {
        return this.hisOffset;
    }

    public final void setHisOffset(Integer hisOffset) {
        this.hisOffset = hisOffset;
    }

}
