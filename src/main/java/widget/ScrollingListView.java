package widget;

import android.content.Context;
import android.widget.ListView;

/** The list ui.autoscroll drives (appcompat's package-private DropDownListView; ListView has all it calls). */
public class ScrollingListView extends ListView {
    public ScrollingListView(Context context) {
        super(context);
    }
}
