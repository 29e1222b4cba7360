/*
 * Five shared fields (capacity, size, mask, buffer, head) are reinterpreted by different methods,
 * so an instance serves one role at a time. The roles are a tree builder merging nodes pushed on a
 * stack, a power-of-two ring of QueueElement or long values, a growable list of position and
 * offset pairs, a branch table over LookupEntry slots, a cursor over AddressGroup addresses, and a
 * holder of cache and pool sizes computed from device memory. The runtime type of buffer decides
 * which methods apply, and a method expecting another type fails at its cast. capacity is fixed at
 * construction and only selects the toString format.
 */
package com.dortalor.android.datasourceadapter.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.dortalor.android.datasourceadapter.arrays.ArrayUtils;
import com.dortalor.android.datasourceadapter.common.AddressGroup;
import com.dortalor.android.datasourceadapter.common.MetricsWrapper;
import com.dortalor.android.datasourceadapter.lookup.LookupEntry;
import com.dortalor.android.datasourceadapter.queue.QueueElement;
import com.dortalor.android.datasourceadapter.tree.TreeNode;

import java.net.SocketAddress;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

public final class MemorySizeCalculator {
    public final int capacity;
    public int size;
    public int mask;
    public Object buffer;
    public int head;


    public MemorySizeCalculator(int i) {
        capacity = i;
    }

    // Pushes a node on the stack and merges completed subtrees into balanced parents.
    public void insertNode(TreeNode node) {
        // The node is reset to a lone leaf of height 1; its parent field is then reused as the
        // link to the node below it on the stack held in buffer.
        node.right = null;
        node.parent = null;
        node.left = null;
        node.height = 1;
        // While head is positive, an even push count in mask uses up one unit of head, bumps mask
        // once more and adds one to size, which selects the merge form applied below.
        if (head > 0 && (mask & 0x1) == 0) {
            mask++;
            head = head - 1;
            size += 1;
        }

        node.parent = (TreeNode) buffer;
        buffer = node;
        mask++;
        if (head > 0 && (mask & 0x1) == 0) {
            mask++;
            head = head - 1;
            size += 1;
        }
        // Merges repeat while the low bits of mask are all ones, testing 3, then 7, then 15. For
        // example, mask 3 (binary 11) allows one merge and mask 7 up to two. With size 0 the top
        // three stack entries become left, center and right under center. With size 1 only the top
        // two join, center taking right alone, and size resets to 0. With size 2 only size is
        // reset.
        int i = 4;
        while ((mask & (i - 1)) == (i - 1)) {
            if (size == 0) {
                TreeNode right = (TreeNode) buffer;
                TreeNode center = right.parent;
                TreeNode left = center.parent;
                center.parent = left.parent;
                buffer = center;
                center.left = left;
                center.right = right;
                center.height = right.height + 1;
                left.parent = center;
                right.parent = center;
            } else if (size == 1) {
                TreeNode right = (TreeNode) buffer;
                TreeNode center = right.parent;
                buffer = center;
                center.right = right;
                center.height = right.height + 1;
                right.parent = center;
                size = 0;
            }
            else if (size == 2) {
                size = 0;
            }
            i *= 2;
        }
    }

    /**
     * Stores node at index size, which acts as the tail, then advances the tail through the
     * power-of-two mask; e.g. with length 8 and mask 7, tail 7 wraps to 0.
     */
    public void addLast(QueueElement node) {
        Object[] os = (Object[]) buffer;
        os[size] = node;
        if ((size = (size + 1) & mask) == head) {
            // Full: double the array and unwrap the elements to the front
            final Object[] oldeles = (Object[]) buffer;
            final int n = head;
            final int r = oldeles.length - n;
            // Doubling overflows to a negative length once the old length reaches 2^30, and that
            // case is rejected here before any allocation.
            final int newCapacity = oldeles.length << 1;
            if (newCapacity < 0)
                throw new RuntimeException("Max array capacity exceeded");
            final Object[] newElements = new Object[newCapacity];

            ArrayUtils.copy(0, n, oldeles, oldeles.length, newElements);
            ArrayUtils.copy(r, 0, (Object[]) buffer, n, newElements);
            buffer = newElements;
            // After the copies the elements fill indices 0 up to the old length minus one, so head
            // restarts at 0, the tail sits at the old length, and mask becomes newCapacity - 1.
            head = 0;
            size = oldeles.length;
            mask = newCapacity - 1;
        }
    }

