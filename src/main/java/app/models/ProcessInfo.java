/*
 * Describes one media processing job: input audio and video sources with their URIs, paths,
 * titles, formats, duration and sizes; the output title, path, directory and formats; a processor
 * kind; a command list; and noise-reduction entries. The 16-argument constructor builds a job from
 * caller data and leaves inputAudioFormat, inputVideoFormat, processorType, command and
 * noiseReductionInfoModel null. The mask-taking constructor is the decode path and requires all 21
 * serial elements. $childSerializers supplies the enum and list serializers that
 * ProcessInfoSerializer needs, indexed by element position.
 */
package app.models;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

import com.jalleRia.common.data.enums.AudioFormatMode;
import com.jalleRia.common.data.enums.MediaType;
import com.jalleRia.common.data.enums.ProcessorType;
import com.jalleRia.common.data.enums.VideoFormatMode;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ProcessInfo {
    public static final ProcessInfoCompanion Companion = new ProcessInfoCompanion();
    /**
     * There is one slot per serial element, indexes 0 to 20. Null slots are the string and long
     * elements, which the serializer handles with built-in serializers. Slots 12, 16, 17 and 18
     * hold enum serializers built from each enum's values, and slots 19 and 20 hold list
     * serializers for strings and NoiseReductionInfoModel. Reordering fields means moving these
     * entries too.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, null, null, null, null, null, null, null, EnumsKt.createSimpleEnumSerializer("com.jalleRia.common.data.enums.MediaType", MediaType.values()), null, null, null, EnumsKt.createSimpleEnumSerializer("com.jalleRia.common.data.enums.AudioFormatMode", AudioFormatMode.values()), EnumsKt.createSimpleEnumSerializer("com.jalleRia.common.data.enums.VideoFormatMode", VideoFormatMode.values()), EnumsKt.createSimpleEnumSerializer("com.jalleRia.common.data.enums.ProcessorType", ProcessorType.values()), new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(NoiseReductionInfoModelSerializer.INSTANCE)};
    public final AudioFormatMode outputAudioFormat;
    public final String outputDirectory;
    public final String outputPath;
    public final String outputTitle;
    public final VideoFormatMode outputVideoFormat;
    public final ProcessorType processorType;
    public final String originalInputTitle;
    public final String inputAudioUri;
    public final String inputAudioPath;
    public final String inputAudioTitle;
    public final String inputAudioFormat;
    public final String inputVideoUri;
    public final String inputVideoPath;
    public final String inputVideoTitle;
    public final String inputVideoFormat;
    public final long inputDuration;
    public final long inputAudioSize;
    public final long inputVideoSize;
    public final MediaType inputMediaType;
    /**
     * command and noiseReductionInfoModel are the only non-final fields, so they can be replaced
     * after construction; the slot-19 list serializer treats command's entries as strings.
     */
    public ArrayList command;
    public ArrayList<NoiseReductionInfoModel> noiseReductionInfoModel;

    public ProcessInfo(String originalInputTitle, String inputAudioUri, String inputAudioPath, String inputAudioTitle, String inputVideoUri, String inputVideoPath, String inputVideoTitle, long inputDuration, long inputAudioSize, long inputVideoSize, MediaType inputMediaType, String outputTitle, String outputPath, String outputDirectory, AudioFormatMode outputAudioFormat, VideoFormatMode outputVideoFormat) {
        this.originalInputTitle = originalInputTitle;
        this.inputAudioUri = inputAudioUri;
        this.inputAudioPath = inputAudioPath;
        this.inputAudioTitle = inputAudioTitle;
        // Neither format string is an argument of this constructor, so both start null here and
        // only the decode constructor can give them a value.
        this.inputAudioFormat = null;
        this.inputVideoUri = inputVideoUri;
        this.inputVideoPath = inputVideoPath;
        this.inputVideoTitle = inputVideoTitle;
        this.inputVideoFormat = null;
        this.inputDuration = inputDuration;
        this.inputAudioSize = inputAudioSize;
        this.inputVideoSize = inputVideoSize;
        this.inputMediaType = inputMediaType;
        this.outputTitle = outputTitle;
        this.outputPath = outputPath;
        this.outputDirectory = outputDirectory;
        this.outputAudioFormat = outputAudioFormat;
        this.outputVideoFormat = outputVideoFormat;
        // processorType, command and noiseReductionInfoModel are also left null by this
        // constructor.
        this.processorType = null;
        this.command = null;
        this.noiseReductionInfoModel = null;
    }

    public ProcessInfo(int seen, String originalInputTitle, String inputAudioUri, String inputAudioPath, String inputAudioTitle, String inputAudioFormat, String inputVideoUri, String inputVideoPath, String inputVideoTitle, String inputVideoFormat, long inputDuration, long inputAudioSize, long inputVideoSize, MediaType inputMediaType, String outputTitle, String outputPath, String outputDirectory, AudioFormatMode outputAudioFormat, VideoFormatMode outputVideoFormat, ProcessorType processorType, ArrayList command, ArrayList noiseReductionInfoModel) {
        // All 21 elements are required.
        if (2097151 != (seen & 0x1fffff)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2097151, ProcessInfoSerializer.descriptor);
            throw null;
        }
        this.originalInputTitle = originalInputTitle;
        this.inputAudioUri = inputAudioUri;
        this.inputAudioPath = inputAudioPath;
        this.inputAudioTitle = inputAudioTitle;
        this.inputAudioFormat = inputAudioFormat;
        this.inputVideoUri = inputVideoUri;
        this.inputVideoPath = inputVideoPath;
        this.inputVideoTitle = inputVideoTitle;
        this.inputVideoFormat = inputVideoFormat;
        this.inputDuration = inputDuration;
        this.inputAudioSize = inputAudioSize;
        this.inputVideoSize = inputVideoSize;
        this.inputMediaType = inputMediaType;
        this.outputTitle = outputTitle;
        this.outputPath = outputPath;
        this.outputDirectory = outputDirectory;
        this.outputAudioFormat = outputAudioFormat;
        this.outputVideoFormat = outputVideoFormat;
        this.processorType = processorType;
        this.command = command;
        this.noiseReductionInfoModel = noiseReductionInfoModel;
    }
}
