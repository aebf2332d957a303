/*
 * Builds VideoTabFragment's category tabs and pages from a list of CategoryVo. It flags whether
 * any label holds an emoji code, gives a CommonNavigator an adapter holding the list, a
 * PageIndexConsumer and that flag, and then sets up the ViewPager2 with one page per category. The
 * pager opens on the category named by DefaultText, or on index 0. DefaultText is then cleared so
 * the preselection applies once, and the skeleton list is hidden.
 */
package app.home.ui;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.dn.stock.http.resp.CategoryVo;

import home.config.DefaultText;
import app.databinding.HomeBinding;
import app.home.ui.click.CategoryNavigatorAdapter;
import app.service2.log.LogFactory;
import app.service2.log.LogWriter;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.IndexingIterable;
import kotlin.collections.IndexingIterator;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class TabListObserver implements Observer {
    public final VideoTabFragment owner;

    public TabListObserver(VideoTabFragment videoTabFragment) {
        this.owner = videoTabFragment;
    }

    @Override
    public final void onChanged(Object t) {
        VideoTabFragment fragment = this.owner;
        List list = (List) t;
        Context context = fragment.requireContext();
        MagicIndicator indicator = ((HomeBinding) fragment.getBinding()).magicIndicator;
        PageIndexConsumer pageIndexConsumer = new PageIndexConsumer(fragment);
        // The flag is a shared holder, so CategoryNavigatorAdapter reads the same object that the
        // loop below sets.
        Ref.BooleanRef containEmoji = new Ref.BooleanRef();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // A label such as "Fun U+1F600" matches, because it has "U+" followed by five hex
            // digits. One matching label sets the flag for the whole list.
            String goodLabel = ((CategoryVo) iterator.next()).getGoodLabel();
            // 标签中是否含有 U+XXXX 形式的表情编码
            if (new kotlin.text.Regex("U\\+[0-9A-Fa-f]{4,6}").find(goodLabel, 0) != null) {
                containEmoji.element = true;
            }
        }
        String msg = new StringBuilder("containEmoji ").append(containEmoji.element).toString();
        LogFactory.ScopedLogger scoped = LogFactory.scoped("vision:");
        LogWriter writer = scoped.writer;
        Object found = null;
        writer.debug("", msg, null);
        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setReselectWhenLayout(false);
        navigator.setAdapter(new CategoryNavigatorAdapter(list, pageIndexConsumer, containEmoji));
        indicator.setNavigator(navigator);
        Iterator indexedIterator = ((IndexingIterable) CollectionsKt.withIndex(list)).iterator();
        while (true) {
            IndexingIterator indexed = (IndexingIterator) indexedIterator;
            if (!indexed.hasNext()) {
                break;
            }
            Object next = indexed.next();
            // The first index whose label name equals a non-empty DefaultText is kept. An empty
            // DefaultText, an empty list or no match falls back to index 0.
            if (Intrinsics.areEqual(((CategoryVo) ((kotlin.collections.IndexedValue) next).getValue()).getLabelName(), DefaultText.INSTANCE.getValue())
                    && DefaultText.INSTANCE.getValue().length() > 0) {
                found = next;
                break;
            }
        }
        kotlin.collections.IndexedValue indexedValue = (kotlin.collections.IndexedValue) found;
        int startIndex = indexedValue != null ? indexedValue.getIndex() : 0;
        int size = list.size();
        ViewPager2 viewPager = ((HomeBinding) fragment.getBinding()).viewPager;
        viewPager.setOrientation(0);
        viewPager.setOffscreenPageLimit(1);
        // Unregistering first keeps the same callback from being registered twice when a list is
        // delivered again.
        viewPager.unregisterOnPageChangeCallback(fragment.getPageChangeCallback());
        viewPager.registerOnPageChangeCallback(fragment.getPageChangeCallback());
        // The adapter is built with the list size before the start page is set, so startIndex
        // refers to the new pages.
        viewPager.setAdapter(new VideoPagerAdapter(fragment, size));
        ((HomeBinding) fragment.getBinding()).viewPager.setCurrentItem(startIndex);
        // Cleared so that a later list does not jump back to the same category.
        DefaultText.INSTANCE.setValue("");
        View skeleton = ((HomeBinding) fragment.getBinding()).recyclerView;
        skeleton.setVisibility(View.GONE);
    }
}