    /**
     * Reads the Context, ActivityManager and display metrics from a ValueAnimationState built by
     * its Context constructor. Results go into reused fields: mask holds the byte-array pool size,
     * head the pool size and size the memory cache size.
     */
    public MemorySizeCalculator(ValueAnimationState context) {
        this.capacity = 0;
        Context ctx = (Context) context.source;
        buffer = ctx;
        ActivityManager activityManager = (ActivityManager) context.current;
        final int arrayPoolSize = activityManager.isLowRamDevice() ? 2097152 : 4194304;
        this.mask = arrayPoolSize;
        // maxSize scales the memory class by 1048576 and then by 0.33 on low-RAM devices or 0.4
        // otherwise; the array pool is subtracted from it further below.
        final int maxSize = Math.round(activityManager.getMemoryClass() * 1048576 * (activityManager.isLowRamDevice() ? 0.33f : 0.4f));
        final DisplayMetrics metrics = (DisplayMetrics) ((MetricsWrapper) context.previous).displayMetrics;
        // screenSize counts four bytes per pixel for one full screen; e.g. 1080 x 1920 gives
        // 8294400.
        final float screenSize = metrics.widthPixels * metrics.heightPixels * 4;
        final float progress = context.progress;
        // With the Context constructor of ValueAnimationState, progress is 1 on normal devices and
        // 0 on low-RAM ones, so the pool target is one screen or nothing while the cache target is
        // always two screens.
        final int availableSize = Math.round(screenSize * progress);
        final int targetPoolSize = Math.round(screenSize * 2f);
        final int maxMemorySize = maxSize - arrayPoolSize;
        final int targetLimitedSize = targetPoolSize + availableSize;
        final int finalPoolSize;
        final int finalMemoryCacheSize;
        // When both targets fit in maxSize minus the array pool they are kept; otherwise that
        // budget is split in the ratio progress : 2. E.g. a budget of 12000000 with progress 1
        // gives part 4000000, cache 8000000 and pool 4000000.
        if (targetLimitedSize <= maxMemorySize) {
            finalPoolSize = availableSize;
            finalMemoryCacheSize = targetPoolSize;
        } else {
            final float part = maxMemorySize / (progress + 2f);
            finalMemoryCacheSize = Math.round(part * 2);
            finalPoolSize = Math.round(progress * part);
        }
        this.head = finalPoolSize;
        this.size = finalMemoryCacheSize;
        if (Log.isLoggable("MemorySizeCalculator", Log.DEBUG)) {
            Log.d("MemorySizeCalculator", "Calculation complete, Calculated memory cache size: " + Formatter.formatFileSize(ctx, finalMemoryCacheSize) + ", pool size: " + Formatter.formatFileSize(ctx, finalPoolSize) + ", byte array size: " + Formatter.formatFileSize(ctx, arrayPoolSize) + ", memory class limited? " + (targetLimitedSize > maxSize) + ", max size: " + Formatter.formatFileSize(ctx, maxSize) + ", memoryClass: " + activityManager.getMemoryClass() + ", isLowMemoryDevice: " + activityManager.isLowRamDevice());
        }
    }

    /**
     * Appends a pair, using mask as the pair count and buffer as an int array in which pair k sits
     * at indices 2k and 2k+1. The array starts as four slots of -1. When the next pair would not
     * fit, it grows to mask * 4, e.g. from 4 to 8 when the third pair arrives; the grown slots
     * start at 0.
     */
    public void addPosition(int layoutPosition, int pixelOffset) {
        if (layoutPosition < 0) {
            throw new IllegalArgumentException("Layout positions must be non-negative");
        }
        if (pixelOffset < 0) {
            throw new IllegalArgumentException("Pixel distance must be non-negative");
        }
        final int offset = mask * 2;
        int[] array = (int[]) buffer;
        if (array == null) {
            array = new int[4];
            buffer = array;
            Arrays.fill(array, -1);
        } else if (offset >= array.length) {
            final int[] oldArray = array;
            array = new int[mask * 4];
            buffer = array;
            System.arraycopy(oldArray, 0, array, 0, oldArray.length);
        }
        array[offset] = layoutPosition;
        array[offset + 1] = pixelOffset;
        mask++;
    }

    // Appends n2 at the first empty branch found by walking down from n1.
    public int link(int n1, int n2) {
        // A handle shifted right by one indexes the LookupEntry array, and its low bit picks left
        // (0) or right (1), so handle 5 means entry 2's right branch. A handle of 0 is an empty
        // chain, so linking with an empty side returns the other side unchanged.
        if (n1 == 0) {
            return n2;
        }
        if (n2 == 0) {
            return n1;
        }
        int first = n1;
        while (true) {
            final LookupEntry entry = ((LookupEntry[]) buffer)[first >> 1];
            final int next = (first & 1) == 0 ? entry.left : entry.right;
            if (next != 0) {
                first = next;
            } else {
                if ((first & 1) == 0) {
                    entry.left = n2;
                } else {
                    entry.right = n2;
                }
                // The combined chain still starts at n1, so n1 is returned.
                return n1;
            }
        }
    }

