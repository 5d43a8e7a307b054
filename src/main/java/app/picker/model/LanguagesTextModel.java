/*
 * Holds the fixed English label strings the picker's screens display, one final String per label,
 * all assigned as literals in the only constructor. Two static references, current and text, point
 * at one shared instance built when the class initializes, so callers reading either name get the
 * same object. Because every instance is built from the same literals, equals and hashCode treat
 * any two instances as equal, and toString lists every label by name. Adding a label means
 * changing the field list, the constructor, equals, hashCode and toString together, or they will
 * disagree.
 */
package app.picker.model;

import util.ComposerHelper;

import intrinsics.ComposeIntrinsics;

public final class LanguagesTextModel {
    /** The labels the picker's screens read (one set: the picker runs in English). */
    public static final LanguagesTextModel current = new LanguagesTextModel();
    /** The same labels, under the name the Output page's Trash/Share bar reads (Languages.text). */
    public static final LanguagesTextModel text = current;

    /**
     * Every label field is final and set exactly once in the constructor to a non-null literal,
     * which is what lets hashCode call hashCode on each field without null checks.
     */
    public final String camera;
    public final String recentFiles;
    public final String canvas;
    public final String clearAll;
    public final String longPressToArrange;
    public final String next;
    public final String fileBrowser;
    public final String importFilesFromYourBrowser;
    public final String delete;
    public final String share;
    public final String play;
    public final String ok;
    public final String cancel;
    public final String search;
    public final String selectAll;
    public final String deselectAll;
    public final String view3x3Grid;
    public final String view4x4Grid;
    public final String viewAsList;
    public final String nameAToZ;
    public final String nameZToA;
    public final String oldestDateFirst;
    public final String newestDateFirst;
    public final String largestFirst;
    public final String smallestFirst;
    public final String sortBy;
    public final String unknownFolder;
    public final String unknownFile;
    /**
     * Title for the case where access is refused; the four message fields below are the body texts
     * that go with it.
     */
    public final String storagePermissionDenied;
    /**
     * The four message fields differ only in what access they ask for: photos and videos plus
     * music and audio together, general storage access, photos and videos alone, or music and
     * audio alone.
     */
    public final String messageOfStoragePermissionNeeded;
    public final String messageOfStoragePermissionNeededBelowAndroid13;
    public final String messageOfPhotosAndVideosPermissionNeeded;
    public final String messageOfMusicAndAudioPermissionNeeded;
    public final String grantPermission;
    public final String clipSelected;
    public final String all;
    public final String video;
    public final String audio;
    public final String photo;
    public final String deleteFiles;
    public final String deleteFilesMessage;

    /**
     * Takes no arguments, so every instance carries exactly the same text, and equals therefore
     * holds between any two instances.
     */
    public LanguagesTextModel() {
        camera = "Camera";
        recentFiles = "Recent files";
        canvas = "Canvas";
        clearAll = "Clear All";
        longPressToArrange = "Long press to arrange";
        next = "Next";
        fileBrowser = "File Browser";
        importFilesFromYourBrowser = "Import files from your browser";
        delete = "Delete";
        share = "Share";
        play = "Play";
        ok = "Ok";
        cancel = "Cancel";
        search = "Search";
        selectAll = "Select All";
        deselectAll = "deselect All";
        view3x3Grid = "View 3x3 Grid";
        view4x4Grid = "View 4x4 Grid";
        viewAsList = "View as List";
        nameAToZ = "Name (A to Z)";
        nameZToA = "Name (Z to A)";
        oldestDateFirst = "Oldest date first";
        newestDateFirst = "Newest date first";
        largestFirst = "Largest first";
        smallestFirst = "Smallest first";
        sortBy = "Sort by";
        unknownFolder = "Unknown Folder";
        unknownFile = "Unknown File";
        storagePermissionDenied = "Storage Permission Denied!";
        // Asks for both photos-and-videos and music-and-audio access in one sentence, unlike the
        // two narrower messages at the end of this group.
        messageOfStoragePermissionNeeded = "To view your media, please enable photos and videos, music and audio access in your device settings.";
        // Asks for general storage access instead of access per media type.
        messageOfStoragePermissionNeededBelowAndroid13 = "To view your media, please enable storage access in your device settings.";
        messageOfPhotosAndVideosPermissionNeeded = "To view your media, please enable photos and videos access in your device settings.";
        messageOfMusicAndAudioPermissionNeeded = "To view your media, please enable music and audio access in your device settings.";
        grantPermission = "Grant permission";
        clipSelected = "CLip Selected";
        all = "All";
        video = "Video";
        audio = "Audio";
        photo = "Photo";
        deleteFiles = "Delete Files?";
        // Uses a typographic apostrophe in "can’t", so code comparing this text against a typed
        // string with a plain apostrophe will not match.
        deleteFilesMessage = "Are you sure you want to Delete this files? This action can’t be undone.";
    }

