/* Stand-in for the app's native-lib: each of Config's natives gives back "". It restores none of the hidden strings. */
#include <jni.h>
#define S(name) JNIEXPORT jstring JNICALL Java_com_dorvatia_orvpn_Config_##name(JNIEnv *env, jclass c) { return (*env)->NewStringUTF(env, ""); }
S(AgetnKeyFromJNI) S(CustomerID) S(AppID) S(LicenseKeyFromJNI) S(APIPrimaryFromJNI) S(APISecondaryFromJNI) S(BundleIDKeyFromJNI)
