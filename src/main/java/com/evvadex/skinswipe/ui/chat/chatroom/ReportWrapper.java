/*
 * Pairs a steamId with an isSub flag as the payload of ChatRoomViewModel's report event, with
 * value equality over both fields; the constructor rejects a null steamId with an exception.
 */
package com.evvadex.skinswipe.ui.chat.chatroom;

import kotlin.jvm.internal.Intrinsics;

public final class ReportWrapper {
    private final boolean isSub;
    private final String steamId;

    public ReportWrapper(String steamId, boolean isSub) {
        Intrinsics.checkParameterIsNotNull(steamId, "steamId");
        this.steamId = steamId;
        this.isSub = isSub;
    }

    public final String getSteamId() {
        return this.steamId;
    }

    public final boolean isSub() {
        return this.isSub;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ReportWrapper) {
            ReportWrapper reportWrapper = (ReportWrapper) obj;
            if (Intrinsics.areEqual(this.steamId, reportWrapper.steamId) && this.isSub == reportWrapper.isSub) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String steamId = this.steamId;
        // Matches equals by combining both fields: steamId's hash times 31, plus 1 for true or 0
        // for false. For example, a steamId hashing to 10 with isSub true gives 311. A null
        // steamId would count as 0, though the constructor refuses null.
        int hashCode = (steamId != null ? steamId.hashCode() : 0) * 31;
        boolean sub = this.isSub;
        int subHash = 1;
        if (!sub) {
            subHash = 0;
        }
        return hashCode + subHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReportWrapper(steamId=");
        sb.append(this.steamId);
        sb.append(", isSub=");
        sb.append(this.isSub);
        sb.append(")");
        return sb.toString();
    }
}
