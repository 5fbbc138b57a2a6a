/*
 * Lists type constants, each pairing an int id with an R.string resource id, and offers IdMap, a
 * read-only Map from Integer id to constant. The ids are not contiguous: they run from 1 to 9 and
 * then skip values such as 10 to 20, 30, 37 and 40. They therefore cannot serve as array indexes
 * or ordinals. IdMap.INSTANCE copies every constant into a LinkedHashMap keyed by the boxed id, in
 * declaration order, and reads delegate to it. Every write method throws
 * UnsupportedOperationException, including put(Integer, ...), which forwards to the throwing
 * put(int, ...).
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

public enum CarType {
    TYPE01(1, R.string.car_type_01),
    TYPE02(2, R.string.car_type_02),
    TYPE03(3, R.string.car_type_03),
    TYPE04(4, R.string.car_type_04),
    TYPE05(5, R.string.car_type_05),
    TYPE06(6, R.string.car_type_06),
    TYPE07(7, R.string.car_type_07),
    TYPE08(8, R.string.car_type_08),
    TYPE09(9, R.string.car_type_09),
    /**
     * Constant names are not a reliable guide to ids: TYPE021 holds 21 while TYPE42 holds 42, so
     * find constants by getId rather than by name.
     */
    TYPE021(21, R.string.car_type_21),
    TYPE022(22, R.string.car_type_22),
    TYPE023(23, R.string.car_type_23),
    TYPE024(24, R.string.car_type_24),
    TYPE025(25, R.string.car_type_25),
    TYPE026(26, R.string.car_type_26),
    TYPE027(27, R.string.car_type_27),
    TYPE028(28, R.string.car_type_28),
    TYPE029(29, R.string.car_type_29),
    TYPE031(31, R.string.car_type_31),
    TYPE032(32, R.string.car_type_32),
    TYPE033(33, R.string.car_type_33),
    TYPE034(34, R.string.car_type_34),
    TYPE035(35, R.string.car_type_35),
    TYPE036(36, R.string.car_type_36),
    TYPE038(38, R.string.car_type_38),
    TYPE039(39, R.string.car_type_39),
    TYPE041(41, R.string.car_type_41),
    TYPE42(42, R.string.car_type_42),
    TYPE43(43, R.string.car_type_43),
    TYPE44(44, R.string.car_type_44),
    TYPE49(49, R.string.car_type_49),
    TYPE51(51, R.string.car_type_51),
    TYPE52(52, R.string.car_type_52),
    TYPE53(53, R.string.car_type_53),
    TYPE54(54, R.string.car_type_54),
    TYPE55(55, R.string.car_type_55),
    TYPE56(56, R.string.car_type_56),
    TYPE57(57, R.string.car_type_57),
    TYPE58(58, R.string.car_type_58),
    TYPE59(59, R.string.car_type_59),
    TYPE71(71, R.string.car_type_71),
    TYPE72(72, R.string.car_type_72),
    TYPE73(73, R.string.car_type_73),
    TYPE74(74, R.string.car_type_74),
    TYPE80(80, R.string.car_type_80),
    TYPE81(81, R.string.car_type_81),
    TYPE82(82, R.string.car_type_82),
    TYPE83(83, R.string.car_type_83),
    TYPE84(84, R.string.car_type_84),
    TYPE85(85, R.string.car_type_85),
    TYPE86(86, R.string.car_type_86),
    TYPE87(87, R.string.car_type_87),
    TYPE88(88, R.string.car_type_88),
    TYPE89(89, R.string.car_type_89),
    TYPE91(91, R.string.car_type_91),
    TYPE92(92, R.string.car_type_92),
    TYPE93(93, R.string.car_type_93),
    TYPE95(95, R.string.car_type_95),
    TYPE99(99, R.string.car_type_99);

    /**
     * IdMap uses this as its key, and it is independent of the ordinal: TYPE021 has ordinal 9 but
     * id 21.
     */
    private final int id;
    /**
     * An R.string resource id, unrelated to id; it must be resolved through Android resources to
     * get text.
     */
    private final int value;

    CarType(int id, int value) {
        this.id = id;
        this.value = value;
    }

    public final int getId() {
        return id;
    }

    public final int getValue() {
        return value;
    }

    // Read-only map from type id to its constant.
    public static final class IdMap implements Map<Integer, CarType> {
        /**
         * This is the only instance, because the constructor is private; it is built when IdMap is
         * first loaded.
         */
        public static final IdMap INSTANCE = new IdMap();

        private final Map<Integer, CarType> delegate;

        private IdMap() {
            CarType[] values = CarType.values();
            // Sizes the map from n0.t of the 59-constant count and raises the result to 16 if it
            // is lower.
            int capacity = n0.t(values.length);
            if (capacity < 16) {
                capacity = 16;
            }
            Map<Integer, CarType> linkedHashMap = new LinkedHashMap(capacity);
            for (CarType element : values) {
                // getId() is autoboxed to Integer here, so keys match only through Integer equals
                // on the same int value.
                linkedHashMap.put(element.getId(), element);
            }
            delegate = linkedHashMap;
        }

        @Override
        public final boolean containsKey(Object o) {
            // Only Integer keys can match: a Long 21L gives false even though its value equals an
            // id, because the instanceof test runs before any numeric conversion.
            if (!(o instanceof Integer)) {
                return false;
            }
            // Unboxes the key and calls containsKey(int), which boxes it again for the delegate.
            return containsKey(((Number) o).intValue());
        }

        @Override
        public final boolean containsValue(Object o) {
            if (!(o instanceof CarType)) {
                return false;
            }
            // The cast selects the containsValue(CarType) overload, so the call does not recurse.
            return containsValue((CarType) o);
        }

        @Override
        public final Set<Entry<Integer, CarType>> entrySet() {
            return getEntries();
        }

        @Override
        public final Set<Integer> keySet() {
            return getKeys();
        }

        @Override
        public CarType put(Integer key, CarType value) {
            // Forwards to put(int, ...), which throws; a null key instead throws
            // NullPointerException from intValue() before that.
            return put(key.intValue(), value);
        }

        @Override
        public final int size() {
            return getSize();
        }

        @Override
        public final Collection<CarType> values() {
            return getValues();
        }

        @Override
        public final CarType get(Object o) {
            // Returns null for keys that are not Integer, so get(21L) is null while get(21) is
            // TYPE021.
            if (!(o instanceof Integer)) {
                return null;
            }
            // Calls get(int); an id that has no constant, such as 10, returns null.
            return get(((Number) o).intValue());
        }

        @Override
        public void clear() {
            // Each mutator declared in IdMap throws this same exception and leaves delegate
            // unchanged.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public CarType compute(Integer key,
                BiFunction<? super Integer, ? super CarType, ? extends CarType> function) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public CarType computeIfAbsent(Integer key, Function<? super Integer, ? extends CarType> function) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public CarType computeIfPresent(Integer key,
                BiFunction<? super Integer, ? super CarType, ? extends CarType> function) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        public boolean containsKey(int key) {
            return delegate.containsKey(key);
        }

        public boolean containsValue(CarType value) {
            return delegate.containsValue(value);
        }

        /**
         * Autoboxes key for the lookup: get(99) returns TYPE99, and get(0) returns null.
         */
        public CarType get(int key) {
            return delegate.get(key);
        }

        public int getSize() {
            return delegate.size();
        }

        public Collection<CarType> getValues() {
            return delegate.values();
        }

        public Set<Entry<Integer, CarType>> getEntries() {
            return delegate.entrySet();
        }

        @Override
        public boolean isEmpty() {
            return delegate.isEmpty();
        }

        public Set<Integer> getKeys() {
            return delegate.keySet();
        }

        @Override
        public CarType merge(Integer key, CarType value,
                BiFunction<? super CarType, ? super CarType, ? extends CarType> function) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        /**
         * Always throws; the Integer-keyed put override above also routes here.
         */
        public CarType put(int key, CarType value) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public void putAll(Map<? extends Integer, ? extends CarType> map) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public CarType putIfAbsent(Integer key, CarType value) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public CarType remove(Object key) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public boolean remove(Object key, Object value) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public CarType replace(Integer key, CarType value) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public boolean replace(Integer key, CarType oldValue, CarType newValue) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public void replaceAll(BiFunction<? super Integer, ? super CarType, ? extends CarType> function) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
