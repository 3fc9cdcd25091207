/*
 * Merges the values of single-element providers and collection providers into one unmodifiable
 * set, calling every provider anew on each get. Collection providers run first so their sizes can
 * presize the HashSet. Duplicate values collapse into one, and a null value anywhere throws
 * NullPointerException.
 */
package app.inject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import com.google.common.primitives.Ints;

public final class ProviderSetFactory<T> implements Provider {
    public static final int INITIAL_SIZE = 0;
    public final List<Provider<T>> singleProviders;
    public final List<Provider<Collection<T>>> collectionProviders;

    static {
        Objects.requireNonNull(Collections.emptySet(), "instance cannot be null");
    }

    public ProviderSetFactory(List<Provider<T>> singleProviders,
                               List<Provider<Collection<T>>> collectionProviders,
                               ProviderListHolder metadata) {
        this.singleProviders = singleProviders;
        this.collectionProviders = collectionProviders;
    }

    @Override
    public Object get() {
        // The count is an upper bound, since duplicates are counted. For example, 2 singles plus a
        // 10-element collection give 12, so the set starts at capacity 17 (12 / 0.75 + 1). Below 3
        // the capacity is size + 1, and from 2^30 upward it is Integer.MAX_VALUE.
        int size = singleProviders.size();

        List<Collection<T>> collections = new ArrayList<>(this.collectionProviders.size());
        for (int i = 0, n = collectionProviders.size(); i < n; i++) {
            // Fetched collections are kept so the second pass adds from the same instances without
            // calling their providers again.
            Collection<T> collection = collectionProviders.get(i).get();
            size += collection.size();
            collections.add(collection);
        }

        // Capacity large enough to hold every element without rehashing.
        Set<T> result = new HashSet<>(size < 3 ? size + 1
                : size < Ints.MAX_POWER_OF_TWO ? (int) (size / 0.75F + 1.0F) : Integer.MAX_VALUE);

        for (int i = 0, n = singleProviders.size(); i < n; i++) {
            T provided = singleProviders.get(i).get();
            result.add(Objects.requireNonNull(provided));
        }

        for (int i = 0, n = collections.size(); i < n; i++) {
            for (T provided : collections.get(i)) {
                result.add(Objects.requireNonNull(provided));
            }
        }

        // Callers get a read-only view of the merged set.
        return Collections.unmodifiableSet(result);
    }
}
