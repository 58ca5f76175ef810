/*
 * Measures lazy list items on demand and keeps their placeables per index for the life of this
 * object. getPlaceables takes an item's key and content type from the item provider captured at
 * construction, asks the lazy state for that item's content, subcomposes it under the key and
 * measures each result with the given constraints. Every unit conversion and layout call forwards
 * to the wrapped subcompose scope, so this class shares its density, font scale and layout
 * direction.
 */
package app.ui4;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ItemMeasureCache implements ItemMeasureScope, MeasureScope {
    public final HashMap cache;
    public final SubcomposeMeasureScope density;
    public final LazyState state;
    public final ItemProvider itemProvider;

    public ItemMeasureCache(LazyState state, SubcomposeMeasureScope density) {
        this.state = state;
        this.density = density;
        // The provider is read once here, so later changes to the source are not seen by this
        // instance.
        this.itemProvider = (ItemProvider) state.itemProviderSource.get();
        this.cache = new HashMap();
    }

    @Override
    public final float spToDp(long sp) {
        return this.density.spToDp(sp);
    }

    @Override
    public final int roundDpToPx(float dp) {
        return this.density.roundDpToPx(dp);
    }

    @Override
    public final long dpSizeToSize(long sp) {
        return this.density.dpSizeToSize(sp);
    }

    @Override
    public final float density() {
        return this.density.density();
    }

    @Override
    public final float spToPx(long sp) {
        return this.density.spToPx(sp);
    }

    @Override
    public final MeasureResult layout(int width, int height, Map map, Function1 callback) {
        return this.density.layout(width, height, map, callback);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.density.getLayoutDirection();
    }

    @Override
    public final long dpToSp(float px) {
        return this.density.dpToSp(px);
    }

    @Override
    public final float fontScale() {
        return this.density.fontScale();
    }

    @Override
    public final boolean isLookingAhead() {
        return this.density.isLookingAhead();
    }

    @Override
    public final float intPxToDp(int dp) {
        return this.density.intPxToDp(dp);
    }

    @Override
    public final float pxToDp(float pt) {
        return this.density.pxToDp(pt);
    }

    @Override
    public final long pxToSp(float dp) {
        return this.density.pxToSp(dp);
    }

    @Override
    public final long sizeToDpSize(long dp) {
        return this.density.sizeToDpSize(dp);
    }

    @Override
    public final float dpToPx(float px) {
        return this.density.dpToPx(px);
    }

    /**
     * The cache key is the index alone, so a second call for the same index returns the first list
     * even when the constraints differ; for example, index 2 measured at width 300 and then
     * requested at width 200 gives the width-300 result.
     */
    public final List getPlaceables(int index, long constraints) {
        List cached = (List) this.cache.get(index);
        if (cached != null) {
            return cached;
        }
        Object key = this.itemProvider.getKey(index);
        Object type = this.itemProvider.getContentType(index);

        Function2 itemContent = this.state.contentFor(key, index, type);
        // The list holds one measurable per root layout that the content emits and may be empty;
        // each one is measured with the same constraints.
        List measurables = this.density.subcompose(key, itemContent);
        ArrayList result = new ArrayList(measurables.size());
        int length = measurables.size();
        for (int i = 0; i < length; i++) {
            Measurable measurable = (Measurable) measurables.get(i);
            result.add(measurable.measure(constraints));
        }

        // Empty results are cached as well, and an empty list is non-null, so that item is not
        // subcomposed again.
        cache.put(index, result);

        return result;
    }
}
