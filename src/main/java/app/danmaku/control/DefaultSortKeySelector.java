package app.danmaku.control;

import k.w.b.l_2;
import k.w.c.t;

/**
 * 默认的弹幕排序器
 *
 * @see DanmakuConfig.VisibilityConfig#sortKeySelector
 */
public final class DefaultSortKeySelector extends t implements l_2 {

    public static final DefaultSortKeySelector INSTANCE = new DefaultSortKeySelector();

    public DefaultSortKeySelector() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Every non-null item gets key 0L, so all items compare equal. Null yields Integer 0.
        return o != null ? (Object) Long.valueOf(0L) : Integer.valueOf(0);
    }
}
