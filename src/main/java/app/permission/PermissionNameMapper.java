/*
 * Maps a Permission to its name, used when the combined Permission joins names.
 */
package app.permission;

import io.reactivex.rxjava3.functions.Function;

public class PermissionNameMapper implements Function<Permission, String> {

    @Override public String apply(Permission permission) {
        return permission.name;
    }
}
