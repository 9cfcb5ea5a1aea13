// Stand-in for SmartRefreshLayout 1.x, which no registry serves here: the refresh layout type the listeners receive.
package com.scwang.smartrefresh.layout.api;

/** A layout that refreshes on pull down and loads more at the end of its list. */
public interface RefreshLayout {
}
