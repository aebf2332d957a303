/*
 * Describes two attribute sets as arrays of R$attr ids plus index constants into them, so element
 * ProductView_logoSrc, position 3, yields R$attr.logoSrc, 2130969252.
 */
package com.dn.picture;

public final class R$styleable {
    public static final int MaxHeightRecyclerView_maxHeight = 0;
    public static final int ProductView_desc = 0;
    public static final int ProductView_descSize = 1;
    public static final int ProductView_logoSize = 2;
    public static final int ProductView_logoSrc = 3;
    public static final int ProductView_tipShow = 4;
    public static final int ProductView_title = 5;
    public static final int ProductView_titleSize = 6;
    /**
     * MaxHeightRecyclerView_maxHeight and ProductView_desc both equal 0 because each indexes its
     * own array; reordering an array requires renumbering its index constants.
     */
    public static final int[] MaxHeightRecyclerView = {2130969301};
    public static final int[] ProductView = {2130968869, 2130968870, 2130969251, 2130969252, 2130969685, 2130969686, 2130969694};
}