    // Points every branch along the chain starting at n1 to n2.
    public void setAll(int n1, int n2) {
        int first = n1;
        while (first != 0) {
            final LookupEntry entry = ((LookupEntry[]) buffer)[first >> 1];
            // The next handle is read before the branch is overwritten, so the walk follows the
            // old chain rather than n2; it stops at the first branch that held 0.
            if ((first & 1) == 0) {
                first = entry.left;
                entry.left = n2;
            } else {
                first = entry.right;
                entry.right = n2;
            }
        }
    }

    /**
     * Resets the pair count to 0 and fills existing slots with -1 before this instance is passed
     * to the layout, so the comparison of mask afterwards sees only what was recorded since the
     * reset.
     */
    public void notifyLayoutChanged(RecyclerView recyclerView, boolean immediate) {
        mask = 0;
        final int[] positions = (int[]) buffer;
        if (positions != null) {
            Arrays.fill(positions, -1);
        }
        final androidx.recyclerview.widget.b layout = recyclerView.n;
        if (recyclerView.m != null && layout != null && layout.i) {
            if (immediate) {
                if (!recyclerView.e.j()) {
                    layout.t(recyclerView.m.a(), this);
                }
            } else if (!recyclerView.O()) {
                layout.s(head, size, recyclerView.x1, this);
            }
            final int count = mask;
            if (count > layout.j) {
                layout.j = count;
                layout.k_2 = immediate;
                recyclerView.c.m();
            }
        }
    }

    /**
     * In cursor mode, size is the group index and mask the address index within that group; once
     * size passes the last group this throws IllegalStateException.
     */
    public SocketAddress getCurrentAddress() {
        if (!hasCurrent()) {
            throw new IllegalStateException("Index is past the end of the address group list");
        }
        return (SocketAddress) ((List<AddressGroup>) buffer)
                .get(size).addresses.get(mask);
    }

    /**
     * Steps to the next address and rolls over to the next group's first address at a group's end.
     * E.g. with groups of sizes 2 and 1, the cursor goes (0,0), (0,1), (1,0); the next step sets
     * size to 2 and returns false.
     */
    public boolean advance() {
        if (!hasCurrent()) {
            return false;
        }
        AddressGroup addressGroup = ((List<AddressGroup>) buffer).get(size);
        mask++;
        if (mask >= addressGroup.addresses.size()) {
            size++;
            mask = 0;
        }
        return size < ((List<AddressGroup>) buffer).size();
    }

    public boolean hasCurrent() {
        return size < ((List<AddressGroup>) buffer).size();
    }

    /**
     * Takes the front of a long ring in which head is the front index, size the count and mask the
     * length minus one, so with mask 7 the front wraps from 7 to 0; an empty ring throws
     * NoSuchElementException.
     */
    public long pollLong() {
        final int n = size;
        if (n == 0)
            throw new NoSuchElementException();
        final int first = this.head;
        final long value = ((long[]) buffer)[first];
        head = (first + 1) & mask;
        size = n - 1;
        return value;
    }


    /**
     * Scans groups in order and places the cursor on the first equal address found by indexOf;
     * with no match, the cursor is left as it was and false is returned.
     */
    public boolean seek(SocketAddress addr) {
        for (int i = 0; i < ((List<AddressGroup>) buffer).size(); i++) {
            AddressGroup group = ((List<AddressGroup>) buffer).get(i);
            int j = group.addresses.indexOf(addr);
            if (j != -1) {
                size = i;
                mask = j;
                return true;
            }
        }
        return false;
    }

    /**
     * A null list is rejected with NullPointerException. Otherwise the cursor moves to the first
     * address and head stores the total address count, e.g. 5 for groups of sizes 2 and 3.
     */
    public void setGroups(ImmutableList<AddressGroup> newGroups) {
        buffer = Preconditions.checkNotNull(newGroups, "newGroups");
        size = 0;
        mask = 0;
        int newTotalAddrs = 0;
        for (AddressGroup group : newGroups) {
            newTotalAddrs += group.addresses.size();
        }
        head = newTotalAddrs;
    }

    @Override
    public String toString() {
        // Capacity 4 prints head, size and mask as the three labelled numbers. Capacity 3 lists
        // head LookupEntry slots one per line, each index padded to eight characters, with an
        // asterisk marking index size.
        switch (capacity) {
            case 4:
                return String.format("LookupTable[lookupType=%d,lookupFlag=%d,markFilteringSet=%d]", head, size, mask);
            case 3: {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < head; i++) {
                    final int startLength = builder.length();
                    builder.append(i);
                    if (i == size) {
                        builder.append('*');
                    }
                    final String paddingString = "        ";
                    builder.append(paddingString.substring(builder.length() - startLength));
                    builder.append(((LookupEntry[]) buffer)[i]);
                    builder.append('\n');
                }
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }
}
