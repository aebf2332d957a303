package com.component.scenesLib.tab;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.component.scenesLib.base.BaseTab;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * The screen that hosts the bottom tabs, as TabsManager drives it: its tab bar and pager, the tabs
 * to show, and the callbacks when a tab is selected and when the tabs are loaded.
 */
public interface ITabView {

    TabLayout getTabLayout();

    ViewPager getViewPager();

    /** The tabs to show, in order; null or empty keeps the current ones. */
    @Nullable
    List<BaseTab> getTabList();

    void onSelectTab(int position, @Nullable BaseTab tab);

    void onLoadTabsFinish();
}
