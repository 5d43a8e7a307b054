/*
 * Java face of a native library, whose methods are all implemented natively. Path-pair methods
 * register input and output files, init methods set up converter managers and an observer, format
 * setters take int codes, and the getters return string lists.
 */
package com.jalleRia.jni;

import com.jalleRia.common.data.repositories.JniWrapperObserver;

import java.util.ArrayList;

public final class JniWrapper {

    public JniWrapper() {
        // System.loadLibrary throws UnsatisfiedLinkError when the library is missing, so
        // construction fails before any native method can be called.
        System.loadLibrary("NoiseReducerV3");
    }

    public final native void addAudioFile(String inputFilePath, String outputFilePath);

    public final native void addVideoFile(String inputFilePath,String outputFilePath);

    public final native ArrayList<String> getAudioCommand();

    public final native ArrayList<String> getAudioExtractionCommand(String inputFilePath, String outputFilePath, int formatMode);

    public final native ArrayList<String> getAudioVideoMergeCommand(String audioFilePath, String videoFilePath, String outputFilePath);

    public final native ArrayList<String> getCommand();

    public final native ArrayList<String> getFileInfoFetchCommand(String filePath);

    public final native void initAudioConverterManager();

    public final native void initJniObserver(JniWrapperObserver jniWrapperObserver);

    /**
     * The mode is passed as a plain int; the caller supplies the code.
     */
    public final native void initVideoConverterManager(int selectionMode);

    public final native void updateAudioFileFormat(int format);

    public final native void updateVideoFileFormat(int format);
}
