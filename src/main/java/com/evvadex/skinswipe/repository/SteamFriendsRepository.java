/*
 * Keeps the user's Steam friends in step between a WebView page and the backend, and reads them
 * back page by page. syncFriends chains the trade web controller into API uploads: the controller
 * reads friend lists from the given page using the given script. getFriends queries the stored
 * friends through the same API service.
 */
package com.evvadex.skinswipe.repository;

import android.webkit.WebView;

import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.steamweb.TradeWebController;
import com.evvadex.skinswipe.data.model.SteamFriend;
import com.evvadex.skinswipe.data.remote.requestparam.PutSteamFriendsRequest;
import com.evvadex.skinswipe.data.remote.response.BaseObjectResponse;
import com.evvadex.skinswipe.data.remote.response.EmptyObjectResponse;
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable;
import com.evvadex.skinswipe.repository2.FriendsRepository;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import java.util.List;

public final class SteamFriendsRepository implements FriendsRepository {
    private final TradeWebController webviewManager;
    private final SkinSwipeApi apiService;

    public SteamFriendsRepository(SkinSwipeApi apiService, TradeWebController webviewManager) {
        this.apiService = apiService;
        this.webviewManager = webviewManager;
    }

    @Override
    public Completable syncFriends(WebView webView, String url, String script) {
        // observeOn moves everything downstream, including the upload call made inside the mapper,
        // onto the IO scheduler instead of the thread the web controller emits on. Each emitted
        // friend list is wrapped in one PutSteamFriendsRequest and sent as is.
        Completable result = this.webviewManager.watchFriendsPage(webView, url, script).observeOn(io.reactivex.schedulers.Schedulers.io()).flatMap(new Function() {
            @Override
            public Object apply(Object o) {
                // The cast selects the List overload below, so the raw Function interface
                // delegates to the typed implementation.
                return apply((List) o);
            }

            public final io.reactivex.Single apply(List it) {
                return SteamFriendsRepository.getApiService(SteamFriendsRepository.this).addSteamFriends(new PutSteamFriendsRequest(it));
            }
        }).flatMapCompletable(SteamFriendsRepository.CompletableFromEmptyResponse.INSTANCE);
        return result;
    }

    @Override
    public io.reactivex.Single<List<SteamFriend>> getFriends(int page, int pageSize) {
        // page and pageSize are forwarded to the API unchanged. SteamFriendsExtractor then unwraps
        // the list, or fails with the response's code and message.
        io.reactivex.Single result = this.apiService.getSteamFriends(page, pageSize).map(SteamFriendsRepository.SteamFriendsExtractor.INSTANCE);
        return result;
    }

    /**
     * Static accessor that the anonymous mapper in syncFriends uses to reach the private API
     * field.
     */
    public static final SkinSwipeApi getApiService(SteamFriendsRepository repository) {
        return repository.apiService;
    }

    // Throws the given throwable without requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final class SteamFriendsExtractor<T, R> implements Function {
        public static final SteamFriendsExtractor INSTANCE = new SteamFriendsExtractor();

        @Override
        public Object apply(Object o) {
            return extractFriends((BaseObjectResponse) o);
        }

        public final List<SteamFriend> extractFriends(BaseObjectResponse<List<SteamFriend>> it) {
            if (!it.isSuccess()) {
                throw throwUnchecked(new ErrorNetworkThrowable(it.getCode(), it.getMessage()));
            } else {
                return it.getResult();
            }
        }
    }

    static final class CompletableFromEmptyResponse<T, R> implements Function<EmptyObjectResponse, CompletableSource> {
        public static final CompletableFromEmptyResponse INSTANCE = new CompletableFromEmptyResponse();

        @Override
        public final Completable apply(EmptyObjectResponse it) {
            // Turning the upload response into the Completable result is left entirely to
            // EmptyObjectResponse.convertToCompletable.
            return it.convertToCompletable();
        }
    }
}
