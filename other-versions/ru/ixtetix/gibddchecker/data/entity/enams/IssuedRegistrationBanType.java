/*
 * Pairs each issued-registration-ban constant with a numeric id and an Android string resource id,
 * and offers the nested IdMap singleton for turning an id back into its constant. IdMap fills a
 * LinkedHashMap once, when IdMap is first used, by walking values() in declaration order. It then
 * answers every lookup through that delegate. Each of IdMap's own mutating Map methods throws
 * UnsupportedOperationException. A caller finds a type with IdMap.INSTANCE.get(id) and shows it
 * through getValue().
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

public enum IssuedRegistrationBanType {

    /**
     * Ids run from 0 to 7 and match each constant's ordinal, so TYPE03 has id 3 and sits at
     * values()[3].
     */
    TYPE00(0, R.string.issued_registration_ban_type_00),
    TYPE01(1, R.string.issued_registration_ban_type_01),
    TYPE02(2, R.string.issued_registration_ban_type_02),
    TYPE03(3, R.string.issued_registration_ban_type_03),
    TYPE04(4, R.string.issued_registration_ban_type_04),
    TYPE05(5, R.string.issued_registration_ban_type_05),
    TYPE06(6, R.string.issued_registration_ban_type_06),
    TYPE07(7, R.string.issued_registration_ban_type_07);

    /**
     * Numeric code that IdMap uses as its lookup key; it must stay unique, because a repeated id
     * would make the later constant overwrite the earlier one when the map is filled.
     */
    private final int id;

    /**
     * Android string resource id from R.string, not a code; it has to be resolved through a
     * Context to get display text.
     */
    private final int value;

    IssuedRegistrationBanType(int id, int value) {
        this.id = id;
        this.value = value;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Returns the resource id, for example R.string.issued_registration_ban_type_05 for TYPE05.
     */
    public final int getValue() {
        return this.value;
    }

    // Read-only map from id to type
    public static final class IdMap implements Map<Integer, IssuedRegistrationBanType> {
        /**
         * Created eagerly when IdMap is loaded, so the delegate is complete before any lookup; the
         * private constructor keeps this the only instance.
         */
        public static final IssuedRegistrationBanType.IdMap INSTANCE = new IssuedRegistrationBanType.IdMap();
        private final Map<Integer, IssuedRegistrationBanType> delegate;

        private IdMap() {
            IssuedRegistrationBanType[] types = IssuedRegistrationBanType.values();
            // Initial capacity is the larger of n0.t(8) and 16, given for the eight entries.
            Map<Integer, IssuedRegistrationBanType> map = new LinkedHashMap<>(Math.max(n0.t(8), 16));

            // The bound 8 equals the number of constants. If a constant is added without raising
            // it, the new one gets no entry. If one is removed, types[i] runs past the end of the
            // array.
            for (int i = 0; i < 8; ++i) {
                map.put(types[i].getId(), types[i]);
            }

            this.delegate = map;
        }

        /**
         * Throws without touching the delegate, like the other mutating methods below.
         */
        public IssuedRegistrationBanType compute(Integer key, BiFunction<? super Integer, ? super IssuedRegistrationBanType, ? extends IssuedRegistrationBanType> function) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        public IssuedRegistrationBanType computeIfAbsent(Integer key, Function<? super Integer, ? extends IssuedRegistrationBanType> function) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        public IssuedRegistrationBanType computeIfPresent(Integer key, BiFunction<? super Integer, ? super IssuedRegistrationBanType, ? extends IssuedRegistrationBanType> function) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        public boolean containsKey(int key) {
            return this.delegate.containsKey(key);
        }

        /**
         * Any key that is not an Integer, null included, gives false without consulting the
         * delegate; an Integer is unboxed and handed to containsKey(int).
         */
        public final boolean containsKey(Object key) {
            return !(key instanceof Integer) ? false : this.containsKey(((Integer) key).intValue());
        }

        public boolean containsValue(IssuedRegistrationBanType value) {
            return this.delegate.containsValue(value);
        }

        /**
         * Any value that is not an IssuedRegistrationBanType, null included, gives false before
         * the delegate is asked.
         */
        public final boolean containsValue(Object value) {
            return !(value instanceof IssuedRegistrationBanType) ? false : this.containsValue((IssuedRegistrationBanType) value);
        }

        /**
         * Hands out the delegate's own view, so iteration follows insertion order, TYPE00 through
         * TYPE07.
         */
        public final Set<Entry<Integer, IssuedRegistrationBanType>> entrySet() {
            return getEntries();
        }

        public final Set<Integer> keySet() {
            return getKeys();
        }

        public final int size() {
            return getSize();
        }

        public final Collection<IssuedRegistrationBanType> values() {
            return getValues();
        }

        /**
         * Returns null for an id with no constant, for example get(8).
         */
        public IssuedRegistrationBanType get(int key) {
            return (IssuedRegistrationBanType) this.delegate.get(key);
        }

        /**
         * A key that is not an Integer, null included, yields null, the same result as an unknown
         * id.
         */
        public final IssuedRegistrationBanType get(Object key) {
            return !(key instanceof Integer) ? null : this.get(((Integer) key).intValue());
        }

        public Set<Entry<Integer, IssuedRegistrationBanType>> getEntries() {
            return this.delegate.entrySet();
        }

        public Set<Integer> getKeys() {
            return this.delegate.keySet();
        }

        public int getSize() {
            return this.delegate.size();
        }

        public Collection<IssuedRegistrationBanType> getValues() {
            return this.delegate.values();
        }

        public boolean isEmpty() {
            return this.delegate.isEmpty();
        }

        public IssuedRegistrationBanType merge(Integer key, IssuedRegistrationBanType value, BiFunction<? super IssuedRegistrationBanType, ? super IssuedRegistrationBanType, ? extends IssuedRegistrationBanType> function) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        /**
         * Unboxes before delegating, so a null key raises NullPointerException rather than
         * UnsupportedOperationException.
         */
        public IssuedRegistrationBanType put(Integer key, IssuedRegistrationBanType value) {
            return put(key.intValue(), value);
        }

        public IssuedRegistrationBanType put(int key, IssuedRegistrationBanType value) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        public IssuedRegistrationBanType putIfAbsent(Integer key, IssuedRegistrationBanType value) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        public void clear() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        public IssuedRegistrationBanType remove(Object key) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        public boolean remove(Object key, Object value) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        public IssuedRegistrationBanType replace(Integer key, IssuedRegistrationBanType value) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        public boolean replace(Integer key, IssuedRegistrationBanType oldValue, IssuedRegistrationBanType newValue) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        public void replaceAll(BiFunction function) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        public void putAll(Map from) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
