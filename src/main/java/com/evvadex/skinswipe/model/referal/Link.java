/*
 * Holds one task entry of a raffle activity as a Realm object that Gson can fill from JSON: a
 * type, texts and images, links, a description list, an active flag, a point value and ids. The
 * public getters and setters never touch the fields directly; they go through realmGet$/realmSet$
 * accessors. On an unmanaged instance these accessors read and write the plain fields, and a Realm
 * proxy subclass can override them to reach the stored row. Link objects sit in the links lists of
 * Referal and UserActivity.
 */
package com.evvadex.skinswipe.model.referal;

import com.google.gson.annotations.Expose;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Один из видов заданий в активности.
 *
 */
public class Link extends RealmObject {

    @Expose private String activityType;
    @Expose private String icon;
    @Expose private String title;
    @Expose private String link;
    @Expose private String postId;
    @Expose private String url;

    /**
     * Description lines kept as a Realm list of strings; the list stays null until it is set or
     * filled from JSON.
     */
    @Expose private RealmList<String> descriptions;

    @Expose private String logo;

    /**
     * Boxed types let active and points stay null when the JSON leaves them out, where boolean or
     * int would silently become false and 0.
     */
    @Expose private Boolean active;
    @Expose private Integer points;

    @Expose private String groupId;

    @Expose private String _id;

    /**
     * Realm builds managed objects through proxy subclasses, and for such an instance the
     * constructor lets the proxy attach its object context; a plain new Link() skips this and
     * stays unmanaged.
     */
    public Link() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Goes through the accessor rather than the field, so a managed instance returns the stored
     * value and not the empty Java field.
     */
    public final String getActivityType() {
        return realmGet$activityType();
    }

    public final String getIcon() {
        return realmGet$icon();
    }

    public final String getTitle() {
        return realmGet$title();
    }

    public final String getLink() {
        return realmGet$link();
    }

    public final String getPostId() {
        return realmGet$postId();
    }

    public final String getUrl() {
        return realmGet$url();
    }

    public final RealmList<String> getDescriptions() {
        return realmGet$descriptions();
    }

    public final String getLogo() {
        return realmGet$logo();
    }

    public final Boolean getActive() {
        return realmGet$active();
    }

    public final Integer getPoints() {
        return realmGet$points();
    }

    public final String getGroupId() {
        return realmGet$groupId();
    }

    public final String get_id() {
        return realmGet$_id();
    }

    /**
     * Setters also route through the accessors, so on a managed object they must be called inside
     * a Realm write transaction.
     */
    public final void setActivityType(final String activityType) {
        realmSet$activityType(activityType);
    }

    public final void setIcon(final String icon) {
        realmSet$icon(icon);
    }

    public final void setTitle(final String title) {
        realmSet$title(title);
    }

    public final void setLink(final String link) {
        realmSet$link(link);
    }

    public final void setPostId(final String postId) {
        realmSet$postId(postId);
    }

    public final void setUrl(final String url) {
        realmSet$url(url);
    }

    public final void setDescriptions(final RealmList<String> descriptions) {
        realmSet$descriptions(descriptions);
    }

    public final void setLogo(final String logo) {
        realmSet$logo(logo);
    }

    public final void setActive(final Boolean active) {
        realmSet$active(active);
    }

    public final void setPoints(final Integer points) {
        realmSet$points(points);
    }

    public final void setGroupId(final String groupId) {
        realmSet$groupId(groupId);
    }

    public final void set_id(final String _id) {
        realmSet$_id(_id);
    }

    public String realmGet$_id() {
        return _id;
    }

    public Boolean realmGet$active() {
        return active;
    }

    public String realmGet$activityType() {
        return activityType;
    }

    /**
     * Raw RealmList type; getDescriptions passes it on unchecked as RealmList<String>, and
     * setDescriptions stores whatever list it is given.
     */
    public RealmList realmGet$descriptions() {
        return descriptions;
    }

    public String realmGet$groupId() {
        return groupId;
    }

    public String realmGet$icon() {
        return icon;
    }

    public String realmGet$link() {
        return link;
    }

    public String realmGet$logo() {
        return logo;
    }

    public Integer realmGet$points() {
        return points;
    }

    public String realmGet$postId() {
        return postId;
    }

    public String realmGet$title() {
        return title;
    }

    public String realmGet$url() {
        return url;
    }

    public void realmSet$_id(String value) {
        _id = value;
    }

    public void realmSet$active(Boolean value) {
        active = value;
    }

    public void realmSet$activityType(String value) {
        activityType = value;
    }

    public void realmSet$descriptions(RealmList value) {
        descriptions = value;
    }

    public void realmSet$groupId(String value) {
        groupId = value;
    }

    public void realmSet$icon(String value) {
        icon = value;
    }

    public void realmSet$link(String value) {
        link = value;
    }

    public void realmSet$logo(String value) {
        logo = value;
    }

    public void realmSet$points(Integer value) {
        points = value;
    }

    public void realmSet$postId(String value) {
        postId = value;
    }

    public void realmSet$title(String value) {
        title = value;
    }

    public void realmSet$url(String value) {
        url = value;
    }
}
