/*
 * Accumulates per-filter-type results for one app and turns them into a D6_2 message. One
 * constructor restores state from stored bit sets, maps and a previous proto; the other starts
 * empty and marks the filter as new. update folds in one ComparisonFilter's result fields, keyed
 * by its getFilterType, and buildProto snapshots everything. The caller's bit sets and
 * minTimestamps map are kept and mutated in place, not copied.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.D6_2;
import com.google.android.gms.internal.measurement.L6_2;
import com.google.android.gms.internal.measurement.e7_2;
import com.google.android.gms.internal.measurement.g7_2;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class FilterState {
    /**
     * Holds one bit per filter type with the last negatedResult seen.
     */
    public final BitSet boolFilterValues;
    /**
     * A bit per filter type that is set once any boolResult is seen; update never clears it.
     */
    public final BitSet boolFilterSet;
    /**
     * Per filter type, the largest longValue seen after division by 1000.
     */
    public final u.a_2 minTimestamps;
    /**
     * Per filter type, a list of timestampValue entries after division by 1000.
     */
    public final u.a_2 timestampLists;
    public final AppRef owner;
    public final String appId;
    /**
     * False when restored and true when built empty; buildProto copies it into the message.
     */
    public final boolean isNewFilter;
    /**
     * Previous message, added to buildProto's output when non-null; the empty constructor leaves
     * it null.
     */
    public e7_2 proto;

    public FilterState(AppRef appRef, String appId, e7_2 existingProto, BitSet boolFilterValues, BitSet boolFilterSet, u.a_2 minTimestamps, u.a_2 currentTimestamps) {
        Objects.requireNonNull(appRef);
        this.owner = appRef;
        this.appId = appId;
        this.boolFilterValues = boolFilterValues;
        this.boolFilterSet = boolFilterSet;
        this.minTimestamps = minTimestamps;
        this.timestampLists = new u.a_2<>();
        // Each current timestamp becomes its own one-element list, so update can append to it.
        Iterator it = currentTimestamps.keySet().iterator();
        while (it.hasNext()) {
            Integer key = (Integer) it.next();
            ArrayList list = new ArrayList();
            list.add((Long) currentTimestamps.get(key));
            this.timestampLists.put(key, list);
        }
        this.isNewFilter = false;
        this.proto = existingProto;
    }

    public FilterState(AppRef appRef, String appId) {
        Objects.requireNonNull(appRef);
        this.owner = appRef;
        this.appId = appId;
        this.isNewFilter = true;
        this.boolFilterValues = new BitSet();
        this.boolFilterSet = new BitSet();
        this.minTimestamps = new u.a_2<>();
        this.timestampLists = new u.a_2<>();
    }

    public final void update(ComparisonFilter filter) {
        int filterType = filter.getFilterType();
        if (filter.boolResult != null) {
            this.boolFilterSet.set(filterType, true);
        }
        Boolean bool = filter.negatedResult;
        if (bool != null) {
            this.boolFilterValues.set(filterType, bool.booleanValue());
        }
        if (filter.longValue != null) {
            Integer key = Integer.valueOf(filterType);
            Long l = filter.longValue;
            // Integer division truncates, so 7999 becomes 7.
            long longValue = l != null ? l.longValue() / 1000 : 0;
            u.q0_2 arrayMap = this.minTimestamps;
            Long previous = (Long) arrayMap.get(key);
            // Keeps the larger value: with 5 stored, a new 7000 gives 7 and replaces it, while
            // 3000 gives 3 and leaves 5.
            if (previous == null || longValue > previous.longValue()) {
                arrayMap.put(key, Long.valueOf(longValue));
            }
        }
        if (filter.timestampValue != null) {
            u.q0_2 arrayMap2 = this.timestampLists;
            Integer key = Integer.valueOf(filterType);
            List list = (List) arrayMap2.get(key);
            if (list == null) {
                list = new ArrayList();
                arrayMap2.put(key, list);
            }
            // Reset clears the list unconditionally, whereas shouldClear clears it only when
            // DEDUPE_TIMESTAMPS is enabled for this app.
            if (filter.isReset()) {
                list.clear();
            }
            com.google.android.gms.internal.measurement.C2_2.a();
            AppController appController = (AppController) this.owner.controller;
            AppSettings appSettings = appController.settings;
            ConfigFlag configFlag = ConfigFlags.DEDUPE_TIMESTAMPS;
            String appId = this.appId;
            boolean dedupeEnabled = appSettings.isEnabled(appId, configFlag);
            if (dedupeEnabled && filter.shouldClear()) {
                list.clear();
            }
            com.google.android.gms.internal.measurement.C2_2.a();
            // With the flag on, each timestamp is stored only once
            if (appController.settings.isEnabled(appId, configFlag)) {
                Long timestamp = filter.timestampValue;
                long seconds = timestamp != null ? timestamp.longValue() / 1000 : 0;
                Long boxedSeconds = Long.valueOf(seconds);
                // Example: with list [12], a timestampValue of 12500 gives 12, which is already
                // present, so nothing is added; with the flag off the list would become [12, 12].
                if (list.contains(boxedSeconds)) {
                    return;
                }
                list.add(boxedSeconds);
                return;
            }
            Long timestamp = filter.timestampValue;
            list.add(Long.valueOf(timestamp != null ? timestamp.longValue() / 1000 : 0));
        }
    }

    /**
     * Builds a D6_2 holding filterId, isNewFilter and any previous proto, plus a nested e7_2. The
     * e7_2 carries both bit sets converted by ValueUtils.bitSetToList, one L6_2 per minTimestamps
     * entry and one g7_2 per timestampLists key. Each call rebuilds from the current state.
     */
    public final D6_2 buildProto(int filterId) {
        List list;
        com.google.android.gms.internal.measurement.H0_2 resultsBuilder = D6_2.E();
        resultsBuilder.i();
        ((D6_2) resultsBuilder.t).F(filterId);
        boolean isNew = this.isNewFilter;
        resultsBuilder.i();
        ((D6_2) resultsBuilder.t).I(isNew);
        e7_2 existingProto = this.proto;
        if (existingProto != null) {
            resultsBuilder.i();
            ((D6_2) resultsBuilder.t).H(existingProto);
        }
        com.google.android.gms.internal.measurement.H0_2 filterBuilder = e7_2.F();
        BitSet bitSet = this.boolFilterValues;
        ArrayList valueBits = ValueUtils.bitSetToList(bitSet);
        filterBuilder.i();
        ((e7_2) filterBuilder.t).J(valueBits);
        BitSet bitSet2 = this.boolFilterSet;
        ArrayList setBits = ValueUtils.bitSetToList(bitSet2);
        filterBuilder.i();
        ((e7_2) filterBuilder.t).H(setBits);
        u.a_2 arrayMap = this.minTimestamps;
        if (arrayMap == null) {
            list = null;
        } else {
            list = new ArrayList(arrayMap.u);
            Iterator it = arrayMap.keySet().iterator();
            while (it.hasNext()) {
                int intValue = ((Integer) it.next()).intValue();
                Long l = (Long) arrayMap.get(Integer.valueOf(intValue));
                // Entries whose value is null are skipped rather than encoded.
                if (l != null) {
                    com.google.android.gms.internal.measurement.H0_2 timestampBuilder = L6_2.B();
                    timestampBuilder.i();
                    ((L6_2) timestampBuilder.t).C(intValue);
                    long longValue = l.longValue();
                    timestampBuilder.i();
                    ((L6_2) timestampBuilder.t).D(longValue);
                    list.add((L6_2) timestampBuilder.l());
                }
            }
        }
        if (list != null) {
            filterBuilder.i();
            ((e7_2) filterBuilder.t).L(list);
        }
        u.a_2 arrayMap2 = this.timestampLists;
        List emptyList = arrayMap2 == null ? Collections.emptyList() : new ArrayList(arrayMap2.u);
        if (arrayMap2 != null) {
            Iterator it2 = arrayMap2.keySet().iterator();
            while (it2.hasNext()) {
                Integer num = (Integer) it2.next();
                com.google.android.gms.internal.measurement.H0_2 listBuilder = g7_2.C();
                int intValue2 = num.intValue();
                listBuilder.i();
                ((g7_2) listBuilder.t).D(intValue2);
                List list2 = (List) arrayMap2.get(num);
                if (list2 != null) {
                    // Sorts the stored list itself, so the state's list stays sorted after this
                    // call, though later appends in update may break that order.
                    Collections.sort(list2);
                    listBuilder.i();
                    ((g7_2) listBuilder.t).E((List) list2);
                }
                // A key with a null list still yields an entry carrying only its filter type.
                emptyList.add((g7_2) listBuilder.l());
            }
        }
        filterBuilder.i();
        ((e7_2) filterBuilder.t).N((List) emptyList);
        resultsBuilder.i();
        ((D6_2) resultsBuilder.t).G((e7_2) filterBuilder.l());
        return (D6_2) resultsBuilder.l();
    }
}
