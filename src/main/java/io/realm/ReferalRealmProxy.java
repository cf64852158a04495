/*
 * Maps the Referal model onto a Realm table. A proxy subclass reads and writes every field through
 * the row held in its ProxyState, using column indices that ReferalColumnInfo resolves by name
 * from the "Referal" object schema. Static helpers do four jobs: describe the expected schema,
 * copy an unmanaged Referal into a Realm (copyOrUpdate, then copy), write rows straight through
 * native table setters (insertOrUpdate, insertOrUpdateAll), and build a depth-limited detached
 * copy. Nested Skin, Link and UserActivity values are handed to their own proxy classes. Each copy
 * routine threads one cache map through the whole walk, so an object reached twice resolves to one
 * target.
 */
package io.realm;

import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.model.referal.Link;
import com.evvadex.skinswipe.model.referal.Referal;
import com.evvadex.skinswipe.model.referal.UserActivity;

import io.realm.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ReferalRealmProxy extends Referal
    implements RealmObjectProxy, ReferalRealmProxyInterface {

    /**
     * Holds one column index per persisted Referal field. Every getter, setter and bulk writer
     * reads its index from here instead of assuming a fixed column position, so the indices stay
     * correct whatever order the stored schema uses.
     */
    static final class ReferalColumnInfo extends ColumnInfo {
        /**
         * Index of the column persisted as "_id". The Java accessors are realmGet$_id and
         * realmSet$_id, while the column name itself keeps the leading underscore.
         */
        long idIndex;
        long expiresDateIndex;
        long statusIndex;
        long titleIndex;
        long rulesIndex;
        long labelBgColorIndex;
        long maxPointsIndex;
        long userPointsIndex;
        long backgroundIndex;
        long backgroundImageIndex;
        long logoIndex;
        long giftsIndex;
        long linksIndex;
        long imagesIndex;
        long imagesUrlsIndex;
        long userActivitiesIndex;

        /**
         * Resolves every index by column name from the schema info passed in. The 16 passed to
         * super equals the number of addColumnDetails calls below. A field added to the model
         * needs a new index field, a new call here, a line in copy and a line in the schema
         * builder.
         */
        ReferalColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            // Looks up the object schema under "Referal". That is the same name getSimpleClassName
            // returns and createExpectedObjectSchemaInfo registers, so the three must change
            // together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Referal");
            // The column names passed here are spelled exactly as in
            // createExpectedObjectSchemaInfo and the static name list. A mismatch in any one of
            // them would resolve an index for a different name.
            this.idIndex = addColumnDetails("_id", objectSchemaInfo);
            this.expiresDateIndex = addColumnDetails("expiresDate", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", objectSchemaInfo);
            this.rulesIndex = addColumnDetails("rules", objectSchemaInfo);
            this.labelBgColorIndex = addColumnDetails("labelBgColor", objectSchemaInfo);
            this.maxPointsIndex = addColumnDetails("maxPoints", objectSchemaInfo);
            this.userPointsIndex = addColumnDetails("userPoints", objectSchemaInfo);
            this.backgroundIndex = addColumnDetails("background", objectSchemaInfo);
            this.backgroundImageIndex = addColumnDetails("backgroundImage", objectSchemaInfo);
            this.logoIndex = addColumnDetails("logo", objectSchemaInfo);
            this.giftsIndex = addColumnDetails("gifts", objectSchemaInfo);
            this.linksIndex = addColumnDetails("links", objectSchemaInfo);
            this.imagesIndex = addColumnDetails("images", objectSchemaInfo);
            this.imagesUrlsIndex = addColumnDetails("imagesUrls", objectSchemaInfo);
            // userActivities is a single link rather than a list, but it still gets one plain long
            // index like every other column.
            this.userActivitiesIndex = addColumnDetails("userActivities", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ReferalColumnInfo src = (ReferalColumnInfo) rawSrc;
            final ReferalColumnInfo dst = (ReferalColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.expiresDateIndex = src.expiresDateIndex;
            dst.statusIndex = src.statusIndex;
            dst.titleIndex = src.titleIndex;
            dst.rulesIndex = src.rulesIndex;
            dst.labelBgColorIndex = src.labelBgColorIndex;
            dst.maxPointsIndex = src.maxPointsIndex;
            dst.userPointsIndex = src.userPointsIndex;
            dst.backgroundIndex = src.backgroundIndex;
            dst.backgroundImageIndex = src.backgroundImageIndex;
            dst.logoIndex = src.logoIndex;
            dst.giftsIndex = src.giftsIndex;
            dst.linksIndex = src.linksIndex;
            dst.imagesIndex = src.imagesIndex;
            dst.imagesUrlsIndex = src.imagesUrlsIndex;
            dst.userActivitiesIndex = src.userActivitiesIndex;
        }
    }

    /**
     * Built once when the class initializes and returned unchanged by getExpectedObjectSchemaInfo,
     * so every caller shares this one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    // field names of the Referal schema
    static {
        // The list gets 16 entries in the same order as the column info fields and the schema
        // builder calls.
        List<String> fieldNames = new ArrayList<String>(16);
        fieldNames.add("_id");
        fieldNames.add("expiresDate");
        fieldNames.add("status");
        fieldNames.add("title");
        fieldNames.add("rules");
        fieldNames.add("labelBgColor");
        fieldNames.add("maxPoints");
        fieldNames.add("userPoints");
        fieldNames.add("background");
        fieldNames.add("backgroundImage");
        fieldNames.add("logo");
        fieldNames.add("gifts");
        fieldNames.add("links");
        fieldNames.add("images");
        fieldNames.add("imagesUrls");
        fieldNames.add("userActivities");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Set only by q(), from the context's column info. Every accessor dereferences it, so no
     * getter or setter may run before q().
     */
    private ReferalColumnInfo columnInfo;
    /**
     * Doubles as the init-once guard in q(): it stays null until q() runs, and any later call to
     * q() finds it set and returns.
     */
    private ProxyState<Referal> proxyState;
    /**
     * Cached wrapper for the gifts list, created on the first realmGet$gifts call and returned as
     * is afterwards. None of the setters reset it, so it is never rebuilt for this proxy.
     */
    private RealmList<Skin> giftsRealmList;
    private RealmList<Link> linksRealmList;
    /**
     * Cached wrappers for the two string lists, filled lazily by their getters the same way as the
     * gifts and links caches.
     */
    private RealmList<String> imagesRealmList;
    private RealmList<String> imagesUrlsRealmList;

    ReferalRealmProxy() {
        proxyState.i();
    }

    @Override
    public void q() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.e context = BaseRealm.h.get();
        // The cast assumes the context carries a ReferalColumnInfo; any other ColumnInfo type here
        // throws ClassCastException.
        this.columnInfo = (ReferalColumnInfo) context.c();
        this.proxyState = new ProxyState<Referal>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @SuppressWarnings("cast")
    public String realmGet$_id() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().n(columnInfo.idIndex);
    }

    /**
     * Every scalar setter has two paths, chosen by proxyState.f(). When f() is true and
     * proxyState.a() is false, the call returns and nothing is written. When both are true, the
     * value is written through the row's table at position row.d(), with a trailing true argument.
     * When f() is false, proxyState.c().b() runs first and the write goes to the row itself.
     */
    public void realmSet$_id(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // A null value uses the overload without a value argument; a non-null string uses the
            // four-argument form that carries it.
            if (value == null) {
                row.a().a(columnInfo.idIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.idIndex, row.d(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                // On the direct path, null goes through i(index) rather than the string setter, so
                // the string call never receives null.
                proxyState.d().i(columnInfo.idIndex);
            } else {
                proxyState.d().a(columnInfo.idIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$background() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().n(columnInfo.backgroundIndex);
    }

    /**
     * Same two-path write as realmSet$_id, applied to backgroundIndex; the null and non-null calls
     * differ in the same way.
     */
    public void realmSet$background(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.backgroundIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.backgroundIndex, row.d(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().i(columnInfo.backgroundIndex);
            } else {
                proxyState.d().a(columnInfo.backgroundIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$backgroundImage() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().n(columnInfo.backgroundImageIndex);
    }

    /**
     * Same two-path write as the other string setters, applied to backgroundImageIndex.
     */
    public void realmSet$backgroundImage(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.backgroundImageIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.backgroundImageIndex, row.d(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().i(columnInfo.backgroundImageIndex);
            } else {
                proxyState.d().a(columnInfo.backgroundImageIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public Long realmGet$expiresDate() {
        proxyState.c().b();
        if (proxyState.d().e(columnInfo.expiresDateIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.d().b(columnInfo.expiresDateIndex);
    }

    /**
     * Same path choice as the string setters. A non-null Long goes through b(...) on both paths
     * instead of the a(...) the strings use, while null is written with the same calls the string
     * setters use.
     */
    public void realmSet$expiresDate(Long value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.expiresDateIndex, row.d(), true);
            } else {
                row.a().b(columnInfo.expiresDateIndex, row.d(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().i(columnInfo.expiresDateIndex);
            } else {
                proxyState.d().b(columnInfo.expiresDateIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<Skin> realmGet$gifts() {
        proxyState.c().b();
        // use the cached value if available
        if (giftsRealmList != null) {
            return giftsRealmList;
        } else {
            OsList osList = proxyState.d().c(columnInfo.giftsIndex);
            giftsRealmList = new RealmList<Skin>(Skin.class, osList, proxyState.c());
            return giftsRealmList;
        }
    }

    /**
     * Replaces the stored gifts. On the f() path the call returns without writing when a() is
     * false, or when proxyState.b() contains "gifts". Otherwise, if value is non-null and
     * value.j() is false, value is rebuilt as a new list. In it, null items and managed items are
     * kept as they are, and each unmanaged Skin is replaced by the result of realm.b(item).
     */
    public void realmSet$gifts(RealmList<Skin> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("gifts")) {
                return;
            }
            if (value != null && !value.j()) {
                // The cast assumes proxyState.c() is a Realm on this path; any other BaseRealm
                // subclass throws ClassCastException here.
                Realm realm = (Realm) proxyState.c();
                RealmList<Skin> original = value;
                value = new RealmList<Skin>();
                for (Skin item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        proxyState.c().b();
        // From here both paths share one write. The element count of value is compared with
        // osList.d(). When they are equal, each position i is overwritten through d(i, rowIndex).
        // Otherwise c() runs and each row index is passed to b(rowIndex) in order. Example: with
        // osList.d() returning 3 and a three-item value, d(0..2, ...) is called three times. With
        // a two-item value, c() runs and then b is called twice.
        OsList osList = proxyState.d().c(columnInfo.giftsIndex);
        if (value != null && value.size() == osList.d()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Skin linkedObject = value.get(i);
                // proxyState.a(linkedObject) runs for each element before its row index is read
                // through r().d().d(). The cast means every element must be a RealmObjectProxy by
                // this point.
                proxyState.a(linkedObject);
                osList.d(i, ((RealmObjectProxy) linkedObject).r().d().d());
            }
        } else {
            osList.c();
            // A null value still reaches the c() call above before this return, so passing null
            // runs c() and then writes nothing more.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Skin linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).r().d().d());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<String> realmGet$images() {
        proxyState.c().b();
        // use the cached value if available
        if (imagesRealmList != null) {
            return imagesRealmList;
        } else {
            OsList osList = proxyState.d().a(columnInfo.imagesIndex, RealmFieldType.STRING_LIST);
            imagesRealmList = new RealmList<String>(String.class, osList, proxyState.c());
            return imagesRealmList;
        }
    }

    /**
     * Unlike the link-list setters, there is no conversion step and no in-place path here. After
     * the f() checks (a() false, or "images" in proxyState.b(), returns early), c() always runs
     * and every element is appended again from scratch.
     */
    public void realmSet$images(RealmList<String> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("images")) {
                return;
            }
        }

        proxyState.c().b();
        OsList osList = proxyState.d().a(columnInfo.imagesIndex, RealmFieldType.STRING_LIST);
        osList.c();
        if (value == null) {
            return;
        }
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            String linkedObject = value.get(i);
            // A null element is kept as an entry through the no-argument a(); a non-null string
            // goes through a(linkedObject). Example: ["x", null] produces one a("x") and then one
            // a().
            if (linkedObject == null) {
                osList.a();
            } else {
                osList.a(linkedObject);
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<String> realmGet$imagesUrls() {
        proxyState.c().b();
        // use the cached value if available
        if (imagesUrlsRealmList != null) {
            return imagesUrlsRealmList;
        } else {
            OsList osList = proxyState.d().a(columnInfo.imagesUrlsIndex, RealmFieldType.STRING_LIST);
            imagesUrlsRealmList = new RealmList<String>(String.class, osList, proxyState.c());
            return imagesUrlsRealmList;
        }
    }

    /**
     * Same full rewrite as realmSet$images, guarded by the name "imagesUrls" and writing to
     * imagesUrlsIndex.
     */
    public void realmSet$imagesUrls(RealmList<String> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("imagesUrls")) {
                return;
            }
        }

        proxyState.c().b();
        OsList osList = proxyState.d().a(columnInfo.imagesUrlsIndex, RealmFieldType.STRING_LIST);
        osList.c();
        if (value == null) {
            return;
        }
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            String linkedObject = value.get(i);
            if (linkedObject == null) {
                osList.a();
            } else {
                osList.a(linkedObject);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$labelBgColor() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().n(columnInfo.labelBgColorIndex);
    }

    /**
     * Same two-path write as the other string setters, applied to labelBgColorIndex.
     */
    public void realmSet$labelBgColor(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.labelBgColorIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.labelBgColorIndex, row.d(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().i(columnInfo.labelBgColorIndex);
            } else {
                proxyState.d().a(columnInfo.labelBgColorIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<Link> realmGet$links() {
        proxyState.c().b();
        // use the cached value if available
        if (linksRealmList != null) {
            return linksRealmList;
        } else {
            OsList osList = proxyState.d().c(columnInfo.linksIndex);
            linksRealmList = new RealmList<Link>(Link.class, osList, proxyState.c());
            return linksRealmList;
        }
    }

    /**
     * Same behavior as realmSet$gifts with Link elements. The early return is keyed on "links",
     * unmanaged items go through realm.b(item), and an equal element count triggers in-place
     * writes through d(i, ...) while anything else runs c() and appends.
     */
    public void realmSet$links(RealmList<Link> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("links")) {
                return;
            }
            if (value != null && !value.j()) {
                Realm realm = (Realm) proxyState.c();
                RealmList<Link> original = value;
                value = new RealmList<Link>();
                for (Link item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        proxyState.c().b();
        OsList osList = proxyState.d().c(columnInfo.linksIndex);
        if (value != null && value.size() == osList.d()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Link linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.d(i, ((RealmObjectProxy) linkedObject).r().d().d());
            }
        } else {
            osList.c();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Link linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).r().d().d());
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$logo() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().n(columnInfo.logoIndex);
    }

    /**
     * Same two-path write as the other string setters, applied to logoIndex.
     */
    public void realmSet$logo(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.logoIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.logoIndex, row.d(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().i(columnInfo.logoIndex);
            } else {
                proxyState.d().a(columnInfo.logoIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$maxPoints() {
        proxyState.c().b();
        if (proxyState.d().e(columnInfo.maxPointsIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.maxPointsIndex);
    }

    /**
     * A non-null Integer is widened and written through b(...), as realmSet$expiresDate does; null
     * uses the same calls as the other nullable setters.
     */
    public void realmSet$maxPoints(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.maxPointsIndex, row.d(), true);
            } else {
                row.a().b(columnInfo.maxPointsIndex, row.d(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().i(columnInfo.maxPointsIndex);
            } else {
                proxyState.d().b(columnInfo.maxPointsIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$rules() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().n(columnInfo.rulesIndex);
    }

    /**
     * Same two-path write as the other string setters, applied to rulesIndex.
     */
    public void realmSet$rules(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.rulesIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.rulesIndex, row.d(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().i(columnInfo.rulesIndex);
            } else {
                proxyState.d().a(columnInfo.rulesIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().n(columnInfo.statusIndex);
    }

    /**
     * Same two-path write as the other string setters, applied to statusIndex.
     */
    public void realmSet$status(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.statusIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.statusIndex, row.d(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().i(columnInfo.statusIndex);
            } else {
                proxyState.d().a(columnInfo.statusIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().n(columnInfo.titleIndex);
    }

    /**
     * Same two-path write as the other string setters, applied to titleIndex.
     */
    public void realmSet$title(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.titleIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.titleIndex, row.d(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().i(columnInfo.titleIndex);
            } else {
                proxyState.d().a(columnInfo.titleIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public UserActivity realmGet$userActivities() {
        proxyState.c().b();
        if (proxyState.d().h(columnInfo.userActivitiesIndex)) {
            return null;
        }
        return proxyState.c().a(UserActivity.class, proxyState.d().l(columnInfo.userActivitiesIndex), false, Collections.<String>emptyList());
    }

    /**
     * On the f() path the call returns without writing when a() is false, or when proxyState.b()
     * contains "userActivities". Otherwise a non-null unmanaged value is first replaced by
     * realm.b(value). Null then goes to row.g(index). Any other value goes through
     * proxyState.a(value), and its row index, read via r().d().d(), is written through the table
     * with a trailing true.
     */
    public void realmSet$userActivities(UserActivity value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("userActivities")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.c();
                value = realm.b(value);
            }

            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.userActivitiesIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.userActivitiesIndex, row.d(), ((RealmObjectProxy) value).r().d().d(), true);
            }
        } else {
            // On the direct path, c().b() runs first, null goes to g(index), and a value is passed
            // through proxyState.a(value) before its row index is written with a(index, rowIndex).
            // No realm.b conversion happens on this path, so value must already be a proxy.
            proxyState.c().b();
            if (value == null) {
                proxyState.d().g(columnInfo.userActivitiesIndex);
            } else {
                proxyState.a(value);
                proxyState.d().a(columnInfo.userActivitiesIndex, ((RealmObjectProxy) value).r().d().d());
            }
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$userPoints() {
        proxyState.c().b();
        if (proxyState.d().e(columnInfo.userPointsIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.userPointsIndex);
    }

    public void realmSet$userPoints(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.userPointsIndex, row.d(), true);
            } else {
                row.a().b(columnInfo.userPointsIndex, row.d(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().i(columnInfo.userPointsIndex);
            } else {
                proxyState.d().b(columnInfo.userPointsIndex, value);
            }
        }
    }

    /**
     * Declares the 16 properties the Referal table is expected to have, in the same order as the
     * column info and the name list. The builder is given the name "Referal" and the count 16, and
     * 16 builder.a calls follow.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("Referal", 16, 0);
        builder.a("_id", RealmFieldType.STRING, false, false, false);
        // expiresDate, maxPoints and userPoints share the INTEGER type. That is why the Integer
        // accessors widen on write and narrow with an (int) cast on read.
        builder.a("expiresDate", RealmFieldType.INTEGER, false, false, false);
        builder.a("status", RealmFieldType.STRING, false, false, false);
        builder.a("title", RealmFieldType.STRING, false, false, false);
        builder.a("rules", RealmFieldType.STRING, false, false, false);
        builder.a("labelBgColor", RealmFieldType.STRING, false, false, false);
        builder.a("maxPoints", RealmFieldType.INTEGER, false, false, false);
        builder.a("userPoints", RealmFieldType.INTEGER, false, false, false);
        builder.a("background", RealmFieldType.STRING, false, false, false);
        builder.a("backgroundImage", RealmFieldType.STRING, false, false, false);
        builder.a("logo", RealmFieldType.STRING, false, false, false);
        // The link columns name their target types as strings. "Skin", "Link" and "UserActivity"
        // must match the names those classes register.
        builder.a("gifts", RealmFieldType.LIST, "Skin");
        builder.a("links", RealmFieldType.LIST, "Link");
        // The string lists use the STRING_LIST form, with one flag and no target class, unlike the
        // two object lists above.
        builder.a("images", RealmFieldType.STRING_LIST, false);
        builder.a("imagesUrls", RealmFieldType.STRING_LIST, false);
        builder.a("userActivities", RealmFieldType.OBJECT, "UserActivity");
        return builder.a();
    }

    /**
     * Returns the schema built once at class initialization; nothing rebuilds it later.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a fresh ReferalColumnInfo by resolving every index against the schema info
     * it is given.
     */
    public static ReferalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReferalColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Referal";
    }

    /**
     * Builds an unmanaged Referal graph from realmObject, going at most maxDepth levels deep. It
     * returns null when realmObject is null or currentDepth exceeds maxDepth. The cache maps each
     * source object to an entry holding a depth and its copy, so an object reached twice shares
     * one copy and cycles end.
     */
    public static Referal createDetachedCopy(Referal realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        Referal unmanagedObject;
        // A first visit creates the copy and records it with currentDepth before any field is
        // filled. A link that leads back to this object then finds the entry instead of recursing
        // again.
        if (cachedObject == null) {
            unmanagedObject = new Referal();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A repeat visit at the same or a greater depth returns the existing copy as it is. A
            // visit from a shallower depth reuses the same copy but lowers the stored depth and
            // fills it again, because more levels can now be copied. Example: first reached at
            // depth 2, later at depth 1 gives 1 >= 2 false, so it refills. Reached again at depth
            // 3 gives 3 >= 1, so it returns at once.
            if (currentDepth >= cachedObject.a) {
                return (Referal) cachedObject.b;
            }
            unmanagedObject = (Referal) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$_id(realmObject.realmGet$_id());
        unmanagedObject.realmSet$expiresDate(realmObject.realmGet$expiresDate());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$rules(realmObject.realmGet$rules());
        unmanagedObject.realmSet$labelBgColor(realmObject.realmGet$labelBgColor());
        unmanagedObject.realmSet$maxPoints(realmObject.realmGet$maxPoints());
        unmanagedObject.realmSet$userPoints(realmObject.realmGet$userPoints());
        unmanagedObject.realmSet$background(realmObject.realmGet$background());
        unmanagedObject.realmSet$backgroundImage(realmObject.realmGet$backgroundImage());
        unmanagedObject.realmSet$logo(realmObject.realmGet$logo());
        // At exactly maxDepth the link lists are set to null rather than to empty lists. Example:
        // with maxDepth 1, an object copied at depth 1 has gifts and links null, while one at
        // depth 0 gets its list items copied at depth 1.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$gifts(null);
        } else {
            RealmList<Skin> managedgiftsList = realmObject.realmGet$gifts();
            RealmList<Skin> unmanagedgiftsList = new RealmList<Skin>();
            // The new empty list is attached to the copy before it is filled, and items are then
            // added one by one. Each Skin copy is made at currentDepth + 1 and shares the same
            // cache.
            unmanagedObject.realmSet$gifts(unmanagedgiftsList);
            int nextDepth = currentDepth + 1;
            int size = managedgiftsList.size();
            for (int i = 0; i < size; i++) {
                Skin item = SkinRealmProxy.createDetachedCopy(managedgiftsList.get(i), nextDepth, maxDepth, cache);
                unmanagedgiftsList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$links(null);
        } else {
            RealmList<Link> managedlinksList = realmObject.realmGet$links();
            RealmList<Link> unmanagedlinksList = new RealmList<Link>();
            unmanagedObject.realmSet$links(unmanagedlinksList);
            int nextDepth = currentDepth + 1;
            int size = managedlinksList.size();
            for (int i = 0; i < size; i++) {
                Link item = LinkRealmProxy.createDetachedCopy(managedlinksList.get(i), nextDepth, maxDepth, cache);
                unmanagedlinksList.add(item);
            }
        }
        // The string lists are copied at every depth, even at maxDepth, because they hold only
        // strings and no linked objects. Each copy gets a new RealmList filled by addAll from the
        // source list.
        unmanagedObject.realmSet$images(new RealmList<String>());
        unmanagedObject.realmGet$images().addAll(realmObject.realmGet$images());
        unmanagedObject.realmSet$imagesUrls(new RealmList<String>());
        unmanagedObject.realmGet$imagesUrls().addAll(realmObject.realmGet$imagesUrls());
        // userActivities is copied at currentDepth + 1 whether or not currentDepth has reached
        // maxDepth; what comes back for a depth past maxDepth is decided by
        // UserActivityRealmProxy.
        unmanagedObject.realmSet$userActivities(UserActivityRealmProxy.createDetachedCopy(realmObject.realmGet$userActivities(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Returns a Referal that belongs to realm. A proxy whose r().c() is set must match realm's
     * a_4, or an IllegalArgumentException is thrown. If its path also equals realm's path, the
     * same object is returned untouched. Otherwise an object already in the cache is returned as
     * it is. Only in the remaining cases does copy run.
     */
    public static Referal copyOrUpdate(Realm realm, Referal object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).r().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).r().c();
            if (otherRealm.a_4 != realm.a_4) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.e context = BaseRealm.h.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Referal) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new object through realm.a(Referal.class, ...) and copies every field into it
     * through the proxy setters. update is only forwarded to the nested copyOrUpdate calls. The
     * cache is checked again here because copy can also be reached without going through
     * copyOrUpdate first.
     */
    public static Referal copy(Realm realm, Referal newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Referal) cachedRealmObject;
        }
        Referal realmObject = (Referal) realm.a(Referal.class, false, Collections.<String>emptyList());
        // The new object is cached before any nested object is copied. A Skin, Link or
        // UserActivity that links back to newObject therefore finds this one instead of starting
        // another copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$_id(newObject.realmGet$_id());
        realmObject.realmSet$expiresDate(newObject.realmGet$expiresDate());
        realmObject.realmSet$status(newObject.realmGet$status());
        realmObject.realmSet$title(newObject.realmGet$title());
        realmObject.realmSet$rules(newObject.realmGet$rules());
        realmObject.realmSet$labelBgColor(newObject.realmGet$labelBgColor());
        realmObject.realmSet$maxPoints(newObject.realmGet$maxPoints());
        realmObject.realmSet$userPoints(newObject.realmGet$userPoints());
        realmObject.realmSet$background(newObject.realmGet$background());
        realmObject.realmSet$backgroundImage(newObject.realmGet$backgroundImage());
        realmObject.realmSet$logo(newObject.realmGet$logo());
        // A null source list leaves the target's gifts untouched. A non-null one clears the target
        // list and then adds each item, using the cached counterpart when there is one and
        // SkinRealmProxy.copyOrUpdate otherwise.
        RealmList<Skin> giftsList = newObject.realmGet$gifts();
        if (giftsList != null) {
            RealmList<Skin> giftsRealmList = realmObject.realmGet$gifts();
            giftsRealmList.clear();
            for (int i = 0; i < giftsList.size(); i++) {
                Skin giftsItem = giftsList.get(i);
                Skin cachegifts = (Skin) cache.get(giftsItem);
                if (cachegifts != null) {
                    giftsRealmList.add(cachegifts);
                } else {
                    giftsRealmList.add(SkinRealmProxy.copyOrUpdate(realm, giftsItem, update, cache));
                }
            }
        }
        // Same treatment as gifts, with Link items and LinkRealmProxy.copyOrUpdate.
        RealmList<Link> linksList = newObject.realmGet$links();
        if (linksList != null) {
            RealmList<Link> linksRealmList = realmObject.realmGet$links();
            linksRealmList.clear();
            for (int i = 0; i < linksList.size(); i++) {
                Link linksItem = linksList.get(i);
                Link cachelinks = (Link) cache.get(linksItem);
                if (cachelinks != null) {
                    linksRealmList.add(cachelinks);
                } else {
                    linksRealmList.add(LinkRealmProxy.copyOrUpdate(realm, linksItem, update, cache));
                }
            }
        }
        // The string lists are handed straight to the setters, which rewrite the stored list from
        // the given one; a null source list takes the setters' null handling.
        realmObject.realmSet$images(newObject.realmGet$images());
        realmObject.realmSet$imagesUrls(newObject.realmGet$imagesUrls());
        UserActivity userActivitiesObj = newObject.realmGet$userActivities();
        // A null link is written as null through the setter; otherwise the cached counterpart or
        // the result of UserActivityRealmProxy.copyOrUpdate is linked.
        if (userActivitiesObj == null) {
            realmObject.realmSet$userActivities(null);
        } else {
            UserActivity cacheduserActivities = (UserActivity) cache.get(userActivitiesObj);
            if (cacheduserActivities != null) {
                realmObject.realmSet$userActivities(cacheduserActivities);
            } else {
                realmObject.realmSet$userActivities(UserActivityRealmProxy.copyOrUpdate(realm, userActivitiesObj, update, cache));
            }
        }
        return realmObject;
    }

    /**
     * Writes object as a row through native table setters and returns the row index. A proxy that
     * already belongs to a Realm with this path is not written at all; its existing row index is
     * returned. Nothing here searches for an existing row by _id: the row index always comes from
     * OsObject.createRow.
     */
    public static long insertOrUpdate(Realm realm, Referal object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).r().c() != null && ((RealmObjectProxy) object).r().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).r().d().d();
        }
        Table table = realm.a(Referal.class);
        long tableNativePtr = table.getNativePtr();
        ReferalColumnInfo columnInfo = (ReferalColumnInfo) realm.g().a(Referal.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before nested objects are written. A cycle through gifts, links
        // or userActivities then reuses this row instead of creating another.
        cache.put(object, rowIndex);
        String idValue = object.realmGet$_id();
        // Each nullable scalar column follows the same pattern: a non-null value goes to
        // nativeSetString or nativeSetLong, null goes to nativeSetNull, and each call ends with
        // false.
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        Long expiresDateValue = object.realmGet$expiresDate();
        if (expiresDateValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.expiresDateIndex, rowIndex, expiresDateValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiresDateIndex, rowIndex, false);
        }
        String statusValue = object.realmGet$status();
        if (statusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, statusValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String titleValue = object.realmGet$title();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String rulesValue = object.realmGet$rules();
        if (rulesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rulesIndex, rowIndex, rulesValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rulesIndex, rowIndex, false);
        }
        String labelBgColorValue = object.realmGet$labelBgColor();
        if (labelBgColorValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelBgColorIndex, rowIndex, labelBgColorValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.labelBgColorIndex, rowIndex, false);
        }
        // The Integer columns are written as longs through longValue(), the widening that the
        // getters' (int) cast reverses.
        Integer maxPointsValue = object.realmGet$maxPoints();
        if (maxPointsValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxPointsIndex, rowIndex, maxPointsValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxPointsIndex, rowIndex, false);
        }
        Integer userPointsValue = object.realmGet$userPoints();
        if (userPointsValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userPointsIndex, rowIndex, userPointsValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userPointsIndex, rowIndex, false);
        }
        String backgroundValue = object.realmGet$background();
        if (backgroundValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundIndex, rowIndex, backgroundValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backgroundIndex, rowIndex, false);
        }
        String backgroundImageValue = object.realmGet$backgroundImage();
        if (backgroundImageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundImageIndex, rowIndex, backgroundImageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backgroundImageIndex, rowIndex, false);
        }
        String logoValue = object.realmGet$logo();
        if (logoValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoIndex, rowIndex, logoValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoIndex, rowIndex, false);
        }

        // Same size-driven choice as the proxy list setters. When the element count equals
        // giftsOsList.d(), position i is written with d(i, rowIndex). Otherwise c() runs and each
        // row index is passed to b. Each item's row index comes from the cache or from a recursive
        // SkinRealmProxy.insertOrUpdate, which also caches it.
        OsList giftsOsList = new OsList(table.f(rowIndex), columnInfo.giftsIndex);
        RealmList<Skin> giftsList = object.realmGet$gifts();
        if (giftsList != null && giftsList.size() == giftsOsList.d()) {
            int objects = giftsList.size();
            for (int i = 0; i < objects; i++) {
                Skin giftsItem = giftsList.get(i);
                Long cacheItemIndexgifts = cache.get(giftsItem);
                if (cacheItemIndexgifts == null) {
                    cacheItemIndexgifts = SkinRealmProxy.insertOrUpdate(realm, giftsItem, cache);
                }
                giftsOsList.d(i, cacheItemIndexgifts.longValue());
            }
        } else {
            giftsOsList.c();
            // A null gifts list ends with only the c() call, so nothing is appended.
            if (giftsList != null) {
                for (Skin giftsItem : giftsList) {
                    Long cacheItemIndexgifts = cache.get(giftsItem);
                    if (cacheItemIndexgifts == null) {
                        cacheItemIndexgifts = SkinRealmProxy.insertOrUpdate(realm, giftsItem, cache);
                    }
                    giftsOsList.b(cacheItemIndexgifts.longValue());
                }
            }
        }

        // Links are written the same way as gifts, with LinkRealmProxy.insertOrUpdate supplying
        // row indices that are missing from the cache.
        OsList linksOsList = new OsList(table.f(rowIndex), columnInfo.linksIndex);
        RealmList<Link> linksList = object.realmGet$links();
        if (linksList != null && linksList.size() == linksOsList.d()) {
            int objects = linksList.size();
            for (int i = 0; i < objects; i++) {
                Link linksItem = linksList.get(i);
                Long cacheItemIndexlinks = cache.get(linksItem);
                if (cacheItemIndexlinks == null) {
                    cacheItemIndexlinks = LinkRealmProxy.insertOrUpdate(realm, linksItem, cache);
                }
                linksOsList.d(i, cacheItemIndexlinks.longValue());
            }
        } else {
            linksOsList.c();
            if (linksList != null) {
                for (Link linksItem : linksList) {
                    Long cacheItemIndexlinks = cache.get(linksItem);
                    if (cacheItemIndexlinks == null) {
                        cacheItemIndexlinks = LinkRealmProxy.insertOrUpdate(realm, linksItem, cache);
                    }
                    linksOsList.b(cacheItemIndexlinks.longValue());
                }
            }
        }

        // Both string lists always start with c() and then get one append per element: a() for
        // null, a(item) otherwise. A null list ends after c().
        OsList imagesOsList = new OsList(table.f(rowIndex), columnInfo.imagesIndex);
        imagesOsList.c();
        RealmList<String> imagesList = object.realmGet$images();
        if (imagesList != null) {
            for (String imagesItem : imagesList) {
                if (imagesItem == null) {
                    imagesOsList.a();
                } else {
                    imagesOsList.a(imagesItem);
                }
            }
        }

        OsList imagesUrlsOsList = new OsList(table.f(rowIndex), columnInfo.imagesUrlsIndex);
        imagesUrlsOsList.c();
        RealmList<String> imagesUrlsList = object.realmGet$imagesUrls();
        if (imagesUrlsList != null) {
            for (String imagesUrlsItem : imagesUrlsList) {
                if (imagesUrlsItem == null) {
                    imagesUrlsOsList.a();
                } else {
                    imagesUrlsOsList.a(imagesUrlsItem);
                }
            }
        }

        // The link gets the row index from the cache, or inserts the UserActivity first and uses
        // its new row index. A null value goes to nativeNullifyLink instead of nativeSetLink.
        UserActivity userActivitiesObj = object.realmGet$userActivities();
        if (userActivitiesObj != null) {
            Long cacheuserActivities = cache.get(userActivitiesObj);
            if (cacheuserActivities == null) {
                cacheuserActivities = UserActivityRealmProxy.insertOrUpdate(realm, userActivitiesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userActivitiesIndex, rowIndex, cacheuserActivities, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userActivitiesIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate that resolves the table, its native pointer and the column info
     * once for all objects. Results are returned only through cache, which maps each object to its
     * row index. Every element is cast to Referal, so any other RealmModel in the iterator throws
     * ClassCastException.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.a(Referal.class);
        long tableNativePtr = table.getNativePtr();
        ReferalColumnInfo columnInfo = (ReferalColumnInfo) realm.g().a(Referal.class);
        while (objects.hasNext()) {
            Referal object = (Referal) objects.next();
            // Objects already in the cache are skipped, whether an earlier element or a nested
            // insert put them there, so no object is written twice in one call.
            if (cache.containsKey(object)) {
                continue;
            }
            // A proxy from a Realm with the same path is recorded under its existing row index and
            // not written again.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).r().c() != null && ((RealmObjectProxy) object).r().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).r().d().d());
                continue;
            }
            // From here each object gets a new row and the same column-by-column writes as
            // insertOrUpdate, using the shared table pointer and column info.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String idValue = object.realmGet$_id();
            if (idValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
            Long expiresDateValue = object.realmGet$expiresDate();
            if (expiresDateValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.expiresDateIndex, rowIndex, expiresDateValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expiresDateIndex, rowIndex, false);
            }
            String statusValue = object.realmGet$status();
            if (statusValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, statusValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
            }
            String titleValue = object.realmGet$title();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, titleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            String rulesValue = object.realmGet$rules();
            if (rulesValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rulesIndex, rowIndex, rulesValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rulesIndex, rowIndex, false);
            }
            String labelBgColorValue = object.realmGet$labelBgColor();
            if (labelBgColorValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelBgColorIndex, rowIndex, labelBgColorValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.labelBgColorIndex, rowIndex, false);
            }
            Integer maxPointsValue = object.realmGet$maxPoints();
            if (maxPointsValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.maxPointsIndex, rowIndex, maxPointsValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.maxPointsIndex, rowIndex, false);
            }
            Integer userPointsValue = object.realmGet$userPoints();
            if (userPointsValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.userPointsIndex, rowIndex, userPointsValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userPointsIndex, rowIndex, false);
            }
            String backgroundValue = object.realmGet$background();
            if (backgroundValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backgroundIndex, rowIndex, backgroundValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.backgroundIndex, rowIndex, false);
            }
            String backgroundImageValue = object.realmGet$backgroundImage();
            if (backgroundImageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backgroundImageIndex, rowIndex, backgroundImageValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.backgroundImageIndex, rowIndex, false);
            }
            String logoValue = object.realmGet$logo();
            if (logoValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoIndex, rowIndex, logoValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logoIndex, rowIndex, false);
            }

            // Same gifts write as insertOrUpdate: in-place d(i, ...) when the element count equals
            // d(), otherwise c() and then b(...) per item.
            OsList giftsOsList = new OsList(table.f(rowIndex), columnInfo.giftsIndex);
            RealmList<Skin> giftsList = object.realmGet$gifts();
            if (giftsList != null && giftsList.size() == giftsOsList.d()) {
                int objectCount = giftsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Skin giftsItem = giftsList.get(i);
                    Long cacheItemIndexgifts = cache.get(giftsItem);
                    if (cacheItemIndexgifts == null) {
                        cacheItemIndexgifts = SkinRealmProxy.insertOrUpdate(realm, giftsItem, cache);
                    }
                    giftsOsList.d(i, cacheItemIndexgifts.longValue());
                }
            } else {
                giftsOsList.c();
                if (giftsList != null) {
                    for (Skin giftsItem : giftsList) {
                        Long cacheItemIndexgifts = cache.get(giftsItem);
                        if (cacheItemIndexgifts == null) {
                            cacheItemIndexgifts = SkinRealmProxy.insertOrUpdate(realm, giftsItem, cache);
                        }
                        giftsOsList.b(cacheItemIndexgifts.longValue());
                    }
                }
            }

            // Same links write as insertOrUpdate, with LinkRealmProxy.insertOrUpdate for row
            // indices missing from the cache.
            OsList linksOsList = new OsList(table.f(rowIndex), columnInfo.linksIndex);
            RealmList<Link> linksList = object.realmGet$links();
            if (linksList != null && linksList.size() == linksOsList.d()) {
                int objectCount = linksList.size();
                for (int i = 0; i < objectCount; i++) {
                    Link linksItem = linksList.get(i);
                    Long cacheItemIndexlinks = cache.get(linksItem);
                    if (cacheItemIndexlinks == null) {
                        cacheItemIndexlinks = LinkRealmProxy.insertOrUpdate(realm, linksItem, cache);
                    }
                    linksOsList.d(i, cacheItemIndexlinks.longValue());
                }
            } else {
                linksOsList.c();
                if (linksList != null) {
                    for (Link linksItem : linksList) {
                        Long cacheItemIndexlinks = cache.get(linksItem);
                        if (cacheItemIndexlinks == null) {
                            cacheItemIndexlinks = LinkRealmProxy.insertOrUpdate(realm, linksItem, cache);
                        }
                        linksOsList.b(cacheItemIndexlinks.longValue());
                    }
                }
            }

            // Same rewrite of the string lists as insertOrUpdate: c() first, then one append per
            // element, with a() used for null entries.
            OsList imagesOsList = new OsList(table.f(rowIndex), columnInfo.imagesIndex);
            imagesOsList.c();
            RealmList<String> imagesList = object.realmGet$images();
            if (imagesList != null) {
                for (String imagesItem : imagesList) {
                    if (imagesItem == null) {
                        imagesOsList.a();
                    } else {
                        imagesOsList.a(imagesItem);
                    }
                }
            }

            OsList imagesUrlsOsList = new OsList(table.f(rowIndex), columnInfo.imagesUrlsIndex);
            imagesUrlsOsList.c();
            RealmList<String> imagesUrlsList = object.realmGet$imagesUrls();
            if (imagesUrlsList != null) {
                for (String imagesUrlsItem : imagesUrlsList) {
                    if (imagesUrlsItem == null) {
                        imagesUrlsOsList.a();
                    } else {
                        imagesUrlsOsList.a(imagesUrlsItem);
                    }
                }
            }

            // Same link handling as insertOrUpdate: nativeSetLink with the cached or newly
            // inserted row index, or nativeNullifyLink for null.
            UserActivity userActivitiesObj = object.realmGet$userActivities();
            if (userActivitiesObj != null) {
                Long cacheuserActivities = cache.get(userActivitiesObj);
                if (cacheuserActivities == null) {
                    cacheuserActivities = UserActivityRealmProxy.insertOrUpdate(realm, userActivitiesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userActivitiesIndex, rowIndex, cacheuserActivities, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userActivitiesIndex, rowIndex);
            }
        }
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Referal = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("_id:");
        stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiresDate:");
        stringBuilder.append(realmGet$expiresDate() != null ? realmGet$expiresDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rules:");
        stringBuilder.append(realmGet$rules() != null ? realmGet$rules() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{labelBgColor:");
        stringBuilder.append(realmGet$labelBgColor() != null ? realmGet$labelBgColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxPoints:");
        stringBuilder.append(realmGet$maxPoints() != null ? realmGet$maxPoints() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userPoints:");
        stringBuilder.append(realmGet$userPoints() != null ? realmGet$userPoints() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{background:");
        stringBuilder.append(realmGet$background() != null ? realmGet$background() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundImage:");
        stringBuilder.append(realmGet$backgroundImage() != null ? realmGet$backgroundImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logo:");
        stringBuilder.append(realmGet$logo() != null ? realmGet$logo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gifts:");
        stringBuilder.append("RealmList<Skin>[").append(realmGet$gifts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{links:");
        stringBuilder.append("RealmList<Link>[").append(realmGet$links().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{images:");
        stringBuilder.append("RealmList<String>[").append(realmGet$images().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imagesUrls:");
        stringBuilder.append("RealmList<String>[").append(realmGet$imagesUrls().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userActivities:");
        stringBuilder.append(realmGet$userActivities() != null ? "UserActivity" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> r() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().a().d();
        long rowIndex = proxyState.d().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        ReferalRealmProxy aReferal = (ReferalRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aReferal.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().d();
        String otherTableName = aReferal.proxyState.d().a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().d() != aReferal.proxyState.d().d()) return false;

        return true;
    }

}
