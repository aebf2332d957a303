/*
 * Turns a trigger stream into one Boolean per request round. It builds the request observable from
 * RxPermissions and gathers the per-permission results into lists sized to the number of requested
 * names. Each list then reduces to true only if every entry was granted.
 */
package app.permission;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public class EnsureAllTransformer implements ObservableTransformer<Object, Boolean> {
    public final RxPermissions rxPermissions;

    public final String[] permissions;

    public EnsureAllTransformer(RxPermissions rxPermissions, String[] permissions) {
        this.rxPermissions = rxPermissions;
        this.permissions = permissions;
    }

    @Override public ObservableSource<Boolean> apply(Observable<Object> o) {
        // The buffer size equals the number of names because the request observable yields one
        // Permission per name in each round; with three names, three results make one list.
        return RxPermissions.createRequestObservable(rxPermissions, o, permissions)
                .buffer(permissions.length)
                .flatMap(new Function<List<Permission>, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(List<Permission> permissions) throws Throwable {
                        // A list with no entries emits nothing rather than true.
                        if (permissions.isEmpty()) {
                            return Observable.empty();
                        }
                        for (Permission p : permissions) {
                            // The first denied entry short-circuits to false, so granted, denied,
                            // granted emits false.
                            if (!p.granted) {
                                return Observable.just(false);
                            }
                        }
                        return Observable.just(true);
                    }
                });
    }
}
