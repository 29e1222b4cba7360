package com.dortalor.android.datasourceadapter.quantile;

import com.dortalor.android.datasourceadapter.util.ListUtil;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Keeps a weighted window of samples, bounded by a maximum total weight, and estimates their median value.
 */
public final class QuantileTracker {
    /**
     * Comparator 0 orders by sequence, so the oldest sample comes first.
     */
    public static final SwitchComparator BY_VALUE = new SwitchComparator(0);
    /**
     * Comparator 1 orders by value, ascending.
     */
    public static final SwitchComparator BY_WEIGHT = new SwitchComparator(1);

    public final int maxWeight;
    public final Sample[] pool;
    public int poolSize;
    public final ArrayList samples;
    public int sortedBy;
    public int nextSequence;
    public int totalWeight;

    public QuantileTracker(int windowSize) {
        this.maxWeight = windowSize;
        // This pool keeps at most five discarded samples for reuse.
        this.pool = new Sample[5];
        this.samples = new ArrayList<>();
        // A sortedBy of -1 matches neither state, so the first add or median call always sorts.
        this.sortedBy = -1;
    }

    public final void add(float value, int weight) {
        // Switch samples to be sorted by sequence, oldest first.
        if (sortedBy != 1) {
            // Trimming below treats index 0 as the oldest sample, so the list must be in sequence
            // order first.
            Collections.sort(samples, BY_VALUE);
            sortedBy = 1;
        }

        // Use a sample from the pool rather than allocating new memory every time.
        Sample sample;
        if (poolSize > 0) {
            sample = pool[--poolSize];
        } else {
            sample = new Sample();
        }

        sample.sequence = nextSequence++;
        sample.weight = weight;
        sample.value = value;
        samples.add(sample);
        totalWeight += weight;

        // reduce the size of the data set if it's larger than the given window size.
        while (totalWeight > maxWeight) {
            // For example, with maxWeight 10 and totalWeight 12, the excess is 2. An oldest sample
            // of weight 3 drops to 1, while one of weight 2 is removed.
            int excessWeight = totalWeight - maxWeight;
            Sample oldest = (Sample) samples.get(0);

            // If this sample has no more than the excess weight, remove it entirely.
            if (oldest.weight <= excessWeight) {
                totalWeight -= oldest.weight;
                samples.remove(0);

                if (poolSize < 5) {
                    pool[poolSize++] = oldest;
                }
            } else { // Otherwise, reduce the sample's weight.
                oldest.weight -= excessWeight;
                totalWeight -= excessWeight;
            }
        }
    }

    /**
     * Gets the median of this data set.
     */
    public final float median() {
        // Target weight is half the total weight.
        float targetWeight = totalWeight * 0.5f;

        // Sort samples by value, ascending.
        if (sortedBy != 0) {
            // The list is sorted by value here, so the cumulative walk below finds the weighted
            // median.
            Collections.sort(samples, BY_WEIGHT);
            sortedBy = 0;
        }

        // walk up the samples and return the value once the target weight is reached.
        int currentWeight = 0;
        for (int i = 0; i < samples.size(); ++i) {
            Sample sample = (Sample) samples.get(i);
            currentWeight += sample.weight;

            // For example, weights 2, 3 and 5 give a target of 5. The running sums are 2 and then
            // 5, so the second sample's value is returned.
            if (currentWeight >= targetWeight) return sample.value;
        }

        // fallback when the target weight is never reached
        if (samples.isEmpty()) return Float.NaN;

        return ((Sample) ListUtil.getFromEnd(1, samples)).value;
    }
}
