// Stand-in for the pager2banner library's Indicator (com.to.aboomy:pager2banner is not served on
// Maven Central): a view that follows the banner's pages.
package com.to.aboomy.pager2banner;

import android.view.View;
import android.widget.RelativeLayout;

public interface Indicator {
    /** Called when the banner's adapter changes, with the number of real pages. */
    void initIndicatorCount(int pagerCount);

    /** The view to add to the banner. */
    View getView();

    /** Where the view goes in the banner. */
    RelativeLayout.LayoutParams getParams();

    void onPageSelected(int position);
}
