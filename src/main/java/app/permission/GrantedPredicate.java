/*
 * Tests a Permission by its granted flag; the combined Permission uses it to require that every
 * entry was granted.
 */
package app.permission;

import io.reactivex.rxjava3.functions.Predicate;

public class GrantedPredicate implements Predicate<Permission> {

    @Override public boolean test(Permission permission) {
        return permission.granted;
    }
}
