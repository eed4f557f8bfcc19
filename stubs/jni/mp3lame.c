/*
 * Stand-in for the native glue of com.example.lamemp3.MP3Recorder: the JNI functions it declares,
 * over the system's LAME encoder (libmp3lame). Built by the Maven build into target/native.
 */
#include <jni.h>
#include <lame/lame.h>

static lame_global_flags *lame = NULL;

JNIEXPORT void JNICALL Java_com_example_lamemp3_MP3Recorder_init(JNIEnv *env, jclass cls,
        jint inSampleRate, jint outChannel, jint outSampleRate, jint outBitrate, jint quality)
{
    if (lame != NULL) {
        lame_close(lame);
    }
    lame = lame_init();
    lame_set_in_samplerate(lame, inSampleRate);
    lame_set_num_channels(lame, outChannel);
    lame_set_out_samplerate(lame, outSampleRate);
    lame_set_brate(lame, outBitrate);
    lame_set_quality(lame, quality);
    lame_init_params(lame);
}

JNIEXPORT jint JNICALL Java_com_example_lamemp3_MP3Recorder_encode(JNIEnv *env, jclass cls,
        jshortArray bufferLeft, jshortArray bufferRight, jint samples, jbyteArray mp3Buffer)
{
    jshort *left = (*env)->GetShortArrayElements(env, bufferLeft, NULL);
    jshort *right = (*env)->GetShortArrayElements(env, bufferRight, NULL);
    jsize size = (*env)->GetArrayLength(env, mp3Buffer);
    jbyte *mp3 = (*env)->GetByteArrayElements(env, mp3Buffer, NULL);
    int result = lame_encode_buffer(lame, left, right, samples, (unsigned char *) mp3, size);
    (*env)->ReleaseShortArrayElements(env, bufferLeft, left, JNI_ABORT);
    (*env)->ReleaseShortArrayElements(env, bufferRight, right, JNI_ABORT);
    (*env)->ReleaseByteArrayElements(env, mp3Buffer, mp3, 0);
    return result;
}

JNIEXPORT jint JNICALL Java_com_example_lamemp3_MP3Recorder_flush(JNIEnv *env, jclass cls,
        jbyteArray mp3Buffer)
{
    jsize size = (*env)->GetArrayLength(env, mp3Buffer);
    jbyte *mp3 = (*env)->GetByteArrayElements(env, mp3Buffer, NULL);
    int result = lame_encode_flush(lame, (unsigned char *) mp3, size);
    (*env)->ReleaseByteArrayElements(env, mp3Buffer, mp3, 0);
    return result;
}

JNIEXPORT void JNICALL Java_com_example_lamemp3_MP3Recorder_close(JNIEnv *env, jclass cls)
{
    if (lame != NULL) {
        lame_close(lame);
        lame = NULL;
    }
}
