/*
 * Carries the settings a media picker screen is opened with: permissions and media types to
 * request, an observable layout mode, pick mode, theme, language and a listener. The constructor
 * takes seven of these and fixes the rest to an empty feature list, an empty supported-format
 * list, a file limit of Integer.MAX_VALUE and a visible back button. equals, hashCode and toString
 * cover all eleven fields, and two getters hand out the listener and the feature list under other
 * names.
 */
package app.picker.model;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.draranor.mediaPicker.common.data.enums.PickMode;
import com.draranor.mediaPicker.common.data.enums.Theme;
import com.draranor.mediaPicker.common.data.model.LanguageName;

import java.util.ArrayList;

import util.ComposerHelper;

import androidx.compose.runtime.MutableState;

import intrinsics.ComposeIntrinsics;

import media.picker.PickerScreen;

public final class MediaPickerModel {
    public final ArrayList permissions;
    public final ArrayList mediaTypes;
    public final MutableState<com.draranor.mediaPicker.common.data.enums.LayoutMode> layoutMode;
    public final ArrayList additionalFeatureList;
    public final ArrayList supportedFormatList;
    public final int maxAllowedFile;
    public final PickMode pickMode;
    public final Theme theme;
    public final LanguageName language;
    public final boolean canShowBackButton;
    public final PickerScreen mediaPickerListener;

    public MediaPickerModel(
            ArrayList permissions,
            ArrayList mediaTypes,
            MutableState layoutMode,
            PickMode pickMode,
            Theme theme,
            LanguageName language,
            PickerScreen mediaPickerListener
    ) {
        // fixed values for the properties the constructor does not take
        ArrayList additionalFeatureList = new ArrayList();
        // Each instance gets fresh empty lists, so two models never share a feature or format list
        // object even when built from the same arguments.
        ArrayList supportedFormatList = new ArrayList();
        // Integer.MAX_VALUE leaves the file count with no practical limit; its hash contribution
        // is 2147483647, so the sum in hashCode wraps around.
        int maxAllowedFile = Integer.MAX_VALUE;
        boolean canShowBackButton = true;

        // Only these three are checked; permissions, mediaTypes and layoutMode are stored
        // unchecked, but hashCode dereferences them, so they must be non-null before the model is
        // hashed.
        ComposeIntrinsics.checkNotNullParameter(pickMode, "pickMode");
        ComposeIntrinsics.checkNotNullParameter(theme, "theme");
        ComposeIntrinsics.checkNotNullParameter(language, "language");

        this.permissions = permissions;
        this.mediaTypes = mediaTypes;
        this.layoutMode = layoutMode;
        this.additionalFeatureList = additionalFeatureList;
        this.supportedFormatList = supportedFormatList;
        this.maxAllowedFile = maxAllowedFile;
        this.pickMode = pickMode;
        this.theme = theme;
        this.language = language;
        this.canShowBackButton = canShowBackButton;
        this.mediaPickerListener = mediaPickerListener;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaPickerModel)) return false;

        MediaPickerModel that = (MediaPickerModel) o;

        if (!ComposeIntrinsics.areEqual(permissions, that.permissions)) return false;
        if (!ComposeIntrinsics.areEqual(mediaTypes, that.mediaTypes)) return false;
        if (!ComposeIntrinsics.areEqual(layoutMode, that.layoutMode)) return false;
        if (!ComposeIntrinsics.areEqual(
                additionalFeatureList,
                that.additionalFeatureList
        )) return false;
        if (!ComposeIntrinsics.areEqual(
                supportedFormatList,
                that.supportedFormatList
        )) return false;
        if (maxAllowedFile != that.maxAllowedFile) return false;
        if (pickMode != that.pickMode) return false;
        if (theme != that.theme) return false;
        // language goes through areEqual rather than ==, unlike theme and pickMode above.
        if (!ComposeIntrinsics.areEqual(language, that.language)) return false;
        if (canShowBackButton != that.canShowBackButton) return false;
        return ComposeIntrinsics.areEqual(
                mediaPickerListener,
                that.mediaPickerListener
        );
    }

    @Override
    public int hashCode() {
        int result = permissions.hashCode();
        result = 31 * result + mediaTypes.hashCode();
        result = 31 * result + layoutMode.hashCode();
        result = 31 * result + additionalFeatureList.hashCode();
        // supportedFormatList is always a non-null list from the constructor, so this guard never
        // takes the zero branch.
        result = 31 * result + (supportedFormatList == null ? 0 : supportedFormatList.hashCode());
        // The multiply by 31 comes after adding maxAllowedFile, which is why the next line adds
        // pickMode without a multiply of its own.
        result = (31 * result + Integer.hashCode(maxAllowedFile)) * 31;
        result = result + pickMode.hashCode();
        result = 31 * result + theme.hashCode();
        result = 31 * result + language.hashCode();
        result = ComposerHelper.hashBoolean(canShowBackButton, 31 * result, 31);
        result = result + (mediaPickerListener == null ? 0 : mediaPickerListener.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MediaPickerModel(permissions=" + permissions + ", mediaTypes=" + mediaTypes + ", layoutMode=" + layoutMode + ", additionalFeatureList=" + additionalFeatureList + ", supportedFormatList=" + supportedFormatList + ", maxAllowedFile=" + maxAllowedFile + ", pickMode=" + pickMode + ", theme=" + theme + ", language=" + language + ", canShowBackButton=" + canShowBackButton + ", mediaPickerListener=" + mediaPickerListener + ")";
    }

    /** Proceed reads the listener under this name. */
    public PickerScreen getListener() {
        // Returns the listener as stored, which may be null since the constructor does not check
        // it.
        return mediaPickerListener;
    }

    /** The shell reads the feature list under this name. */
    public ArrayList getPhotoFeatureList() {
        // Returns the list created in the constructor by reference, so items added through it
        // change this model's equals and hashCode.
        return additionalFeatureList;
    }
}
