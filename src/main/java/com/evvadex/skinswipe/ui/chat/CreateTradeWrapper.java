/*
 * Pairs a partner steam id with a room name as the payload of the create-trade event, with
 * equality based on both fields.
 */
package com.evvadex.skinswipe.ui.chat;

import java.util.Objects;

public final class CreateTradeWrapper {
    private final String steamId;
    private final String roomName;
    public CreateTradeWrapper(String steamId, String roomName) {
            super();
            this.steamId = steamId;
            this.roomName = roomName;
    }

    public final String getRoomName() {
        return roomName;
    }

    public final String getSteamId() {
        return steamId;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if((o instanceof CreateTradeWrapper)) {
            CreateTradeWrapper other = (CreateTradeWrapper) o;
            if((Objects.equals(steamId, other.steamId) && Objects.equals(roomName, other.roomName))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The result is the steamId hash times 31 plus the roomName hash, with a null field
        // counting as 0. For example, two null fields give 0, and equal pairs always hash alike,
        // which keeps hashCode consistent with equals.
        int sum = steamId != null?steamId.hashCode():0;
        int hashCode = 0;
        sum = sum * 31;
        if(roomName != null) {
            hashCode = roomName.hashCode();
        }
        return hashCode + sum;
    }

    @Override
    public String toString() {
        return "CreateTradeWrapper(steamId=" + steamId + ", roomName=" + roomName + ")";
    }
}
