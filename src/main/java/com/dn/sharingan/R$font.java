/*
 * Maps the single font resource name to its ID, type byte 0x09.
 */
package com.dn.sharingan;

public final class R$font {
    public static final int roboto_medium_numbers=0x7f090000;
}
