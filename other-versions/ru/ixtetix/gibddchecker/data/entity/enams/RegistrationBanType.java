/*
 * Lists five kinds of registration ban, each pairing an id from 1 to 5 with an R.string resource
 * id for its text. The nested IdMap turns an id back into its constant through a single eagerly
 * built instance. Its constructor walks values() into a LinkedHashMap keyed by id, and every Map
 * read is answered from that map. Every write method throws UnsupportedOperationException, so the
 * table never changes after construction.
 */
package ru.ixtetix.gibddchecker.data.entity.enams;

import common.shared.collections.CollectionSizes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

import ru.ixtetix.gibddchecker.R;

public enum RegistrationBanType {
    TYPE01(1, R.string.registration_ban_type_01),
    TYPE02(2, R.string.registration_ban_type_02),
    TYPE03(3, R.string.registration_ban_type_03),
    TYPE04(4, R.string.registration_ban_type_04),
    TYPE05(5, R.string.registration_ban_type_05),;

    /**
     * Key in IdMap, so ids must stay distinct across constants; a clash would let the later
     * constant replace the earlier one.
     */
    private final int id;
    /**
     * String resource id of the ban's description; it carries no numeric meaning of its own.
     */
    private final int value;

    RegistrationBanType(int id, int value) {
        this.id = id;
        this.value = value;
    }

    /**
     * Map view from ban id to constant that accepts reads only. Object-typed methods filter by
     * type and then call the int-typed versions, which query the backing map.
     */
    public static final class IdMap implements Map<Integer, RegistrationBanType> {
        /**
         * Shared lookup instance; IdMap(1) returns TYPE01 through get.
         */
        public static final IdMap INSTANCE = new IdMap();
        private final Map<Integer, RegistrationBanType> delegate;

        private IdMap() {
            // values() returns constants in declaration order, so types[0] is TYPE01 and types[4]
            // is TYPE05.
            RegistrationBanType[] types = RegistrationBanType.values();
            // Capacity for all 5 entries, never below the default of 16
            int capacity = CollectionSizes.mapCapacity(5);
            Map<Integer, RegistrationBanType> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            // The constant 5 must match the number of constants. With more constants the extras
            // would be skipped, and with fewer the loop would run past the array and throw.
            for (int i = 0; i < 5; i++) {
                RegistrationBanType registrationBanType = types[i];
                // Insertion order matches declaration order, and the LinkedHashMap keeps that
                // order for keySet, values and entrySet.
                map.put(registrationBanType.getId(), registrationBanType);
            }
            delegate = map;
        }

        @Override
        public RegistrationBanType compute(Integer key, BiFunction<? super Integer, ? super RegistrationBanType, ? extends RegistrationBanType> remappingFunction) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public RegistrationBanType computeIfAbsent(Integer key, Function<? super Integer, ? extends RegistrationBanType> mappingFunction) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public RegistrationBanType computeIfPresent(Integer key, BiFunction<? super Integer, ? super RegistrationBanType, ? extends RegistrationBanType> remappingFunction) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public final boolean containsKey(Object obj) {
            // Integer is the only accepted key type: null or 2L report false even though id 2
            // exists.
            if (!(obj instanceof Integer)) {
                return false;
            }
            return containsKey(((Number) obj).intValue());
        }

        public final boolean containsValue(Object obj) {
            // Type check first, so null or a foreign enum returns false before any map lookup.
            if (!(obj instanceof RegistrationBanType)) {
                return false;
            }
            return containsValue((RegistrationBanType) obj);
        }

        @Override
        public final Set<Map.Entry<Integer, RegistrationBanType>> entrySet() {
            // Entries come from the backing map in declaration order, TYPE01 first.
            return getEntries();
        }

        @Override
        public final Set<Integer> keySet() {
            return getKeys();
        }

        @Override
        public RegistrationBanType merge(Integer key, RegistrationBanType value, BiFunction<? super RegistrationBanType, ? super RegistrationBanType, ? extends RegistrationBanType> remappingFunction) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public RegistrationBanType put(Integer key, RegistrationBanType value) {
            // Unboxes the key and calls put(int, …), which throws UnsupportedOperationException; a
            // null key throws NullPointerException first.
            return put(key.intValue(), value);
        }

        @Override
        public RegistrationBanType putIfAbsent(Integer key, RegistrationBanType value) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public RegistrationBanType replace(Integer key, RegistrationBanType value) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public final int size() {
            // Always 5 once built, one entry per distinct id.
            return getSize();
        }

        @Override
        public final Collection<RegistrationBanType> values() {
            return getValues();
        }

        public final RegistrationBanType get(Object obj) {
            // A wrong key type yields null, which looks the same as an id with no ban; get(6) also
            // gives null.
            if (!(obj instanceof Integer)) {
                return null;
            }
            return get(((Number) obj).intValue());
        }

        @Override
        public boolean replace(Integer key, RegistrationBanType oldValue, RegistrationBanType newValue) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        public void clear() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        public boolean containsKey(int num) {
            // Boxes the primitive id for the backing map's containsKey.
            return delegate.containsKey(num);
        }

        public boolean containsValue(RegistrationBanType registrationBanType) {
            return delegate.containsValue(registrationBanType);
        }

        public RegistrationBanType get(int num) {
            // Null when the id is outside 1 to 5.
            return delegate.get(num);
        }

        public Set<Map.Entry<Integer, RegistrationBanType>> getEntries() {
            return delegate.entrySet();
        }

        public Set<Integer> getKeys() {
            return delegate.keySet();
        }

        public int getSize() {
            return delegate.size();
        }

        public Collection<RegistrationBanType> getValues() {
            return delegate.values();
        }

        public boolean isEmpty() {
            // False after construction, because the constructor inserts all five ids.
            return delegate.isEmpty();
        }

        public RegistrationBanType put(int num, RegistrationBanType registrationBanType) {
            // Both put overloads end here and refuse the write.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        public void putAll(Map<? extends Integer, ? extends RegistrationBanType> map) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        public RegistrationBanType remove(Object obj) {
            // Removal is refused as well, so no id can disappear from the table.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public boolean remove(Object key, Object value) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public void replaceAll(BiFunction<? super Integer, ? super RegistrationBanType, ? extends RegistrationBanType> function) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public final int getId() {
        return id;
    }

    /**
     * Gives the string resource id for the ban text, not its numeric id.
     */
    public final int getValue() {
        return value;
    }
}
