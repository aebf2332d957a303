/*
 * Turns a trigger stream into one combined Permission per request round. Results for all requested
 * names are gathered into a list sized to the number of names and merged through the list
 * constructor of Permission.
 */
package app.permission;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public class RequestEachTransformer implements ObservableTransformer<Object, Permission> {
    public final RxPermissions rxPermissions;

    public final String[] permissions;

    public RequestEachTransformer(RxPermissions rxPermissions, String[] permissions) {
        this.rxPermissions = rxPermissions;
        this.permissions = permissions;
    }

    @Override public ObservableSource<Permission> apply(Observable<Object> o) {
        // The request observable gives one result per name in each round, so two names produce
        // lists of two.
        return RxPermissions.createRequestObservable(rxPermissions, o, permissions)
                .buffer(permissions.length)
                .flatMap(new Function<List<Permission>, ObservableSource<Permission>>() {
                    @Override
                    public ObservableSource<Permission> apply(List<Permission> permissions) throws Throwable {
                        // An empty list emits nothing, so no combined Permission is built from
                        // zero entries.
                        if (permissions.isEmpty()) {
                            return Observable.empty();
                        }
                        return Observable.just(new Permission(permissions));
                    }
                });
    }
}
