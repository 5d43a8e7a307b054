/*
 * Gives each MediaType constant a fixed case number: VIDEO is 1, AUDIO is 2, PHOTO is 3. Any other
 * ordinal stays 0, so a switch on an unmapped type falls to its default branch.
 */
package app.media4;

import com.draranor.mediaPicker.common.data.enums.MediaType;

// Ordinal lookup table used by switches over MediaType.
public abstract class MediaTypeMap {
    public static final int[] $SwitchMap$com$draranor$mediaPicker$common$data$enums$MediaType;

    static {
        int[] is = new int[MediaType.values().length];
        // Each store is guarded, so a constant missing at run time leaves a 0 slot instead of
        // failing.
        try {
            is[MediaType.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MediaType.AUDIO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[MediaType.PHOTO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$draranor$mediaPicker$common$data$enums$MediaType = is;
    }
}
