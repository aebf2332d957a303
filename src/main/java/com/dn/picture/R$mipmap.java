/*
 * Holds the single mipmap id here, ic_launch, with value 2131689477.
 */
package com.dn.picture;

public final class R$mipmap {
    public static final int ic_launch = 2131689477;
}
