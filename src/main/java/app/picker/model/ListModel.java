/*
 * Bundles what a media list view needs: the observable media list, view size and pick mode, flags
 * for a cross icon and for rearranging, and two callbacks. The constructor takes a bit mask that
 * swaps selected arguments for built-in defaults before checking the required ones for null, so
 * callers can leave those arguments out in effect. equals, hashCode and toString cover all nine
 * fields, and two getters expose the callback and the feature list under other names.
 */
package app.picker.model;

import com.draranor.mediaPicker.common.data.enums.ListViewSize;
import com.draranor.mediaPicker.common.data.enums.PickMode;

import java.util.ArrayList;

import util.ComposerHelper;

import intrinsics.ComposeIntrinsics;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.mediapicker.MediaCallback;

import app.mediapicker.MediaSelectionController;

import app.state.SelectionCallback;

public final class ListModel {
    /**
     * Required and stored by reference, so later changes to the snapshot list show up in this
     * model's equals and hashCode.
     */
    public final SnapshotStateList<app.mediamodel.MediaModel> mediaList;
    public final ArrayList additionalFeatureList;
    public final String selectedMediaType;
    public final ListViewSize listViewSize;
    public final PickMode pickMode;
    public final boolean canShowCrossIcon;
    public final boolean canRearrange;
    public final MediaCallback callback;
    public final MediaSelectionController additionalFeatureCallback;

    // each set bit in mask replaces the matching argument with its default
    public ListModel(
            SnapshotStateList<app.mediamodel.MediaModel> mediaList,
            ArrayList additionalFeatureList,
            String selectedMediaType,
            ListViewSize listViewSize,
            PickMode pickMode,
            boolean canShowCrossIcon,
            boolean canRearrange,
            SelectionCallback callback,
            MediaSelectionController additionalFeatureCallback,
            int mask
    ) {
        // Bit values: 2 sets the feature list to null, 4 the media type to null, 8 the view size
        // to DEFAULT, 16 the pick mode to BATCH_SINGLE, 32 and 64 the two flags to false, 128 and
        // 256 the callbacks to null; mediaList has no bit. For example mask 24 (8 + 16) keeps
        // every passed argument except view size and pick mode, which become DEFAULT and
        // BATCH_SINGLE.
        if ((mask & 2) != 0) {
            additionalFeatureList = null;
        }
        if ((mask & 4) != 0) {
            selectedMediaType = null;
        }
        if ((mask & 8) != 0) {
            listViewSize = ListViewSize.DEFAULT;
        }
        if ((mask & 16) != 0) {
            pickMode = PickMode.BATCH_SINGLE;
        }
        if ((mask & 32) != 0) {
            canShowCrossIcon = false;
        }
        if ((mask & 64) != 0) {
            canRearrange = false;
        }
        if ((mask & 128) != 0) {
            callback = null;
        }
        if ((mask & 256) != 0) {
            additionalFeatureCallback = null;
        }

        // These checks run after the defaults are applied, so a null listViewSize or pickMode
        // passes when its mask bit is set, while mediaList must always be non-null.
        ComposeIntrinsics.checkNotNullParameter(mediaList, "mediaList");
        ComposeIntrinsics.checkNotNullParameter(listViewSize, "listViewSize");
        ComposeIntrinsics.checkNotNullParameter(pickMode, "pickMode");

        this.mediaList = mediaList;
        this.additionalFeatureList = additionalFeatureList;
        this.selectedMediaType = selectedMediaType;
        this.listViewSize = listViewSize;
        this.pickMode = pickMode;
        this.canShowCrossIcon = canShowCrossIcon;
        this.canRearrange = canRearrange;
        this.callback = callback;
        this.additionalFeatureCallback = additionalFeatureCallback;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ListModel)) return false;

        ListModel that = (ListModel) o;

        if (!ComposeIntrinsics.areEqual(mediaList, that.mediaList)) return false;
        if (!ComposeIntrinsics.areEqual(additionalFeatureList, that.additionalFeatureList))
            return false;
        if (!ComposeIntrinsics.areEqual(selectedMediaType, that.selectedMediaType))
            return false;
        // Enum fields compare by identity, which for enum constants gives the same answer as
        // equals.
        if (listViewSize != that.listViewSize) return false;
        if (pickMode != that.pickMode) return false;
        if (canShowCrossIcon != that.canShowCrossIcon) return false;
        if (canRearrange != that.canRearrange) return false;
        if (!ComposeIntrinsics.areEqual(callback, that.callback)) return false;
        return ComposeIntrinsics.areEqual(additionalFeatureCallback, that.additionalFeatureCallback);
    }

    @Override
    public int hashCode() {
        // mediaList, listViewSize and pickMode are non-null by the constructor's checks, so only
        // the nullable fields need the null-to-zero guard.
        int result = mediaList.hashCode();
        // A null feature list contributes 0 while an empty ArrayList contributes 1, per the List
        // hashCode contract, so the two hash differently.
        result = 31 * result + (additionalFeatureList == null ? 0 : additionalFeatureList.hashCode());
        result = 31 * result + (selectedMediaType == null ? 0 : selectedMediaType.hashCode());
        result = 31 * result + listViewSize.hashCode();
        result = 31 * result + pickMode.hashCode();
        result = ComposerHelper.hashBoolean(canShowCrossIcon, 31 * result, 31);
        result = ComposerHelper.hashBoolean(canRearrange, result, 31);
        result = result + (callback == null ? 0 : callback.hashCode());
        result = 31 * result + (additionalFeatureCallback == null ? 0 : additionalFeatureCallback.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ListModel(mediaList=" + mediaList + ", additionalFeatureList=" + additionalFeatureList + ", selectedMediaType=" + selectedMediaType + ", listViewSize=" + listViewSize + ", pickMode=" + pickMode + ", canShowCrossIcon=" + canShowCrossIcon + ", canRearrange=" + canRearrange + ", callback=" + callback + ", additionalFeatureCallback=" + additionalFeatureCallback + ")";
    }

    /** The list view reads the callback and the feature list under these names. */
    public MediaCallback getMediaCallback() {
        return callback;
    }

    public ArrayList<com.draranor.mediaPicker.common.data.enums.AdditionalFeature> getAdditionalFeatures() {
        // Returns the stored list object itself, which is null when mask bit 2 was set or null was
        // passed, so callers must handle null.
        return additionalFeatureList;
    }
}
