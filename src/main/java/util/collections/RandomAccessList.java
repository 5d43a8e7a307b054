package util.collections;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * RandomAccess implementation of AbstractList
 */
public abstract class RandomAccessList extends AbstractList
    implements RandomAccess, Serializable{

}
