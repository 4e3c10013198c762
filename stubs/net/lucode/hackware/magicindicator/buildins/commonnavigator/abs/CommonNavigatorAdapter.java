// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves:
// the source of CommonNavigator's titles and indicator. Java, as in the library: its platform-typed
// Context lets callers override getIndicator with Context or Context? (BaseFragment does both). Kept in
// its package's folder, where kotlinc finds Java sources; javac must list stubs/ as a source root.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class CommonNavigatorAdapter {
    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    public final void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }
}
