/*
 * Gson model that wraps a list of LeaderBoardItem rows together with a status string.
 */
package com.evvadex.skinswipe.model;

import com.google.gson.annotations.Expose;

import java.util.List;

public final class LeaderBoardResult {

    /**
     * Null rather than empty when the users key is missing, so check it before iterating.
     */
    @Expose
    private List<LeaderBoardItem> users;
    @Expose
    private String status;

    public final List<LeaderBoardItem> getUsers() {
        return users;
    }

    public final void setUsers(List<LeaderBoardItem> users) {
        this.users = users;
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
