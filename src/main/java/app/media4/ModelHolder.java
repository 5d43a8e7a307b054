/*
 * Holds one MediaPickerViewModel reference, set at construction and never reassigned.
 */
package app.media4;

import app.viewmodel.MediaPickerViewModel;

public final class ModelHolder {

    public final MediaPickerViewModel model;

    public ModelHolder(MediaPickerViewModel mediaModel)
    {
        this.model = mediaModel;
    }

}