    @Override
    public boolean equals(Object o) {
        // The same reference short-circuits before the field-by-field walk.
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException.
        if (!(o instanceof LanguagesTextModel)) return false;

        LanguagesTextModel that = (LanguagesTextModel) o;

        // Fields are compared in declaration order and the first mismatch returns false; a field
        // left out of this chain but kept in hashCode would let two instances compare equal while
        // their hash codes differ.
        if (!ComposeIntrinsics.areEqual(camera, that.camera)) return false;
        if (!ComposeIntrinsics.areEqual(recentFiles, that.recentFiles)) return false;
        if (!ComposeIntrinsics.areEqual(canvas, that.canvas)) return false;
        if (!ComposeIntrinsics.areEqual(clearAll, that.clearAll)) return false;
        if (!ComposeIntrinsics.areEqual(longPressToArrange, that.longPressToArrange))
            return false;
        if (!ComposeIntrinsics.areEqual(next, that.next)) return false;
        if (!ComposeIntrinsics.areEqual(fileBrowser, that.fileBrowser)) return false;
        if (!ComposeIntrinsics.areEqual(importFilesFromYourBrowser, that.importFilesFromYourBrowser))
            return false;
        if (!ComposeIntrinsics.areEqual(delete, that.delete)) return false;
        if (!ComposeIntrinsics.areEqual(share, that.share)) return false;
        if (!ComposeIntrinsics.areEqual(play, that.play)) return false;
        if (!ComposeIntrinsics.areEqual(ok, that.ok)) return false;
        if (!ComposeIntrinsics.areEqual(cancel, that.cancel)) return false;
        if (!ComposeIntrinsics.areEqual(search, that.search)) return false;
        if (!ComposeIntrinsics.areEqual(selectAll, that.selectAll)) return false;
        if (!ComposeIntrinsics.areEqual(deselectAll, that.deselectAll)) return false;
        if (!ComposeIntrinsics.areEqual(view3x3Grid, that.view3x3Grid)) return false;
        if (!ComposeIntrinsics.areEqual(view4x4Grid, that.view4x4Grid)) return false;
        if (!ComposeIntrinsics.areEqual(viewAsList, that.viewAsList)) return false;
        if (!ComposeIntrinsics.areEqual(nameAToZ, that.nameAToZ)) return false;
        if (!ComposeIntrinsics.areEqual(nameZToA, that.nameZToA)) return false;
        if (!ComposeIntrinsics.areEqual(oldestDateFirst, that.oldestDateFirst))
            return false;
        if (!ComposeIntrinsics.areEqual(newestDateFirst, that.newestDateFirst))
            return false;
        if (!ComposeIntrinsics.areEqual(largestFirst, that.largestFirst)) return false;
        if (!ComposeIntrinsics.areEqual(smallestFirst, that.smallestFirst)) return false;
        if (!ComposeIntrinsics.areEqual(sortBy, that.sortBy)) return false;
        if (!ComposeIntrinsics.areEqual(unknownFolder, that.unknownFolder)) return false;
        if (!ComposeIntrinsics.areEqual(unknownFile, that.unknownFile)) return false;
        if (!ComposeIntrinsics.areEqual(storagePermissionDenied, that.storagePermissionDenied))
            return false;
        if (!ComposeIntrinsics.areEqual(messageOfStoragePermissionNeeded, that.messageOfStoragePermissionNeeded))
            return false;
        if (!ComposeIntrinsics.areEqual(messageOfStoragePermissionNeededBelowAndroid13, that.messageOfStoragePermissionNeededBelowAndroid13))
            return false;
        if (!ComposeIntrinsics.areEqual(messageOfPhotosAndVideosPermissionNeeded, that.messageOfPhotosAndVideosPermissionNeeded))
            return false;
        if (!ComposeIntrinsics.areEqual(messageOfMusicAndAudioPermissionNeeded, that.messageOfMusicAndAudioPermissionNeeded))
            return false;
        if (!ComposeIntrinsics.areEqual(grantPermission, that.grantPermission))
            return false;
        if (!ComposeIntrinsics.areEqual(clipSelected, that.clipSelected)) return false;
        if (!ComposeIntrinsics.areEqual(all, that.all)) return false;
        if (!ComposeIntrinsics.areEqual(video, that.video)) return false;
        if (!ComposeIntrinsics.areEqual(audio, that.audio)) return false;
        if (!ComposeIntrinsics.areEqual(photo, that.photo)) return false;
        if (!ComposeIntrinsics.areEqual(deleteFiles, that.deleteFiles)) return false;
        // The last field's comparison is returned directly instead of falling through to a final
        // return true.
        return ComposeIntrinsics.areEqual(deleteFilesMessage, that.deleteFilesMessage);
    }

