/*
 * Backs a screen that shows one skin. It loads the skin through the repositories, keeps the
 * current skin, its like flag, like count and steam link as notified properties, and pushes
 * everything else to the view through RxJava subjects. Each load or action hands a repository
 * stream to the base class's subscribe together with one of the nested callback classes. Each
 * callback turns the Resource it receives into field updates and subject emissions. loadSkinByIds
 * stores the loaded skin and builds its sticker list, while loadSkin only publishes the loaded
 * data and, for app id 730, requests sticker floats. toggleLike and sendComment read the stored
 * skin, so they do nothing until a skin has been stored.
 */
package com.evvadex.skinswipe.ui.skinInfo;

import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.data.model.StickersFloat;
import com.evvadex.skinswipe.model.Comment;
import com.evvadex.skinswipe.model.EType;
import com.evvadex.skinswipe.model.LikeResult;
import com.evvadex.skinswipe.model.Result;
import com.evvadex.skinswipe.model.common.UserState;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.model.user.Profile;
import com.evvadex.skinswipe.model.user.User;
import com.evvadex.skinswipe.repository3.FriendsApi;
import com.evvadex.skinswipe.repository3.StickerRepository;
import com.evvadex.skinswipe.repository3.UserRepository;
import com.evvadex.skinswipe.util.RxResultKt;
import com.evvadex.skinswipe.viewmodel.base.BaseViewModel;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SkinDetailsViewModel extends BaseViewModel {
    private Skin skin;
    private final UserRepository skinRepo;
    private final FriendsApi interactionRepo;
    private final StickerRepository stickerRepo;

    /**
     * Like count shown for the skin; it is set from a loaded skin and moved by one after each
     * successful toggleLike response.
     */
    private int likes;

    /**
     * Whether the current user likes the skin, taken from the loaded skin or from the last like
     * response.
     */
    private boolean liked;

    private String steamLink;

    private final PublishSubject<Resource<Skin>> skinResultSubject;

    private final PublishSubject<List<Comment>> commentsSubject;

    private final PublishSubject<Skin> skinDetailsSubject;

    private final PublishSubject<Resource<Comment>> commentResultSubject;

    private final PublishSubject<Skin> skinSubject;

    private final PublishSubject<Unit> refreshSubject;

    private final PublishSubject<String> commentInputSubject;

    private final PublishSubject<Unit> commentSendSubject;

    private final PublishSubject<Unit> commentEmptySubject;

    private final PublishSubject<Skin> likedSkinSubject;

    private final PublishSubject<Skin> updatedSkinSubject;

    private final PublishSubject<String> steamIdSubject;

    private final PublishSubject<Boolean> isOwnSkinSubject;

    private final PublishSubject<Unit> likeClickSubject;

    private final PublishSubject<Unit> commentClickSubject;

    /**
     * A BehaviorSubject, unlike the others, so a view that subscribes after the sticker list was
     * built still receives the latest list; the publish subjects only deliver emissions made after
     * subscribing.
     */
    private final BehaviorSubject<List<StickerWrapper>> stickersSubject;

    private final PublishSubject<Resource<StickersFloat>> stickerFloatsSubject;
    private final PublishSubject<String> nameTagSubject;
    /**
     * Also carries deleteComment results, mapped to the deleted comment's id.
     */
    private final PublishSubject<Resource<String>> likeResultSubject;
    /**
     * Carries the outcome of likeSkin: the negated server flag on success, or the error.
     */
    private final PublishSubject<Resource<Boolean>> likeStateSubject;

    /**
     * The other skin of the pair the screen shows next to this one (the skin offered for it), if
     * the screen was given one.
     */
    private Skin pairedSkin;

    private final PublishSubject<Unit> backSubject = PublishSubject.create();

    private final PublishSubject<Skin> openSkinSubject = PublishSubject.create();

    /**
     * Maps a delete-comment Resource<Result> to a Resource<String>: Empty stays empty, Error keeps
     * its throwable, and any other result becomes a success holding the id captured at
     * construction.
     */
    static final class DeleteCommentCallback extends Lambda implements Function1 {
        private final String commentId;
        private final SkinDetailsViewModel viewModel;

        DeleteCommentCallback(SkinDetailsViewModel viewModel, String commentId) {
            // Arity one for the Kotlin Lambda base, matching Function1.
            super(1);
            this.viewModel = viewModel;
            this.commentId = commentId;
        }

        /**
         * Generic Function1 entry point: it casts the argument, runs the typed invoke and returns
         * Unit as Kotlin expects.
         */
        @Override
        public Object invoke(Object p1) {
            invoke((Resource) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(Resource<Result> it) {
            Resource value;
            if (it instanceof Resource.Empty) {
                value = Resource.Companion.empty();
            } else if (it instanceof Resource.Error) {
                value = Resource.Companion.error(((Resource.Error) it).getError());
            } else {
                // On success the deleted comment's id is passed on
                value = Resource.Companion.success(this.commentId);
            }
            // Deletion outcomes share the like-result subject, so its observers receive these ids.
            this.viewModel.getLikeResultSubject().onNext(value);
        }
    }

    /**
     * Applies a like-toggle response. Only a Success with a non-null like flag changes state;
     * Empty, Error and a null flag leave liked and likes untouched.
     */
    static final class LikeCallback extends Lambda implements Function1 {
        private final SkinDetailsViewModel viewModel;

        LikeCallback(SkinDetailsViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public Object invoke(Object p1) {
            invoke((Resource) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(Resource<LikeResult> result) {
            if (!(result instanceof Resource.Empty) && !(result instanceof Resource.Error) && (result instanceof Resource.Success)) {
                Boolean like = ((LikeResult) ((Resource.Success) result).getData()).getLike();
                if (like != null) {
                    boolean like2 = like;
                    this.viewModel.setLiked(like2);
                    // The count moves relative to its current value rather than being reloaded:
                    // with likes at 5, a response of true gives 6 and false gives 4.
                    if (like2) {
                        SkinDetailsViewModel skinDetailsViewModel = this.viewModel;
                        skinDetailsViewModel.setLikes(skinDetailsViewModel.getLikes() + 1);
                        return;
                    }
                    SkinDetailsViewModel skinDetailsViewModel2 = this.viewModel;
                    skinDetailsViewModel2.setLikes(skinDetailsViewModel2.getLikes() - 1);
                }
            }
        }
    }

    /**
     * Handles the boolean from setSkinTradable and publishes its negation as a success, so true
     * arrives as success(false).
     */
    static final class LikeSuccessCallback extends Lambda implements Function1 {
        private final SkinDetailsViewModel viewModel;

        LikeSuccessCallback(SkinDetailsViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public Object invoke(Object p1) {
            invoke(((Boolean) p1).booleanValue());
            return Unit.INSTANCE;
        }

        public final void invoke(boolean it) {
            this.viewModel.getLikeStateSubject().onNext(Resource.Companion.success(Boolean.valueOf(!it)));
        }
    }

    /**
     * Error path of likeSkin: the throwable is wrapped in an error Resource on the same like-state
     * subject, so observers see both outcomes in one stream.
     */
    static final class LikeErrorCallback extends Lambda implements Function1 {
        private final SkinDetailsViewModel viewModel;

        LikeErrorCallback(SkinDetailsViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public Object invoke(Object p1) {
            invoke((Throwable) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(Throwable it) {
            this.viewModel.getLikeStateSubject().onNext(Resource.Companion.error(it));
        }
    }

    /**
     * Forwards the add-comment Resource unchanged, including Empty and Error, to the
     * comment-result subject.
     */
    static final class CommentCallback extends Lambda implements Function1 {
        private final SkinDetailsViewModel viewModel;

        CommentCallback(SkinDetailsViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public Object invoke(Object p1) {
            invoke((Resource) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(Resource<Comment> result) {
            this.viewModel.getCommentResultSubject().onNext(result);
        }
    }

    /**
     * Handles loadSkinByIds results. Every Resource is first forwarded to the skin-result subject.
     * Only a Success then updates the stored skin, the notified like and link properties,
     * comments, name tag, ownership and stickers.
     */
    static final class SkinByIdsCallback extends Lambda implements Function1 {
        private final SkinDetailsViewModel viewModel;

        SkinByIdsCallback(SkinDetailsViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public Object invoke(Object p1) {
            invoke((Resource) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(Resource<Skin> result) {
            this.viewModel.getSkinResultSubject().onNext(result);
            if (!(result instanceof Resource.Empty) && !(result instanceof Resource.Error) && (result instanceof Resource.Success)) {
                Skin it = (Skin) ((Resource.Success) result).getData();
                this.viewModel.getSkinDetailsSubject().onNext(it);
                // Unlike SkinCallback, this stores the skin, which toggleLike, sendComment,
                // isOwnSkin and reloadStickerFloats read later.
                this.viewModel.setSkin(it);
                this.viewModel.setLiked(it.getDidILikeThis());
                this.viewModel.setLikes(it.getLikes());
                this.viewModel.setSteamLink(it.getSteamLink());
                List<Comment> comments = it.getComments();
                if (comments != null) {
                    this.viewModel.getCommentsSubject().onNext(comments);
                }
                String nameTag = it.getNameTag();
                if (nameTag != null) {
                    this.viewModel.getNameTagSubject().onNext(nameTag);
                }
                // Ownership is published only when a profile, its user and that user's steam id
                // all exist; otherwise neither the ownership subject nor the steam-id subject
                // emits.
                Profile prof = Profile.Companion.get();
                if (prof != null) {
                    User user = prof.getUser();
                    if (user != null) {
                        String steamId = user.getSteamId();
                        if (steamId != null) {
                            boolean isOwnSkin = Intrinsics.areEqual(it.getUserSteamId(), steamId);
                            this.viewModel.getIsOwnSkinSubject().onNext(Boolean.valueOf(isOwnSkin));
                            // The viewer's own steam id is emitted only when the skin belongs to
                            // someone else.
                            if (!isOwnSkin) {
                                this.viewModel.getSteamIdSubject().onNext(steamId);
                            }
                        }
                    }
                }
                // Reads back the skin stored above, so stickers are built from the same data;
                // buildStickerList emits only when its own conditions hold.
                Skin currentSkin = this.viewModel.getSkin();
                if (currentSkin != null) {
                    SkinDetailsViewModel.applyStickers(this.viewModel, currentSkin);
                }
                // Emitted after the sticker list has been pushed.
                this.viewModel.getSkinSubject().onNext(it);
            }
        }
    }

    /**
     * Handles loadSkin results, and drops Empty and Error without any emission. A Success
     * publishes the same details as SkinByIdsCallback but neither stores the skin nor builds
     * stickers. For app id 730 it then requests sticker floats for the loaded skin.
     */
    static final class SkinCallback extends Lambda implements Function1 {
        private final SkinDetailsViewModel viewModel;

        SkinCallback(SkinDetailsViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public Object invoke(Object p1) {
            invoke((Resource) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(Resource<Skin> result) {
            if (!(result instanceof Resource.Empty) && !(result instanceof Resource.Error) && (result instanceof Resource.Success)) {
                Skin it = (Skin) ((Resource.Success) result).getData();
                this.viewModel.getSkinDetailsSubject().onNext(it);
                this.viewModel.setLiked(it.getDidILikeThis());
                this.viewModel.setLikes(it.getLikes());
                this.viewModel.setSteamLink(it.getSteamLink());
                List<Comment> comments = it.getComments();
                if (comments != null) {
                    this.viewModel.getCommentsSubject().onNext(comments);
                }
                String nameTag = it.getNameTag();
                if (nameTag != null) {
                    this.viewModel.getNameTagSubject().onNext(nameTag);
                }
                Profile prof = Profile.Companion.get();
                if (prof != null) {
                    User user = prof.getUser();
                    if (user != null) {
                        String steamId = user.getSteamId();
                        if (steamId != null) {
                            boolean isOwnSkin = Intrinsics.areEqual(it.getUserSteamId(), steamId);
                            this.viewModel.getIsOwnSkinSubject().onNext(Boolean.valueOf(isOwnSkin));
                            if (!isOwnSkin) {
                                this.viewModel.getSteamIdSubject().onNext(steamId);
                            }
                        }
                    }
                }
                this.viewModel.getSkinSubject().onNext(it);
                Integer appid = it.getAppid();
                if (appid != null && appid.intValue() == 730) {
                    SkinDetailsViewModel.applyStickerFloats(this.viewModel, it);
                }
            }
        }
    }

    /**
     * Passes every sticker-float Resource, including Empty and Error, to its subject.
     */
    static final class StickerFloatsCallback extends Lambda implements Function1 {
        private final SkinDetailsViewModel viewModel;

        StickerFloatsCallback(SkinDetailsViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public Object invoke(Object p1) {
            invoke((Resource) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(Resource<StickersFloat> it) {
            this.viewModel.getStickerFloatsSubject().onNext(it);
        }
    }

    /**
     * Creates this instance's own repository objects and subjects; the back and open-skin subjects
     * are created at their declarations instead.
     */
    public SkinDetailsViewModel() {
        this.interactionRepo = new FriendsApi();
        this.skinRepo = new UserRepository();
        this.stickerRepo = new StickerRepository();
        this.commentsSubject = PublishSubject.create();
        this.commentResultSubject = PublishSubject.create();
        this.skinResultSubject = PublishSubject.create();
        this.steamIdSubject = PublishSubject.create();
        this.isOwnSkinSubject = PublishSubject.create();
        this.likeResultSubject = PublishSubject.create();
        this.nameTagSubject = PublishSubject.create();
        this.stickersSubject = BehaviorSubject.create();
        this.stickerFloatsSubject = PublishSubject.create();
        this.likeStateSubject = PublishSubject.create();
        this.skinSubject = PublishSubject.create();
        this.refreshSubject = PublishSubject.create();
        this.commentInputSubject = PublishSubject.create();
        this.commentSendSubject = PublishSubject.create();
        this.commentEmptySubject = PublishSubject.create();
        this.likedSkinSubject = PublishSubject.create();
        this.updatedSkinSubject = PublishSubject.create();
        this.skinDetailsSubject = PublishSubject.create();
        this.likeClickSubject = PublishSubject.create();
        this.commentClickSubject = PublishSubject.create();
    }

    public final PublishSubject<List<Comment>> getCommentsSubject() {
        return this.commentsSubject;
    }

    public final PublishSubject<Skin> getSkinDetailsSubject() {
        return this.skinDetailsSubject;
    }

    public final PublishSubject<Resource<Skin>> getSkinResultSubject() {
        return this.skinResultSubject;
    }

    public final boolean isLiked() {
        return this.liked;
    }

    /**
     * Stores the flag and notifies listeners with property id 26; LikeCallback and both skin
     * callbacks go through this setter.
     */
    public final void setLiked(boolean value) {
        this.liked = value;
        notifyPropertyChanged(26);
    }

    public final int getLikes() {
        return this.likes;
    }

    /**
     * Accepts any int and notifies property id 22; LikeCallback adds or subtracts one per
     * response.
     */
    public final void setLikes(int value) {
        this.likes = value;
        notifyPropertyChanged(22);
    }

    public final PublishSubject<Unit> getCommentEmptySubject() {
        return this.commentEmptySubject;
    }

    public final PublishSubject<String> getSteamIdSubject() {
        return this.steamIdSubject;
    }

    public final PublishSubject<String> getNameTagSubject() {
        return this.nameTagSubject;
    }

    public final PublishSubject<Resource<Comment>> getCommentResultSubject() {
        return this.commentResultSubject;
    }

    public final PublishSubject<Unit> getRefreshSubject() {
        return this.refreshSubject;
    }

    public final PublishSubject<Skin> getUpdatedSkinSubject() {
        return this.updatedSkinSubject;
    }

    public final PublishSubject<Resource<String>> getLikeResultSubject() {
        return this.likeResultSubject;
    }

    public final Skin getSkin() {
        return this.skin;
    }

    /**
     * Setting the skin notifies property id 61; SkinByIdsCallback and refreshSkin call this.
     */
    public final void setSkin(Skin value) {
        this.skin = value;
        notifyPropertyChanged(61);
    }

    public final Skin getPairedSkin() {
        return this.pairedSkin;
    }

    /** Read when the paired skin is clicked, so it needs no change notification. */
    public final void setPairedSkin(Skin value) {
        this.pairedSkin = value;
    }

    /** Emits when the user leaves the screen with one of its back buttons. */
    public final PublishSubject<Unit> getBackSubject() {
        return this.backSubject;
    }

    /** Emits each skin the user asks to open; a missing skin is not emitted. */
    public final PublishSubject<Skin> getOpenSkinSubject() {
        return this.openSkinSubject;
    }

    public final void onBackClick() {
        RxResultKt.onNext(this.backSubject);
    }

    public final void openSkin(Skin skin) {
        if (skin != null) {
            this.openSkinSubject.onNext(skin);
        }
    }

    public final String getSteamLink() {
        return this.steamLink;
    }

    public final void setSteamLink(String value) {
        this.steamLink = value;
        notifyPropertyChanged(28);
    }

    public final PublishSubject<Resource<StickersFloat>> getStickerFloatsSubject() {
        return this.stickerFloatsSubject;
    }

    public final BehaviorSubject<List<StickerWrapper>> getStickersSubject() {
        return this.stickersSubject;
    }

    /**
     * Static bridge that lets SkinByIdsCallback reach the private buildStickerList.
     */
    public static final void applyStickers(SkinDetailsViewModel viewModel, Skin skin) {
        viewModel.buildStickerList(skin);
    }

    /**
     * Builds sticker wrappers only for app id 730, and only when the picture and name lists are
     * both non-empty and the same size. Names and pictures are paired by index, with no float yet:
     * names [A, B] and pictures [a, b] give [(A, a), (B, b)]. In any other case nothing is emitted
     * and the stickers subject keeps its previous list.
     */
    private final void buildStickerList(final Skin skin) {
        List<String> stickerPics = skin.getStickerPics();
        List<String> stickerNames = skin.getStickerNames();
        Integer appid = skin.getAppid();
        if (appid != null && appid.intValue() == 730) {
            if (!(stickerPics == null || stickerPics.isEmpty())) {
                if (!(stickerNames == null || stickerNames.isEmpty()) && stickerPics.size() == stickerNames.size()) {
                    List<StickerWrapper> stickers = new ArrayList<>();
                    int size = stickerNames.size();
                    for (int i = 0; i < size; i++) {
                        stickers.add(new StickerWrapper(stickerNames.get(i), stickerPics.get(i), null));
                    }
                    this.stickersSubject.onNext(stickers);
                }
            }
        }
    }

    public final PublishSubject<Boolean> getIsOwnSkinSubject() {
        return this.isOwnSkinSubject;
    }

    /**
     * Returns the signed-in profile's steam id, or null when there is no profile or user; it does
     * not look at the skin.
     */
    public final String getOwnerSteamId() {
        Profile profile = Profile.Companion.get();
        User user = profile != null ? profile.getUser() : null;
        if (user != null) {
            return user.getSteamId();
        }
        return null;
    }

    /**
     * True only when the stored skin reports a steam id and its user steam id equals the profile
     * user's. Intrinsics.areEqual treats two nulls as equal, so a skin with a null user steam id
     * also matches when the profile has no user or that user has no steam id.
     */
    public final boolean isOwnSkin() {
        boolean ownSkin = false;
        boolean isHaveSteamId = false;
        Skin it = this.skin;
        if (it != null) {
            isHaveSteamId = it.isHaveSteamId();
        }
        if (isHaveSteamId) {
            Skin skin2 = this.skin;
            String steamId = skin2 != null ? skin2.getUserSteamId() : null;
            Profile profile = Profile.Companion.get();
            User user = profile != null ? profile.getUser() : null;
            ownSkin = Intrinsics.areEqual(steamId, user != null ? user.getSteamId() : null);
        }
        return ownSkin;
    }

    public final boolean isSubscribed() {
        return UserState.Companion.sub();
    }

    /**
     * Static bridge that lets SkinCallback reach the private loadStickerFloats.
     */
    public static final void applyStickerFloats(SkinDetailsViewModel viewModel, Skin skin) {
        viewModel.loadStickerFloats(skin);
    }

    /**
     * Requests sticker floats only when the skin exists and its user steam id, action and asset id
     * are all non-null and non-empty; otherwise it returns without a request or an emission. The
     * result reaches the sticker-floats subject through StickerFloatsCallback.
     */
    private final void loadStickerFloats(Skin skin) {
        if (skin != null) {
            String userSteamId = skin.getUserSteamId();
            String assetId = skin.getAssetid();
            String action = skin.getAction();
            CharSequence charSequence = userSteamId;
            if (!((charSequence == null || charSequence.length() == 0 ? 1 : 0) != 0)) {
                charSequence = action;
                if (!((charSequence == null || charSequence.length() == 0 ? 1 : 0) != 0)) {
                    charSequence = assetId;
                    if (!((charSequence == null || charSequence.length() == 0 ? 1 : 0) != 0)) {
                        Function1 function1 = new StickerFloatsCallback(this);
                        // The repository takes steam id, asset id and action in that order, which
                        // differs from the order checked above.
                        subscribe(this.stickerRepo.getStickerFloats(userSteamId, assetId, action), function1);
                    }
                }
            }
        }
    }

    public final PublishSubject<Unit> getLikeClickSubject() {
        return this.likeClickSubject;
    }

    public final PublishSubject<Skin> getSkinSubject() {
        return this.skinSubject;
    }

    public final PublishSubject<String> getCommentInputSubject() {
        return this.commentInputSubject;
    }

    public final PublishSubject<Resource<Boolean>> getLikeStateSubject() {
        return this.likeStateSubject;
    }

    public final PublishSubject<Skin> getLikedSkinSubject() {
        return this.likedSkinSubject;
    }

    public final PublishSubject<Unit> getCommentClickSubject() {
        return this.commentClickSubject;
    }

    public final PublishSubject<Unit> getCommentSendSubject() {
        return this.commentSendSubject;
    }

    /**
     * Needs a stored skin with an asset id; without one the call does nothing. The like count
     * changes only when the response arrives.
     */
    public final void toggleLike() {
        Skin it = this.skin;
        if (it != null) {
            String assetId = it.getAssetid();
            if (assetId != null) {
                LikeCallback likeCallback = new LikeCallback(this);

                subscribe(this.interactionRepo.like(EType.SKIN, assetId), likeCallback);
            }
        }
    }

    public final void emitUpdatedSkin(Skin updatedSkin) {
        // RxJava 2 subjects reject null values, so null skins are dropped here rather than
        // emitted.
        if (updatedSkin != null) {
            this.updatedSkinSubject.onNext(updatedSkin);
        }
    }

    public final void emitRefresh() {
        RxResultKt.onNext(this.refreshSubject);
    }

    public final void emitCommentText(String text) {
        if (text != null) {
            this.commentInputSubject.onNext(text);
        }
    }

    /**
     * Expects a non-null skin, because its like flag and count are read directly. It replaces the
     * stored skin and rebuilds stickers from it, but leaves comments, the link and sticker floats
     * as they were.
     */
    public final void refreshSkin(Skin updatedSkin) {
        setSkin(updatedSkin);
        setLiked(updatedSkin.getDidILikeThis());
        setLikes(updatedSkin.getLikes());
        Skin it = this.skin;
        if (it != null) {
            buildStickerList(it);
        }
    }

    /**
     * Uses the stored skin; when none is stored, loadStickerFloats returns without a request.
     */
    public final void reloadStickerFloats() {
        loadStickerFloats(this.skin);
    }

    public final void emitLikeClick() {
        RxResultKt.onNext(this.likeClickSubject);
    }

    public final void onCommentClicked() {
        RxResultKt.onNext(this.commentClickSubject);
    }

    public final void emitLikedSkin(Skin likedSkin) {
        if (likedSkin != null) {
            this.likedSkinSubject.onNext(likedSkin);
        }
    }

    /**
     * Requires the skin's user steam id and asset id to be non-null and isHaveSteamId to be true;
     * otherwise no request is made. The result goes to SkinCallback, which does not replace the
     * stored skin.
     */
    public final void loadSkin(Skin skin) {
        String userSteamId = skin.getUserSteamId();
        String assetId = skin.getAssetid();
        if (!(userSteamId == null || assetId == null) && skin.isHaveSteamId()) {
            Function1 function1 = new SkinCallback(this);

            subscribe(this.skinRepo.getSkin2(userSteamId, assetId), function1);
        }
    }

    /**
     * Uses the same repository call as loadSkin, but routes the result through SkinByIdsCallback,
     * which also stores the skin and builds stickers.
     */
    public final void loadSkinByIds(String steamId, String assetId) {
        if (!(steamId == null || assetId == null)) {
            Function1 function1 = new SkinByIdsCallback(this);
            subscribe(this.skinRepo.getSkin2(steamId, assetId), function1);
        }
    }

    /**
     * The send event is emitted first on every call, before validation. Null or empty text emits
     * the empty-comment event instead of a request. Non-empty text with no stored skin or asset id
     * ends without any further emission.
     */
    public final void sendComment(String text) {
        RxResultKt.onNext(this.commentSendSubject);
        boolean commentNotEmpty = true;
        CharSequence charSequence = text;
        if (charSequence == null || charSequence.length() == 0) {
            commentNotEmpty = false;
        }
        if (commentNotEmpty) {
            Skin it = this.skin;
            if (it != null) {
                String assetId = it.getAssetid();
                if (assetId != null) {
                    Function1 function1 = new CommentCallback(this);

                    subscribe(this.interactionRepo.addComment(EType.SKIN, assetId, text), function1);
                    return;
                }
            }
            return;
        }
        RxResultKt.onNext(this.commentEmptySubject);
    }

    /**
     * Calls setSkinTradable with the asset id and the subscription flag; a null asset id makes no
     * request. Success and error both arrive on the like-state subject.
     */
    public final void likeSkin(boolean isSubscribed, String assetId) {
        if (assetId != null) {
            Function1 function1 = new LikeSuccessCallback(this);
            Function1 function12 = new LikeErrorCallback(this);
            subscribe(this.skinRepo.setSkinTradable(assetId, isSubscribed), function1, function12);
        }
    }

    /**
     * commentId is passed to the repository without a null check, and DeleteCommentCallback
     * returns the same id on success.
     */
    public final void deleteComment(String commentId) {
        Function1 function1 = new DeleteCommentCallback(this, commentId);
        subscribe(this.interactionRepo.deleteComment(commentId), function1);
    }
}
