/*
 * Carries the settings an output screen is opened with: permissions, media types, theme, language,
 * folder paths and a listener. The back-button flag is always false, and equals, hashCode and
 * toString cover all seven fields.
 */
package app.picker.model;

import com.draranor.mediaPicker.common.data.enums.Theme;
import com.draranor.mediaPicker.common.data.model.LanguageName;

import java.util.ArrayList;

import util.ComposerHelper;

import intrinsics.ComposeIntrinsics;

import app.media.ui.MediaItemHelper;

public final class OutputPickerModel {
    public final ArrayList permissions;
    public final ArrayList mediaTypes;
    public final Theme theme;
    public final LanguageName language;
    public final ArrayList folderPaths;
    public final boolean canShowBackButton;
    public final MediaItemHelper outputScreenListener;

    public OutputPickerModel(
            ArrayList permissions,
            ArrayList mediaTypes,
            Theme theme,
            LanguageName language,
            ArrayList folderPaths,
            MediaItemHelper outputScreenListener
    ) {
        // Only theme and language are checked; permissions, mediaTypes and folderPaths are stored
        // unchecked, but hashCode dereferences all three, so they must be non-null before hashing.
        ComposeIntrinsics.checkNotNullParameter(theme, "theme");
        ComposeIntrinsics.checkNotNullParameter(language, "language");

        this.permissions = permissions;
        this.mediaTypes = mediaTypes;
        this.theme = theme;
        this.language = language;
        this.folderPaths = folderPaths;
        // Fixed rather than taken as a parameter, so every instance hides the back button and this
        // field never makes two instances differ.
        this.canShowBackButton = false;
        this.outputScreenListener = outputScreenListener;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OutputPickerModel)) return false;

        OutputPickerModel that = (OutputPickerModel) o;

        if (!ComposeIntrinsics.areEqual(permissions, that.permissions)) return false;
        if (!ComposeIntrinsics.areEqual(mediaTypes, that.mediaTypes)) return false;
        if (theme != that.theme) return false;
        // language is compared with ==, so two distinct LanguageName objects make the models
        // unequal even if those objects are equal by equals.
        if (language != that.language) return false;
        if (!ComposeIntrinsics.areEqual(folderPaths, that.folderPaths)) return false;
        if (canShowBackButton != that.canShowBackButton) return false;
        return ComposeIntrinsics.areEqual(
                outputScreenListener,
                that.outputScreenListener
        );
    }

    @Override
    public int hashCode() {
        int result = permissions.hashCode();
        result = 31 * result + mediaTypes.hashCode();
        result = 31 * result + theme.hashCode();
        result = 31 * result + language.hashCode();
        result = 31 * result + folderPaths.hashCode();
        result = ComposerHelper.hashBoolean(canShowBackButton, 31 * result, 31);
        // A null listener contributes 0 to the hash.
        result = result + (outputScreenListener == null ? 0 : outputScreenListener.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "OutputPickerModel(permissions=" + permissions + ", mediaTypes=" + mediaTypes + ", theme=" + theme + ", language=" + language + ", folderPaths=" + folderPaths + ", canShowBackButton=" + canShowBackButton + ", outputScreenListener=" + outputScreenListener + ")";
    }
}
