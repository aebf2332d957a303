/*
 * Holds one permission result (name, granted flag and rationale flag) and can merge a list of
 * results into one combined value. Equality, hashing and the string form use all three fields.
 */
package app.permission;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiConsumer;

import java.util.List;

public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRationale;

    public Permission(String name, boolean granted, boolean shouldShowRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }

    /**
     * Combines several results: names are joined with ", " in list order, granted holds only if
     * every entry is granted, and rationale holds if any entry asks for it. For example, CAMERA
     * granted and MIC denied with rationale give "CAMERA, MIC", false, true.
     */
    public Permission(List<Permission> permissions) {
        name = Observable.fromIterable(permissions) .map(new PermissionNameMapper()).collectInto(new StringBuilder(), new BiConsumer<StringBuilder, String>() {
            @Override
            public void accept(StringBuilder stringBuilder, String name) throws Throwable {
                // The first name goes in bare so the separator appears only between names.
                if (stringBuilder.length() == 0) {
                    stringBuilder.append(name);
                } else {
                    stringBuilder.append(", ").append(name);
                }
            }
        }).blockingGet().toString();
        // all gives true for an empty list and any gives false, so no entries yield granted true
        // and rationale false.
        granted = Observable.fromIterable(permissions) .all(new GrantedPredicate()).blockingGet();
        shouldShowRationale = Observable.fromIterable(permissions).any(new RationalePredicate()).blockingGet();
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Permission that = (Permission) o;

        if (granted != that.granted) return false;
        if (shouldShowRationale != that.shouldShowRationale) return false;
        return name.equals(that.name);
    }

    @Override public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRationale ? 1 : 0);
        return result;
    }

    @Override public String toString() {
        final StringBuilder sb = new StringBuilder("Permission{");
        sb.append("name='").append(name).append('\'');
        sb.append(", granted=").append(granted);
        sb.append(", shouldShowRequestPermissionRationale=").append(shouldShowRationale);
        sb.append('}');
        return sb.toString();
    }
}
