/*
 * Runnable that requests a redraw of the given view through ViewUtils.invalidate on each run; the
 * controller argument is not stored.
 */
package app.danmaku.control;

import android.view.View;

import com.render.view.util.ViewUtils;

/**
 * 重绘信号
 */
public final class ViewInvalidator implements Runnable {
    public final View view;

    public ViewInvalidator(DanmakuController controller, View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        ViewUtils.invalidate(this.view);
    }
}
