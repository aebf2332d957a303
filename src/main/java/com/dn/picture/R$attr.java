/*
 * Holds ids for eight custom attributes; R$styleable's ProductView and MaxHeightRecyclerView
 * arrays repeat these exact values, so any change here must be mirrored there.
 */
package com.dn.picture;

public final class R$attr {
    public static final int desc = 2130968869;
    public static final int descSize = 2130968870;
    public static final int logoSize = 2130969251;
    public static final int logoSrc = 2130969252;
    public static final int maxHeight = 2130969301;
    public static final int tipShow = 2130969685;
    public static final int title = 2130969686;
    public static final int titleSize = 2130969694;
}
