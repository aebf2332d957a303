// Stand-in for NewbieGuide's HighlightOptions (NewbieGuide is not served on Maven Central): extra
// settings of one highlight; the app uses the defaults.
package com.app.hubert.guide.model;

import android.view.View;

public class HighlightOptions {
    public View.OnClickListener onClickListener;
}
