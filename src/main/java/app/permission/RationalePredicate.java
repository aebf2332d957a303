/*
 * Tests a Permission by its rationale flag, so the combined Permission sets rationale if any entry
 * has it.
 */
package app.permission;

import io.reactivex.rxjava3.functions.Predicate;

public class RationalePredicate implements Predicate<Permission> {

    @Override public boolean test(Permission permission) {
        return permission.shouldShowRationale;
    }
}