    @Override
    public int hashCode() {
        // Each line adds a field's hash to the running total and multiplies by 31, and the last
        // field is added without a final multiply. With three fields hashing to 1, 2 and 3 the
        // steps run 1*31 = 31, (31 + 2)*31 = 1023, then 3 + 1023 = 1026.
        int result = camera.hashCode() * 31;
        result = (result + recentFiles.hashCode()) * 31;
        result = (result + canvas.hashCode()) * 31;
        result = (result + clearAll.hashCode()) * 31;
        result = (result + longPressToArrange.hashCode()) * 31;
        result = (result + next.hashCode()) * 31;
        result = (result + fileBrowser.hashCode()) * 31;
        result = (result + importFilesFromYourBrowser.hashCode()) * 31;
        result = (result + delete.hashCode()) * 31;
        result = (result + share.hashCode()) * 31;
        result = (result + play.hashCode()) * 31;
        result = (result + ok.hashCode()) * 31;
        result = (result + cancel.hashCode()) * 31;
        result = (result + search.hashCode()) * 31;
        result = (result + selectAll.hashCode()) * 31;
        result = (result + deselectAll.hashCode()) * 31;
        result = (result + view3x3Grid.hashCode()) * 31;
        result = (result + view4x4Grid.hashCode()) * 31;
        result = (result + viewAsList.hashCode()) * 31;
        result = (result + nameAToZ.hashCode()) * 31;
        result = (result + nameZToA.hashCode()) * 31;
        result = (result + oldestDateFirst.hashCode()) * 31;
        result = (result + newestDateFirst.hashCode()) * 31;
        result = (result + largestFirst.hashCode()) * 31;
        result = (result + smallestFirst.hashCode()) * 31;
        result = (result + sortBy.hashCode()) * 31;
        result = (result + unknownFolder.hashCode()) * 31;
        result = (result + unknownFile.hashCode()) * 31;
        // int arithmetic wraps on overflow, so after this many multiplications by 31 the result
        // can be any int, including a negative one.
        result = (result + storagePermissionDenied.hashCode()) * 31;
        result = (result + messageOfStoragePermissionNeeded.hashCode()) * 31;
        result = (result + messageOfStoragePermissionNeededBelowAndroid13.hashCode()) * 31;
        result = (result + messageOfPhotosAndVideosPermissionNeeded.hashCode()) * 31;
        result = (result + messageOfMusicAndAudioPermissionNeeded.hashCode()) * 31;
        result = (result + grantPermission.hashCode()) * 31;
        result = (result + clipSelected.hashCode()) * 31;
        result = (result + all.hashCode()) * 31;
        result = (result + video.hashCode()) * 31;
        result = (result + audio.hashCode()) * 31;
        result = (result + photo.hashCode()) * 31;
        result = (result + deleteFiles.hashCode()) * 31;
        // Reordering these lines changes the resulting number but not its agreement with equals,
        // because only which fields take part matters for that contract.
        return deleteFilesMessage.hashCode() + result;
    }

    @Override
    public String toString() {
        // The chain appends each label as "name=value" separated by ", "; the last label and the
        // closing parenthesis are passed separately to ComposerHelper.finish rather than appended
        // here, and that call's result is what toString returns.
        return ComposerHelper.finish(new StringBuilder("LanguagesTextModel(camera=").append(camera).append(", recentFile=").append(recentFiles)
                .append(", canvas=").append(canvas).append(", clearAll=").append(clearAll).append(", longPressToArrange=").append(longPressToArrange)
                .append(", next=").append(next).append(", fileBrowser=").append(fileBrowser).append(", importFilesFromYourBrowser=")
                .append(importFilesFromYourBrowser).append(", delete=").append(delete).append(", share=").append(share).append(", play=").append(play)
                .append(", ok=").append(ok).append(", cancel=").append(cancel).append(", search=").append(search)
                .append(", selectAll=").append(selectAll).append(", deselectAll=").append(deselectAll).append(", view3x3Grid=").append(view3x3Grid)
                .append(", view4x4Grid=").append(view4x4Grid).append(", viewAsList=").append(viewAsList).append(", nameAToZ=").append(nameAToZ)
                .append(", nameZToA=").append(nameZToA).append(", oldestDateFirst=").append(oldestDateFirst).append(", newestDateFirst=")
                .append(newestDateFirst).append(", largestFirst=").append(largestFirst).append(", smallestFirst=").append(smallestFirst).append(", sortBy=")
                .append(sortBy).append(", unknownFolder=").append(unknownFolder).append(", unknownFile=").append(unknownFile)
                .append(", storagePermissionDenied=").append(storagePermissionDenied).append(", messageOfStoragePermissionNeeded=").append(messageOfStoragePermissionNeeded)
                .append(", messageOfStoragePermissionNeededBelowAndroid13=").append(messageOfStoragePermissionNeededBelowAndroid13)
                .append(", messageOfPhotosAndVideosPermissionNeeded=").append(messageOfPhotosAndVideosPermissionNeeded)
                .append(", messageOfMusicAndAudioPermissionNeeded=").append(messageOfMusicAndAudioPermissionNeeded).append(", grantPermission=").append(grantPermission)
                .append(", clipSelected=").append(clipSelected).append(", all=").append(all).append(", video=").append(video)
                .append(", audio=").append(audio).append(", photo=").append(photo).append(", deleteFiles=").append(deleteFiles)
                .append(", deleteFilesMessage="), deleteFilesMessage, ')');
    }
}
