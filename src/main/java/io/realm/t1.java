/*
 * Declares realmGet$/realmSet$ pairs for a model with linked User and TradesInfo objects, two
 * RealmList<Skin> lists, two strings and Integer counters. fireCoins is a primitive int, so unlike
 * the Integer fields it cannot be null.
 */
package io.realm;

import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.model.user.TradesInfo;
import com.evvadex.skinswipe.model.user.User;

public interface t1 {
  User realmGet$user();

  void realmSet$user(User value);

  String realmGet$name();

  void realmSet$name(String value);

  Integer realmGet$coinCount();

  void realmSet$coinCount(Integer value);

  int realmGet$fireCoins();

  void realmSet$fireCoins(int value);

  TradesInfo realmGet$tradesInfo();

  void realmSet$tradesInfo(TradesInfo value);

  String realmGet$xAccessToken();

  void realmSet$xAccessToken(String value);

  Integer realmGet$skinCount();

  void realmSet$skinCount(Integer value);

  RealmList<Skin> realmGet$givenSkins();

  void realmSet$givenSkins(RealmList<Skin> value);

  RealmList<Skin> realmGet$takenSkins();

  void realmSet$takenSkins(RealmList<Skin> value);

  Integer realmGet$topPoints();

  void realmSet$topPoints(Integer value);

  Integer realmGet$place();

  void realmSet$place(Integer value);
}
