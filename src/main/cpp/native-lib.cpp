#include <jni.h>

// The application context that Helper.setApp hands over, kept for the life of the process.
static jobject gApplicationContext = nullptr;

extern "C" JNIEXPORT void JNICALL
Java_com_brabedex_android_Helper_setApp(JNIEnv *env, jclass helper, jobject applicationContext) {
    if (gApplicationContext != nullptr) {
        env->DeleteGlobalRef(gApplicationContext);
    }
    gApplicationContext = env->NewGlobalRef(applicationContext);
    jmethodID testJni = env->GetStaticMethodID(helper, "testJni", "()V");
    env->CallStaticVoidMethod(helper, testJni);
}
