package app.media4;

/**
 * Holds one MediaModel. The reference never changes after construction and is not checked for
 * null.
 */
public final class ModelHolder {

    public final MediaModel model;

    public ModelHolder(MediaModel mediaModel)
    {
        this.model = mediaModel;
    }

}
