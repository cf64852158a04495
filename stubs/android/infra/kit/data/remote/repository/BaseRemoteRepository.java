// Stand-in for infra.kit.data.remote.repository.BaseRemoteRepository, from the app maker's in-house
// "infra.kit" library, which no registry serves: the base of repositories that call one Retrofit API
// interface. The app hands it its Retrofit once (init); getService() creates the API from it.
package infra.kit.data.remote.repository;

import retrofit2.Retrofit;

public abstract class BaseRemoteRepository<T> {
    private static Retrofit retrofit;

    private final Class<T> serviceClass;
    private T service;

    public BaseRemoteRepository(Class<T> serviceClass) {
        this.serviceClass = serviceClass;
    }

    /** The Retrofit (base URL, converters, client) that every repository's API is created from. */
    public static synchronized void init(Retrofit appRetrofit) {
        retrofit = appRetrofit;
    }

    public final synchronized T getService() {
        if (service == null) {
            Retrofit current;
            synchronized (BaseRemoteRepository.class) {
                current = retrofit;
            }
            if (current == null) {
                throw new IllegalStateException("BaseRemoteRepository.init(Retrofit) has not been called");
            }
            service = current.create(serviceClass);
        }
        return service;
    }
}
