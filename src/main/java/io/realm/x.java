/*
 * Declares getter and setter pairs for a status string, an Integer newCount, a message string and
 * a RealmList of ChatItem.
 */
package io.realm;

import com.evvadex.skinswipe.model.chat.ChatItem;

public interface x {
  String realmGet$status();

  void realmSet$status(String value);

  Integer realmGet$newCount();

  void realmSet$newCount(Integer value);

  String realmGet$message();

  void realmSet$message(String value);

  RealmList<ChatItem> realmGet$items();

  void realmSet$items(RealmList<ChatItem> value);
}
