/*
 * Lists twelve series constants, each pairing a String id with an int resource id from R.string,
 * and offers IdMap, a read-only Map that finds a constant by its id. IdMap.INSTANCE copies every
 * constant into a LinkedHashMap in declaration order when IdMap is first used. Reads go to that
 * map, and every write method declared in IdMap throws UnsupportedOperationException. The
 * Object-typed Map methods check the key or value type first and then call the typed overloads.
 */
package ru.ixtetix.gibddchecker.data.entity.enams;

import j.g.a.n0;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

import ru.ixtetix.gibddchecker.R;

public enum BsoSeries {
    TYPE00("", R.string.bso_series_0),
    TYPE01("\u0425\u0425\u0425", R.string.bso_series_1),
    TYPE02("\u0421\u0421\u0421", R.string.bso_series_2),
    TYPE03("\u041c\u041c\u041c", R.string.bso_series_3),
    TYPE04("\u041a\u041a\u041a", R.string.bso_series_4),
    TYPE05("\u0415\u0415\u0415", R.string.bso_series_5),
    TYPE06("\u0412\u0412\u0412", R.string.bso_series_6),
    TYPE07("\u0420\u0420\u0420", R.string.bso_series_7),
    TYPE08("\u041d\u041d\u041d", R.string.bso_series_8),
    TYPE09("\u0410\u0410\u0421", R.string.bso_series_9),
    TYPE10("\u0410\u0410\u0412", R.string.bso_series_10),
    TYPE11("\u0422\u0422\u0422", R.string.bso_series_11);

    /**
     * IdMap uses this as its lookup key, and String equals compares it, so a match must be exact.
     */
    private final String id;
    /**
     * This is an R.string resource id, not a position or an ordinal; text must be read through
     * Android resources.
     */
    private final int value;
    BsoSeries(String id, int value) {
        this.id = id;
        this.value = value;
    }

    public final String getId() {
        return id;
    }

    public final int getValue() {
        return value;
    }

    // Read-only map from series id to its constant.
    public static final class IdMap implements Map<String, BsoSeries> {
        /**
         * This is the only instance, because the constructor is private; it is built when IdMap is
         * first loaded.
         */
        public static final IdMap INSTANCE = new IdMap();

        /**
         * Holds one entry per distinct id, in the declaration order of the constants.
         */
        private final Map<String, BsoSeries> delegate;

        private IdMap() {
            BsoSeries[] values = BsoSeries.values();
            // Uses n0.t of the constant count and raises anything below 16 to 16, so the map
            // starts at least at the usual LinkedHashMap capacity.
            int capacity = n0.t(values.length);
            if (capacity < 16) {
                capacity = 16;
            }
            Map<String, BsoSeries> linkedHashMap = new LinkedHashMap(capacity);
            // If two constants shared an id, put would keep the later constant as that key's
            // value, and the map would hold fewer entries than there are constants.
            for (BsoSeries element : values) {
                linkedHashMap.put(element.getId(), element);
            }
            delegate = linkedHashMap;
        }

        @Override
        public final boolean containsKey(Object o) {
            // A key that is not a String, including null, gives false without reaching delegate.
            if (!(o instanceof String)) {
                return false;
            }
            // The cast selects the containsKey(String) overload below rather than this method, so
            // the call does not recurse.
            return containsKey((String) o);
        }

        @Override
        public final boolean containsValue(Object o) {
            // A value that is not a BsoSeries, including null, gives false at once.
            if (!(o instanceof BsoSeries)) {
                return false;
            }
            return containsValue((BsoSeries) o);
        }

        @Override
        public final Set<Entry<String, BsoSeries>> entrySet() {
            // Returns the delegate's own entry-set view through getEntries; it does not copy the
            // entries.
            return getEntries();
        }

        @Override
        public final Set<String> keySet() {
            return getKeys();
        }

        @Override
        public final int size() {
            return getSize();
        }

        @Override
        public final Collection<BsoSeries> values() {
            return getValues();
        }

        @Override
        public final BsoSeries get(Object o) {
            // A key that is not a String returns null, the same result as an id with no constant,
            // so callers cannot tell the two cases apart.
            if (!(o instanceof String)) {
                return null;
            }
            // The cast selects get(String), which returns the constant whose id matches exactly,
            // or null.
            return get((String) o);
        }

        @Override
        public void clear() {
            // Each mutator declared in IdMap throws this same exception and leaves delegate
            // unchanged.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public BsoSeries compute(String key, BiFunction<? super String, ? super BsoSeries, ? extends BsoSeries> function) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public BsoSeries computeIfAbsent(String key, Function<? super String, ? extends BsoSeries> function) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public BsoSeries computeIfPresent(String key,
                BiFunction<? super String, ? super BsoSeries, ? extends BsoSeries> function) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        public boolean containsKey(String key) {
            return delegate.containsKey(key);
        }

        public boolean containsValue(BsoSeries value) {
            return delegate.containsValue(value);
        }

        /**
         * Returns the constant whose id equals key, or null when none does; a null key also gives
         * null, since LinkedHashMap accepts null keys.
         */
        public BsoSeries get(String key) {
            return delegate.get(key);
        }

        public int getSize() {
            return delegate.size();
        }

        public Collection<BsoSeries> getValues() {
            return delegate.values();
        }

        public Set<Entry<String, BsoSeries>> getEntries() {
            return delegate.entrySet();
        }

        @Override
        public boolean isEmpty() {
            return delegate.isEmpty();
        }

        /**
         * Returns the delegate's live key-set view, in the order of the constants.
         */
        public Set<String> getKeys() {
            return delegate.keySet();
        }

        @Override
        public BsoSeries merge(String key, BsoSeries value,
                BiFunction<? super BsoSeries, ? super BsoSeries, ? extends BsoSeries> function) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public BsoSeries put(String key, BsoSeries value) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public void putAll(Map<? extends String, ? extends BsoSeries> map) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public BsoSeries putIfAbsent(String key, BsoSeries value) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public BsoSeries remove(Object key) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public boolean remove(Object key, Object value) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public BsoSeries replace(String key, BsoSeries value) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public boolean replace(String key, BsoSeries oldValue, BsoSeries newValue) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public void replaceAll(BiFunction<? super String, ? super BsoSeries, ? extends BsoSeries> function) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
