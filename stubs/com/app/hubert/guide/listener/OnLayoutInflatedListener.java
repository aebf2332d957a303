// Stand-in for NewbieGuide's OnLayoutInflatedListener (NewbieGuide is not served on Maven
// Central): told when a guide page's layout is on screen.
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
