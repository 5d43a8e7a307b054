/*
 * Orders list items by the index their key has in the owner's KeyIndexMap: mode 0 sorts ascending
 * and any other mode descending. The map is read through the owner on every comparison rather than
 * captured once.
 */
package lazy;

import compare.Comparisons;

import java.util.Comparator;

public final class LazyItemComparator implements Comparator {
    public final int mode;
    public final KeyIndexHolder owner;

    public LazyItemComparator(KeyIndexHolder owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final int compare(Object a, Object b) {
        int mode = this.mode;

        KeyIndexHolder owner = this.owner;

        switch (mode) {
            case 0: {
                ListItem left = (ListItem) a;
                ListItem right = (ListItem) b;

                Integer leftIndex = owner.keyIndexMap.getIndex(left.key);
                Integer rightIndex = owner.keyIndexMap.getIndex(right.key);

                return Comparisons.compareValues(leftIndex, rightIndex);
            }

            default: {
                ListItem left = (ListItem) a;
                ListItem right = (ListItem) b;

                // Comparing the right-hand index first reverses the order of case 0.
                Integer rightIndex = owner.keyIndexMap.getIndex(right.key);
                Integer leftIndex = owner.keyIndexMap.getIndex(left.key);

                return Comparisons.compareValues(rightIndex, leftIndex);
            }
        }
    }
}
