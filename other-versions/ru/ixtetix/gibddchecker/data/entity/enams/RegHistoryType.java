/*
 * Pairs each registration-history constant with a numeric id and an Android string resource id,
 * and provides the nested IdMap singleton to map an id back to its constant. IdMap is filled once,
 * when first used, from values() in declaration order into a LinkedHashMap. All reads go through
 * that delegate. Each of IdMap's own mutating Map methods throws UnsupportedOperationException.
 * Ids have gaps, so a lookup must allow for a null result.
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

public enum RegHistoryType {

    /**
     * TYPE00 shows the shared R.string.no_data text rather than a reg_history_type string.
     */
    TYPE00(0, R.string.no_data),
    TYPE01(1, R.string.reg_history_type_01),
    TYPE02(2, R.string.reg_history_type_02),
    TYPE03(3, R.string.reg_history_type_03),
    TYPE04(4, R.string.reg_history_type_04),
    TYPE05(5, R.string.reg_history_type_05),
    TYPE06(6, R.string.reg_history_type_06),
    TYPE07(7, R.string.reg_history_type_07),
    TYPE08(8, R.string.reg_history_type_08),
    TYPE09(9, R.string.reg_history_type_09),
    /**
     * Ids are not contiguous. 10, 18 to 20, 58, 60, 70, 79, 80 and 85 to 90 have no constant, so
     * IdMap.INSTANCE.get(10) returns null. From here on, id and ordinal differ: TYPE11 has ordinal
     * 10.
     */
    TYPE11(11, R.string.reg_history_type_11),
    TYPE12(12, R.string.reg_history_type_12),
    TYPE13(13, R.string.reg_history_type_13),
    TYPE14(14, R.string.reg_history_type_14),
    TYPE15(15, R.string.reg_history_type_15),
    TYPE16(16, R.string.reg_history_type_16),
    TYPE17(17, R.string.reg_history_type_17),
    TYPE21(21, R.string.reg_history_type_21),
    TYPE22(22, R.string.reg_history_type_22),
    TYPE23(23, R.string.reg_history_type_23),
    TYPE24(24, R.string.reg_history_type_24),
    TYPE25(25, R.string.reg_history_type_25),
    TYPE26(26, R.string.reg_history_type_26),
    TYPE27(27, R.string.reg_history_type_27),
    TYPE28(28, R.string.reg_history_type_28),
    TYPE29(29, R.string.reg_history_type_29),
    TYPE30(30, R.string.reg_history_type_30),
    TYPE31(31, R.string.reg_history_type_31),
    TYPE32(32, R.string.reg_history_type_32),
    TYPE33(33, R.string.reg_history_type_33),
    TYPE34(34, R.string.reg_history_type_34),
    TYPE35(35, R.string.reg_history_type_35),
    TYPE36(36, R.string.reg_history_type_36),
    TYPE37(37, R.string.reg_history_type_37),
    TYPE38(38, R.string.reg_history_type_38),
    TYPE39(39, R.string.reg_history_type_39),
    TYPE40(40, R.string.reg_history_type_40),
    TYPE41(41, R.string.reg_history_type_41),
    TYPE42(42, R.string.reg_history_type_42),
    TYPE43(43, R.string.reg_history_type_43),
    TYPE44(44, R.string.reg_history_type_44),
    TYPE45(45, R.string.reg_history_type_45),
    TYPE46(46, R.string.reg_history_type_46),
    TYPE47(47, R.string.reg_history_type_47),
    TYPE48(48, R.string.reg_history_type_48),
    TYPE49(49, R.string.reg_history_type_49),
    TYPE50(50, R.string.reg_history_type_50),
    TYPE51(51, R.string.reg_history_type_51),
    TYPE52(52, R.string.reg_history_type_52),
    TYPE53(53, R.string.reg_history_type_53),
    TYPE54(54, R.string.reg_history_type_54),
    TYPE55(55, R.string.reg_history_type_55),
    TYPE56(56, R.string.reg_history_type_56),
    TYPE57(57, R.string.reg_history_type_57),
    TYPE59(59, R.string.reg_history_type_59),
    TYPE61(61, R.string.reg_history_type_61),
    TYPE62(62, R.string.reg_history_type_62),
    TYPE63(63, R.string.reg_history_type_63),
    TYPE64(64, R.string.reg_history_type_64),
    TYPE65(65, R.string.reg_history_type_65),
    TYPE66(66, R.string.reg_history_type_66),
    TYPE67(67, R.string.reg_history_type_67),
    TYPE68(68, R.string.reg_history_type_68),
    TYPE69(69, R.string.reg_history_type_69),
    TYPE71(71, R.string.reg_history_type_71),
    TYPE72(72, R.string.reg_history_type_72),
    TYPE73(73, R.string.reg_history_type_73),
    TYPE74(74, R.string.reg_history_type_74),
    TYPE75(75, R.string.reg_history_type_75),
    TYPE76(76, R.string.reg_history_type_76),
    TYPE77(77, R.string.reg_history_type_77),
    TYPE78(78, R.string.reg_history_type_78),
    TYPE81(81, R.string.reg_history_type_81),
    TYPE82(82, R.string.reg_history_type_82),
    TYPE83(83, R.string.reg_history_type_83),
    TYPE84(84, R.string.reg_history_type_84),
    TYPE91(91, R.string.reg_history_type_91),
    TYPE92(92, R.string.reg_history_type_92),
    TYPE93(93, R.string.reg_history_type_93),
    TYPE94(94, R.string.reg_history_type_94),
    TYPE95(95, R.string.reg_history_type_95),
    TYPE96(96, R.string.reg_history_type_96),
    TYPE97(97, R.string.reg_history_type_97),
    TYPE98(98, R.string.reg_history_type_98);

    /**
     * Lookup key in IdMap; it has to stay unique, since a repeated id lets the later constant
     * replace the earlier one while the map is filled.
     */
    private final int id;

    /**
     * String resource id, not a code; display text comes from resolving it through a Context.
     */
    private final int value;

    RegHistoryType(int id, int value) {
        this.id = id;
        this.value = value;
    }


    /**
     * Returns the numeric code. Because of the gaps it cannot be used as an index into values():
     * TYPE98 has id 98 but ordinal 83.
     */
    public final int getId() {
        return this.id;
    }

    /**
     * Returns the resource id, for example R.string.reg_history_type_42 for TYPE42.
     */
    public final int getValue() {
        return this.value;
    }

    // Read-only map from id to type
    public static final class IdMap implements Map<Integer, RegHistoryType> {
        /**
         * Built eagerly when IdMap loads, so lookups never see a half-filled map; the private
         * constructor keeps this the only instance.
         */
        public static final IdMap INSTANCE = new IdMap();
        private final Map<Integer, RegHistoryType> delegate;

        private IdMap() {
            RegHistoryType[] types = RegHistoryType.values();
            // Initial capacity is the larger of n0.t(84) and 16, given for the 84 entries.
            Map<Integer, RegHistoryType> map = new LinkedHashMap<>(Math.max(n0.t(84), 16));

            // The bound 84 equals the number of constants, TYPE00 through TYPE98. If a constant is
            // added without raising it, the new one gets no entry. If one is removed, types[i]
            // runs past the end of the array.
            for (int i = 0; i < 84; ++i) {
                map.put(types[i].getId(), types[i]);
            }

            this.delegate = map;
        }

        /**
         * Throws without changing the delegate, as the other mutating methods below do.
         */
        public RegHistoryType compute(Integer key, BiFunction<? super Integer, ? super RegHistoryType, ? extends RegHistoryType> function) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        public RegHistoryType computeIfAbsent(Integer key, Function<? super Integer, ? extends RegHistoryType> function) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        public RegHistoryType computeIfPresent(Integer key, BiFunction<? super Integer, ? super RegHistoryType, ? extends RegHistoryType> function) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        /**
         * Works on the id, not the ordinal: containsKey(11) is true and containsKey(10) is false.
         */
        public boolean containsKey(int key) {
            return this.delegate.containsKey(key);
        }

        /**
         * A key that is not an Integer, null included, gives false before the delegate is
         * consulted; an Integer is unboxed and passed to containsKey(int).
         */
        public final boolean containsKey(Object key) {
            return !(key instanceof Integer) ? false : this.containsKey(((Integer) key).intValue());
        }

        public boolean containsValue(RegHistoryType value) {
            return this.delegate.containsValue(value);
        }

        /**
         * A value that is not a RegHistoryType, null included, gives false without asking the
         * delegate.
         */
        public final boolean containsValue(Object value) {
            return !(value instanceof RegHistoryType) ? false : this.containsValue((RegHistoryType) value);
        }

        /**
         * Returns the delegate's view directly, so iteration follows declaration order, TYPE00
         * through TYPE98.
         */
        public final Set<Entry<Integer, RegHistoryType>> entrySet() {
            return getEntries();
        }

        public final Set<Integer> keySet() {
            return getKeys();
        }

        public final int size() {
            return getSize();
        }

        public final Collection<RegHistoryType> values() {
            return getValues();
        }

        /**
         * Returns null for any id in the gaps or outside 0 to 98, for example get(58) or get(99).
         */
        public RegHistoryType get(int key) {
            return (RegHistoryType) this.delegate.get(key);
        }

        /**
         * A key that is not an Integer, null included, yields null, which cannot be told apart
         * from an unknown id.
         */
        public final RegHistoryType get(Object key) {
            return !(key instanceof Integer) ? null : this.get(((Integer) key).intValue());
        }

        public Set<Entry<Integer, RegHistoryType>> getEntries() {
            return this.delegate.entrySet();
        }

        public Set<Integer> getKeys() {
            return this.delegate.keySet();
        }

        public int getSize() {
            return this.delegate.size();
        }

        public Collection<RegHistoryType> getValues() {
            return this.delegate.values();
        }

        public boolean isEmpty() {
            return this.delegate.isEmpty();
        }

        public RegHistoryType merge(Integer key, RegHistoryType value, BiFunction<? super RegHistoryType, ? super RegHistoryType, ? extends RegHistoryType> function) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        /**
         * Unboxes first, so a null key raises NullPointerException instead of the
         * UnsupportedOperationException thrown by put(int, RegHistoryType).
         */
        public RegHistoryType put(Integer key, RegHistoryType value) {
            return put(key.intValue(), value);
        }

        public RegHistoryType put(int key, RegHistoryType value) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        public RegHistoryType putIfAbsent(Integer key, RegHistoryType value) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        public void clear() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        public RegHistoryType remove(Object key) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        public boolean remove(Object key, Object value) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        public RegHistoryType replace(Integer key, RegHistoryType value) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        public boolean replace(Integer key, RegHistoryType oldValue, RegHistoryType newValue) {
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
