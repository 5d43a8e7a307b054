/*
 * Supplies the default sort mode, sort order and column projections for media queries.
 * FetchMediaCoroutine reads the two sort defaults to build its order clause.
 */
package app.mediapicker.query;

import android.provider.BaseColumns;
import android.provider.MediaStore;

import com.draranor.mediaPicker.common.data.enums.QuerySortMode;
import com.draranor.mediaPicker.common.data.enums.SortOrder;

// This class holds the default values used in initializing the different query properties.
public abstract class QueryDefaults {

    /**
     * Combined with defaultSortOrder, this puts the most recently modified items first.
     */
    public static final QuerySortMode defaultSortMode = QuerySortMode.BY_DATE_MODIFIED;

    public static final SortOrder defaultSortOrder = SortOrder.DESC;

    public static final String[] defaultProjection = new String[]{
            "_id",
            "_display_name",
            "_size",
            "duration",
            "_data",
            "date_added",
            "date_modified",
            "mime_type"
    };

    /**
     * Holds the same eight columns, in the same order, as defaultProjection, named through the
     * MediaStore video constants.
     */
    public static final String[] videoProjection
            = new String[]{BaseColumns._ID, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DATE_ADDED, MediaStore.Video.Media.DATE_MODIFIED, MediaStore.Video.Media.MIME_TYPE};

    /**
     * The audio counterpart, again matching defaultProjection column for column.
     */
    public static final String[] audioProjection =
            new String[]{BaseColumns._ID, MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DATE_ADDED, MediaStore.Audio.Media.DATE_MODIFIED, MediaStore.Audio.Media.MIME_TYPE};

    /**
     * Is defaultProjection without the "_data" file path column.
     */
    public static final String[] projectionWithoutPath = new String[]{
            "_id",
            "_display_name",
            "_size",
            "duration",
            "date_added",
            "date_modified",
            "mime_type"
    };
}
