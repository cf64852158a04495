/*
 * Declares realmGet$/realmSet$ pairs for sixteen properties, in the same form m1 uses for its n1
 * accessors, with each setter taking the type its getter returns. The values are strings, a Long,
 * two Integers, lists of Skin, String and Link elements, and a single UserActivity.
 */
package io.realm;

import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.model.referal.Link;
import com.evvadex.skinswipe.model.referal.UserActivity;

public interface m2 {
    String realmGet$_id();

    String realmGet$backgroundImage();

    Long realmGet$expiresDate();

    /**
     * List properties are RealmList values, both for model elements such as Skin and Link and for
     * plain strings.
     */
    RealmList<Skin> realmGet$gifts();

    RealmList<String> realmGet$images();

    RealmList<String> realmGet$imagesUrls();

    String realmGet$labelBgColor();

    RealmList<Link> realmGet$links();

    String realmGet$logo();

    Integer realmGet$maxPoints();

    String realmGet$status();

    String realmGet$title();

    UserActivity realmGet$userActivities();

    Integer realmGet$userPoints();

    void realmSet$_id(String str);

    void realmSet$backgroundImage(String str);

    void realmSet$expiresDate(Long l);

    void realmSet$gifts(RealmList<Skin> realmList);

    void realmSet$images(RealmList<String> realmList);

    void realmSet$imagesUrls(RealmList<String> realmList);

    void realmSet$labelBgColor(String str);

    void realmSet$links(RealmList<Link> realmList);

    void realmSet$logo(String str);

    void realmSet$maxPoints(Integer num);

    void realmSet$status(String str);

    void realmSet$title(String str);

    void realmSet$userActivities(UserActivity userActivity);

    void realmSet$userPoints(Integer num);

    String realmGet$background();
    void realmSet$background(String background);

    String realmGet$rules();
    void realmSet$rules( String rules);
}
