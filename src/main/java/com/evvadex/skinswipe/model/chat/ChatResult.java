/*
 * Wraps one chat response: a RealmList of ChatItem entries plus message, status and newCount
 * values. It is stored with Realm and mapped through @Expose by a Gson instance that honors that
 * annotation. The public getters and setters pass straight to the realmGet$/realmSet$ accessors,
 * and only those accessors touch the fields.
 */
package com.evvadex.skinswipe.model.chat;

import com.google.gson.annotations.Expose;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class ChatResult extends RealmObject
{
    @Expose private RealmList<ChatItem> items;
    @Expose private String message;
    @Expose private String status;
    /**
     * Boxed Integer, so an absent count stays null instead of becoming 0; code that unboxes it
     * must handle null.
     */
    @Expose private Integer newCount;

    public ChatResult() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    public final RealmList<ChatItem> getItems() {
        return realmGet$items();
    }

    public final void setItems(RealmList<ChatItem> items) {
        realmSet$items(items);
    }

    public final String getMessage() {
        return realmGet$message();
    }

    public final void setMessage(String message) {
        realmSet$message(message);
    }

    public final String getStatus() {
        return realmGet$status();
    }

    public final void setStatus(String status) {
        realmSet$status(status);
    }

    public final Integer getNewCount() {
        return realmGet$newCount();
    }

    public final void setNewCount(Integer newCount) {
        realmSet$newCount(newCount);
    }

    /**
     * A Realm proxy subclass can override these accessors for managed objects; on a plain instance
     * they read and write the fields directly.
     */
    public RealmList<ChatItem> realmGet$items() {
        return items;
    }

    public String realmGet$message() {
        return message;
    }

    public String realmGet$status() {
        return status;
    }

    public Integer realmGet$newCount() {
        return newCount;
    }

    public void realmSet$items(RealmList<ChatItem> value) {
        items = value;
    }

    public void realmSet$message(String value) {
        message = value;
    }

    public void realmSet$status(String value) {
        status = value;
    }

    public void realmSet$newCount(Integer value) {
        newCount = value;
    }
}
