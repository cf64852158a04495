package com.evvadex.skinswipe.model.common;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref;

/**
 * Realm model for the unread message count, kept as a single row through the companion helpers.
 */
public class NewMessages extends RealmObject
{
    private Integer newMessagesCount;

    public NewMessages() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final Integer getNewMessagesCount() {
        return realmGet$newMessagesCount();
    }

    public final void setNewMessagesCount(Integer newMessagesCount) {
        realmSet$newMessagesCount(newMessagesCount);
    }


    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }


        /**
         * Returns the managed row or null. The instance stays open so the result remains readable.
         */
        public final NewMessages get() {
            Realm realm = Realm.getDefaultInstance();
            return realm.where(NewMessages.class).findFirst();
        }


        /**
         * Sets the count outright. It updates the valid stored row, or creates one when none
         * exists, so a row is present afterwards.
         */
        public final void set(final int newCount) {
            Realm realm = Realm.getDefaultInstance();
            Ref.ObjectRef current = (Ref.ObjectRef) (new Ref.ObjectRef());

            current.element = realm.where(NewMessages.class).findFirst();
            if (((NewMessages) current.element) != null && ((NewMessages) current.element).isValid()) {
                if (realm != null) {
                    realm.executeTransaction((Realm.Transaction) (new Realm.Transaction() {
                        @Override
                        public final void execute(Realm realm) {
                            ((NewMessages) current.element).setNewMessagesCount(newCount);
                        }
                    }));
                }
            } else if (realm != null) {
                realm.executeTransaction((Realm.Transaction) (new Realm.Transaction() {
                    @Override
                    public final void execute(Realm realm) {
                        // A fresh unmanaged object is copied in, and only the copy is stored.
                        NewMessages newPlace = new NewMessages();
                        newPlace.setNewMessagesCount(newCount);
                        realm.copyToRealm(newPlace);
                    }
                }));
            }

            Realm newDefaultInstance = realm;
            if (newDefaultInstance != null) {
                newDefaultInstance.close();
            }

        }


        /**
         * Adds to the stored count but never creates a row. With no row, an invalid row, or a null
         * count, it does nothing. Stored 3 plus 2 stores 5, and a negative amount lowers the
         * count.
         */
        public final void add(Integer addCoinCount) {
            if (addCoinCount == null) {
                return;
            }
            Realm realm = Realm.getDefaultInstance();
            Ref.ObjectRef current = new Ref.ObjectRef();
            current.element = realm.where(NewMessages.class).findFirst();
            if (((NewMessages) current.element) == null || ((NewMessages) current.element).isValid() == false || ((NewMessages) current.element).getNewMessagesCount() == null) {
                realm.close();
                return;
            }
            if (realm != null) {
                realm.executeTransaction((Realm.Transaction) (new Realm.Transaction() {
                    @Override
                    public final void execute(Realm realm) {
                        Integer currentCoinCount = ((NewMessages) current.element).getNewMessagesCount();
                        int newCount = currentCoinCount != null ? currentCoinCount : 0;
                        int total = newCount + addCoinCount;
                        ((NewMessages) current.element).setNewMessagesCount(total);
                    }
                }));
            }
            Realm newDefaultInstance = realm;
            if (newDefaultInstance != null) {
                newDefaultInstance.close();
            }
        }
    }

    public Integer realmGet$newMessagesCount() {
        return newMessagesCount;
    }

    public void realmSet$newMessagesCount(Integer value) {
        newMessagesCount = value;
    }
}
