/*
 * Builds, once at class initialization, string arrays of the type values of each VideoFormat,
 * AudioFormat and PhotoFormat entry, in the order getEntries returns them.
 */
package mediapicker.switchmap;

import kotlin.collections.CollectionsKt;

import com.draranor.mediaPicker.common.data.enums.AudioFormat;
import com.draranor.mediaPicker.common.data.enums.PhotoFormat;
import com.draranor.mediaPicker.common.data.enums.VideoFormat;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class FormatTypes {

    public static final String[] videoTypes;
    public static final String[] audioTypes;
    public static final String[] videoTypeNames;
    public static final String[] audioTypeNames;
    public static final String[] photoTypes;

    static {
        ArrayList arrayList;
        ArrayList arrayList2;
        Iterable iterable = VideoFormat.getEntries();

        // The entry count, or 10 when the iterable is not a Collection, only sets the initial
        // capacity.
        arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while(iterator.hasNext()) {
            arrayList.add(((VideoFormat) iterator.next()).getType());
        }

        // toArray with a zero-length array allocates a String array of exactly the list's size.
        videoTypes = (String[]) arrayList.toArray(new String[0]);
        Iterable entries = AudioFormat.getEntries();
        arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
        iterator = entries.iterator();
        while(iterator.hasNext()) {
            arrayList2.add(((AudioFormat) iterator.next()).getType());
        }

        audioTypes = (String[]) arrayList2.toArray(new String[0]);
        Iterable photoEntries = PhotoFormat.getEntries();
        ArrayList photoTypeList = new ArrayList(CollectionsKt.collectionSizeOrDefault(photoEntries, 10));
        Iterator photoTypeIterator = photoEntries.iterator();
        while(photoTypeIterator.hasNext()) {
            photoTypeList.add(((PhotoFormat) photoTypeIterator.next()).getType());
        }

        String[] photoArray = (String[])photoTypeList.toArray(new String[0]);
        // The name arrays are the same instances as the type arrays, so writing an element through
        // one changes the other.
        videoTypeNames = videoTypes;
        audioTypeNames = audioTypes;
        photoTypes = photoArray;
    }
}
