/*
 * Groups the danmaku settings into eight public sub-configs, each built with this object as its
 * ListenerHub, so change listeners registered here cover all of them. Settings are plain public
 * fields: assigning one runs no code, so whoever changes a value must call notifyListeners with
 * the matching change type for listeners such as the controller to react. The visibility group
 * drives view alpha and effect clearing in the controller. The retain group drives the single-item
 * track layer: lane count, lane height, spacing, and stay and roll times.
 */
package app.danmaku.control;

import android.graphics.Color;
import android.graphics.Typeface;

import app.data.DanmakuData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 弹幕配置
 */
public final class DanmakuConfig extends ListenerHub {

    public final GeneralConfig general = new GeneralConfig(this);
    public final VisibilityConfig visibility = new VisibilityConfig(this);
    public final TextConfig text = new TextConfig(this);
    public final StrokeConfig stroke = new StrokeConfig(this);
    public final ScrollConfig scroll = new ScrollConfig(this);
    public final RetainConfig retain = new RetainConfig(this);
    public final CacheConfig cache = new CacheConfig(this);
    public final MiscConfig misc = new MiscConfig(this);

    public final static class GeneralConfig {
        public GeneralConfig(ListenerHub config) {
            Intrinsics.checkNotNullParameter(config, "config");
        }
    }

    /**
     * 可见性配置
     */
    public final static class VisibilityConfig {
        /**
         * Opacity on a 0–255 scale: on change type 1100 the controller sets the view alpha to
         * alpha / 255, so the default 255 gives 1.0.
         */
        public int alpha;
        public int maxCount;
        /**
         * Defaults to DefaultSortKeySelector, which gives every non-null item the same key 0L.
         */
        public Function1<? super DanmakuData, ? extends Comparable<?>> sortKeySelector;
        /**
         * When this is false and change type 1103 is sent, the controller clears effects of type
         * 1002.
         */
        public boolean showShadow;
        /**
         * When this is false and change type 1104 is sent, the controller clears effects of type
         * 1003.
         */
        public boolean allowOverlap;
        public boolean showBorder;

        public VisibilityConfig(ListenerHub config) {
            Intrinsics.checkNotNullParameter(config, "config");
            alpha = 255;
            maxCount = 100;
            sortKeySelector = DefaultSortKeySelector.INSTANCE;
            showShadow = true;
            allowOverlap = true;
            showBorder = true;
        }
    }

    /**
     * 文本配置
     */
    public final static class TextConfig {
        public final ListenerHub config;
        public float textSize;
        public int textColor;
        public Typeface typeface;
        public float strokeWidth;
        public int shadowColor;
        public boolean bold;
        /** Text hangs from the font's top (true) or from its ascent (false). */
        public boolean alignTop = true;

        public TextConfig(ListenerHub config) {
            Intrinsics.checkNotNullParameter(config, "config");
            this.config = config;
            textSize = 48.0f;
            // -1 is 0xFFFFFFFF, opaque white.
            textColor = -1;
            typeface = Typeface.DEFAULT;
            strokeWidth = 2.75f;
            // Black at alpha 97 of 255, about 38% opaque.
            shadowColor = Color.argb(97, 0, 0, 0);
            bold = true;
        }

    }

    public final static class StrokeConfig {
        public int strokeColor;
        public float strokeScale;
        public int color;

        public StrokeConfig(ListenerHub config) {
            Intrinsics.checkNotNullParameter(config, "config");
            strokeColor = -1;
            strokeScale = 1.0f;
            color = Color.argb(97, 0, 0, 0);
        }
    }

    /**
     * 滚动配置
     */
    public final static class ScrollConfig {
        public final ListenerHub config;
        public long duration;
        public float speed;
        public int maxLines;
        public float spacing;
        public float lineHeight;
        public int lanes;
        public long delay;

        public ScrollConfig(ListenerHub config) {
            Intrinsics.checkNotNullParameter(config, "config");
            this.config = config;
            duration = 8000L;
            speed = 54f;
            maxLines = 4;
            spacing = 18f;
            lineHeight = 24.0f;
            lanes = 8;
            delay = 4000L;
        }

    }

    /**
     * 停留配置
     */
    public final static class RetainConfig {
        /**
         * With scrolling on, the layer releases a track's head once its elapsedTime reaches this,
         * which takes 250 advance calls at the default.
         */
        public long rollDuration;
        /**
         * A track's head may be replaced by a new item only once its elapsedTime reaches this; the
         * layer adds 16 per advance, so 2000 takes 125 calls.
         */
        public long stayDuration;
        /**
         * The layer uses this as each track's height, not as a speed; with rollSpacing 18 the rows
         * sit 72 apart.
         */
        public float rollSpeed;
        /**
         * Number of tracks the layer builds in updateTracks.
         */
        public int rollLanes;
        public float rollSpacing;
        /**
         * rollMaxRows and rollDelay are passed to the draw buffer's resize on change types 1506
         * and 1507.
         */
        public int rollMaxRows;
        public long rollDelay;

        public RetainConfig(ListenerHub config) {
            Intrinsics.checkNotNullParameter(config, "config");
            rollDuration = 4000L;
            stayDuration = 2000L;
            rollSpeed = 54;
            rollLanes = 2;
            rollSpacing = 18;
            rollMaxRows = 4;
            rollDelay = 2000L;
        }
    }

    public final static class CacheConfig {
        public long fadeInDuration;
        public long fadeOutDuration;
        public float fadeScale;
        public int fadeCount;
        public float topMargin;
        public float bottomMargin;
        public int maxItems;
        public long interval;

        public CacheConfig(ListenerHub config) {
            Intrinsics.checkNotNullParameter(config, "config");
            fadeInDuration = 4000L;
            fadeOutDuration = 2000L;
            fadeScale = 54.0f;
            fadeCount = 2;
            topMargin = 18.0f;
            bottomMargin = 18.0f;
            maxItems = 4;
            interval = 2000L;
        }
    }

    public final static class MiscConfig {
        public MiscConfig(ListenerHub config) {
            Intrinsics.checkNotNullParameter(config, "config");
        }

    }

}
