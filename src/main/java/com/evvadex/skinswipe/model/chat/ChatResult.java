package com.evvadex.skinswipe.model.chat;

import com.google.gson.annotations.Expose;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.x;

/**
 * Realm model for a chat list response. Nullable wrappers keep an absent status or count as null
 * instead of a default.
 */
public class ChatResult extends RealmObject implements x
{
    @Expose private RealmList<ChatItem> items;
    @Expose private String message;
    @Expose private String status;
    @Expose private Integer newCount;

    public ChatResult() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    /**
     * The list is returned by reference. When it is managed, changes to it must happen inside a
     * write transaction.
     */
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
     * The managed proxy overrides these accessors, so the public getters must call them rather
     * than the fields.
     */
    @Override public RealmList<ChatItem> realmGet$items() {
        return items;
    }

    @Override public String realmGet$message() {
        return message;
    }

    @Override public String realmGet$status() {
        return status;
    }

    @Override public Integer realmGet$newCount() {
        return newCount;
    }

    @Override public void realmSet$items(RealmList<ChatItem> value) {
        items = value;
    }

    @Override public void realmSet$message(String value) {
        message = value;
    }

    @Override public void realmSet$status(String value) {
        status = value;
    }

    @Override public void realmSet$newCount(Integer value) {
        newCount = value;
    }
}
