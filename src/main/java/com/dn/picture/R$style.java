/*
 * Holds integer ids for six style resources, listed by name with values rising from 2131951859 to
 * 2131951946.
 */
package com.dn.picture;

public final class R$style {
    public static final int BebasNeue_Regular = 2131951859;
    public static final int CircleStyle = 2131951865;
    public static final int InterestTestDialog = 2131951917;
    public static final int MeBgStyle = 2131951929;
    public static final int RoundedStyle_6 = 2131951945;
    public static final int RoundedStyle_8 = 2131951946;
}
