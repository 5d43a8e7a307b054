/*
 * Bundles a snapshot media list with an optional extra list, a selected media type, a layout mode,
 * a pick mode and two callbacks into one value with final fields, structural equals, and matching
 * hashCode and toString. mediaList, layoutMode and pickMode are checked for null at construction.
 * The other four fields may be null, and hashCode counts a null one as 0.
 */
package app.picker.model;

import com.draranor.mediaPicker.common.data.enums.LayoutMode;
import com.draranor.mediaPicker.common.data.enums.PickMode;

import java.util.ArrayList;

import intrinsics.ComposeIntrinsics;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.mediapicker.MediaCallback;

import app.mediamodel.MediaModel;

import app.mediapicker.MediaSelectionController;

public final class GridModel {

    public final SnapshotStateList<MediaModel> mediaList;
    public final ArrayList additionalFeatureList;
    public final String selectedMediaType;
    public final LayoutMode layoutMode;
    public final PickMode pickMode;
    public final MediaCallback callback;
    public final MediaSelectionController additionalFeatureCallback;

    /**
     * Only three null checks run here. The list and the callbacks are stored by reference, so
     * changes made to the list through other references are visible through this object.
     */
    public GridModel(SnapshotStateList<MediaModel> mediaList, ArrayList additionalFeatureList, String selectedMediaType, LayoutMode layoutMode, PickMode pickMode, MediaCallback callback, MediaSelectionController additionalFeatureCallback) {
        ComposeIntrinsics.checkParameterNotNull(mediaList, "mediaList");
        ComposeIntrinsics.checkParameterNotNull(layoutMode, "layoutMode");
        ComposeIntrinsics.checkParameterNotNull(pickMode, "pickMode");
        this.mediaList = mediaList;
        this.additionalFeatureList = additionalFeatureList;
        this.selectedMediaType = selectedMediaType;
        this.layoutMode = layoutMode;
        this.pickMode = pickMode;
        this.callback = callback;
        this.additionalFeatureCallback = additionalFeatureCallback;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GridModel)) return false;
        GridModel gridModel = (GridModel) other;
        if (!ComposeIntrinsics.areEqual(this.mediaList, gridModel.mediaList)) return false;
        if (!ComposeIntrinsics.areEqual(this.additionalFeatureList, gridModel.additionalFeatureList)) return false;
        if (!ComposeIntrinsics.areEqual(this.selectedMediaType, gridModel.selectedMediaType)) return false;
        // The two modes are compared by reference with != rather than through
        // ComposeIntrinsics.areEqual.
        if (this.layoutMode != gridModel.layoutMode) return false;
        if (this.pickMode != gridModel.pickMode) return false;
        if (!ComposeIntrinsics.areEqual(this.callback, gridModel.callback)) return false;
        if (!ComposeIntrinsics.areEqual(this.additionalFeatureCallback, gridModel.additionalFeatureCallback)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // mediaList, layoutMode and pickMode are hashed without null checks because the
        // constructor rejects null for them. A null optional field adds 0; with no callback, for
        // example, element6 is just element5 * 31.
        int element = this.mediaList.hashCode() * 31;
        ArrayList arrayList = this.additionalFeatureList;
        int element2 = (element + (arrayList == null ? 0 : arrayList.hashCode())) * 31;
        String str = this.selectedMediaType;
        int element3 = (element2 + (str == null ? 0 : str.hashCode())) * 31;
        int element4 = (this.layoutMode.hashCode() + element3) * 31;
        int element5 = (this.pickMode.hashCode() + element4) * 31;
        MediaCallback mediaCallback = this.callback;
        int element6 = (element5 + (mediaCallback == null ? 0 : mediaCallback.hashCode())) * 31;
        MediaSelectionController mediaSelectionController = this.additionalFeatureCallback;
        // The last field is added without a further multiplication, closing the 31-based chain.
        return element6 + (mediaSelectionController != null ? mediaSelectionController.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds the text by string concatenation, so a null field prints as null.
        return "GridModel(mediaList=" + this.mediaList + ", additionalFeatureList=" + this.additionalFeatureList + ", selectedMediaType=" + this.selectedMediaType + ", layoutMode=" + this.layoutMode + ", pickMode=" + this.pickMode + ", callback=" + this.callback + ", additionalFeatureCallback=" + this.additionalFeatureCallback + ')';
    }
}
