/*
 * Holds two volatile references, so a value written on one thread is visible to readers on others.
 * It also holds a fixed priority list in the order 1, 3, 2, 0.
 */
package ad.internal;

import app.webkit.compat.FeatureWrapper;
import kotlin.collections.CollectionsKt;
import privacy.PublisherPrivacy;

import java.util.List;

public final class SingletonHolder {

    public volatile FeatureWrapper instance;
    public volatile PublisherPrivacy publisherPrivacy;
    public static final List<IntValue> PRIORITY_ORDER = CollectionsKt.listOf(new IntValue[]{
            new IntValue(1),
            new IntValue(3),
            new IntValue(2),
            new IntValue(0)
    });
}
