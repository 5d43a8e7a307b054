/*
 * NoiseReducerV3: the native side of com.jalleRia.jni.JniWrapper. It keeps the files and formats
 * that the init/add/update methods set and builds the ffmpeg argument lists that the processors
 * run through FFmpegKitUseCase (the arguments after the program name).
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

#define FN(name) Java_com_jalleRia_jni_JniWrapper_##name

static jobject observer;
static int selection_mode, audio_format, video_format;
static char *audio_in, *audio_out, *video_in, *video_out;

static void set(JNIEnv *env, char **dst, jstring s) {
    free(*dst);
    *dst = NULL;
    if (s == NULL) return;
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    *dst = strdup(c);
    (*env)->ReleaseStringUTFChars(env, s, c);
}

/* new ArrayList<String> holding the NULL-terminated args */
static jobject list(JNIEnv *env, const char **args) {
    jclass cls = (*env)->FindClass(env, "java/util/ArrayList");
    jobject l = (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "()V"));
    jmethodID add = (*env)->GetMethodID(env, cls, "add", "(Ljava/lang/Object;)Z");
    for (; *args; args++) {
        jstring s = (*env)->NewStringUTF(env, *args);
        (*env)->CallBooleanMethod(env, l, add, s);
        (*env)->DeleteLocalRef(env, s);
    }
    return l;
}

/* audio encoder arguments for an AudioFormatMode value (its position):
 * flac ogg aac mp3 mp2 wma amr wav m4a opus ac3 */
static const char **audio_codec(int format) {
    static const char *codecs[][7] = {
        {"-c:a", "flac", NULL}, {"-c:a", "libvorbis", NULL}, {"-c:a", "aac", "-b:a", "192k", NULL},
        {"-c:a", "libmp3lame", "-b:a", "192k", NULL}, {"-c:a", "mp2", NULL}, {"-c:a", "wmav2", NULL},
        {"-c:a", "libopencore_amrnb", "-ar", "8000", "-ac", "1", NULL}, {"-c:a", "pcm_s16le", NULL},
        {"-c:a", "aac", "-b:a", "192k", NULL}, {"-c:a", "libopus", NULL}, {"-c:a", "ac3", NULL}};
    return codecs[format >= 0 && format < 11 ? format : 3];
}

/* video encoder arguments for a VideoFormatMode value (its position): mp4 mkv mov avi webm */
static const char **video_codec(int format) {
    static const char *h264[] = {"-c:v", "libx264", "-preset", "veryfast", "-c:a", "aac", NULL},
        *avi[] = {"-c:v", "mpeg4", "-c:a", "libmp3lame", NULL}, *webm[] = {"-c:v", "libvpx-vp9", "-c:a", "libopus", NULL};
    return format == 4 ? webm : format == 3 ? avi : h264;
}

static jobject command(JNIEnv *env, const char **head, const char **codec, const char *out) {
    const char *args[32];
    int n = 0;
    for (; *head; head++) args[n++] = *head;
    for (; codec && *codec; codec++) args[n++] = *codec;
    args[n++] = out ? out : "";
    args[n] = NULL;
    return list(env, args);
}

JNIEXPORT void JNICALL FN(initJniObserver)(JNIEnv *env, jobject self, jobject obs) {
    if (observer) (*env)->DeleteGlobalRef(env, observer);
    observer = obs ? (*env)->NewGlobalRef(env, obs) : NULL;
}

JNIEXPORT void JNICALL FN(initVideoConverterManager)(JNIEnv *env, jobject self, jint mode) {
    selection_mode = mode;
    video_format = 0;
    set(env, &video_in, NULL);
    set(env, &video_out, NULL);
}

JNIEXPORT void JNICALL FN(initAudioConverterManager)(JNIEnv *env, jobject self) {
    audio_format = 3;
    set(env, &audio_in, NULL);
    set(env, &audio_out, NULL);
}

JNIEXPORT void JNICALL FN(addAudioFile)(JNIEnv *env, jobject self, jstring in, jstring out) {
    set(env, &audio_in, in);
    set(env, &audio_out, out);
}

JNIEXPORT void JNICALL FN(addVideoFile)(JNIEnv *env, jobject self, jstring in, jstring out) {
    set(env, &video_in, in);
    set(env, &video_out, out);
}

JNIEXPORT void JNICALL FN(updateAudioFileFormat)(JNIEnv *env, jobject self, jint format) { audio_format = format; }

JNIEXPORT void JNICALL FN(updateVideoFileFormat)(JNIEnv *env, jobject self, jint format) { video_format = format; }

/* decodes the whole file without writing: fails when ffmpeg can't read it */
JNIEXPORT jobject JNICALL FN(getFileInfoFetchCommand)(JNIEnv *env, jobject self, jstring path) {
    const char *p = (*env)->GetStringUTFChars(env, path, NULL);
    const char *args[] = {"-hide_banner", "-i", p, "-f", "null", "-", NULL};
    jobject l = list(env, args);
    (*env)->ReleaseStringUTFChars(env, path, p);
    return l;
}

/* the added audio file converted to the audio format */
JNIEXPORT jobject JNICALL FN(getAudioCommand)(JNIEnv *env, jobject self) {
    const char *head[] = {"-y", "-i", audio_in ? audio_in : "", "-vn", NULL};
    return command(env, head, audio_codec(audio_format), audio_out);
}

/* the added video file converted to the video format */
JNIEXPORT jobject JNICALL FN(getCommand)(JNIEnv *env, jobject self) {
    const char *head[] = {"-y", "-i", video_in ? video_in : "", NULL};
    return command(env, head, video_codec(video_format), video_out);
}

JNIEXPORT jobject JNICALL FN(getAudioExtractionCommand)(JNIEnv *env, jobject self, jstring in, jstring out, jint format) {
    const char *i = (*env)->GetStringUTFChars(env, in, NULL), *o = (*env)->GetStringUTFChars(env, out, NULL);
    const char *head[] = {"-y", "-i", i, "-vn", NULL};
    jobject l = command(env, head, audio_codec(format), o);
    (*env)->ReleaseStringUTFChars(env, in, i);
    (*env)->ReleaseStringUTFChars(env, out, o);
    return l;
}

/* the video stream of the video file with the audio stream of the audio file */
JNIEXPORT jobject JNICALL FN(getAudioVideoMergeCommand)(JNIEnv *env, jobject self, jstring audio, jstring video, jstring out) {
    const char *a = (*env)->GetStringUTFChars(env, audio, NULL), *v = (*env)->GetStringUTFChars(env, video, NULL),
        *o = (*env)->GetStringUTFChars(env, out, NULL);
    const char *head[] = {"-y", "-i", v, "-i", a, "-map", "0:v:0", "-map", "1:a:0", "-c:v", "copy", "-c:a", "aac", "-shortest", NULL};
    jobject l = command(env, head, NULL, o);
    (*env)->ReleaseStringUTFChars(env, audio, a);
    (*env)->ReleaseStringUTFChars(env, video, v);
    (*env)->ReleaseStringUTFChars(env, out, o);
    return l;
}
