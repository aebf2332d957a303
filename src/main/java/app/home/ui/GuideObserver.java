/*
 * Shows the first-time guide over VideoTabFragment when the observed value is true and the
 * SHOW_GUIDE preference, which defaults to true, is still set. It builds one guide page that
 * highlights a fixed rounded rectangle and inflates the step-one layout with cv_highlight as its
 * clickable view. The inflated layout is handed to GuideStepListener, which wires the click.
 */
package app.home.ui;

import android.graphics.RectF;

import androidx.lifecycle.Observer;

import com.dn.picture.R;

import com.calrinex.kv.PreferenceStore;

import me.jessyan.autosize.utils.AutoSizeUtils;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;

public final class GuideObserver implements Observer {
    public final VideoTabFragment owner;

    public GuideObserver(VideoTabFragment videoTabFragment) {
        this.owner = videoTabFragment;
    }

    @Override
    public final void onChanged(Object t) {
        VideoTabFragment fragment = this.owner;
        Boolean show = (Boolean) t;
        if (show) {
            if (PreferenceStore.getPreferences().getBoolean("SHOW_GUIDE", true)) {
                // The rectangle is given in dp and converted to pixels: left 16, top 322, right
                // 175 and bottom 602. That makes it 159 dp wide and 280 dp tall at any screen
                // density, with corners rounded by 8 dp.
                RectF rect = new RectF(AutoSizeUtils.dp2px(fragment.requireContext(), 16.0F),
                        AutoSizeUtils.dp2px(fragment.requireContext(), 322.0F),
                        AutoSizeUtils.dp2px(fragment.requireContext(), 175.0F),
                        AutoSizeUtils.dp2px(fragment.requireContext(), 602.0F));
                HighlightOptions options = new HighlightOptions();
                GuidePage page = GuidePage.newInstance();
                HighLight.Shape shape = HighLight.Shape.ROUND_RECTANGLE;
                int round = AutoSizeUtils.dp2px(fragment.getContext(), 8.0F);
                page.addHighLight(rect, shape, round, options);
                Builder builder = NewbieGuide.with(fragment);
                builder.setLabel(VideoTabFragment.class.getSimpleName());
                int layoutGuideStep1 = R.layout.layout_guide_step_1;
                int[] clickIds = {R.id.cv_highlight};
                page.setLayoutRes(layoutGuideStep1, clickIds);
                page.setOnLayoutInflatedListener(new GuideStepListener(fragment));
                // Tapping outside the highlight does not dismiss this page.
                page.setEverywhereCancelable(false);
                builder.addGuidePage(page);
                // builder.show() comes only after the page is fully configured and added.
                builder.show();
            }
        }
    }
}
