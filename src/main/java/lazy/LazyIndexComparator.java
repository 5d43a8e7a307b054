/*
 * Orders list or grid items by the index their key maps to in a KeyIndexMap, in a direction set by
 * mode. Mode 0 is list ascending, 1 list descending and 2 grid ascending; any other value is grid
 * descending. The mode decides which item class both arguments are cast to, so giving a mode the
 * other kind of item throws ClassCastException.
 */
package lazy;

import compare.Comparisons;

import grid.GridItem;

import java.util.Comparator;

import lazylayout.KeyIndexMap;

public final class LazyIndexComparator implements Comparator {
    public final int mode;
    public final KeyIndexMap indexer;

    public LazyIndexComparator(KeyIndexMap keyIndex, int mode) {
        this.mode = mode;
        this.indexer = keyIndex;
    }

    @Override
    public final int compare(Object a, Object b) {
        int mode = this.mode;
        KeyIndexMap indexer = this.indexer;

        switch (mode) {
            case 0: {
                ListItem l = (ListItem) a;
                ListItem r = (ListItem) b;

                Integer lIndex = indexer.getIndex(l.key);
                Integer rIndex = indexer.getIndex(r.key);

                return Comparisons.compareValues(lIndex, rIndex);
            }

            case 1: {
                ListItem l = (ListItem) a;
                ListItem r = (ListItem) b;

                Integer lIndex = indexer.getIndex(l.key);
                Integer rIndex = indexer.getIndex(r.key);

                // Passing the right-hand index first reverses the ascending order of case 0.
                return Comparisons.compareValues(rIndex, lIndex);
            }

            case 2: {
                GridItem l = (GridItem) a;
                GridItem r = (GridItem) b;

                Object lKey = l.key;
                Object rKey = r.key;

                Integer lIndex = indexer.getIndex(lKey);
                Integer rIndex = indexer.getIndex(rKey);

                return Comparisons.compareValues(lIndex, rIndex);
            }

            // Every mode other than 0, 1 and 2 ends up here as grid descending.
            default: {
                GridItem l = (GridItem) a;
                GridItem r = (GridItem) b;

                Object lKey = l.key;
                Object rKey = r.key;

                Integer lIndex = indexer.getIndex(lKey);
                Integer rIndex = indexer.getIndex(rKey);

                return Comparisons.compareValues(rIndex, lIndex);
            }
        }
    }
}
