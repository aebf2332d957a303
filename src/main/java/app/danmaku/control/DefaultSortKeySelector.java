/*
 * Default sort-key function for danmaku visibility: every non-null item gets the key 0L, so all
 * items rank equally, while a null argument gets Integer 0.
 */
package app.danmaku.control;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 默认的弹幕排序器
 *
 * @see DanmakuConfig.VisibilityConfig#sortKeySelector
 */
public final class DefaultSortKeySelector extends Lambda implements Function1 {

    public static final DefaultSortKeySelector INSTANCE = new DefaultSortKeySelector();

    public DefaultSortKeySelector() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return o != null ? (Object) Long.valueOf(0L) : Integer.valueOf(0);
    }
}
