/*
 * Plain holder, not stored by Realm, for give and take string lists plus type and room strings,
 * each with an unchecked getter and setter, so any of them stays null until it is set.
 */
package com.evvadex.skinswipe.model.chat;

import java.util.List;

public final class TradeItem {
    private List<String> give;
    private List<String> take;
    private String type;
    private String room;

    public final List<String> getGive() {
        return this.give;
    }

    public final void setGive(List<String> give) {
        this.give = give;
    }

    public final List<String> getTake() {
        return this.take;
    }

    public final void setTake(List<String> take) {
        this.take = take;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getRoom() {
        return this.room;
    }

    public final void setRoom(String room) {
        this.room = room;
    }
}
