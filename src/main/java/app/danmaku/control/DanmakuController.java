/*
 * Ties the configuration to the on-screen danmaku view. The controller registers itself as the
 * config's change listener and reacts to change types by setting the view alpha, recording pause
 * timestamps or clearing effects, always ending with a redraw request. It also delivers
 * DanmakuMessage objects to the message listeners and returns each one to MessagePool afterwards.
 * It keeps a monitor list that starts with the controller itself.
 */
package app.danmaku.control;

import android.view.View;

import com.render.view.util.ViewUtils;
import app.danmaku.lib.core.engine.data.TimeState;
import app.danmaku.lib.core.engine.draw.RenderEngine;
import app.render.EffectRenderer;
import app.danmaku.lib.core.engine.touch.FrameClock;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DanmakuController implements OnConfigChangeListener, Monitor {

    public final DanmakuConfig config;
    public final List<Monitor> monitors;

    public final List<MessageListener> messageListeners;
    public final EffectRenderer eventHandler;
    public final TimeState timeState;
    public final FrameClock frameTimer;
    public boolean started;
    public boolean enabled;
    public final RenderEngine renderer;
    public View danmakuView;

    /**
     * Listeners run in registration order and must not keep the message, because it goes back to
     * the shared pool right afterwards and obtain may hand it out again.
     */
    public final void dispatchMessage(DanmakuMessage event) {
        Intrinsics.checkNotNullParameter(event, "event");

        for (MessageListener listener : this.messageListeners) {
            listener.onMessage(event);
        }

        try {
            MessagePool.pool.release(event);
        } catch (IllegalStateException e) {
            // 消息已在池中，忽略重复回收
        }
    }

    public final void addMonitor(Monitor monitor) {
        Intrinsics.checkNotNullParameter(monitor, "monitor");
        this.monitors.add(monitor);
    }

    public final void removeMonitor(Monitor monitor) {
        Intrinsics.checkNotNullParameter(monitor, "monitor");
        this.monitors.remove(monitor);
    }

    public DanmakuController(View mDanmakuView) {
        Intrinsics.checkNotNullParameter(mDanmakuView, "mDanmakuView");
        danmakuView = mDanmakuView;
        DanmakuConfig mConfig = new DanmakuConfig();
        // With the controller as the config's listener, change types sent through
        // config.notifyListeners arrive in onConfigChanged.
        mConfig.addListener(this);
        this.config = mConfig;
        this.monitors =  new ArrayList();
        this.messageListeners =  new ArrayList();
        this.eventHandler = new EffectRenderer(this);
        this.timeState = new TimeState(this);
        this.frameTimer = new FrameClock();
        this.renderer = new RenderEngine(mConfig);
        this.started = true;
        this.monitors.add(this);
    }

    @Override
    public void onConfigChanged(int type) {
        switch(type) {
            case 1100:
                // Maps 0–255 to 0–1; for example, alpha 51 gives 0.2.
                this.danmakuView.setAlpha((float)this.config.visibility.alpha / 255.0F);
                break;
            case 1101:
                // Stores the current time-state value together with the wall-clock moment of the
                // pause.
                this.timeState.pauseTime = this.timeState.time;
                this.timeState.pauseStart = System.currentTimeMillis();
                break;
            case 1102:
            default:
                break;
            case 1103:
                if (!this.config.visibility.showShadow) {
                    this.eventHandler.clearByType(1002);
                }
                break;
            case 1104:
                if (!this.config.visibility.allowOverlap) {
                    this.eventHandler.clearByType(1003);
                }
                break;
            case 1200:
                this.eventHandler.updateAll(this.timeState.now(), this.enabled, true);
        }

        // Reached for every type, including 1102 and unknown ones, so each change notice triggers
        // a redraw.
        ViewUtils.invalidate(this.danmakuView);
    }

}
