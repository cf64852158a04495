/*
 * Describes one raffle as a Realm object filled from JSON. It holds display texts and colors, an
 * expiry value, rules, the user's points and the maximum, a prize list of Skin objects, the task
 * Links, image lists and the user's own UserActivity. Companion.get reads the stored raffle back,
 * and write replaces whatever Referal objects are stored with a copy of this one, so after write
 * only that copy remains. Getters and setters go through realmGet$/realmSet$ accessors, so a
 * managed proxy can serve them from the stored row while an unmanaged instance uses the plain
 * fields.
 */
package com.evvadex.skinswipe.model.referal;

import com.evvadex.skinswipe.model.intersection.Skin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Главный класс активности.
 * Несет в себе общее описание, а так же список активностей.
 *
 */
public class Referal extends RealmObject {


    /**
     * Static holder for lookups that need no instance, reached as Referal.Companion.get().
     */
    public static final Companion Companion = new Companion(null);

    @Expose private String _id;
    @Expose private String status;
    @Expose private String background;
    @Expose private String labelBgColor;
    @Expose private String title;
    @Expose private String logo;
    @Expose private Long expiresDate;
    @Expose private String backgroundImage;
    @Expose private String rules;
    @Expose private Integer userPoints;

    @Expose private Integer maxPoints;

    /**
     * The JSON key prizePool fills gifts. Because the key is fixed by the annotation, renaming the
     * field does not change the JSON mapping.
     */
    @SerializedName("prizePool")
    private RealmList<Skin> gifts;

    /**
     * Task list of the raffle, read from the JSON key activities; UserActivity maps the same key
     * to its own links list.
     */
    @SerializedName("activities")
    private RealmList<Link> links;

    @SerializedName("images")
    private RealmList<String> images;

    @SerializedName("imagesUrls")
    private RealmList<String> imagesUrls;

    /**
     * The user's progress record, stored as a link to a separate UserActivity object.
     */
    @Expose private UserActivity userActivities;

