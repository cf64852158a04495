/*
 * Plain Gson holder for one response: a friends list, an intersections list and an offset kept as
 * a string, each with a getter and setter and no extra logic. It is not a Realm object, so nothing
 * here is persisted, and the Intersection elements it holds stay unmanaged until they are written.
 */
package com.evvadex.skinswipe.model.intersection;

import com.google.gson.annotations.Expose;

import java.util.List;

public class IntersectionsResult {

    @Expose
    private List<Intersection> friends;
    @Expose
    private List<Intersection> intersections;
    @Expose
    private String intersections_offset;

    public final List<Intersection> getFriends() {
        return friends;
    }

    public final void setFriends(List<Intersection> friends) {
        this.friends = friends;
    }

    public final List<Intersection> getIntersections() {
        return intersections;
    }

    public final void setIntersections(List<Intersection> intersections) {
        this.intersections = intersections;
    }

    public final String getIntersections_offset() {
        return intersections_offset;
    }

    public final void setIntersections_offset(String intersections_offset) {
        this.intersections_offset = intersections_offset;
    }

}
