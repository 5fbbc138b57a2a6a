/*
 * Enumerates 86 regions, each pairing a numeric region code with an R.string resource id for its
 * label, and offers a lookup from code to constant through the nested IdMap. IdMap.INSTANCE is
 * built eagerly when IdMap is first initialised. Its constructor copies every constant from
 * values() into a LinkedHashMap keyed by getId(), so iteration follows declaration order. All
 * reads go to that internal map, while every mutating Map method throws
 * UnsupportedOperationException. For example, IdMap.INSTANCE.get(34) yields TYPE34, whose
 * getValue() gives the label resource.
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

public enum RegionType {
    TYPE00(0, R.string.region_0),
    /**
     * 01 and 02 are octal literals, but single digits below 8 equal their decimal values, so these
     * ids are 1 and 2 like the rest; a leading zero on 08 or 09 would not compile.
     */
    TYPE01(01, R.string.region_1),
    TYPE02(02, R.string.region_2),
    TYPE03(3, R.string.region_3),
    TYPE04(4, R.string.region_4),
    TYPE05(5, R.string.region_5),
    TYPE06(6, R.string.region_6),
    TYPE07(7, R.string.region_7),
    TYPE08(8, R.string.region_8),
    TYPE09(9, R.string.region_9),
    TYPE10(10, R.string.region_10),
    TYPE11(11, R.string.region_11),
    TYPE12(12, R.string.region_12),
    TYPE13(13, R.string.region_13),
    TYPE14(14, R.string.region_14),
    TYPE15(15, R.string.region_15),
    TYPE16(16, R.string.region_16),
    TYPE17(17, R.string.region_17),
    TYPE18(18, R.string.region_18),
    TYPE19(19, R.string.region_19),
    TYPE20(20, R.string.region_20),
    TYPE21(21, R.string.region_21),
    TYPE22(22, R.string.region_22),
    TYPE23(23, R.string.region_23),
    TYPE24(24, R.string.region_24),
    TYPE25(25, R.string.region_25),
    TYPE26(26, R.string.region_26),
    TYPE27(27, R.string.region_27),
    TYPE28(28, R.string.region_28),
    TYPE29(29, R.string.region_29),
    TYPE30(30, R.string.region_30),
    TYPE31(31, R.string.region_31),
    TYPE32(32, R.string.region_32),
    TYPE33(33, R.string.region_33),
    TYPE34(34, R.string.region_34),
    TYPE35(35, R.string.region_35),
    TYPE36(36, R.string.region_36),
    TYPE37(37, R.string.region_37),
    TYPE38(38, R.string.region_38),
    TYPE39(39, R.string.region_39),
    TYPE40(40, R.string.region_40),
    TYPE41(41, R.string.region_41),
    TYPE42(42, R.string.region_42),
    TYPE43(43, R.string.region_43),
    TYPE44(44, R.string.region_44),
    TYPE45(45, R.string.region_45),
    TYPE46(46, R.string.region_46),
    TYPE47(47, R.string.region_47),
    TYPE48(48, R.string.region_48),
    TYPE49(49, R.string.region_49),
    TYPE50(50, R.string.region_50),
    TYPE51(51, R.string.region_51),
    TYPE52(52, R.string.region_52),
    TYPE53(53, R.string.region_53),
    TYPE54(54, R.string.region_54),
    TYPE55(55, R.string.region_55),
    TYPE56(56, R.string.region_56),
    TYPE57(57, R.string.region_57),
    TYPE58(58, R.string.region_58),
    TYPE59(59, R.string.region_59),
    TYPE60(60, R.string.region_60),
    TYPE61(61, R.string.region_61),
    TYPE62(62, R.string.region_62),
    TYPE63(63, R.string.region_63),
    TYPE64(64, R.string.region_64),
    TYPE65(65, R.string.region_65),
    TYPE66(66, R.string.region_66),
    TYPE67(67, R.string.region_67),
    TYPE68(68, R.string.region_68),
    TYPE69(69, R.string.region_69),
    TYPE70(70, R.string.region_70),
    TYPE71(71, R.string.region_71),
    TYPE72(72, R.string.region_72),
    TYPE73(73, R.string.region_73),
    TYPE74(74, R.string.region_74),
    TYPE75(75, R.string.region_75),
    TYPE76(76, R.string.region_76),
    TYPE77(77, R.string.region_77),
    TYPE78(78, R.string.region_78),
    TYPE79(79, R.string.region_79),
    TYPE80(80, R.string.region_80),
    TYPE81(81, R.string.region_81),
    TYPE82(82, R.string.region_82),
    TYPE83(83, R.string.region_83),
    TYPE84(84, R.string.region_84),
    TYPE85(85, R.string.region_85),;

    /**
     * Numeric region code and the key used by IdMap, so each constant must keep a distinct id or a
     * later one replaces the earlier entry when the map is built.
     */
    private final int id;
    /**
     * An R.string resource id for the region's display text, not a region code.
     */
    private final int value;

    RegionType(int id, int value) {
        this.id = id;
        this.value = value;
    }

    /**
     * Read-only Map from region code to constant, with int overloads beside the Object ones; the
     * Object versions accept only Integer keys and forward to the int versions.
     */
    public static final class IdMap implements Map<Integer, RegionType> {
        /**
         * The only instance, since the constructor is private; it is created once, when IdMap is
         * first initialised.
         */
        public static final IdMap INSTANCE = new IdMap();
        /**
         * Backing LinkedHashMap, filled once in the constructor and only read by the methods
         * below.
         */
        private final Map<Integer, RegionType> delegate;

        private IdMap() {
            RegionType[] types = RegionType.values();
            // Capacity for all 86 entries, never below the default of 16
            int capacity = CollectionSizes.mapCapacity(86);
            Map<Integer, RegionType> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            // The bound 86 equals the number of constants, TYPE00 to TYPE85. A constant added
            // without raising it is left out of the map, and removing one would make types[i]
            // throw ArrayIndexOutOfBoundsException.
            for (int i = 0; i < 86; i++) {
                RegionType regionType = types[i];
                // TYPE07 is stored under key 7; a repeated id would overwrite the earlier
                // constant's entry.
                map.put(regionType.getId(), regionType);
            }
            delegate = map;
        }

        @Override
        public RegionType compute(Integer key, BiFunction<? super Integer, ? super RegionType, ? extends RegionType> remappingFunction) {
            // Like every mutator here, refuses changes so the code-to-region table stays fixed for
            // as long as the class is loaded.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public RegionType computeIfAbsent(Integer key, Function<? super Integer, ? extends RegionType> mappingFunction) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public RegionType computeIfPresent(Integer key, BiFunction<? super Integer, ? super RegionType, ? extends RegionType> remappingFunction) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public final boolean containsKey(Object obj) {
            // Only Integer keys can match: null, 5L or "5" all give false even though 5 is
            // present, because no numeric widening is tried.
            if (!(obj instanceof Integer)) {
                return false;
            }
            return containsKey(((Number) obj).intValue());
        }

        public final boolean containsValue(Object obj) {
            // Anything that is not a RegionType, null included, gives false without touching the
            // map.
            if (!(obj instanceof RegionType)) {
                return false;
            }
            return containsValue((RegionType) obj);
        }

        @Override
        public final Set<Map.Entry<Integer, RegionType>> entrySet() {
            // Returns the backing map's entry set, so iteration starts at TYPE00 and runs in
            // declaration order.
            return getEntries();
        }

        @Override
        public final Set<Integer> keySet() {
            // Keys come out in declaration order: 0, 1, 2 and so on up to 85.
            return getKeys();
        }

        @Override
        public RegionType merge(Integer key, RegionType value, BiFunction<? super RegionType, ? super RegionType, ? extends RegionType> remappingFunction) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public RegionType put(Integer key, RegionType value) {
            // Forwards to put(int, RegionType), which throws UnsupportedOperationException; a null
            // key fails earlier, with a NullPointerException from intValue().
            return put(key.intValue(), value);
        }

        @Override
        public RegionType putIfAbsent(Integer key, RegionType value) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public RegionType replace(Integer key, RegionType value) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public final int size() {
            // 86 after construction, since all ids are distinct.
            return getSize();
        }

        @Override
        public final Collection<RegionType> values() {
            return getValues();
        }

        public final RegionType get(Object obj) {
            // A non-Integer or null key returns null, the same result as an absent code; get(99L)
            // and get(99) both give null.
            if (!(obj instanceof Integer)) {
                return null;
            }
            return get(((Number) obj).intValue());
        }

        @Override
        public boolean replace(Integer key, RegionType oldValue, RegionType newValue) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        public void clear() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        public boolean containsKey(int num) {
            // The int is boxed back to Integer for the lookup in the backing map.
            return delegate.containsKey(num);
        }

        public boolean containsValue(RegionType regionType) {
            return delegate.containsValue(regionType);
        }

        public RegionType get(int num) {
            // Null for any code outside 0 to 85.
            return delegate.get(num);
        }

        public Set<Map.Entry<Integer, RegionType>> getEntries() {
            return delegate.entrySet();
        }

        public Set<Integer> getKeys() {
            return delegate.keySet();
        }

        public int getSize() {
            return delegate.size();
        }

        public Collection<RegionType> getValues() {
            return delegate.values();
        }

        public boolean isEmpty() {
            // False once constructed, because the constructor inserts every constant.
            return delegate.isEmpty();
        }

        public RegionType put(int num, RegionType regionType) {
            // put(Integer, RegionType) also lands here, so both put paths reject writes.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        public void putAll(Map<? extends Integer, ? extends RegionType> map) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        public RegionType remove(Object obj) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public boolean remove(Object key, Object value) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public void replaceAll(BiFunction<? super Integer, ? super RegionType, ? extends RegionType> function) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public final int getId() {
        return id;
    }

    /**
     * Gives the string resource id, not the region code; getId() returns the code.
     */
    public final int getValue() {
        return value;
    }
}