    /**
     * Lets a Realm proxy subclass attach its object context; a plain new Referal() stays
     * unmanaged.
     */
    public Referal() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Constructor that takes an unused marker; the static Companion field calls it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Opens the default Realm and returns the first stored Referal, or null when none is
         * stored. The result is a managed object whose values are read from the database through
         * that Realm instance.
         */
        public final Referal get() {
            return Realm.getDefaultInstance().where(Referal.class).findFirst();
        }
    }

    public final String getBackground() {
        return realmGet$background();
    }

    public final String getBackgroundImage() {
        return realmGet$backgroundImage();
    }

    public final Long getExpiresDate() {
        return realmGet$expiresDate();
    }

    public final RealmList<Skin> getGifts() {
        return realmGet$gifts();
    }

    public final RealmList<String> getImages() {
        return realmGet$images();
    }

    public final RealmList<String> getImagesUrls() {
        return realmGet$imagesUrls();
    }

    public final String getLabelBgColor() {
        return realmGet$labelBgColor();
    }

    public final RealmList<Link> getLinks() {
        return realmGet$links();
    }

    public final String getLogo() {
        return realmGet$logo();
    }

    public final Integer getMaxPoints() {
        return realmGet$maxPoints();
    }

    public final String getRules() {
        return realmGet$rules();
    }

    public final String getStatus() {
        return realmGet$status();
    }

    public final String getTitle() {
        return realmGet$title();
    }

    public final UserActivity getUserActivities() {
        return realmGet$userActivities();
    }

    public final Integer getUserPoints() {
        return realmGet$userPoints();
    }

    public final String get_id() {
        return realmGet$_id();
    }

    public final void setBackground(final String background) {
        realmSet$background(background);
    }

    public final void setBackgroundImage(final String backgroundImage) {
        realmSet$backgroundImage(backgroundImage);
    }

    public final void setExpiresDate(final Long expiresDate) {
        realmSet$expiresDate(expiresDate);
    }

    public final void setGifts(final RealmList<Skin> gifts) {
        realmSet$gifts(gifts);
    }

    public final void setImages(final RealmList<String> images) {
        realmSet$images(images);
    }

    public final void setImagesUrls(final RealmList<String> imagesUrls) {
        realmSet$imagesUrls(imagesUrls);
    }

    public final void setLabelBgColor(final String labelBgColor) {
        realmSet$labelBgColor(labelBgColor);
    }

    public final void setLinks(final RealmList<Link> links) {
        realmSet$links(links);
    }

    public final void setLogo(final String logo) {
        realmSet$logo(logo);
    }

    public final void setMaxPoints(final Integer maxPoints) {
        realmSet$maxPoints(maxPoints);
    }

    public final void setRules(final String rules) {
        realmSet$rules(rules);
    }

    public final void setStatus(final String status) {
        realmSet$status(status);
    }

    public final void setTitle(final String title) {
        realmSet$title(title);
    }

    public final void setUserActivities(final UserActivity userActivities) {
        realmSet$userActivities(userActivities);
    }

    public final void setUserPoints(final Integer userPoints) {
        realmSet$userPoints(userPoints);
    }

    public final void set_id(final String _id) {
        realmSet$_id(_id);
    }


    /**
     * Stores a copy of this object. The managed copy returned by copyToRealm is discarded, so
     * later changes made to this instance are not saved.
     */
    public final void write() {
        // A fresh Realm instance is opened here and closed in finally, so it is released even when
        // the transaction throws.
        final Realm realm = Realm.getDefaultInstance();
        try {
        realm.executeTransaction(new Realm.Transaction() {
            public final void execute(Realm it) {

                // Deletion runs before the copy inside the same transaction. If the order were
                // reversed, the new copy would be deleted too, and because both steps commit
                // together, readers see either the old raffle or the new one and never none.
                it.where(Referal.class).findAll().deleteAllFromRealm();
                // copyToRealm also copies the objects this one references, such as gifts, links
                // and userActivities. If execute throws, executeTransaction cancels the
                // transaction and the old data stays.
                it.copyToRealm(Referal.this);
            }
        });
        } finally {
            realm.close();
        }
    }

    public String realmGet$_id() {
        return _id;
    }

    public String realmGet$background() {
        return background;
    }

    public String realmGet$backgroundImage() {
        return backgroundImage;
    }

    public Long realmGet$expiresDate() {
        return expiresDate;
    }

    /**
     * Raw RealmList accessors; the typed getters return these lists unchecked as RealmList<Skin>,
     * RealmList<Link> or RealmList<String>.
     */
    public RealmList realmGet$gifts() {
        return gifts;
    }

    public RealmList realmGet$images() {
        return images;
    }

    public RealmList realmGet$imagesUrls() {
        return imagesUrls;
    }

    public String realmGet$labelBgColor() {
        return labelBgColor;
    }

    public RealmList realmGet$links() {
        return links;
    }

    public String realmGet$logo() {
        return logo;
    }

    public Integer realmGet$maxPoints() {
        return maxPoints;
    }

    public String realmGet$rules() {
        return rules;
    }

    public String realmGet$status() {
        return status;
    }

    public String realmGet$title() {
        return title;
    }

    public UserActivity realmGet$userActivities() {
        return userActivities;
    }

    public Integer realmGet$userPoints() {
        return userPoints;
    }

    public void realmSet$_id(String value) {
        _id = value;
    }

    public void realmSet$background(String value) {
        background = value;
    }

    public void realmSet$backgroundImage(String value) {
        backgroundImage = value;
    }

    public void realmSet$expiresDate(Long value) {
        expiresDate = value;
    }

    public void realmSet$gifts(RealmList value) {
        gifts = value;
    }

    public void realmSet$images(RealmList value) {
        images = value;
    }

    public void realmSet$imagesUrls(RealmList value) {
        imagesUrls = value;
    }

    public void realmSet$labelBgColor(String value) {
        labelBgColor = value;
    }

    public void realmSet$links(RealmList value) {
        links = value;
    }

    public void realmSet$logo(String value) {
        logo = value;
    }

    public void realmSet$maxPoints(Integer value) {
        maxPoints = value;
    }

    public void realmSet$rules(String value) {
        rules = value;
    }

    public void realmSet$status(String value) {
        status = value;
    }

    public void realmSet$title(String value) {
        title = value;
    }

    public void realmSet$userActivities(UserActivity value) {
        userActivities = value;
    }

    public void realmSet$userPoints(Integer value) {
        userPoints = value;
    }
}
