/*
 * Binds the auto-scroller to a ScrollingListView, which the base class casts back to for
 * scrolling.
 */
package ui.autoscroll;

import widget.ScrollingListView;

public final class ListAutoScroller extends AbstractAutoScroller {
    public final ScrollingListView list;

    public ListAutoScroller(final ScrollingListView list) {
        super(list);
        this.list = list;
    }

}
