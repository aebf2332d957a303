// Stand-in for DanmakuRenderEngine's DanmakuView (ByteDance's danmaku view, not served here): a
// plain View that runs the app's own danmaku engine (app.danmaku.control.DanmakuController) -
// each frame it feeds queued data to the layers, advances them and draws their items.
package com.bytedance.danmaku.render.engine;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.danmaku.control.DanmakuController;
import app.render.RenderLayer;

public class DanmakuView extends View {
    private final DanmakuController controller;

    public DanmakuView(Context context) {
        this(context, null);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new DanmakuController(this);
    }

    public DanmakuController getController() {
        return controller;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (RenderLayer layer : controller.eventHandler.layers) {
            layer.setRange(w, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        controller.frameTimer.tick();
        long now = controller.timeState.now();
        controller.renderer.feed(controller.eventHandler, now);
        controller.eventHandler.updateAll(now, controller.enabled, true);
        controller.eventHandler.draw(canvas);
        if (controller.started && controller.enabled) {
            postInvalidateOnAnimation();
        }
    }
}
